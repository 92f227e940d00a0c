/*
 * Quadratic ease-in-out curve that accelerates over the first half of duration and decelerates
 * over the second.
 */
package unnamed;

public class EaseInOutQuad extends EasingFunction {
	public EaseInOutQuad(float duration) {
		super(duration);
	}

	@Override
	public Float calculate(float time, float start, float delta, float duration) {
		// Worked values: at time = duration/2, time becomes 1, so the second branch gives start +
		// delta/2; at time = duration, time becomes 2 and the result is start + delta.
		return (time /= duration / 2f) < 1 ? delta / 2 * time * time + start : -delta / 2 * ((--time) * (time - 2) - 1) + start;
	}
}
