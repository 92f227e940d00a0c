/*
 * Eases a value along the first quarter of a sine wave.
 */
package unnamed;

public class SineInterpolator extends EasingFunction {
    public SineInterpolator(float mDuration) {
        super(mDuration);
    }
    @Override
    public Float calculate(float timeFraction, float start, float end, float cycle) {
        // With timeFraction equal to cycle, sin(π/2) is 1 and the result is start + end; at zero
        // it is start.
        return start + end * (float) Math.sin((timeFraction/cycle) * (Math.PI / 2));
    }
}
