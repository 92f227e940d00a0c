/*
 * Ease-out curve that overshoots its target and then settles back onto it.
 */
package unnamed;

public class EaseOutBackEase extends EasingFunction {
	/**
	 * Sets how far the curve overshoots. Larger values push it further past start + delta.
	 */
	public float overshoot = 1.70158f;
	public EaseOutBackEase(float duration) {
		super(duration);
	}
	public EaseOutBackEase(float duration,float overshoot) {
		this(duration);
		this.overshoot=overshoot;
	}
	@Override
	public Float calculate(float tick, float start, float delta, float duration) {
		float s=overshoot;
		// Tick is shifted to t/d − 1, so it runs from −1 to 0. At tick 0 the bracket is 1·(−1)+1 =
		// 0, which gives start. At tick = duration it is 1, which gives start + delta.
		return delta*((tick=tick/duration-1)*tick*((s+1)*tick+s)+1)+start;
	}

}
