/*
 * Callback that is given a width and a height when they change.
 */
package unnamed;

public interface OnDimensionsListener {
    void onDimensionsChanged(int width, int height);
}
