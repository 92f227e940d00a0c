package unnamed;

/**
 * Animator whose listeners hear start, stop (end or cancel), pause and resume.
 */
public abstract class AnimatorKeyframes extends Animator2 {

    public interface AnimationCallbacks {
        void onStart(AnimatorKeyframes animation);

        void onStop(AnimatorKeyframes animation);

        void onPause(AnimatorKeyframes animation);

        void onResume(AnimatorKeyframes animation);
    }
}
