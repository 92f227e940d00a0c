package unnamed;

// Resolves a value's members for a type; UnsupportedTypeHandler is the one for types that have none.
public abstract class TypeHandler {
    public abstract Result resolveArgs(Placeholder[] members, Object value);

    public abstract Result resolveMember(Placeholder member, Object value);

    public abstract String describe(Object value);
}
