/*
 * An unchecked exception whose no-argument form uses the same StringDecoder message that
 * DEFAULT_MESSAGE holds.
 */
package unnamed;

@SuppressWarnings("serial")
public class GuardException extends RuntimeException {
    public final static String DEFAULT_MESSAGE = StringDecoder.decode(-1193142255, new byte[]{}, 186944129);

    public GuardException() {
        super(StringDecoder.decode(-1193142255, new byte[]{}, 186944129));
    }

    public GuardException(String message) {
        super(message);
    }
}
