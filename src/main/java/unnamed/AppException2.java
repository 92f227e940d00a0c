/*
 * Unchecked exception that carries only a message, passed straight to RuntimeException.
 */
package unnamed;

public class AppException2 extends RuntimeException {
    public AppException2(String msg) {
        super(msg);
    }
}
