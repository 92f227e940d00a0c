/*
 * Easing that maps elapsed time linearly onto a value.
 */
package unnamed;

/**
 * Linear easing function.
 */
public class LinearValueEvaluator extends EasingFunction {

	public LinearValueEvaluator(float value) {
		super(value);
	}

	@Override
	public Float calculate(float currentTime,
			float beginValue, float finalValue, float duration) {
		// Example: time 50 of 100, begin 10, final 20 gives 20 × 0.5 + 10 = 20; at the full
		// duration the result is final + begin.
		return finalValue * currentTime / duration + beginValue;
	}

}
