package unnamed;

/**
 * Named easing curves; getEasing makes the curve for a duration.
 */
public enum Timeline {
    DEFAULT(EaseOutQuintInterpolator.class),
    DEFAULT_INTERPOLATOR(EaseOutQuintInterpolator.class),
    ENTRY(EaseOutElasticEase.class);

    private final Class<? extends EasingFunction> easing;

    Timeline(Class<? extends EasingFunction> easing) {
        this.easing = easing;
    }

    public EasingFunction getEasing(float duration) {
        try {
            return easing.getConstructor(float.class).newInstance(duration);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
