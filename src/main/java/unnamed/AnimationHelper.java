/*
 * Looks up the easing function a timeline gives for a time and installs it on an animator,
 * returning that same animator so calls can be chained.
 */
package unnamed;

public class AnimationHelper {
    public static Animatable applyEasing(Timeline timeline, float time, Animatable animator) {
        // Passing null explicitly makes the varargs array null, so applyOptions is skipped; a call
        // with no varargs would instead pass an empty array.
        return applyEasingWithOptions(timeline, time, animator, null);
    }

    public static Animatable applyEasingWithOptions(Timeline timeline, float time, Animatable animator, EasingFunction.Option... options) {
        EasingFunction easingFunction = timeline.getEasing(time);
        if (options != null) {
            easingFunction.applyOptions(options);
        }
        animator.setEasing(easingFunction);
        return animator;
    }

    public static AnimatableAlpha applyAlphaEasing(Timeline timeline, float time, AnimatableAlpha animator) {
        EasingFunction easingFunction = timeline.getEasing(time);
        animator.setEasing(easingFunction);
        return animator;
    }
}
