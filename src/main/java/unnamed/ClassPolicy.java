/*
 * Holds state constants and a shared INSTANCE, and its methods fall into two groups. The logging
 * methods and the onStart, onMember, onMemberValue, onEnd and onFinish callbacks have empty bodies
 * and return without effect. Every other method except getInstance, static or instance, throws
 * NoClassDefFoundError with a message from StringDecoder. So a query such as isEnabled,
 * findMembers or getScope fails instead of returning a value, and getInstance is the only method
 * that returns a result.
 */
package unnamed;

public final class ClassPolicy
{
    /**
     * STATE_ON and STATE_ENABLED share the value 1, so a comparison cannot tell them apart.
     * STATE_UNKNOWN, at -1, lies outside the 0 to 2 range of the others.
     */
    public static final int STATE_UNKNOWN = -1;
    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;
    public static final int STATE_ENABLED = 1;
    public static final int STATE_BLOCKED = 2;
    /**
     * Public and not final, so any code can replace the shared instance; getInstance returns
     * whatever it holds at the time of the call.
     */
    public static ClassPolicy INSTANCE = new ClassPolicy();

    /**
     * Throws whatever pattern is passed; the message comes from the same StringDecoder call that
     * every throwing method here uses.
     */
    public static void fail(String pattern)
    {
        throw new  NoClassDefFoundError(StringDecoder.decryptBytesEpsilon(-1441974570, new byte[]{}, 408782125, -389514216));
    }

    /**
     * The three log methods drop their message, so a call costs nothing beyond building the
     * argument string.
     */
    public static void logDebug(String message)
    {
    }

    public static void logInfo(String message)
    {
    }

    public static void logWarning(String message)
    {
    }

    public static void abortWith(String message)
    {
        throw new  NoClassDefFoundError(StringDecoder.decryptBytesEpsilon(-1441974570, new byte[]{}, 408782125, -389514216));
    }

    public static Placeholder currentMember()
    {
        throw new  NoClassDefFoundError(StringDecoder.decryptBytesEpsilon(-1441974570, new byte[]{}, 408782125, -389514216));
    }

    public static ClassPolicy getInstance()
    {
        return INSTANCE;
    }

    public static Placeholder[] listMembers()
    {
        throw new  NoClassDefFoundError(StringDecoder.decryptBytesEpsilon(-1441974570, new byte[]{}, 408782125, -389514216));
    }

    public void onEventStart(Property property)
    {
        throw new  NoClassDefFoundError(StringDecoder.decryptBytesEpsilon(-1441974570, new byte[]{}, 408782125, -389514216));
    }

    public void onEventValue(Property property, Object value)
    {
        throw new  NoClassDefFoundError(StringDecoder.decryptBytesEpsilon(-1441974570, new byte[]{}, 408782125, -389514216));
    }

    /**
     * The class is final, so these five empty callbacks cannot be overridden, and calling them in
     * any order has no effect.
     */
    public void onStart(Property property)
    {
    }

    public void onMember(Property property, Placeholder member)
    {
    }

    public void onMemberValue(Property property, Placeholder member, Object value)
    {
    }

    public void onEnd(Property property)
    {
    }

    public void onFinish(Property state)
    {
    }

    /**
     * Unlike the empty callbacks above, onCancel throws.
     */
    public void onCancel(Property property)
    {
        throw new  NoClassDefFoundError(StringDecoder.decryptBytesEpsilon(-1441974570, new byte[]{}, 408782125, -389514216));
    }

    public void onValue(Property property, Object value)
    {
        throw new  NoClassDefFoundError(StringDecoder.decryptBytesEpsilon(-1441974570, new byte[]{}, 408782125, -389514216));
    }

    public void onMemberValueSet(Property property, Placeholder member, Object value)
    {
        throw new  NoClassDefFoundError(StringDecoder.decryptBytesEpsilon(-1441974570, new byte[]{}, 408782125, -389514216));
    }

    public boolean hasModifier(Placeholder member, int modifier)
    {
        throw new  NoClassDefFoundError(StringDecoder.decryptBytesEpsilon(-1441974570, new byte[]{}, 408782125, -389514216));
    }

    public boolean isAccessible(Placeholder member)
    {
        throw new  NoClassDefFoundError(StringDecoder.decryptBytesEpsilon(-1441974570, new byte[]{}, 408782125, -389514216));
    }

    public Placeholder[] findMembers(Class type)
    {
        throw new  NoClassDefFoundError(StringDecoder.decryptBytesEpsilon(-1441974570, new byte[]{}, 408782125, -389514216));
    }

    public boolean matches(Class type, Placeholder member)
    {
        throw new  NoClassDefFoundError(StringDecoder.decryptBytesEpsilon(-1441974570, new byte[]{}, 408782125, -389514216));
    }

    public int compareMembers(Placeholder firstMembers[], Placeholder secondMembers[])
    {
        throw new  NoClassDefFoundError(StringDecoder.decryptBytesEpsilon(-1441974570, new byte[]{}, 408782125, -389514216));
    }

    public boolean supports(Class type, int attributes)
    {
        throw new  NoClassDefFoundError(StringDecoder.decryptBytesEpsilon(-1441974570, new byte[]{}, 408782125, -389514216));
    }

    public boolean isModifierSet(Placeholder member, int flags)
    {
        throw new  NoClassDefFoundError(StringDecoder.decryptBytesEpsilon(-1441974570, new byte[]{}, 408782125, -389514216));
    }

    public boolean isTracked(Class type)
    {
        throw new  NoClassDefFoundError(StringDecoder.decryptBytesEpsilon(-1441974570, new byte[]{}, 408782125, -389514216));
    }

    /**
     * Throws instead of answering, so checking isEnabled before the other queries does not avoid
     * the error.
     */
    public boolean isEnabled()
    {
        throw new  NoClassDefFoundError(StringDecoder.decryptBytesEpsilon(-1441974570, new byte[]{}, 408782125, -389514216));
    }

    public Placeholder[] membersOf(int mask)
    {
        throw new  NoClassDefFoundError(StringDecoder.decryptBytesEpsilon(-1441974570, new byte[]{}, 408782125, -389514216));
    }

    public Scope getScope()
    {
        throw new  NoClassDefFoundError(StringDecoder.decryptBytesEpsilon(-1441974570, new byte[]{}, 408782125, -389514216));
    }
}
