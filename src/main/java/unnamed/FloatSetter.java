/*
 * Adapts Property2's setter to a primitive float. The final set method unboxes the value into
 * applyValue, so a null Float fails when it is unboxed.
 */
package unnamed;

public abstract class FloatSetter<T> extends Property2<T, Float> {
    public FloatSetter(String name) {
        super(Float.class, name);
    }

    public abstract void applyValue(T t, float value);

    @Override
    final public void set(T t, Float value) {
        applyValue(t, value);
    }
}
