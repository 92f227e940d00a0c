/*
 * A Property2 for Integer values whose set unboxes the value and passes the int to the subclass's
 * setIntValue.
 */
package unnamed;

public abstract class IntegerValueBinder<T> extends Property2<T, Integer> {
    public IntegerValueBinder(String name) {
        super(Integer.class, name);
    }

    @Override
    public final void set(T viewHolder, Integer value) {
        setIntValue(viewHolder, value.intValue());
    }

    public abstract void setIntValue(T viewHolder, int value);
}
