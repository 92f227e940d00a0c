/*
 * Sine ease-in-out: calculate returns beginValue at time 0, beginValue plus half the change at
 * half the duration, and beginValue plus changeInValue at the full duration.
 */
package unnamed;

public class SineEasing extends EasingFunction{


	public SineEasing(float time) {
		super(time);
	}

	@Override
	public Float calculate(float currentTime, float beginValue,
			float changeInValue, float duration) {
		return -changeInValue / 2f * ((float) Math.cos(Math.PI * currentTime / duration) - 1) + beginValue;
	}

}
