/*
 * Ease-in that follows the fifth power of normalized time.
 */
package unnamed;

public class EaseInQuintEase extends EasingFunction {
	public EaseInQuintEase(float duration) {
		super(duration);
	}
	@Override
	public Float calculate(float tick, float start, float delta, float duration) {
		// At half the duration this gives start + delta/32, about 3% of the way. The value jumps
		// at the end.
		return delta*(tick/=duration)*tick*tick*tick*tick+start;
	}

}
