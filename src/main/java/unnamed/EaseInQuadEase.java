/*
 * Quadratic ease-in for tick, which runs from 0 to duration.
 */
package unnamed;

public class EaseInQuadEase extends EasingFunction {
	public EaseInQuadEase(float duration) {
		super(duration);
	}
	@Override
	public Float calculate(float tick, float start, float delta, float duration) {
		// Tick is scaled to 0..1 and then squared. At half the duration this gives start +
		// 0.25·delta.
		return delta * (tick /= duration) * tick + start;
	}

}
