package unnamed;

/**
 * Base of the animators; listeners get the animator that calls them.
 */
public abstract class Animator2 {

    public interface AnimationCallbacks {
        void onAnimationStart(Animator2 animation);

        void onAnimationEnd(Animator2 animation);

        void onAnimationCancel(Animator2 animation);

        void onAnimationRepeat(Animator2 animation);
    }
}
