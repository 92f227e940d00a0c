package unnamed;

import android.view.animation.Interpolator;

/**
 * A value at a fraction of an animation; the interpolator shapes the interval up to it.
 */
public abstract class Keyframe implements Cloneable {
    public float fraction;
    public Interpolator interpolator;

    public float getFraction() {
        return fraction;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public abstract Object getValue();

    @Override
    public abstract Keyframe clone();

    public static class FloatKeyframe extends Keyframe {
        public float value;

        public FloatKeyframe(float fraction, float value) {
            this.fraction = fraction;
            this.value = value;
        }

        public float getFloatValue() {
            return value;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public FloatKeyframe clone() {
            FloatKeyframe keyframe = new FloatKeyframe(fraction, value);
            keyframe.interpolator = interpolator;
            return keyframe;
        }
    }
}
