/*
 * Three string transforms. digestHex hashes the input bytes with a MessageDigest whose algorithm
 * name is decoded at run time and returns lowercase hex. The two instance methods rearrange or
 * extend the input, hash its bytes with HashUtil, and encode the result through ByteCodec.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StringCodec {

    public static String digestHex(String input) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance(StringDecoder.decryptBytesTheta(new byte[]{}, -1077070728, -919083396, -3195882, 106825561));
        // getBytes uses the platform default charset, so non-ASCII input can hash differently on
        // platforms whose default charsets differ.
        md.update(input.getBytes());
        byte[] output = md.digest();

        StringBuffer sb = new StringBuffer();
        for (byte b : output) {
            // Adding 0x100 forces three hex digits, and substring drops the leading 1, so every
            // byte gives exactly two digits. For example, 0x0A gives 10a, then 0a.
            sb.append(Integer.toString((b & 0xFF) + 0x100, 16).substring(1));
        }
        input = sb.toString();

        return input;
    }

    /**
     * Swaps the last two character pairs before hashing, so "abcdef12" becomes "abcd12ef". Input
     * shorter than four characters throws StringIndexOutOfBoundsException.
     */
    public String decodeSwapped(String input) {
        String temp = input.substring(0, input.length() - 4);
        temp = temp.concat(input.substring(input.length() - 2, input.length()));
        temp = temp.concat(input.substring(input.length() - 4, input.length() - 2));

        byte[] buffer = temp.getBytes();
        buffer = HashUtil.digestBytes(buffer);

        input = ByteCodec.encode(buffer);

        return input;
    }

    /**
     * Each of the last four characters is read as a digit, since subtracting 48 maps '0' to '9'
     * onto 0 to 9. The input character at that index is appended after a fixed suffix. For
     * "ab2301" the digits 2, 3, 0, 1 append "2", "3", "a", "b". A non-digit or an index past the
     * end throws.
     */
    public String decodeByIndices(String input) {
        String temp = input.concat(StringDecoder.decryptBytesEta(-893526436, -667782763, 318230317, new byte[]{}));
        temp = temp.concat(input.substring(input.charAt(input.length() - 4) - 48, (input.charAt(input.length() - 4) - 48) + 1));
        temp = temp.concat(input.substring(input.charAt(input.length() - 3) - 48, (input.charAt(input.length() - 3) - 48) + 1));
        temp = temp.concat(input.substring(input.charAt(input.length() - 2) - 48, (input.charAt(input.length() - 2) - 48) + 1));
        temp = temp.concat(input.substring(input.charAt(input.length() - 1) - 48, (input.charAt(input.length() - 1) - 48) + 1));

        byte[] buffer = temp.getBytes();
        buffer = HashUtil.digestBytes(buffer);

        input = ByteCodec.encode(buffer);

        return input;
    }
}
