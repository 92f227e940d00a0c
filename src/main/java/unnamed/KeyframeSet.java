package unnamed;

import android.animation.TypeEvaluator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The keyframes of one animated value, in fraction order.
 */
public abstract class KeyframeSet {
    public final ArrayList<Keyframe> mKeyframes;
    public final int mNumKeyframes;
    public Interpolator mInterpolator;
    public TypeEvaluator mEvaluator;

    public KeyframeSet(Keyframe... keyframes) {
        mKeyframes = new ArrayList<>(Arrays.asList(keyframes));
        mNumKeyframes = keyframes.length;
        mInterpolator = mKeyframes.get(mNumKeyframes - 1).getInterpolator();
    }

    public abstract Object getValue(float fraction);

    @Override
    public abstract KeyframeSet clone();
}
