/*
 * Adapts a View's ViewPropertyAnimator to the PropertyAnimatorBase interface. The animator is held
 * only through a weak reference, and every method first fetches it: when it has been collected,
 * setters do nothing and still return this, and the two getters return -1. Setters return the
 * wrapper so calls chain, and each one forwards to the matching ViewPropertyAnimator call, queuing
 * a property change that plays when start() is called or on the next frame.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;

public class ViewAnimatorWrapper extends PropertyAnimatorBase {
    /**
     * Marker for "no value", equal to what getStartDelay and getDuration return once the animator
     * is gone.
     */
    public static final long NO_VALUE = -1;
    /**
     * Weak, so this wrapper does not by itself keep the animator reachable.
     */
    public final WeakReference<ViewPropertyAnimator> animatorRef;

    ViewAnimatorWrapper(View target) {
        // View.animate() hands back the view's own animator, so any other code calling animate()
        // on target shares its duration, delay, interpolator and listener with this wrapper.
        this.animatorRef = new WeakReference<>(target.animate());
    }

    @Override
    public void start() {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            // Starts the queued animations now instead of waiting for the next frame.
            animator.start();
        }
    }

    @Override
    public long getStartDelay() {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            // Milliseconds; -1 below means the animator was collected.
            return animator.getStartDelay();
        }
        return -1;
    }

    @Override
    public void cancel() {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public long getDuration() {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            return animator.getDuration();
        }
        return -1;
    }

    @Override
    public PropertyAnimatorBase setDuration(long duration) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            // Applies to animations started after this call.
            animator.setDuration(duration);
        }
        return this;
    }

    @Override
    public PropertyAnimatorBase setStartDelay(long delay) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            animator.setStartDelay(delay);
        }
        return this;
    }

    @Override
    public PropertyAnimatorBase setInterpolator(Interpolator value) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            // Shapes the progress of later animations, e.g. easing in and out instead of constant
            // speed.
            animator.setInterpolator(value);
        }
        return this;
    }

    @Override
    public PropertyAnimatorBase setListener(Animator2.AnimationCallbacks callbacks) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            // Null removes whatever listener was set, including one set through another animate()
            // caller.
            if (callbacks == null) {
                animator.setListener(null);
            } else {
                final Animator2.AnimationCallbacks animationCallbacks = callbacks;
                // Bridges the Android listener to Animator2 callbacks; the Animator argument is
                // dropped and each callback receives null.
                animator.setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        animationCallbacks.onAnimationStart(null);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animationCallbacks.onAnimationEnd(null);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        animationCallbacks.onAnimationCancel(null);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        animationCallbacks.onAnimationRepeat(null);
                    }
                });
            }
        }
        return this;
    }

    @Override
    public PropertyAnimatorBase setX(float x) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            // Absolute screen-space x (left plus translationX); setXBy adds to the current value,
            // e.g. x 100 with setXBy(20) animates to 120.
            animator.x(x);
        }
        return this;
    }

    @Override
    public PropertyAnimatorBase setXBy(float xBy) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            animator.xBy(xBy);
        }
        return this;
    }

    @Override
    public PropertyAnimatorBase setY(float y) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            // Absolute y, top plus translationY; setYBy is the relative form.
            animator.y(y);
        }
        return this;
    }

    @Override
    public PropertyAnimatorBase setYBy(float yBy) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            animator.yBy(yBy);
        }
        return this;
    }

    @Override
    public PropertyAnimatorBase setRotation(float value) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            // Degrees around the axis facing the viewer; the By form adds, e.g. 30 then
            // setRotationBy(15) ends at 45.
            animator.rotation(value);
        }
        return this;
    }

    @Override
    public PropertyAnimatorBase setRotationBy(float value) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            animator.rotationBy(value);
        }
        return this;
    }

    @Override
    public PropertyAnimatorBase setRotationX(float value) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            // Tilts around the horizontal axis; setRotationY tilts around the vertical axis.
            animator.rotationX(value);
        }
        return this;
    }

    @Override
    public PropertyAnimatorBase setRotationXBy(float value) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            animator.rotationXBy(value);
        }
        return this;
    }

    @Override
    public PropertyAnimatorBase setRotationY(float value) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            animator.rotationY(value);
        }
        return this;
    }

    @Override
    public PropertyAnimatorBase setRotationYBy(float value) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            animator.rotationYBy(value);
        }
        return this;
    }

    @Override
    public PropertyAnimatorBase setTranslationX(float value) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            // Offset from the view's layout position, so 0 puts it back where layout placed it.
            animator.translationX(value);
        }
        return this;
    }

    @Override
    public PropertyAnimatorBase setTranslationXBy(float value) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            animator.translationXBy(value);
        }
        return this;
    }

    @Override
    public PropertyAnimatorBase setTranslationY(float value) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            animator.translationY(value);
        }
        return this;
    }

    @Override
    public PropertyAnimatorBase setTranslationYBy(float value) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            animator.translationYBy(value);
        }
        return this;
    }

    @Override
    public PropertyAnimatorBase setScaleX(float value) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            // Scale factor where 1 is natural size, e.g. 0.5 halves the width around the pivot.
            animator.scaleX(value);
        }
        return this;
    }

    @Override
    public PropertyAnimatorBase setScaleXBy(float value) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            animator.scaleXBy(value);
        }
        return this;
    }

    @Override
    public PropertyAnimatorBase setScaleY(float value) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            // Same as setScaleX for height; the By forms add to the current factor.
            animator.scaleY(value);
        }
        return this;
    }

    @Override
    public PropertyAnimatorBase setScaleYBy(float value) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            animator.scaleYBy(value);
        }
        return this;
    }

    @Override
    public PropertyAnimatorBase setAlpha(float value) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            // Opacity from 0 (invisible) to 1 (opaque); alphaBy adds, e.g. 0.5 with
            // setAlphaBy(0.25) ends at 0.75.
            animator.alpha(value);
        }
        return this;
    }

    @Override
    public PropertyAnimatorBase setAlphaBy(float value) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            animator.alphaBy(value);
        }
        return this;
    }
}
