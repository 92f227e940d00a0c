/*
 * Reads and writes a named property of targetType objects through reflection, wherever a Property2
 * is expected. The constructor resolves access once. It tries a getter under two name prefixes,
 * public first and then declared, falls back to a public field, and checks the found type against
 * valueType. When a getter was found, it also looks for a matching setter. get and set then use
 * whatever was resolved, preferring the methods over the field.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class PropertyAccessor<T, V> extends Property2<T, V> {

    /**
     * Each prefix is joined with the capitalized property name to form the method names the
     * constructor tries.
     */
    public static final String getterPrefix = StringDecoder.decryptBytesEta(799659267, -1403561285, 1401936374,new byte[]{});
    public static final String booleanGetterPrefix = StringDecoder.decryptBytesEta(130224948, -598251024, 766968687,new byte[]{});
    public static final String setterPrefix = StringDecoder.decryptBytesIota(2003896925, new byte[]{}, 1191624655, -118571978, 1075321604);
    public Method getter;
    public Method setter;
    /**
     * Set only when no getter exists under either prefix; in that case getter and setter stay
     * null.
     */
    public Field field;

    public PropertyAccessor(Class<T> targetType, Class<V> valueType, String name) {
        super(valueType, name);
        // Build the expected method names for the getter and setter
        String firstLetter = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        String getterName = getterPrefix + firstLetter;
        try {
            // getMethod finds public methods only, including inherited ones.
            getter = targetType.getMethod(getterName);
        } catch (NoSuchMethodException e) {
            try {
                // check for private/protected getter methods
                getter = targetType.getDeclaredMethod(getterName);
                getter.setAccessible(true);
            } catch (NoSuchMethodException e1) {
                // check for a boolean getter method
                getterName = booleanGetterPrefix + firstLetter;
                try {
                    getter = targetType.getMethod(getterName);
                } catch (NoSuchMethodException e2) {
                    try {
                        // check for private/protected boolean getter methods
                        getter = targetType.getDeclaredMethod(getterName);
                        getter.setAccessible(true);
                    } catch (NoSuchMethodException e3) {
                        try {
                            // getField finds only public fields; a missing public field ends the
                            // search with an AppException2 that names the property.
                            field = targetType.getField(name);
                            Class<?> fieldType = field.getType();
                            if (!isAssignable(valueType, fieldType)) {
                                throw new AppException2(StringDecoder.decryptBytesTheta(new byte[]{}, -1495390091, 1449126347, 1539350821, -134030553)
                                        + fieldType + StringDecoder.decryptBytesEta(-1375476210, 1722343281, 298468268, new byte[]{})
                                        + StringDecoder.decryptBytesTheta(new byte[]{}, -1627243969, -470850048, -1565474366, 318598874) + valueType
                                        + StringDecoder.decryptBytesAlpha(new byte[]{25}, 321326843, 1282832598));
                            }
                            // Returns early, so the setter lookup below is skipped and field
                            // serves both get and set.
                            return;
                        } catch (NoSuchFieldException e4) {
                            throw new AppException2(StringDecoder.decryptBytesEpsilon(1884493284,
                                    new byte[]{}, -542675864, 221414267) + name);
                        }
                    }
                }
            }
        }

        // A getter was found by one of the four lookups, and its return type must pass
        // isAssignable against valueType.
        Class<?> getterType = getter.getReturnType();
        if (!isAssignable(valueType, getterType)) {
            throw new AppException2(StringDecoder.decryptBytesTheta(new byte[]{}, -1495390091, 1449126347, 1539350821, -134030553) + getterType
                    + StringDecoder.decryptBytesEta(-1375476210, 1722343281, 298468268, new byte[]{}) + StringDecoder.decryptBytesTheta(new byte[]{}, -1627243969, -470850048, -1565474366, 318598874)
                    + valueType + StringDecoder.decryptBytesAlpha(new byte[]{25}, 321326843, 1282832598));
        }

        // Look for the setter
        String setterName = setterPrefix + firstLetter;
        // A missing setter is tolerated: setter stays null, and because field is also null on this
        // path, the property becomes read-only.
        try {
            // The setter must be declared on targetType and take exactly the getter's return type;
            // e.g. a getter returning int needs a setter taking int, not Integer.
            setter = targetType.getDeclaredMethod(setterName, getterType);
            setter.setAccessible(true);
        } catch (NoSuchMethodException e) {
        /* Swallowed */
        }
    }

    /**
     * Passes on exact type identity, or when a primitive actual type meets its own wrapper as the
     * expected type. An int field with Integer.class passes, but an Integer field with int.class
     * fails, and so does a subclass of expectedType.
     */
    private boolean isAssignable(Class<V> expectedType, Class<?> actualType) {
        if (actualType != expectedType) {
            if (actualType.isPrimitive()) {
                // For primitive properties the value object will be the
                // appropriate wrapper type, so we need to check for
                // those types as well.
                return actualType == float.class && expectedType == Float.class
                        || actualType == int.class && expectedType == Integer.class
                        || actualType == boolean.class && expectedType == Boolean.class
                        || actualType == long.class && expectedType == Long.class
                        || actualType == double.class && expectedType == Double.class
                        || actualType == short.class && expectedType == Short.class
                        || actualType == byte.class && expectedType == Byte.class
                        || actualType == char.class && expectedType == Character.class;
            }
            return false;
        }
        return true;
    }

    @Override
    public boolean isReadOnly() {
        // True only for a getter-backed property with no setter, because field is non-null only on
        // the getter-less path.
        return (setter == null && field == null);
    }

    @Override
    public void set(T object, V value) {
        // The setter is preferred; the field is used only when no getter was found.
        if (setter != null) {
            try {
                // An exception thrown inside the setter surfaces as a RuntimeException whose cause
                // is that exception.
                setter.invoke(object, value);
            } catch (IllegalAccessException e) {
                // Should not happen
                throw new AssertionError();
            } catch (InvocationTargetException e) {
                // Most probably a problem in the called setter method
                throw new RuntimeException(e.getCause());
            }
        } else {
            if (field != null) {
                try {
                    field.set(object, value);
                } catch (IllegalAccessException e) {
                    // Should not happen
                    throw new AssertionError();
                }
            } else {
                // Reached for a read-only property; the message includes the property name.
                throw new UnsupportedOperationException(StringDecoder.decryptBytesEpsilon(910772256,
                        new byte[]{}, 1828110229, 1957654985) + getName()
                        + StringDecoder.decryptBytesTheta(new byte[]{}, 656214483,
                        1900837765, -612105211, -1166445260));
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public V get(T object) {
        if (getter != null) {
            try {
                // The cast to V is unchecked, so a type mismatch appears as a ClassCastException
                // at the caller, not here.
                return (V) getter.invoke(object);
            } catch (IllegalAccessException e) {
                // Should not happen
                throw new AssertionError();
            } catch (InvocationTargetException e) {
                // Most probably a problem in the called getter method
                throw new RuntimeException(e.getCause());
            }
        } else {
            if (field != null) {
                try {
                    return (V) field.get(object);
                } catch (IllegalAccessException e) {
                    // Should not happen
                    throw new AssertionError();
                }
            } else {
                // This should be impossible to reach, a property will always
                // have either a getter or a field.
                throw new AssertionError();
            }
        }
    }
}
