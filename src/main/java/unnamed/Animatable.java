package unnamed;

import android.animation.ObjectAnimator;

/**
 * One animated property of a target; its values can follow an easing curve.
 */
public class Animatable {
    public final ObjectAnimator animator;

    Animatable(ObjectAnimator animator) {
        this.animator = animator;
    }

    public void setEasing(EasingFunction easing) {
        animator.setEvaluator(easing);
    }
}
