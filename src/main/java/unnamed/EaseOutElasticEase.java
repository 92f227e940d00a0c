/*
 * Elastic ease-out: a sine wave whose swing shrinks by a power of two over time.
 */
package unnamed;

public class EaseOutElasticEase extends EasingFunction {
	public EaseOutElasticEase(float duration) {
		super(duration);
	}
	@Override
	public Float calculate(float tick, float start, float delta, float duration) {
		// The two ends are returned exactly, so the curve starts and stops on its bounds.
		if (tick==0) return start;
		if ((tick/=duration)==1) return start+delta;
		// The period is 30% of the duration. Shifting by a quarter period moves the sine's phase.
		float p = duration*.3f;
		float s = p/4;
		return (delta*(float)Math.pow(2,-10*tick) * (float)Math.sin( (tick*duration-s)*(2*(float)Math.PI)/p ) + delta + start);
	}

}
