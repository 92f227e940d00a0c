/*
 * Holds the app's version number, four string keys computed by StringDecoder, and a compile-time
 * debug switch.
 */
package unnamed;

public final class AppConstants2 {
    /**
     * App parameters.
     */
    public static final int VERSION = 1;

    /**
     * These four keys are computed once, when the class is first initialized, so an exception
     * thrown inside StringDecoder surfaces as ExceptionInInitializerError on first access.
     */
    public final static String CONFIG_KEY_1 = StringDecoder.decryptBytesMu(-2068999988, -1348038792, 1937163418, 845713471, new byte[]{});
    public final static String CONFIG_KEY_2 = StringDecoder.decryptBytesDelta(new byte[]{}, 425747566, 1891869773, 1416302526);
    public final static String CONFIG_KEY_3 = StringDecoder.decryptBytesTheta(new byte[0], 1851437172, 2122691801, 781213941, 941260514);
    public final static String CONFIG_KEY_4 = StringDecoder.decryptBytesRho(1737155901, new byte[]{}, -2122703852);

    //Debugging
    public final static boolean DEBUG_ENABLED = false;
}
