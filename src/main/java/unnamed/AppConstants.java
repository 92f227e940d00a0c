/*
 * Holds app-wide static constants: a debug switch fixed to false, four strings each set once by a
 * StringDecoder call when the class initialises, and a retry limit of three.
 */
package unnamed;

public final class AppConstants {

    public static final boolean debugEnabled = false;

    public static final String constantOne =
            StringDecoder.decryptBytesLambda(1961664854, -1014849052, -142947540, new byte[]{}, 802814551);

    public static final String constantTwo = StringDecoder.decryptBytesEta(-1898286472, -671786042, 581138072, new byte[]{});

    public static final String constantThree =
            StringDecoder.decryptBytesMu(-1336618446, 811503998, -1471651213, 1697649699, new byte[]{});

    public static final String constantFour =
            StringDecoder.decryptBytesDelta(new byte[]{}, -1742626543, 1512082019, -899486345);

    public static final int retryLimit = 3;

}
