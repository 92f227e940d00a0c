/*
 * Maps an animation fraction to a float by interpolating between neighbouring float keyframes kept
 * in the KeyframeSet base. calculateValue returns an unboxed float, and getValue boxes it for
 * generic callers. A set of exactly two keyframes takes a fast path: it reads both values once
 * into public fields and reuses them on later calls. Larger sets search the keyframe list on every
 * call. Fractions at or below 0, or at or above 1, extrapolate along the first or last interval,
 * and a set evaluator replaces the linear blend in every path.
 */
package unnamed;

import android.view.animation.Interpolator;

import java.util.ArrayList;

import unnamed.Keyframe.FloatKeyframe;

/**
 * Keyframe set for float values; calculateValue returns the value as an unboxed float.
 */
public class FloatKeyframeSet extends KeyframeSet {
    /**
     * Cache for the two-keyframe path, filled on the first calculateValue call while firstTime is
     * true; that path does not see later changes to the keyframes' values.
     */
    public float firstValue;
    public float lastValue;
    public float deltaValue;
    public boolean firstTime = true;

    public FloatKeyframeSet(FloatKeyframe... keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(float fraction) {
        return calculateValue(fraction);
    }

    @Override
    public FloatKeyframeSet clone() {
        // The copy is built from a clone of each keyframe rather than the same instances, and as a
        // new set it starts with firstTime true and fills its own cache.
        ArrayList<Keyframe> keyframes = mKeyframes;
        int numKeyframes = mKeyframes.size();
        FloatKeyframe[] newKeyframes = new FloatKeyframe[numKeyframes];
        for (int i = 0; i < numKeyframes; ++i) {
            newKeyframes[i] = (FloatKeyframe) keyframes.get(i).clone();
        }
        FloatKeyframeSet newSet = new FloatKeyframeSet(newKeyframes);
        return newSet;
    }

    public float calculateValue(float fraction) {
        // Two keyframes: interpolate directly between the cached first and last values
        if (mNumKeyframes == 2) {
            if (firstTime) {
                firstTime = false;
                firstValue = ((FloatKeyframe) mKeyframes.get(0)).getFloatValue();
                lastValue = ((FloatKeyframe) mKeyframes.get(1)).getFloatValue();
                deltaValue = lastValue - firstValue;
            }
            // This path applies the set-wide interpolator, not a per-keyframe one; with first 10,
            // last 30 and an interpolated fraction of 0.25, the linear result is 10 + 0.25 * 20 =
            // 15.
            if (mInterpolator != null) {
                fraction = mInterpolator.getInterpolation(fraction);
            }
            if (mEvaluator == null) {
                return firstValue + fraction * deltaValue;
            } else {
                return ((Number)mEvaluator.evaluate(fraction, firstValue, lastValue)).floatValue();
            }
        }
        // Below the start, the first interval is stretched past its left end: keyframes at 0 and
        // 0.5 valued 0 and 100, with a fraction of -0.1 and no interpolator, give an interval
        // fraction of -0.2 and a result of -20.
        if (fraction <= 0f) {
            final FloatKeyframe prevKeyframe = (FloatKeyframe) mKeyframes.get(0);
            final FloatKeyframe nextKeyframe = (FloatKeyframe) mKeyframes.get(1);
            float prevValue = prevKeyframe.getFloatValue();
            float nextValue = nextKeyframe.getFloatValue();
            float prevFraction = prevKeyframe.getFraction();
            float nextFraction = nextKeyframe.getFraction();
            final Interpolator interpolator = nextKeyframe.getInterpolator();
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            float intervalFraction = (fraction - prevFraction) / (nextFraction - prevFraction);
            return (mEvaluator == null) ?
                    prevValue + intervalFraction * (nextValue - prevValue) :
                    ((Number)mEvaluator.evaluate(intervalFraction, prevValue, nextValue)).floatValue();
        } else if (fraction >= 1f) {
            // At or past the end, the last two keyframes define the interval: keyframes at 0.5 and
            // 1 valued 100 and 50 at fraction 1.2 give 1.4, and 100 + 1.4 * -50 = 30.
            final FloatKeyframe prevKeyframe = (FloatKeyframe) mKeyframes.get(mNumKeyframes - 2);
            final FloatKeyframe nextKeyframe = (FloatKeyframe) mKeyframes.get(mNumKeyframes - 1);
            float prevValue = prevKeyframe.getFloatValue();
            float nextValue = nextKeyframe.getFloatValue();
            float prevFraction = prevKeyframe.getFraction();
            float nextFraction = nextKeyframe.getFraction();
            final Interpolator interpolator = nextKeyframe.getInterpolator();
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            float intervalFraction = (fraction - prevFraction) / (nextFraction - prevFraction);
            return (mEvaluator == null) ?
                    prevValue + intervalFraction * (nextValue - prevValue) :
                    ((Number)mEvaluator.evaluate(intervalFraction, prevValue, nextValue)).floatValue();
        }
        // Walks forward to the first keyframe whose fraction is greater than the input; the
        // keyframe before it is the left end of the interval that holds the input.
        FloatKeyframe prevKeyframe = (FloatKeyframe) mKeyframes.get(0);
        for (int i = 1; i < mNumKeyframes; ++i) {
            FloatKeyframe nextKeyframe = (FloatKeyframe) mKeyframes.get(i);
            if (fraction < nextKeyframe.getFraction()) {
                // The next keyframe's interpolator is applied to the whole fraction before it is
                // rebased onto the interval; without one, keyframes at 0, 0.5 and 1 valued 0, 100
                // and 50 at fraction 0.75 rebase to 0.5 and give 100 + 0.5 * -50 = 75.
                final Interpolator interpolator = nextKeyframe.getInterpolator();
                final float intervalFraction = (interpolator == null) ?
                        fraction : interpolator.getInterpolation(fraction);
                final float prevFraction = prevKeyframe.getFraction();
                float intervalFractionRebased = (intervalFraction - prevFraction) /
                        (nextKeyframe.getFraction() - prevFraction);
                float prevValue = prevKeyframe.getFloatValue();
                float nextValue = nextKeyframe.getFloatValue();
                return (mEvaluator == null) ?
                        prevValue + intervalFractionRebased * (nextValue - prevValue) :
                        ((Number)mEvaluator.evaluate(intervalFractionRebased, prevValue,
                                nextValue)).floatValue();
            }
            prevKeyframe = nextKeyframe;
        }
        // No later keyframe found: use the last keyframe's value
        return ((Number) mKeyframes.get(mNumKeyframes - 1).getValue()).floatValue();
    }
}
