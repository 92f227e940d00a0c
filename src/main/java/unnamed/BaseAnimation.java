package unnamed;

/**
 * View animator whose pivot values are also named pivotX/pivotY, and which takes
 * Animator2 listeners.
 */
public abstract class BaseAnimation extends BaseViewAnimator {
    public float pivotX;
    public float pivotY;

    @Override
    public BaseViewAnimator setScale(float scale) {
        pivotX = scale;
        return super.setScale(scale);
    }

    @Override
    public BaseViewAnimator setRotation(float rotation) {
        pivotY = rotation;
        return super.setRotation(rotation);
    }

    public BaseAnimation addListener(Animator2.AnimationCallbacks listener) {
        getAnimatorSet().addListener(listener);
        return this;
    }
}
