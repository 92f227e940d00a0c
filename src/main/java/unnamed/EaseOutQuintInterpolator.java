/*
 * Quintic ease-in-out: the first half follows (2t/d)^5 and the second half mirrors it; for
 * example, t = d/4 gives startValue + change/64.
 */
package unnamed;

public class EaseOutQuintInterpolator extends EasingFunction {
    public EaseOutQuintInterpolator(float startPadding) {
        super(startPadding);
    }

    @Override
    public Float calculate(float time, float startValue, float change, float duration) {
        if ((time /= duration / 2) < 1)
            return change / 2 * time * time * time * time * time + startValue;
        return change / 2 * ((time -= 2) * time * time * time * time + 2) + startValue;
    }
}
