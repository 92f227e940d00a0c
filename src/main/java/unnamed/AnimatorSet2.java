package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays a group of property animators together.
 */
public class AnimatorSet2 extends AnimatorKeyframes {
    public final AnimatorSet set = new AnimatorSet();
    public final Map<AnimatorKeyframes.AnimationCallbacks, AnimatorListenerAdapter> listeners = new HashMap<>();

    public void playTogether(Animatable... items) {
        Animator[] animators = new Animator[items.length];
        for (int i = 0; i < items.length; i++) {
            animators[i] = items[i].animator;
        }
        set.playTogether(animators);
    }

    public AnimatorSet2 setDuration(long duration) {
        set.setDuration(duration);
        return this;
    }

    public void setStartDelay(long startDelay) {
        set.setStartDelay(startDelay);
    }

    public long getTotalDuration() {
        return set.getStartDelay() + set.getDuration();
    }

    public void setInterpolator(Interpolator interpolator) {
        set.setInterpolator(interpolator);
    }

    public void setRepeatCount(int repeatCount) {
        for (Animator animator : set.getChildAnimations()) {
            ((ValueAnimator) animator).setRepeatCount(repeatCount);
        }
    }

    public void addListener(final AnimatorKeyframes.AnimationCallbacks callbacks) {
        AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                callbacks.onStart(AnimatorSet2.this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                callbacks.onStop(AnimatorSet2.this);
            }

            @Override
            public void onAnimationPause(Animator animation) {
                callbacks.onPause(AnimatorSet2.this);
            }

            @Override
            public void onAnimationResume(Animator animation) {
                callbacks.onResume(AnimatorSet2.this);
            }
        };
        listeners.put(callbacks, listener);
        set.addListener(listener);
        set.addPauseListener(listener);
    }

    public void addListener(final Animator2.AnimationCallbacks callbacks) {
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                callbacks.onAnimationStart(AnimatorSet2.this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                callbacks.onAnimationEnd(AnimatorSet2.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                callbacks.onAnimationCancel(AnimatorSet2.this);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                callbacks.onAnimationRepeat(AnimatorSet2.this);
            }
        });
    }

    public void removeListener(AnimatorKeyframes.AnimationCallbacks callbacks) {
        AnimatorListenerAdapter listener = listeners.remove(callbacks);
        if (listener != null) {
            set.removeListener(listener);
            set.removePauseListener(listener);
        }
    }

    public void start() {
        set.start();
    }

    public void cancel() {
        set.cancel();
    }

    public void end() {
        set.end();
    }

    public boolean isRunning() {
        return set.isRunning();
    }

    public boolean isStarted() {
        return set.isStarted();
    }
}
