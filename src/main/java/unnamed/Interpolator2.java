/*
 * Maps a completion fraction and two endpoint values to an in-between value.
 */
package unnamed;

public interface Interpolator2<T> {
    T interpolate(float fractionCompleted, T from, T to);
}
