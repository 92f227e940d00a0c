package unnamed;

public class BackEaseInOut extends EasingFunction {

    public float overshoot = 1.70158f;

    public BackEaseInOut(float duration) {
        super(duration);
    }

    /**
     *
     * @param duration The transition's duration
     * @param overshoot The overshoot amount
     */
    public BackEaseInOut(float duration, float overshoot) {
        this(duration);
        this.overshoot = overshoot;
    }

    @Override
    public Float calculate(float currentTime, float startValue, float byValue, float duration) {
        // local copy so repeated calls do not keep scaling the overshoot
        float s = overshoot;
        currentTime /= (duration / 2);
        if (currentTime < 1) return byValue / 2 * (currentTime * currentTime * (((s *= (1.525)) + 1) * currentTime - s)) + startValue;
        float postFix = currentTime -= 2;
        return byValue / 2 * ((postFix) * currentTime * (((s *= (1.525)) + 1) * currentTime + s) + 2) + startValue;
    }
}
