/*
 * Holds two compile-time values and four string constants decoded once when the class initializes.
 * DEBUG_ENABLED and VERSION are constant expressions, so the compiler inlines their values into
 * code that reads them.
 */
package unnamed;

public final class Constants2 {

    public static final boolean DEBUG_ENABLED = false;
    public static final int VERSION = 1;

    public static final String CONST_A = StringDecoder.decryptBytesKappa(-218926226, -1442182337, new byte[]{}, -159577044, -1179870005);
    public static final String CONST_B = StringDecoder.decryptBytesTheta(new byte[]{}, -992518221, 250789959, 676589030, -1539529911);
    public static final String CONST_C = StringDecoder.decryptBytesBeta(-1653180757, new byte[0], 1463237629);
    public static final String CONST_D = StringDecoder.decryptBytesGamma(683376851, 292950231, new byte[]{});

}
