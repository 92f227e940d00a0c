package unnamed;

import android.util.Property;

/**
 * A named value of a target type that can be read and written.
 */
public abstract class Property2<T, V> extends Property<T, V> {
    public Property2(Class<V> type, String name) {
        super(type, name);
    }
}
