/*
 * Circular ease-out: startValue + change·sqrt(1 − (t/d − 1)²); for example, t = d/2 gives about
 * 0.866 of change.
 */
package unnamed;

public class CircularEaseOutInterpolator extends EasingFunction {
    public CircularEaseOutInterpolator(float startPadding) {
        super(startPadding);
    }

    @Override
    public Float calculate(float time, float startValue, float change, float duration) {
        time = time / duration - 1;
        return change * (float) Math.sqrt(1 - time * time) + startValue;
    }
}
