/*
 * Cubic ease-in: returns endScale times (elapsedTime / duration) cubed plus startScale, e.g.
 * halfway with endScale 2 gives startScale + 0.25.
 */
package unnamed;

public class CubicEaseIn extends EasingFunction {
    public CubicEaseIn(float threshold) {
        super(threshold);
    }

    @Override
    public Float calculate(float elapsedTime, float startScale, float endScale, float duration) {
        float time = elapsedTime / duration;
        float norm = endScale * time * time * time;
        return Float.valueOf(norm + startScale);
    }
}
