package unnamed;

/**
 * Exponential ease-out easing function.
 */
public class ExponentialEaseOut extends EasingFunction {
    /**
     * Instantiates a new Exponential ease out.
     *
     * @param from the from
     */
    public ExponentialEaseOut(float from) {
        super(from);
    }

    @Override
    public Float calculate(float x, float b, float delta, float duration) {
        return (x == duration) ? b + delta : delta * (-(float) Math.pow(2, -10 * x / duration) + 1) + b;
    }
}
