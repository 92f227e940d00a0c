package unnamed;

import android.animation.PropertyValuesHolder;

/**
 * A property's value holder whose values can follow an easing curve.
 */
public class AnimatableAlpha {
    public final PropertyValuesHolder holder;

    AnimatableAlpha(PropertyValuesHolder holder) {
        this.holder = holder;
    }

    public void setEasing(EasingFunction easing) {
        holder.setEvaluator(easing);
    }
}
