/*
 * Holds compile-time flags and four text constants that StringDecoder computes once, when the
 * class is first initialized.
 */
package unnamed;

public final class Constants {
    public static final boolean DEBUG = false;
    public static final int VERSION = 1;
    /**
     * Each value is produced once at class initialization and then shared by every reader.
     */
    public static final String TEXT_ONE = StringDecoder.decryptBytesSigma(208221229, new byte[]{}, 775687162);
    public static final String TEXT_TWO = StringDecoder.decryptBytesTheta(new byte[]{}, -169118786, -234933507, -660622299, 1423038967);
    public static final String TEXT_THREE = StringDecoder.decryptBytesZeta(-183111039, -1056553986, new byte[0], 2037278365);
    public static final String TEXT_FOUR = StringDecoder.decryptBytesSigma(-685461044, new byte[]{}, -314079795);
}
