/*
 * Base for view animations that share one AnimatorSet2 built in the constructor. Callers set
 * fields through the chainable setters, then call setTarget, which resets the view and lets the
 * subclass's prepare add its animators to the set using the field values at that moment. start or
 * animate then copies the stored duration into the set and runs it. Listener, interpolator, cancel
 * and state calls pass straight through to the set.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

public abstract class BaseViewAnimator {

    public static final float DEFAULT_TRANSLATION = 0;
    public static final float DEFAULT_ROTATION = 0;
    /**
     * Scale and rotation start at 0 and are read only inside prepare, so setScale and setRotation
     * must come before setTarget to take effect.
     */
    public float scale = DEFAULT_TRANSLATION;
    public float rotation = DEFAULT_ROTATION;
    public static final int DEFAULT_DURATION_MS = 1000;
    public static final long DEFAULT_DURATION = 1000;
    public long duration = DEFAULT_DURATION;
    /**
     * startDelay starts at 1000 and is never handed to the set; both subclasses read it in prepare
     * as an animated value, not as a delay.
     */
    public long startDelay = DEFAULT_DURATION_MS;
    public boolean reversed = DEFAULT_REVERSED;
    public static final boolean DEFAULT_REVERSED = false;
    public AnimatorSet2 animatorSet;

    protected abstract void prepare(View target);
 
    /**
     * Restores the default transform and centres the pivot on the measured size; before the view
     * has been measured both sizes are 0, so the pivots become 0.
     */
    public void reset(View target) {
        ViewProperties.setAlpha(target, 1);
        ViewProperties.setScaleX(target, 1);
        ViewProperties.setScaleY(target, 1);
        ViewProperties.setTranslationX(target, 0);
        ViewProperties.setTranslationY(target, 0);
        ViewProperties.setRotation(target, 0);
        ViewProperties.setRotationX(target, 0);
        ViewProperties.setRotationY(target, 0);
        ViewProperties.setPivotX(target, target.getMeasuredWidth() / 2.0f);
        ViewProperties.setPivotY(target, target.getMeasuredHeight() / 2.0f);
    }

    public BaseViewAnimator() {
        animatorSet = new AnimatorSet2();
    }

    public void animate(){
        start();
    }

    public void start() {
        // Duration reaches the set only here, so a setDuration call after start waits for the next
        // start.
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    public BaseViewAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public BaseViewAnimator setStartDelay(int startDelay) {
        this.startDelay = startDelay;
        return this;
    }

    public BaseViewAnimator setReversed(boolean reversed) {
        this.reversed = reversed;
        return this;
    }

    public BaseViewAnimator setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public BaseViewAnimator setRotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    /**
     * Unlike setStartDelay, this delays the set itself and takes effect without another setTarget.
     */
    public BaseViewAnimator setAnimatorDelay(long duration) {
        getAnimatorSet().setStartDelay(duration);
        return this;
    }

    public long getTotalDuration() {
        return animatorSet.getTotalDuration();
    }

    public BaseViewAnimator addListener(AnimatorKeyframes.AnimationCallbacks animationListener) {
        animatorSet.addListener(animationListener);
        return this;
    }

    public void cancel(){
        animatorSet.cancel();
    }

    public boolean isRunning() {
        return animatorSet.isRunning();
    }

    public boolean isStarted() {
        return animatorSet.isStarted();
    }

    public void removeListener(AnimatorKeyframes.AnimationCallbacks animationListener) {
        animatorSet.removeListener(animationListener);
    }

    public void end() {
        animatorSet.end();
    }

    public BaseViewAnimator setInterpolator(Interpolator interpolator) {
        animatorSet.setInterpolator(interpolator);
        return this;
    }

    public long getDuration() {
        return duration;
    }

    public AnimatorSet2 getAnimatorSet() {
        return animatorSet;
    }

    public int getDelay() {
        return (int) startDelay;
    }

    public BaseViewAnimator setTarget(View target) {
        // reset runs first so prepare builds its animators from the default transform rather than
        // from a previous animation's leftovers.
        reset(target);
        prepare(target);
        return this;
    }
}
