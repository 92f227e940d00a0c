/*
 * Maps elapsed time to an eased value that dips below start before reaching start + diff.
 */
package unnamed;

public class BackEaseIn extends EasingFunction {

	public float overshoot = 1.70158f;

	public BackEaseIn(float overshoot)
	{
		super(overshoot);
	}

	public BackEaseIn(float startValue, float overshoot)
	{
		this(startValue);
		this.overshoot = overshoot;
	}

	@Override
	public Float calculate(float easePosition, float start, float diff, float duration) {
		float normalizedTime = easePosition / duration;
		// At t = 0.5 with the default overshoot: 0.25 × (1.3508 − 1.7016) ≈ −0.088 × diff, so the
		// value sits below start.
		return diff * normalizedTime * normalizedTime * ((overshoot + 1f) * normalizedTime - overshoot) + start;
	}
}
