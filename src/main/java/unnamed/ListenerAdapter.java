/*
 * Gives empty bodies for all four AnimatorKeyframes callbacks, so subclasses override only the
 * events they need.
 */
package unnamed;

public abstract class ListenerAdapter implements AnimatorKeyframes.AnimationCallbacks {
    @Override
    public void onStart(AnimatorKeyframes l) {
    }

    @Override
    public void onStop(AnimatorKeyframes l) {
    }

    @Override
    public void onPause(AnimatorKeyframes l) {
    }

    @Override
    public void onResume(AnimatorKeyframes l) {
    }
}
