/*
 * A non-instantiable holder whose getInvalidCode always returns -2.
 */
package unnamed;

public class ResultCodes {

    private ResultCodes() {
    }

    public static int getInvalidCode() {
        return -2;
    }
}
