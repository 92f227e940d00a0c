package unnamed;

import android.view.animation.Interpolator;

/**
 * Animates a view's properties through chained calls.
 */
public abstract class PropertyAnimatorBase {
    public abstract void start();

    public abstract long getStartDelay();

    public abstract void cancel();

    public abstract long getDuration();

    public abstract PropertyAnimatorBase setDuration(long duration);

    public abstract PropertyAnimatorBase setStartDelay(long delay);

    public abstract PropertyAnimatorBase setInterpolator(Interpolator value);

    public abstract PropertyAnimatorBase setListener(Animator2.AnimationCallbacks callbacks);

    public abstract PropertyAnimatorBase setX(float x);

    public abstract PropertyAnimatorBase setXBy(float xBy);

    public abstract PropertyAnimatorBase setY(float y);

    public abstract PropertyAnimatorBase setYBy(float yBy);

    public abstract PropertyAnimatorBase setRotation(float rotation);

    public abstract PropertyAnimatorBase setRotationBy(float rotationBy);

    public abstract PropertyAnimatorBase setRotationX(float rotationX);

    public abstract PropertyAnimatorBase setRotationXBy(float rotationXBy);

    public abstract PropertyAnimatorBase setRotationY(float rotationY);

    public abstract PropertyAnimatorBase setRotationYBy(float rotationYBy);

    public abstract PropertyAnimatorBase setTranslationX(float translationX);

    public abstract PropertyAnimatorBase setTranslationXBy(float translationXBy);

    public abstract PropertyAnimatorBase setTranslationY(float translationY);

    public abstract PropertyAnimatorBase setTranslationYBy(float translationYBy);

    public abstract PropertyAnimatorBase setScaleX(float scaleX);

    public abstract PropertyAnimatorBase setScaleXBy(float scaleXBy);

    public abstract PropertyAnimatorBase setScaleY(float scaleY);

    public abstract PropertyAnimatorBase setScaleYBy(float scaleYBy);

    public abstract PropertyAnimatorBase setAlpha(float alpha);

    public abstract PropertyAnimatorBase setAlphaBy(float alphaBy);
}
