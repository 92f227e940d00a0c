package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Makes an animator of one float property of a view through the given values.
 */
public class AnimatorFactory {

    public static Animatable ofFloat(View target, String propertyName, float... values) {
        return new Animatable(ObjectAnimator.ofFloat(target, propertyName, values));
    }

    public static Animatable create(View target, String propertyName, float... values) {
        return ofFloat(target, propertyName, values);
    }

    public static Animatable createAnimator(View target, String propertyName, float... values) {
        return ofFloat(target, propertyName, values);
    }

    public static Animatable createValues(View target, String propertyName, float... values) {
        return ofFloat(target, propertyName, values);
    }

    public static Animatable ofProperty(View target, String propertyName, float... values) {
        return ofFloat(target, propertyName, values);
    }

    public static Animatable propertyValues(View target, String propertyName, float... values) {
        return ofFloat(target, propertyName, values);
    }
}
