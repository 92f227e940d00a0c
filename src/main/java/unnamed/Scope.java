/*
 * Declares an API for storing, looking up and discarding Result values, either by an arbitrary key
 * or by a Property type, along with clear, count, isEmpty, clone and toString. No member does any
 * work, and every call fails with the same StringDecoder-built message. Because the constructor
 * itself throws, no Scope, and no subclass instance either, can finish construction through new,
 * so the instance methods cannot be reached on a built object.
 */
package unnamed;

// Every member of this class is unavailable and throws NoClassDefFoundError.
public class Scope implements Cloneable {
    public Scope() {
        // NoClassDefFoundError is an Error, not an Exception, so catch (Exception e) around new
        // Scope() does not intercept it.
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, -110072869, -85073297,
                686781984, 1600473698));
    }

    public void clear() {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, -110072869, -85073297,
                686781984, 1600473698));
    }

    /**
     * Widened to public and declaring no CloneNotSupportedException, which is allowed; it throws
     * like the rest.
     */
    @Override
    public Object clone() {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, -110072869, -85073297,
                686781984, 1600473698));
    }

    public int count() {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, -110072869, -85073297,
                686781984, 1600473698));
    }

    public boolean isEmpty() {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, -110072869, -85073297,
                686781984, 1600473698));
    }

    public Result lookup(Object key) {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, -110072869, -85073297,
                686781984, 1600473698));
    }

    public Result lookupByType(Property resultType) {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, -110072869, -85073297,
                686781984, 1600473698));
    }

    /**
     * The store and discard methods are typed to return the Result involved, but no value ever
     * comes back because each body throws first.
     */
    public Result store(Object key, Result result) {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, -110072869, -85073297,
                686781984, 1600473698));
    }

    public Result storeByType(Property resultType, Result result) {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, -110072869, -85073297,
                686781984, 1600473698));
    }

    public Result discard(Object key) {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, -110072869, -85073297,
                686781984, 1600473698));
    }

    public Result discardByType(Property resultType) {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, -110072869, -85073297,
                686781984, 1600473698));
    }

    @Override
    public String toString() {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, -110072869, -85073297,
                686781984, 1600473698));
    }
}
