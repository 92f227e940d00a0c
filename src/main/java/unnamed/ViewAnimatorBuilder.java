/*
 * Collects animation settings and listeners in a Builder, then applies them to a BaseAnimation and
 * starts it on a view. A Builder is made from a ready BaseAnimation or from an AnimatorProvider,
 * and its setters chain. playOn copies the settings into a ViewAnimatorBuilder, whose
 * buildAnimator configures and starts the animation and returns it wrapped in an AnimationHandle
 * for status checks and cancelling. The Builder and the built object share one listener list and
 * one BaseAnimation.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * 애니메이션을 설정하고 발동하기 위한 클래스
 */
public class ViewAnimatorBuilder {

    /**
     * These defaults are used both here and in Builder; any Builder method left uncalled keeps its
     * default.
     */
    public static final int DEFAULT_START_DELAY = 1000;
    public static final long DEFAULT_DURATION = 1000;
    public static final boolean DEFAULT_FILL_AFTER = false;
    public static final float DEFAULT_TRANSLATION_X = 0f;
    public static final float DEFAULT_TRANSLATION_Y = 0f;
    public static final long DEFAULT_START_OFFSET = 0;
    public BaseAnimation animator;
    public long duration = DEFAULT_DURATION;
    public int startDelay = DEFAULT_START_DELAY;
    public boolean fillAfter = DEFAULT_FILL_AFTER;
    public float translationX = DEFAULT_TRANSLATION_X;
    public float translationY = DEFAULT_TRANSLATION_Y;
    public long startOffset = DEFAULT_START_OFFSET;
    public int repeatCount;
    public Interpolator interpolator;
    public View target;

    public List<Animator2.AnimationCallbacks> listeners;

    /**
     * Copies each setting; the listener list is assigned, not copied, so it is the Builder's own
     * list.
     */
    private ViewAnimatorBuilder(Builder builder) {
        this.animator = builder.animator;
        this.duration = builder.duration;
        this.startDelay = builder.startDelay;
        this.fillAfter = builder.fillAfter;
        this.translationX = builder.translationX;
        this.translationY = builder.translationY;
        this.startOffset = builder.startOffset;
        this.repeatCount = builder.repeatCount;
        this.interpolator = builder.interpolator;
        this.listeners = builder.listeners;
        this.target = builder.target;
    }

    public static Builder ofProvider(AnimatorProvider provider) {
        return new Builder(provider);
    }

    public static Builder ofAnimator(BaseAnimation animator) {
        return new Builder(animator);
    }

    /**
     * Each builder field feeds the setter in the matching position of this chain: fillAfter goes
     * to setReversed, translationX to setScale, translationY to setRotation and startOffset to
     * setAnimatorDelay. The target, the repeat count on the animator set and the listeners are
     * applied next. animate is called last so every setting and listener is in place when it runs.
     */
    private BaseAnimation buildAnimator() {
        this.animator.setDuration(this.duration)
                     .setStartDelay(this.startDelay)
                     .setReversed(this.fillAfter)
                     .setScale(this.translationX)
                     .setRotation(this.translationY)
                     .setInterpolator(this.interpolator)
                     .setAnimatorDelay(this.startOffset);

        this.animator.setTarget(this.target);
        this.animator.getAnimatorSet().setRepeatCount(this.repeatCount);

        if (listeners.size() > 0) {
            for (Animator2.AnimationCallbacks listener : listeners) {
                // The BaseAnimation is held by the Builder, so calling playOn again on the same
                // Builder adds every collected listener to the same animation a second time.
                animator.addListener(listener);
            }
        }

        this.animator.animate();

        return this.animator;
    }

    public static final class AnimationHandle {

        public BaseAnimation animator;
        public View target;

        private AnimationHandle(BaseAnimation animator, View target) {
            this.target = target;
            this.animator = animator;
        }

        public boolean isRunning() {
            return this.animator.isRunning();
        }

        public boolean isStarted() {
            return this.animator.isStarted();
        }

        /**
         * cancel(true) also calls reset with the target given to playOn; cancel(false) only stops
         * the animation.
         */
        public void cancel(boolean reset) {
            this.animator.cancel();

            if (reset) {
                this.animator.reset(target);
            }
        }
    }

    /**
     * Single-method callback that onStartCallback and the similar Builder methods adapt to one
     * event each.
     */
    public interface AnimatorCallback {
        void onAnimationEvent(Animator2 animator);
    }

    public static final class Builder {

        public BaseAnimation animator;
        public long duration = DEFAULT_DURATION;
        public int startDelay = DEFAULT_START_DELAY;
        public boolean fillAfter = DEFAULT_FILL_AFTER;
        public float translationX = DEFAULT_TRANSLATION_X;
        public float translationY = DEFAULT_TRANSLATION_Y;
        public long startOffset = DEFAULT_START_OFFSET;
        /**
         * Stays at zero unless repeatCount is called.
         */
        public int repeatCount;
        /**
         * Stays null unless set, and null is passed to the animation as is.
         */
        public Interpolator interpolator;
        public List<Animator2.AnimationCallbacks> listeners = new ArrayList<>();
        public View target;

        private Builder(BaseAnimation animator) {
            this.animator = animator;
        }

        private Builder(AnimatorProvider provider) {
            // The provider is asked for its animation once, here, not in playOn.
            this.animator = provider.provideAnimator();
        }

        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder startDelay(long startDelay) {
            // The long is narrowed to int, so values beyond the int range wrap; 3000000000 becomes
            // -1294967296.
            this.startDelay = (int) startDelay;
            return this;
        }

        public Builder reversed(boolean fillAfter) {
            this.fillAfter = fillAfter;
            return this;
        }

        public Builder pivotX(float translationX) {
            this.translationX = translationX;
            return this;
        }

        public Builder pivotY(float translationY) {
            this.translationY = translationY;
            return this;
        }

        public Builder repeatCount(int repeatCount) {
            this.repeatCount = repeatCount;
            return this;
        }

        public Builder setStartOffset(long startOffset) {
            this.startOffset = startOffset;
            return this;
        }

        public Builder setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder addListener(Animator2.AnimationCallbacks listener) {
            this.listeners.add(listener);
            return this;
        }

        public Builder onStartCallback(final AnimatorCallback listener) {
            // Each of these four methods wraps the callback in an EmptyAnimatorListener that
            // overrides one event, and appends it to the list in call order.
            this.listeners.add(new EmptyAnimatorListener() {
                @Override
                public void onAnimationStart(Animator2 animation) {
                    listener.onAnimationEvent(animation);
                }
            });
            return this;
        }

        public Builder onEndCallback(final AnimatorCallback listener) {
            this.listeners.add(new EmptyAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator2 animation) {
                    listener.onAnimationEvent(animation);
                }
            });
            return this;
        }

        public Builder onCancelCallback(final AnimatorCallback listener) {
            this.listeners.add(new EmptyAnimatorListener() {
                @Override
                public void onAnimationCancel(Animator2 animation) {
                    listener.onAnimationEvent(animation);
                }
            });
            return this;
        }

        public Builder onRepeatCallback(final AnimatorCallback listener) {
            this.listeners.add(new EmptyAnimatorListener() {
                @Override
                public void onAnimationRepeat(Animator2 animation) {
                    listener.onAnimationEvent(animation);
                }
            });
            return this;
        }

        /**
         * Records the target, builds and starts the animation, and returns a handle holding that
         * animation and view.
         */
        public ViewAnimatorBuilder.AnimationHandle playOn(View target) {
            this.target = target;
            return new ViewAnimatorBuilder.AnimationHandle(new ViewAnimatorBuilder(this).buildAnimator(), this.target);
        }

    }

    /**
     * Implements every event as a no-op so the Builder's wrappers override only the one they need.
     */
    static class EmptyAnimatorListener implements Animator2.AnimationCallbacks {

        @Override
        public void onAnimationStart(Animator2 animation) {

        }

        @Override
        public void onAnimationEnd(Animator2 animation) {

        }

        @Override
        public void onAnimationCancel(Animator2 animation) {

        }

        @Override
        public void onAnimationRepeat(Animator2 animation) {

        }
    }
}
