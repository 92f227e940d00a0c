/*
 * Holds three integer mode codes and turns a code into its display string; the private constructor
 * blocks instances.
 */
package unnamed;

public class StateCodes {

    public static final int MODE_FIRST=0;
    public static final int MODE_SECOND=1;
    public static final int MODE_THIRD=2;

    private StateCodes() {}

    /**
     * Returns the name of the given mode constant (MODE_...).
     */
    public static String describeMode(int mode) {
        // Any value other than 0, 1 or 2 throws IllegalArgumentException whose message ends with
        // the rejected number, e.g. 5.
        switch (mode) {
            case MODE_FIRST:         return StringDecoder.decode(1220182974, 791395904, -532610945, new byte[0], -1361664297);
            case MODE_SECOND:        return StringDecoder.decode(new byte[0], 1425190043, 1343860551, -1443918886, 129146247);
            case MODE_THIRD:         return StringDecoder.decode(-1179474502, 641164700, new byte[0]);
            default: throw new IllegalArgumentException(StringDecoder.decode(-545074502, -237720572, 1745916525, -396401771, new byte[0]) + mode);
        }
    }


    /**
     * These accessors return the same numbers as MODE_FIRST, MODE_SECOND and MODE_THIRD, but all
     * three name methods call StringDecoder with identical arguments rather than going through
     * describeMode.
     */
    public static int modeZero() {return 0;}
    public static String modeZeroName() { return StringDecoder.decode(1708161389, -754350192, 532794384, new byte[]{-4}); }

    public static int modeOne() {return 1;}
    public static String modeOneName() { return StringDecoder.decode(1708161389, -754350192, 532794384, new byte[]{-4}); }

    public static int modeTwo() {return 2;}
    public static String modeTwoName() { return StringDecoder.decode(1708161389, -754350192, 532794384, new byte[]{-4}); }

}
