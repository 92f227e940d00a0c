package unnamed;

import android.animation.TypeEvaluator;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Easing curve over a duration: calculate(time, start, change, duration) gives the value at time.
 */
public abstract class EasingFunction implements TypeEvaluator<Number> {
    public float duration;
    public final ArrayList<Option> options = new ArrayList<>();

    public interface Option {
        void on(float time, float value, float start, float change, float duration);
    }

    public EasingFunction(float duration) {
        this.duration = duration;
    }

    public void applyOptions(Option... options) {
        this.options.addAll(Arrays.asList(options));
    }

    @Override
    public final Float evaluate(float fraction, Number startValue, Number endValue) {
        float time = duration * fraction;
        float start = startValue.floatValue();
        float change = endValue.floatValue() - start;
        float value = calculate(time, start, change, duration);
        for (Option option : options) {
            option.on(time, value, start, change, duration);
        }
        return value;
    }

    public abstract Float calculate(float time, float start, float change, float duration);
}
