/*
 * Lets a list entry store and report its row view type.
 */
package unnamed;

public interface ListItem {
    public abstract void setViewType(int viewType);
    public abstract int getViewType();
}
