/*
 * Turns encoded input back into strings. Each core decrypt method mixes its int seeds with a fixed
 * literal through rotations, additions, subtractions and XORs into one 32-bit key, then hands that
 * key and the input to one of the two XOR helpers at the bottom. The String-taking cores go
 * through decryptStringWithKey, which first maps the text to bytes as ISO-8859-1; the
 * byte[]-taking cores go through decryptBytesWithKey, which overwrites the caller's array. The
 * one-line methods after decryptBytesMu forward to the twelve byte[] cores. The class has no
 * fields, so calls share no state beyond an array a caller passes in twice.
 */
package unnamed;

// Each decrypt method folds its seeds into a 32-bit key, which the
// WithKey helpers then XOR over the encoded bytes.
public class StringDecoder {

  /**
   * Traced through, the + seed1 and - seed1 steps cancel, the two XORs with seed1 cancel, and the
   * rotations by 5, 13, 19, 23 and 10 total 70, which is 6 mod 32; the key handed on is the
   * starting value rotated left by 6.
   */
  public static String decryptStringAlpha(String encodedString, int seed1, int seed2) {
    // Addition binds tighter than XOR, so this is seed2 ^ ((literal + seed1) ^ seed1); the
    // trailing + seed1 - seed1 sits inside the XOR operand and cancels out.
    int key = seed2 ^ (-1151766948 + seed1 ^ seed1) + seed1 - seed1;
    // Two shifts whose counts sum to 32, joined by |, form a rotation: here a left rotation by 5,
    // the same as Integer.rotateLeft(key, 5).
    key = key >>> 27 | key << 5;
    key = (key >>> 19 | key << 13) + seed1;
    // Java masks int shift counts to their low five bits, so the 32/0 pair leaves key unchanged
    // and this step only removes the seed1 added just before.
    key = (key >>> 32 | key << 0) - seed1;
    key = key << 19 | key >>> 13;
    // Another identity rotation; with the rotations by 13 and 19 above, key is back to its value
    // before the rotation by 13.
    key = key << 32 | key >>> 0;
    key = (key << 23 | key >>> 9) ^ seed1;
    // The XOR with seed1 undoes the one from the step before, and + seed1 - seed1 cancel, so key
    // is simply the previous value rotated left by 23.
    key = ((key << 32 | key >>> 0) ^ seed1) + seed1 - seed1;
    return decryptStringWithKey(encodedString, key << 10 | key >>> 22);
  }

  public static String decryptStringBeta(int seed1, String encodedString, int seed2) {
    int key = -74315263 - seed1 + seed2;
    // These three rotations by 30, 19 and 31 compose to one left rotation by 80 mod 32 = 16.
    key = key << 30 | key >>> 2;
    key = key << 19 | key >>> 13;
    key = key << 31 | key >>> 1;
    key = (key << 19 | key >>> 13) - seed1;
    key = (key >>> 24 | key << 8) ^ seed2;
    // With + and - applied before ^, this is seed2 ^ ((((key rotated left 5) + seed2) ^ seed2) -
    // seed2 + 2 * seed1).
    key = seed2 ^ ((key >>> 27 | key << 5) + seed2 ^ seed2) - seed2 + seed1 + seed1;
    // Rotations by 20, 28 and the identity rotation by 32 compose to a left rotation by 16, after
    // which seed1 is added.
    key = key << 20 | key >>> 12;
    key = key << 28 | key >>> 4;
    key = (key << 32 | key >>> 0) + seed1;
    return decryptStringWithKey(encodedString, key << 2 | key >>> 30);
  }

  public static String decryptStringGamma(int seed1, int seed2, String encodedString) {
    int key = 0x5a7bc87b ^ seed2;
    key = key >>> 19 | key << 13;
    // The 32/0 shift pair returns key unchanged, so this step is (key ^ seed2) + seed2.
    key = ((key >>> 32 | key << 0) ^ seed2) + seed2;
    key = key >>> 28 | key << 4;
    key = (key << 31 | key >>> 1) - seed2;
    // Two left rotations by 5 in a row amount to one rotation by 10.
    key = key >>> 27 | key << 5;
    key = key >>> 27 | key << 5;
    key = (key >>> 18 | key << 14) ^ seed2;
    key = key << 18 | key >>> 14;
    key = ((key >>> 23 | key << 9) ^ seed2) + seed2;
    key = key >>> 30 | key << 2;
    key = (key >>> 27 | key << 5) - seed2;
    return decryptStringWithKey(encodedString, key << 20 | key >>> 12);
  }

  public static String decryptStringDelta(String encodedString, int seed1, int seed2, int seed3) {
    int key = -1543652667 - seed2 - seed3;
    // The + seed1 and - seed1 cancel, leaving only a left rotation by 6.
    key = (key >>> 26 | key << 6) + seed1 - seed1;
    key = (key << 29 | key >>> 3) + seed2 + seed1;
    key = key << 25 | key >>> 7;
    key = (key >>> 27 | key << 5) + seed1;
    key = (key >>> 24 | key << 8) + seed2;
    key = key >>> 11 | key << 21;
    // Subtraction binds tighter than XOR, so this is ((key rotated left 23) - seed3) ^ seed1.
    key = (key << 23 | key >>> 9) - seed3 ^ seed1;
    key = key << 23 | key >>> 9;
    return decryptStringWithKey(encodedString, (key << 29 | key >>> 3) - seed1);
  }

  public static String decryptStringEpsilon(int seed1, String encodedString, int seed2, int seed3) {
    int key = 0xa63616d9 ^ seed2;
    key = (key << 18 | key >>> 14) + seed1 - seed3 - seed3;
    key = (key >>> 31 | key << 1) + seed2 - seed1 - seed3 + seed1;
    key = (key >>> 29 | key << 3) + seed1;
    // The - seed2 and + seed2 cancel, so after the rotation by 24 the only change is - seed1.
    key = (key << 24 | key >>> 8) - seed2 + seed2 - seed1;
    key = (key << 30 | key >>> 2) - seed2;
    // The two XORs with seed3 cancel, leaving seed1 ^ (key rotated left 5).
    key = seed1 ^ ((key << 5 | key >>> 27) ^ seed3) ^ seed3;
    key = key >>> 25 | key << 7;
    // The rotation by 32 is the identity, so only the XOR with seed3 changes key here.
    key = (key << 32 | key >>> 0) ^ seed3;
    return decryptStringWithKey(encodedString, key >>> 29 | key << 3);
  }

  public static String decryptStringZeta(int seed1, int seed2, String encodedString, int seed3) {
    // Parsed as (literal + seed3) ^ seed3, because + binds tighter than ^.
    int key = 1603367305 + seed3 ^ seed3;
    key = ((key << 27 | key >>> 5) - seed2 ^ seed3) - seed2 - seed2;
    key = (key << 22 | key >>> 10) - seed2;
    key = (key >>> 29 | key << 3) - seed1 + seed3;
    key = (key >>> 1 | key << 31) + seed2 - seed1;
    key = (key << 19 | key >>> 13) - seed2;
    key = key << 26 | key >>> 6;
    key = (key << 19 | key >>> 13) + seed1 + seed1;
    key = key >>> 12 | key << 20;
    return decryptStringWithKey(encodedString, (key >>> 23 | key << 9) ^ seed2);
  }

  public static String decryptStringEta(int seed1, int seed2, int seed3, String encodedString) {
    int key = 1057303228 - seed2 - seed1 - seed3 - seed3;
    key = (key >>> 31 | key << 1) - seed1 - seed2;
    key = ((key >>> 19 | key << 13) ^ seed3) - seed2;
    key = key >>> 24 | key << 8;
    key = key >>> 25 | key << 7;
    key = ((key >>> 20 | key << 12) ^ seed3) + seed3 + seed2 + seed2;
    // Parsed as seed1 ^ (((key rotated left 11) ^ seed3) - seed1); the subtraction happens inside
    // the XOR operand, so the two seed1 terms don't cancel.
    return decryptStringWithKey(encodedString, seed1 ^ ((key << 11 | key >>> 21) ^ seed3) - seed1);
  }

  public static String decryptStringTheta(String encodedString, int seed1, int seed2, int seed3, int seed4) {
    int key = 1398813971 - seed2;
    key = key << 29 | key >>> 3;
    key = (key << 31 | key >>> 1) + seed1 + seed1;
    // After the rotation the net change is + 3 * seed3 - 2 * seed2.
    key = (key >>> 17 | key << 15) + seed3 - seed2 - seed2 + seed3 + seed3;
    // Parsed as ((rotated - seed3 + seed2) ^ seed3) + seed1 + seed4.
    key = ((key >>> 25 | key << 7) - seed3 + seed2 ^ seed3) + seed1 + seed4;
    key = (key >>> 2 | key << 30) + seed2 ^ seed3;
    // Rotations by 19 here and 23 next compose to a left rotation by 42 mod 32 = 10.
    key = key << 19 | key >>> 13;
    key = key << 23 | key >>> 9;
    key = (key << 22 | key >>> 10) + seed2;
    key = key >>> 21 | key << 11;
    // The final rotation is left by 6, followed by XORs with seed2 and seed4.
    return decryptStringWithKey(encodedString, (key >>> 26 | key << 6) ^ seed2 ^ seed4);
  }

  public static String decryptStringIota(int seed1, String encodedString, int seed2, int seed3, int seed4) {
    int key = 0x296a3721 ^ seed4;
    key = (key << 17 | key >>> 15) - seed2;
    key = (key >>> 17 | key << 15) - seed2;
    key = (key << 30 | key >>> 2) - seed4;
    // The six bare rotations from here, by 14, 8, 11, 9, 15 and 0, compose to one left rotation by
    // 57 mod 32 = 25.
    key = key >>> 18 | key << 14;
    key = key >>> 24 | key << 8;
    key = key >>> 21 | key << 11;
    key = key >>> 23 | key << 9;
    key = key >>> 17 | key << 15;
    key = key >>> 32 | key << 0;
    key = (key << 23 | key >>> 9) - seed2;
    key = seed1 ^ (key << 26 | key >>> 6);
    key = key >>> 21 | key << 11;
    key = (key >>> 29 | key << 3) ^ seed2;
    // With the rotation by 2 in the return, these rotations by 17 and 25 compose to a left
    // rotation by 44 mod 32 = 12.
    key = key << 17 | key >>> 15;
    key = key << 25 | key >>> 7;
    return decryptStringWithKey(encodedString, key >>> 30 | key << 2);
  }

  public static String decryptStringKappa(int seed1, int seed2, String encodedString, int seed3, int seed4) {
    // The seed1 terms cancel and two of the three seed4 terms cancel; with seed1 = 5, seed3 = 2,
    // seed4 = 7 the sum is literal + 7 + 2 + 7 - 5 - 7 + 5 = literal + 9, i.e. literal + seed4 +
    // seed3.
    int key = 1926796668 + seed4 + seed3 + seed4 - seed1 - seed4 + seed1;
    key = (key << 3 | key >>> 29) + seed3;
    key = (key << 28 | key >>> 4) + seed3;
    // These three rotations by 11, 25 and 17 compose to a left rotation by 53 mod 32 = 21.
    key = key >>> 21 | key << 11;
    key = key << 25 | key >>> 7;
    key = key << 17 | key >>> 15;
    key = (key << 25 | key >>> 7) + seed1;
    key = key << 4 | key >>> 28;
    // Parsed as ((key rotated left 27) - seed3) + seed2.
    key = (key << 27 | key >>> 5) - seed3 + seed2;
    key = key << 29 | key >>> 3;
    key = key >>> 23 | key << 9;
    return decryptStringWithKey(encodedString, (key >>> 24 | key << 8) ^ seed3);
  }

  public static String decryptStringLambda(int seed1, int seed2, int seed3, String encodedString, int seed4) {
    int key = -964171372 + seed3;
    // The rotation by 28 is followed by an identity rotation, so key changes only once across
    // these two steps.
    key = key << 28 | key >>> 4;
    key = key >>> 32 | key << 0;
    key = (key >>> 19 | key << 13) ^ seed2;
    key = (key << 25 | key >>> 7) + seed1;
    key = (key << 26 | key >>> 6) - seed3 - seed1;
    key = (key << 12 | key >>> 20) - seed4;
    key = key >>> 27 | key << 5;
    // The parentheses force the XOR of seed2 with the key rotated left by 14 before seed1 is
    // subtracted and seed4 added.
    return decryptStringWithKey(encodedString, (seed2 ^ (key >>> 18 | key << 14)) - seed1 + seed4);
  }

  public static String decryptStringMu(int seed1, int seed2, int seed3, int seed4, String encodedString) {
    int key = -1295082571 - seed3 + seed4;
    // Parsed as (((key rotated left 18) - seed4) ^ seed1) + seed4.
    key = ((key << 18 | key >>> 14) - seed4 ^ seed1) + seed4;
    key = (key << 31 | key >>> 1) - seed1;
    key = (key >>> 21 | key << 11) - seed3;
    key = (key << 22 | key >>> 10) - seed2;
    // Parsed as (((((key rotated left 23) ^ seed4) - seed1) ^ seed4) - seed4) ^ seed3; the
    // additions and subtractions sit between the XORs, so none of them cancel.
    key = (((key << 23 | key >>> 9) ^ seed4) - seed1 ^ seed4) - seed4 ^ seed3;
    key = key >>> 20 | key << 12;
    return decryptStringWithKey(encodedString, (key << 30 | key >>> 2) ^ seed2);
  }

  public static String decryptBytesAlpha(byte[] encodedBytes, int seed1, int seed2) {
    int key = 0x271f0ba1 ^ seed1;
    // Of the five seed terms only one - seed2 remains after cancelling.
    key = (key >>> 17 | key << 15) + seed2 + seed1 - seed2 - seed1 - seed2;
    key = key >>> 17 | key << 15;
    // Parsed as seed2 ^ ((((key rotated left 15) ^ seed2) + seed2) - seed1).
    key = seed2 ^ ((key >>> 17 | key << 15) ^ seed2) + seed2 - seed1;
    key = (key << 20 | key >>> 12) + seed1;
    key = (key << 27 | key >>> 5) + seed1 + seed1;
    key = key << 29 | key >>> 3;
    // seed1 ^ (x ^ seed1) equals x, so the key handed on is key rotated left by 24.
    return decryptBytesWithKey(encodedBytes, seed1 ^ ((key << 24 | key >>> 8) ^ seed1));
  }

  public static String decryptBytesSigma(int seed1, byte[] encodedBytes, int seed2) {
    int key = (0xac9dac7a ^ seed2) - seed2 - seed1;
    // The three seed1 terms leave one - seed1 after the XOR with seed2.
    key = ((key >>> 18 | key << 14) ^ seed2) + seed1 - seed1 - seed1;
    // The rotation by 32 is the identity, so this step is only key ^ seed2.
    key = (key << 32 | key >>> 0) ^ seed2;
    key = (key >>> 21 | key << 11) ^ seed2;
    key = key << 17 | key >>> 15;
    key = (key << 31 | key >>> 1) - seed2;
    // Rotation by 0 and 32: key is unchanged here.
    key = key >>> 0 | key << 32;
    key = key << 31 | key >>> 1;
    key = (key << 17 | key >>> 15) + seed1;
    // A left rotation by 28 gives the final key.
    return decryptBytesWithKey(encodedBytes, key >>> 4 | key << 28);
  }

  public static String decryptBytesGamma(int seed1, int seed2, byte[] encodedBytes) {
    int key = 1829839224 - seed2;
    key = key << 19 | key >>> 13;
    // Parsed as ((key rotated left 27) + 2 * seed1) ^ seed1.
    key = (key << 27 | key >>> 5) + seed1 + seed1 ^ seed1;
    key = key << 17 | key >>> 15;
    key = (key >>> 27 | key << 5) - seed1;
    // Rotating left by 14 here and by 18 next adds up to 32, so these two steps together leave key
    // unchanged.
    key = key >>> 18 | key << 14;
    key = key << 18 | key >>> 14;
    key = (key << 31 | key >>> 1) - seed1 ^ seed2;
    // Parsed as (seed2 ^ ((((key rotated left 1) + seed1) ^ seed1) + seed1)) + seed1.
    return decryptBytesWithKey(encodedBytes, (seed2 ^ ((key >>> 31 | key << 1) + seed1 ^ seed1) + seed1) + seed1);
  }

  public static String decryptBytesDelta(byte[] encodedBytes, int seed1, int seed2, int seed3) {
    int key = 0xe81ebc62 ^ seed1;
    key = key << 22 | key >>> 10;
    key = key << 31 | key >>> 1;
    // The seed2 terms cancel, so after the rotation only seed1 is added; the next step adds seed1
    // again.
    key = (key << 31 | key >>> 1) + seed1 - seed2 + seed2;
    key = (key >>> 32 | key << 0) + seed1;
    // Parsed as seed2 ^ (((key rotated left 23) + seed3) - seed2).
    key = seed2 ^ (key << 23 | key >>> 9) + seed3 - seed2;
    key = key >>> 24 | key << 8;
    key = (key >>> 23 | key << 9) + seed3;
    // Parsed as seed1 ^ ((key rotated left 7) + seed3).
    key = seed1 ^ (key >>> 25 | key << 7) + seed3;
    key = key << 20 | key >>> 12;
    key = (key << 28 | key >>> 4) - seed3;
    return decryptBytesWithKey(encodedBytes, key << 29 | key >>> 3);
  }

  public static String decryptBytesEpsilon(int seed1, byte[] encodedBytes, int seed2, int seed3) {
    // Parsed as ((literal ^ seed2) + seed1) - seed3.
    int key = (0x576290a9 ^ seed2) + seed1 - seed3;
    key = (key >>> 26 | key << 6) + seed1;
    key = key << 30 | key >>> 2;
    key = (key >>> 23 | key << 9) - seed3;
    key = (key >>> 22 | key << 10) - seed3;
    key = (key << 26 | key >>> 6) + seed3;
    key = ((key >>> 23 | key << 9) ^ seed1) - seed3 + seed2;
    // Parsed as seed1 ^ (((key rotated left 23) ^ seed1) + seed1); the addition between the XORs
    // keeps seed1 from cancelling: with a rotated value of 0 and seed1 = 1, (0 ^ 1) + 1 = 2 and 1
    // ^ 2 = 3.
    key = seed1 ^ ((key >>> 9 | key << 23) ^ seed1) + seed1;
    return decryptBytesWithKey(encodedBytes, key >>> 28 | key << 4);
  }

  public static String decryptBytesZeta(int seed1, int seed2, byte[] encodedBytes, int seed3) {
    int key = -2024818593 + seed1;
    key = (key >>> 29 | key << 3) + seed2 + seed2;
    key = key << 17 | key >>> 15;
    key = key >>> 28 | key << 4;
    key = (key << 31 | key >>> 1) - seed3;
    key = (key << 20 | key >>> 12) - seed1;
    key = (key << 18 | key >>> 14) - seed2;
    key = (key >>> 18 | key << 14) + seed2;
    // A rotation by 7 and then by 26 compose to a left rotation by 1.
    key = key >>> 25 | key << 7;
    key = key << 26 | key >>> 6;
    key = (key >>> 17 | key << 15) - seed2 - seed3;
    // Parsed as ((key rotated left 12) + seed2) ^ seed2.
    key = (key >>> 20 | key << 12) + seed2 ^ seed2;
    key = (key >>> 28 | key << 4) - seed1 - seed3;
    // The two XORs with seed2 cancel, so the key handed on is (key rotated left 21) + seed1.
    return decryptBytesWithKey(encodedBytes, (key >>> 11 | key << 21) + seed1 ^ seed2 ^ seed2);
  }

  public static String decryptBytesEta(int seed1, int seed2, int seed3, byte[] encodedBytes) {
    int key = (0xe71b6b91 ^ seed3) - seed1;
    key = key >>> 23 | key << 9;
    // Parsed as (((key rotated left 18) - seed3) ^ seed3) - seed3 - seed2.
    key = ((key << 18 | key >>> 14) - seed3 ^ seed3) - seed3 - seed2;
    key = (key >>> 18 | key << 14) + seed3 ^ seed1;
    key = (key << 29 | key >>> 3) ^ seed2;
    key = key >>> 30 | key << 2;
    // Parsed as (seed2 ^ ((key rotated left 31) - seed3)) - seed3 - seed1.
    key = (seed2 ^ (key << 31 | key >>> 1) - seed3) - seed3 - seed1;
    return decryptBytesWithKey(encodedBytes, key >>> 7 | key << 25);
  }

  public static String decryptBytesTheta(byte[] encodedBytes, int seed1, int seed2, int seed3, int seed4) {
    // Parsed as ((((literal ^ seed4) - seed3) ^ seed3) + seed1) ^ seed1, then minus 2 * seed3.
    int key = (((0x8cb10d93 ^ seed4) - seed3 ^ seed3) + seed1 ^ seed1) - seed3 - seed3;
    // Rotation spreads over XOR, and the rotation by 21 here plus 11 next makes 32, so after the
    // next step key is (its value here) ^ (seed1 rotated left 11), minus seed2.
    key = seed1 ^ (key << 21 | key >>> 11);
    key = (key >>> 21 | key << 11) - seed2;
    // Parsed as (((key rotated left 1) - seed2) ^ seed2) ^ seed3.
    key = (key >>> 31 | key << 1) - seed2 ^ seed2 ^ seed3;
    key = key << 23 | key >>> 9;
    key = (key << 18 | key >>> 14) - seed4 + seed3 - seed2;
    key = (key >>> 23 | key << 9) + seed3;
    return decryptBytesWithKey(encodedBytes, (key << 23 | key >>> 9) ^ seed4);
  }

  public static String decryptBytesIota(int seed1, byte[] encodedBytes, int seed2, int seed3, int seed4) {
    int key = 1879338529 - seed2 - seed1;
    // Parsed as ((key rotated left 21) ^ seed4) + seed1; the next step has the same shape with a
    // rotation by 20 and - seed1 - seed2.
    key = ((key << 21 | key >>> 11) ^ seed4) + seed1;
    key = ((key << 20 | key >>> 12) ^ seed4) - seed1 - seed2;
    // Rotations by 23, 1 and 26 compose to a left rotation by 50 mod 32 = 18.
    key = key << 23 | key >>> 9;
    key = key >>> 31 | key << 1;
    key = key << 26 | key >>> 6;
    key = (key << 22 | key >>> 10) - seed2 - seed1;
    key = key << 4 | key >>> 28;
    key = (key >>> 23 | key << 9) - seed1 - seed3;
    key = (key << 29 | key >>> 3) ^ seed1;
    // Parsed as ((key rotated left 30) ^ seed4) + seed1.
    return decryptBytesWithKey(encodedBytes, ((key << 30 | key >>> 2) ^ seed4) + seed1);
  }

  public static String decryptBytesKappa(int seed1, int seed2, byte[] encodedBytes, int seed3, int seed4) {
    int key = -1782826584 + seed4;
    key = (key >>> 23 | key << 9) ^ seed4;
    // Parsed as (((key rotated left 31) - seed2) ^ seed1) - seed4.
    key = ((key << 31 | key >>> 1) - seed2 ^ seed1) - seed4;
    key = (key >>> 1 | key << 31) ^ seed3;
    // A rotation by 25 and then by 6 compose to a left rotation by 31.
    key = key << 25 | key >>> 7;
    key = key >>> 26 | key << 6;
    key = seed1 ^ (key << 18 | key >>> 14);
    key = ((key >>> 25 | key << 7) ^ seed3) + seed3;
    // Rotations by 14 and 7 compose to a left rotation by 21.
    key = key >>> 18 | key << 14;
    key = key >>> 25 | key << 7;
    // Parsed as ((key rotated left 31) ^ seed2) - seed3.
    return decryptBytesWithKey(encodedBytes, ((key << 31 | key >>> 1) ^ seed2) - seed3);
  }

  public static String decryptBytesLambda(int seed1, int seed2, int seed3, byte[] encodedBytes, int seed4) {
    int key = 498834178 - seed4;
    // Parsed as ((key rotated left 10) ^ seed2) ^ seed3.
    key = (key >>> 22 | key << 10) ^ seed2 ^ seed3;
    key = (key << 29 | key >>> 3) ^ seed1;
    key = (key >>> 23 | key << 9) + seed2;
    key = (key >>> 25 | key << 7) ^ seed4;
    key = (key << 26 | key >>> 6) + seed2;
    key = (key << 22 | key >>> 10) ^ seed4;
    key = (key >>> 20 | key << 12) - seed3;
    // Parsed as (seed3 ^ (key rotated left 27)) + seed2 + seed4 - seed1.
    return decryptBytesWithKey(encodedBytes, (seed3 ^ (key << 27 | key >>> 5)) + seed2 + seed4 - seed1);
  }

  public static String decryptBytesMu(int seed1, int seed2, int seed3, int seed4, byte[] encodedBytes) {
    // The two XORs with seed1 cancel, giving (((((literal ^ seed4) + seed4 - seed3) ^ seed3) +
    // seed1) ^ seed4).
    int key = ((0x29071c91 ^ seed4) + seed4 - seed3 ^ seed3 ^ seed1 ^ seed1) + seed1 ^ seed4;
    key = (key >>> 22 | key << 10) - seed2;
    key = (key << 17 | key >>> 15) + seed3;
    // Parsed as seed2 ^ ((seed3 ^ (key rotated left 24)) - 4 * seed1 - seed4 + seed2).
    key = seed2 ^ (seed3 ^ (key << 24 | key >>> 8)) - seed1 - seed1 - seed4 - seed1 + seed2 - seed1;
    return decryptBytesWithKey(encodedBytes, (key >>> 26 | key << 6) + seed1 + seed1);
  }

  // Overloads the callers use under other names: each joins the method of its parameter shape.
  public static String decipher(int seed1, int seed2, byte[] encodedBytes) {
    // Same target and parameter order as decode(int, int, byte[]) and decrypt(int, int, byte[]),
    // so all three give identical results for identical arguments.
    return decryptBytesGamma(seed1, seed2, encodedBytes);
  }

  /**
   * Java picks among the decode overloads by static argument types; byte[] sits at a different
   * position in each, so a call with int arguments and one byte[] matches exactly one of them.
   */
  public static String decode(byte[] encodedBytes, int seed1, int seed2) {
    return decryptBytesAlpha(encodedBytes, seed1, seed2);
  }

  public static String decode(byte[] encodedBytes, int seed1, int seed2, int seed3) {
    return decryptBytesDelta(encodedBytes, seed1, seed2, seed3);
  }

  public static String decode(byte[] encodedBytes, int seed1, int seed2, int seed3, int seed4) {
    return decryptBytesTheta(encodedBytes, seed1, seed2, seed3, seed4);
  }

  public static String decode(int seed1, byte[] encodedBytes, int seed2) {
    return decryptBytesSigma(seed1, encodedBytes, seed2);
  }

  public static String decode(int seed1, byte[] encodedBytes, int seed2, int seed3) {
    return decryptBytesEpsilon(seed1, encodedBytes, seed2, seed3);
  }

  public static String decode(int seed1, byte[] encodedBytes, int seed2, int seed3, int seed4) {
    return decryptBytesIota(seed1, encodedBytes, seed2, seed3, seed4);
  }

  public static String decode(int seed1, int seed2, byte[] encodedBytes) {
    return decryptBytesGamma(seed1, seed2, encodedBytes);
  }

  public static String decode(int seed1, int seed2, byte[] encodedBytes, int seed3) {
    return decryptBytesZeta(seed1, seed2, encodedBytes, seed3);
  }

  public static String decode(int seed1, int seed2, byte[] encodedBytes, int seed3, int seed4) {
    return decryptBytesKappa(seed1, seed2, encodedBytes, seed3, seed4);
  }

  public static String decode(int seed1, int seed2, int seed3, byte[] encodedBytes) {
    return decryptBytesEta(seed1, seed2, seed3, encodedBytes);
  }

  public static String decode(int seed1, int seed2, int seed3, byte[] encodedBytes, int seed4) {
    return decryptBytesLambda(seed1, seed2, seed3, encodedBytes, seed4);
  }

  public static String decode(int seed1, int seed2, int seed3, int seed4, byte[] encodedBytes) {
    return decryptBytesMu(seed1, seed2, seed3, seed4, encodedBytes);
  }

  /**
   * decodeBetweenTwoAndOneKey(1, 2, bytes, 3) below, for example, runs decryptBytesZeta(1, 2,
   * bytes, 3) and overwrites bytes exactly as that call would.
   */
  public static String decodeAfterFourKeys(int seed1, int seed2, int seed3, int seed4, byte[] encodedBytes) {
    return decryptBytesMu(seed1, seed2, seed3, seed4, encodedBytes);
  }

  public static String decodeAfterThreeKeys(int seed1, int seed2, int seed3, byte[] encodedBytes) {
    return decryptBytesEta(seed1, seed2, seed3, encodedBytes);
  }

  public static String decodeAfterTwoKeys(int seed1, int seed2, byte[] encodedBytes) {
    return decryptBytesGamma(seed1, seed2, encodedBytes);
  }

  public static String decodeBeforeFourKeys(byte[] encodedBytes, int seed1, int seed2, int seed3, int seed4) {
    return decryptBytesTheta(encodedBytes, seed1, seed2, seed3, seed4);
  }

  public static String decodeBeforeThreeKeys(byte[] encodedBytes, int seed1, int seed2, int seed3) {
    return decryptBytesDelta(encodedBytes, seed1, seed2, seed3);
  }

  public static String decodeBeforeTwoKeys(byte[] encodedBytes, int seed1, int seed2) {
    return decryptBytesAlpha(encodedBytes, seed1, seed2);
  }

  public static String decodeBetweenOneAndOneKey(int seed1, byte[] encodedBytes, int seed2) {
    return decryptBytesSigma(seed1, encodedBytes, seed2);
  }

  public static String decodeBetweenOneAndThreeKeys(int seed1, byte[] encodedBytes, int seed2, int seed3, int seed4) {
    return decryptBytesIota(seed1, encodedBytes, seed2, seed3, seed4);
  }

  public static String decodeBetweenOneAndTwoKeys(int seed1, byte[] encodedBytes, int seed2, int seed3) {
    return decryptBytesEpsilon(seed1, encodedBytes, seed2, seed3);
  }

  public static String decodeBetweenThreeAndOneKey(int seed1, int seed2, int seed3, byte[] encodedBytes, int seed4) {
    return decryptBytesLambda(seed1, seed2, seed3, encodedBytes, seed4);
  }

  public static String decodeBetweenTwoAndOneKey(int seed1, int seed2, byte[] encodedBytes, int seed3) {
    return decryptBytesZeta(seed1, seed2, encodedBytes, seed3);
  }

  public static String decodeBetweenTwoAndTwoKeys(int seed1, int seed2, byte[] encodedBytes, int seed3, int seed4) {
    return decryptBytesKappa(seed1, seed2, encodedBytes, seed3, seed4);
  }

  /**
   * The ordinal and count in these names give byte[]'s position and the parameter count:
   * FirstOfThree is (byte[], int, int) and FourthOfFive is (int, int, int, byte[], int).
   */
  public static String decodeBytesFifthOfFive(int seed1, int seed2, int seed3, int seed4, byte[] encodedBytes) {
    return decryptBytesMu(seed1, seed2, seed3, seed4, encodedBytes);
  }

  public static String decodeBytesFirstOfFive(byte[] encodedBytes, int seed1, int seed2, int seed3, int seed4) {
    return decryptBytesTheta(encodedBytes, seed1, seed2, seed3, seed4);
  }

  public static String decodeBytesFirstOfFour(byte[] encodedBytes, int seed1, int seed2, int seed3) {
    return decryptBytesDelta(encodedBytes, seed1, seed2, seed3);
  }

  public static String decodeBytesFirstOfThree(byte[] encodedBytes, int seed1, int seed2) {
    return decryptBytesAlpha(encodedBytes, seed1, seed2);
  }

  public static String decodeBytesFourthOfFive(int seed1, int seed2, int seed3, byte[] encodedBytes, int seed4) {
    return decryptBytesLambda(seed1, seed2, seed3, encodedBytes, seed4);
  }

  public static String decodeBytesFourthOfFour(int seed1, int seed2, int seed3, byte[] encodedBytes) {
    return decryptBytesEta(seed1, seed2, seed3, encodedBytes);
  }

  public static String decodeBytesSecondOfFive(int seed1, byte[] encodedBytes, int seed2, int seed3, int seed4) {
    return decryptBytesIota(seed1, encodedBytes, seed2, seed3, seed4);
  }

  public static String decodeBytesSecondOfFour(int seed1, byte[] encodedBytes, int seed2, int seed3) {
    return decryptBytesEpsilon(seed1, encodedBytes, seed2, seed3);
  }

  public static String decodeBytesSecondOfThree(int seed1, byte[] encodedBytes, int seed2) {
    return decryptBytesSigma(seed1, encodedBytes, seed2);
  }

  public static String decodeBytesThirdOfFive(int seed1, int seed2, byte[] encodedBytes, int seed3, int seed4) {
    return decryptBytesKappa(seed1, seed2, encodedBytes, seed3, seed4);
  }

  public static String decodeBytesThirdOfFour(int seed1, int seed2, byte[] encodedBytes, int seed3) {
    return decryptBytesZeta(seed1, seed2, encodedBytes, seed3);
  }

  public static String decodeBytesThirdOfThree(int seed1, int seed2, byte[] encodedBytes) {
    return decryptBytesGamma(seed1, seed2, encodedBytes);
  }

  /**
   * The name spells the parameter order: ThreeInts after Bytes means byte[] comes first, while
   * ThreeIntsBytes puts it last.
   */
  public static String decodeBytesThreeInts(byte[] encodedBytes, int seed1, int seed2, int seed3) {
    return decryptBytesDelta(encodedBytes, seed1, seed2, seed3);
  }

  public static String decodeBytesTwoInts(byte[] encodedBytes, int seed1, int seed2) {
    return decryptBytesAlpha(encodedBytes, seed1, seed2);
  }

  public static String decodeThreeIntsBytes(int seed1, int seed2, int seed3, byte[] encodedBytes) {
    return decryptBytesEta(seed1, seed2, seed3, encodedBytes);
  }

  public static String decodeThreeIntsBytesInt(int seed1, int seed2, int seed3, byte[] encodedBytes, int seed4) {
    return decryptBytesLambda(seed1, seed2, seed3, encodedBytes, seed4);
  }

  public static String decodeTwoIntsBytes(int seed1, int seed2, byte[] encodedBytes) {
    return decryptBytesGamma(seed1, seed2, encodedBytes);
  }

  public static String decodeTwoIntsBytesInt(int seed1, int seed2, byte[] encodedBytes, int seed3) {
    return decryptBytesZeta(seed1, seed2, encodedBytes, seed3);
  }

  public static String decodeTwoIntsBytesTwoInts(int seed1, int seed2, byte[] encodedBytes, int seed3, int seed4) {
    return decryptBytesKappa(seed1, seed2, encodedBytes, seed3, seed4);
  }

  /**
   * Each decrypt overload forwards to the same core as the decode overload with the same parameter
   * list.
   */
  public static String decrypt(byte[] encodedBytes, int seed1, int seed2) {
    return decryptBytesAlpha(encodedBytes, seed1, seed2);
  }

  public static String decrypt(byte[] encodedBytes, int seed1, int seed2, int seed3) {
    return decryptBytesDelta(encodedBytes, seed1, seed2, seed3);
  }

  public static String decrypt(byte[] encodedBytes, int seed1, int seed2, int seed3, int seed4) {
    return decryptBytesTheta(encodedBytes, seed1, seed2, seed3, seed4);
  }

  public static String decrypt(int seed1, byte[] encodedBytes, int seed2) {
    return decryptBytesSigma(seed1, encodedBytes, seed2);
  }

  public static String decrypt(int seed1, byte[] encodedBytes, int seed2, int seed3) {
    return decryptBytesEpsilon(seed1, encodedBytes, seed2, seed3);
  }

  public static String decrypt(int seed1, byte[] encodedBytes, int seed2, int seed3, int seed4) {
    return decryptBytesIota(seed1, encodedBytes, seed2, seed3, seed4);
  }

  public static String decrypt(int seed1, int seed2, byte[] encodedBytes) {
    return decryptBytesGamma(seed1, seed2, encodedBytes);
  }

  public static String decrypt(int seed1, int seed2, byte[] encodedBytes, int seed3) {
    return decryptBytesZeta(seed1, seed2, encodedBytes, seed3);
  }

  public static String decrypt(int seed1, int seed2, byte[] encodedBytes, int seed3, int seed4) {
    return decryptBytesKappa(seed1, seed2, encodedBytes, seed3, seed4);
  }

  public static String decrypt(int seed1, int seed2, int seed3, byte[] encodedBytes) {
    return decryptBytesEta(seed1, seed2, seed3, encodedBytes);
  }

  public static String decrypt(int seed1, int seed2, int seed3, int seed4, byte[] encodedBytes) {
    return decryptBytesMu(seed1, seed2, seed3, seed4, encodedBytes);
  }

  /**
   * Despite its name, this four-argument overload runs decryptBytesZeta; a decryptBytes name
   * reaches a core by its parameter list, not its Greek suffix, so decryptBytesAlpha(1, 2, bytes,
   * 3) and decryptBytesAlpha(bytes, 1, 2) derive keys differently.
   */
  public static String decryptBytesAlpha(int seed1, int seed2, byte[] encodedBytes, int seed3) {
    return decryptBytesZeta(seed1, seed2, encodedBytes, seed3);
  }

  /**
   * None of the four decryptBytesBeta overloads computes its own key; by shape they reach Alpha,
   * Delta, Sigma and Iota.
   */
  public static String decryptBytesBeta(byte[] encodedBytes, int seed1, int seed2) {
    return decryptBytesAlpha(encodedBytes, seed1, seed2);
  }

  public static String decryptBytesBeta(byte[] encodedBytes, int seed1, int seed2, int seed3) {
    return decryptBytesDelta(encodedBytes, seed1, seed2, seed3);
  }

  public static String decryptBytesBeta(int seed1, byte[] encodedBytes, int seed2) {
    return decryptBytesSigma(seed1, encodedBytes, seed2);
  }

  public static String decryptBytesBeta(int seed1, byte[] encodedBytes, int seed2, int seed3, int seed4) {
    return decryptBytesIota(seed1, encodedBytes, seed2, seed3, seed4);
  }

  public static String decryptBytesDeltaSigma(int seed1, byte[] encodedBytes, int seed2) {
    return decryptBytesSigma(seed1, encodedBytes, seed2);
  }

  /**
   * Shares its name with the (int, byte[], int, int) core but has the Lambda layout, so it runs
   * decryptBytesLambda.
   */
  public static String decryptBytesEpsilon(int seed1, int seed2, int seed3, byte[] encodedBytes, int seed4) {
    return decryptBytesLambda(seed1, seed2, seed3, encodedBytes, seed4);
  }

  /**
   * These two decryptBytesEta overloads reach Iota and Epsilon, not the (int, int, int, byte[])
   * Eta core.
   */
  public static String decryptBytesEta(int seed1, byte[] encodedBytes, int seed2, int seed3, int seed4) {
    return decryptBytesIota(seed1, encodedBytes, seed2, seed3, seed4);
  }

  public static String decryptBytesEta(int seed1, byte[] encodedBytes, int seed2, int seed3) {
    return decryptBytesEpsilon(seed1, encodedBytes, seed2, seed3);
  }

  /**
   * Only decryptBytesGamma(int, int, byte[]) derives its own key; these three overloads reach
   * Delta, Zeta and Eta.
   */
  public static String decryptBytesGamma(byte[] encodedBytes, int seed1, int seed2, int seed3) {
    return decryptBytesDelta(encodedBytes, seed1, seed2, seed3);
  }

  public static String decryptBytesGamma(int seed1, int seed2, byte[] encodedBytes, int seed3) {
    return decryptBytesZeta(seed1, seed2, encodedBytes, seed3);
  }

  public static String decryptBytesGamma(int seed1, int seed2, int seed3, byte[] encodedBytes) {
    return decryptBytesEta(seed1, seed2, seed3, encodedBytes);
  }

  /**
   * The three-argument decryptBytesIota overloads reach Alpha or Sigma, depending on where byte[]
   * sits.
   */
  public static String decryptBytesIota(byte[] encodedBytes, int seed1, int seed2) {
    return decryptBytesAlpha(encodedBytes, seed1, seed2);
  }

  public static String decryptBytesIota(int seed1, byte[] encodedBytes, int seed2) {
    return decryptBytesSigma(seed1, encodedBytes, seed2);
  }

  /**
   * The five-argument form that starts with byte[] is the Theta layout, so this reaches
   * decryptBytesTheta.
   */
  public static String decryptBytesKappa(byte[] encodedBytes, int seed1, int seed2, int seed3, int seed4) {
    return decryptBytesTheta(encodedBytes, seed1, seed2, seed3, seed4);
  }

  /**
   * With the (int, int, byte[], int) layout this reaches Zeta; the next one, with byte[] first and
   * three ints, reaches Delta.
   */
  public static String decryptBytesLambda(int seed1, int seed2, byte[] encodedBytes, int seed3) {
    return decryptBytesZeta(seed1, seed2, encodedBytes, seed3);
  }

  public static String decryptBytesMu(byte[] encodedBytes, int seed1, int seed2, int seed3) {
    return decryptBytesDelta(encodedBytes, seed1, seed2, seed3);
  }

  /**
   * The Nu overloads reach Theta and Sigma by layout.
   */
  public static String decryptBytesNu(byte[] encodedBytes, int seed1, int seed2, int seed3, int seed4) {
    return decryptBytesTheta(encodedBytes, seed1, seed2, seed3, seed4);
  }

  public static String decryptBytesNu(int seed1, byte[] encodedBytes, int seed2) {
    return decryptBytesSigma(seed1, encodedBytes, seed2);
  }

  /**
   * Same as decipher: decryptBytesGamma with unchanged arguments.
   */
  public static String decryptBytesOmega(int seed1, int seed2, byte[] encodedBytes) {
    return decryptBytesGamma(seed1, seed2, encodedBytes);
  }

  /**
   * Omicron and Pi, like the Nu, Rho, Xi and Iota overloads with this layout, run
   * decryptBytesSigma.
   */
  public static String decryptBytesOmicron(int seed1, byte[] encodedBytes, int seed2) {
    return decryptBytesSigma(seed1, encodedBytes, seed2);
  }

  public static String decryptBytesPhi(int seed1, byte[] encodedBytes, int seed2, int seed3) {
    return decryptBytesEpsilon(seed1, encodedBytes, seed2, seed3);
  }

  public static String decryptBytesPi(int seed1, byte[] encodedBytes, int seed2) {
    return decryptBytesSigma(seed1, encodedBytes, seed2);
  }

  /**
   * decryptBytesPsi and decryptBytesGamma(int, int, int, byte[]) both reach the Eta core.
   */
  public static String decryptBytesPsi(int seed1, int seed2, int seed3, byte[] encodedBytes) {
    return decryptBytesEta(seed1, seed2, seed3, encodedBytes);
  }

  public static String decryptBytesRho(byte[] encodedBytes, int seed1, int seed2, int seed3, int seed4) {
    return decryptBytesTheta(encodedBytes, seed1, seed2, seed3, seed4);
  }

  public static String decryptBytesRho(int seed1, byte[] encodedBytes, int seed2) {
    return decryptBytesSigma(seed1, encodedBytes, seed2);
  }

  public static String decryptBytesTau(byte[] encodedBytes, int seed1, int seed2, int seed3, int seed4) {
    return decryptBytesTheta(encodedBytes, seed1, seed2, seed3, seed4);
  }

  public static String decryptBytesTau(int seed1, int seed2, int seed3, int seed4, byte[] encodedBytes) {
    return decryptBytesMu(seed1, seed2, seed3, seed4, encodedBytes);
  }

  public static String decryptBytesTheta(byte[] encodedBytes, int seed1, int seed2, int seed3) {
    return decryptBytesDelta(encodedBytes, seed1, seed2, seed3);
  }

  /**
   * No digest is computed: this is decryptBytesZeta with the same arguments.
   */
  public static String decryptBytesWithDigest(int seed1, int seed2, byte[] encodedBytes, int seed3) {
    return decryptBytesZeta(seed1, seed2, encodedBytes, seed3);
  }

  public static String decryptBytesXi(byte[] encodedBytes, int seed1, int seed2, int seed3) {
    return decryptBytesDelta(encodedBytes, seed1, seed2, seed3);
  }

  public static String decryptBytesXi(int seed1, byte[] encodedBytes, int seed2) {
    return decryptBytesSigma(seed1, encodedBytes, seed2);
  }

  public static String decryptBytesZeta(int seed1, byte[] encodedBytes, int seed2, int seed3, int seed4) {
    return decryptBytesIota(seed1, encodedBytes, seed2, seed3, seed4);
  }

  public static String decryptBytesZeta(int seed1, int seed2, byte[] encodedBytes) {
    return decryptBytesGamma(seed1, seed2, encodedBytes);
  }

  public static String decryptBytesZeta(int seed1, int seed2, int seed3, byte[] encodedBytes, int seed4) {
    return decryptBytesLambda(seed1, seed2, seed3, encodedBytes, seed4);
  }

  /**
   * Returns the decoded String from decryptBytesSigma; no flag or boolean handling happens.
   */
  public static String decryptFlag(int seed1, byte[] encodedBytes, int seed2) {
    return decryptBytesSigma(seed1, encodedBytes, seed2);
  }

  /**
   * Despite the name, this takes byte[] and goes through decryptBytesWithKey, not
   * decryptStringWithKey, so it overwrites the array it is given.
   */
  public static String decryptString(int seed1, byte[] encodedBytes, int seed2) {
    return decryptBytesSigma(seed1, encodedBytes, seed2);
  }

  public static String demangle(int seed1, int seed2, int seed3, byte[] encodedBytes, int seed4) {
    return decryptBytesLambda(seed1, seed2, seed3, encodedBytes, seed4);
  }

  /**
   * fpr through fqc follow the cores in the order they are defined, one each: fpr to
   * decryptBytesAlpha, fps to decryptBytesSigma, and so on up to fqc to decryptBytesMu.
   */
  public static String fpr(byte[] encodedBytes, int seed1, int seed2) {
    return decryptBytesAlpha(encodedBytes, seed1, seed2);
  }

  public static String fps(int seed1, byte[] encodedBytes, int seed2) {
    return decryptBytesSigma(seed1, encodedBytes, seed2);
  }

  public static String fpt(int seed1, int seed2, byte[] encodedBytes) {
    return decryptBytesGamma(seed1, seed2, encodedBytes);
  }

  public static String fpu(byte[] encodedBytes, int seed1, int seed2, int seed3) {
    return decryptBytesDelta(encodedBytes, seed1, seed2, seed3);
  }

  public static String fpv(int seed1, byte[] encodedBytes, int seed2, int seed3) {
    return decryptBytesEpsilon(seed1, encodedBytes, seed2, seed3);
  }

  public static String fpw(int seed1, int seed2, byte[] encodedBytes, int seed3) {
    return decryptBytesZeta(seed1, seed2, encodedBytes, seed3);
  }

  public static String fpx(int seed1, int seed2, int seed3, byte[] encodedBytes) {
    return decryptBytesEta(seed1, seed2, seed3, encodedBytes);
  }

  public static String fpy(byte[] encodedBytes, int seed1, int seed2, int seed3, int seed4) {
    return decryptBytesTheta(encodedBytes, seed1, seed2, seed3, seed4);
  }

  public static String fpz(int seed1, byte[] encodedBytes, int seed2, int seed3, int seed4) {
    return decryptBytesIota(seed1, encodedBytes, seed2, seed3, seed4);
  }

  public static String fqa(int seed1, int seed2, byte[] encodedBytes, int seed3, int seed4) {
    return decryptBytesKappa(seed1, seed2, encodedBytes, seed3, seed4);
  }

  public static String fqb(int seed1, int seed2, int seed3, byte[] encodedBytes, int seed4) {
    return decryptBytesLambda(seed1, seed2, seed3, encodedBytes, seed4);
  }

  public static String fqc(int seed1, int seed2, int seed3, int seed4, byte[] encodedBytes) {
    return decryptBytesMu(seed1, seed2, seed3, seed4, encodedBytes);
  }

  /**
   * recover, resolve, restore, reveal, unmask, unpack, unscramble and unwrap are plain aliases,
   * each reaching the core whose parameter layout it shares.
   */
  public static String recover(int seed1, int seed2, int seed3, int seed4, byte[] encodedBytes) {
    return decryptBytesMu(seed1, seed2, seed3, seed4, encodedBytes);
  }

  public static String resolve(byte[] encodedBytes, int seed1, int seed2, int seed3, int seed4) {
    return decryptBytesTheta(encodedBytes, seed1, seed2, seed3, seed4);
  }

  public static String restore(int seed1, int seed2, int seed3, byte[] encodedBytes) {
    return decryptBytesEta(seed1, seed2, seed3, encodedBytes);
  }

  public static String reveal(int seed1, int seed2, byte[] encodedBytes, int seed3) {
    return decryptBytesZeta(seed1, seed2, encodedBytes, seed3);
  }

  public static String unmask(int seed1, byte[] encodedBytes, int seed2, int seed3) {
    return decryptBytesEpsilon(seed1, encodedBytes, seed2, seed3);
  }

  public static String unpack(int seed1, byte[] encodedBytes, int seed2, int seed3, int seed4) {
    return decryptBytesIota(seed1, encodedBytes, seed2, seed3, seed4);
  }

  public static String unscramble(byte[] encodedBytes, int seed1, int seed2, int seed3) {
    return decryptBytesDelta(encodedBytes, seed1, seed2, seed3);
  }

  public static String unwrap(int seed1, int seed2, byte[] encodedBytes, int seed3, int seed4) {
    return decryptBytesKappa(seed1, seed2, encodedBytes, seed3, seed4);
  }

  /**
   * With the (int, int, byte[], int) layout this reaches Zeta, not the (byte[], int, int, int)
   * Delta core.
   */
  public static String decryptBytesDelta(int seed1, int seed2, byte[] encodedBytes, int seed3) {
    return decryptBytesZeta(seed1, seed2, encodedBytes, seed3);
  }


  /**
   * The (int, int, byte[], int, int) layout belongs to Kappa, so this reaches decryptBytesKappa.
   */
  public static String decryptBytesIota(int seed1, int seed2, byte[] encodedBytes, int seed3, int seed4) {
    return decryptBytesKappa(seed1, seed2, encodedBytes, seed3, seed4);
  }


  /**
   * These two decryptBytesKappa overloads reach Lambda and Mu by their layouts.
   */
  public static String decryptBytesKappa(int seed1, int seed2, int seed3, byte[] encodedBytes, int seed4) {
    return decryptBytesLambda(seed1, seed2, seed3, encodedBytes, seed4);
  }

  public static String decryptBytesKappa(int seed1, int seed2, int seed3, int seed4, byte[] encodedBytes) {
    return decryptBytesMu(seed1, seed2, seed3, seed4, encodedBytes);
  }

  /**
   * A byte[] followed by four ints is the Theta layout.
   */
  public static String decryptBytesLambda(byte[] encodedBytes, int seed1, int seed2, int seed3, int seed4) {
    return decryptBytesTheta(encodedBytes, seed1, seed2, seed3, seed4);
  }

  /**
   * Kappa and Mu each have an overload pointing at the other's core, but both targets compute
   * their keys directly, so the calls never loop.
   */
  public static String decryptBytesMu(int seed1, int seed2, byte[] encodedBytes, int seed3, int seed4) {
    return decryptBytesKappa(seed1, seed2, encodedBytes, seed3, seed4);
  }

  /**
   * These two decryptBytesTheta overloads reach Iota and Kappa, not the (byte[], int, int, int,
   * int) Theta core.
   */
  public static String decryptBytesTheta(int seed1, byte[] encodedBytes, int seed2, int seed3, int seed4) {
    return decryptBytesIota(seed1, encodedBytes, seed2, seed3, seed4);
  }

  public static String decryptBytesTheta(int seed1, int seed2, byte[] encodedBytes, int seed3, int seed4) {
    return decryptBytesKappa(seed1, seed2, encodedBytes, seed3, seed4);
  }

  // XORs each byte with the key's little-endian bytes, cycling every four bytes.
  public static String decryptStringWithKey(String encodedString, int decryptionKey) {
    // Key bytes are taken little-endian: for key 0x11223344 the array is {0x44, 0x33, 0x22, 0x11},
    // so input byte 5 is XORed with result[1] = 0x33; using >> with & 0xFF yields the same byte as
    // >>> would.
    byte[] result = new byte[4];
    result[0] = (byte) ((decryptionKey) & 0xFF);
    result[1] = (byte) ((decryptionKey >> 8) & 0xFF);
    result[2] = (byte) ((decryptionKey >> 16) & 0xFF);
    result[3] = (byte) ((decryptionKey >> 24) & 0xFF);
    try {
      // ISO-8859-1 maps each char up to U+00FF to exactly one byte, keeping positions aligned with
      // the key cycle; chars above that become '?' and can't be recovered.
      byte[] encoded = encodedString.getBytes("ISO-8859-1");
      for (int i = 0; i < encoded.length; i++) {
        encoded[i] = (byte) (encoded[i] ^ result[i % 4]);
      }
      // Java's String(byte[], String) replaces malformed UTF-8 sequences rather than throwing, so
      // a wrong key yields garbled text, not null.
      return new String(encoded, "UTF-8");
    } catch (Exception e) {
      return null;
    }
  }

  // Decodes in place: the given array is overwritten.
  public static String decryptBytesWithKey(byte[] encodedBytes, int decryptionKey) {
    // Builds the same four little-endian key bytes as decryptStringWithKey.
    byte[] result = new byte[4];
    result[0] = (byte) ((decryptionKey) & 0xFF);
    result[1] = (byte) ((decryptionKey >> 8) & 0xFF);
    result[2] = (byte) ((decryptionKey >> 16) & 0xFF);
    result[3] = (byte) ((decryptionKey >> 24) & 0xFF);
    try {
      for (int i = 0; i < encodedBytes.length; i++) {
        // XOR is its own inverse, so running the same decrypt call twice on one array restores the
        // encoded bytes, and the second call returns text built from them.
        encodedBytes[i] = (byte) (encodedBytes[i] ^ result[i % 4]);
      }
      return new String(encodedBytes, "UTF-8");
    } catch (Exception e) {
      return null;
    }
  }
}
