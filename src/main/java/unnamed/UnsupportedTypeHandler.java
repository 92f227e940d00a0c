/*
 * A TypeHandler whose three constructors store none of their arguments. Each of resolveArgs,
 * resolveMember and describe throws NoClassDefFoundError with a message from StringDecoder, so
 * every call to them fails instead of returning a Result or a string.
 */
package unnamed;

public class UnsupportedTypeHandler extends TypeHandler
{
    public UnsupportedTypeHandler()
    {
    }

    /**
     * None of these arguments is kept, so this object ends up in the same state as one built with
     * the no-argument constructor.
     */
    public UnsupportedTypeHandler(String key, Placeholder member, int flags, String prefix, String separator, String suffix, String argumentListSyntax)
    {

    }

    public UnsupportedTypeHandler(String key, Placeholder member, int flags, String prefix, String separator, String suffix)
    {
    }

    @Override
    public Result resolveArgs(Placeholder[] members, Object value)
    {
        throw new  NoClassDefFoundError(StringDecoder.decryptBytesKappa(-53478823, -1261368790, new byte[]{}, 514839289, 835759480));
    }

    @Override
    public Result resolveMember(Placeholder member, Object value)
    {
        throw new  NoClassDefFoundError(StringDecoder.decryptBytesKappa(-53478823, -1261368790, new byte[]{}, 514839289, 835759480));
    }

    @Override
    public String describe(Object value)
    {
        throw new  NoClassDefFoundError(StringDecoder.decryptBytesKappa(-53478823, -1261368790, new byte[]{}, 514839289, 835759480));
    }
}
