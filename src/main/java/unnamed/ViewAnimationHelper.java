/*
 * Starts a builder-made animation on a view with the pivot at the view's centre; for example, a
 * 200×100 view gets pivot (100, 50). If width or height is still 0, the start waits for the next
 * global layout pass. The second method differs only in also setting a repeat count.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public class ViewAnimationHelper {
    public static void animateWhenLaidOut(final View view, final ViewTarget target, final long duration, final long startDelay, final boolean reversed) {
        if (view.getWidth() != 0 && view.getHeight() != 0) {
            final float pivotX = view.getWidth() / 2.0f;
            final float pivotY = view.getHeight() / 2.0f;
            ViewAnimatorBuilder.ofProvider(target)
                    .duration(duration)
                    .startDelay(startDelay)
                    .reversed(reversed)
                    .pivotX(pivotX)
                    .pivotY(pivotY)
                    .playOn(view);
        } else {
            // size is not known yet, wait for the layout pass
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so that later layout passes do not start the animation again;
                    // the sizes read next are used even if they are still 0.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    final float pivotX = view.getWidth() / 2.0f;
                    final float pivotY = view.getHeight() / 2.0f;
                    ViewAnimatorBuilder.ofProvider(target)
                            .duration(duration)
                            .startDelay(startDelay)
                            .reversed(reversed)
                            .pivotX(pivotX)
                            .pivotY(pivotY)
                            .playOn(view);
                }
            });
        }
    }

    /**
     * Same flow as animateWhenLaidOut, with repeats passed on to repeatCount in both branches.
     */
    public static void animateWhenLaidOutWithRepeat(final View view, final ViewTarget target, final long duration, final long startDelay, final boolean reversed, final int repeats) {
        if (view.getWidth() != 0 && view.getHeight() != 0) {
            final float pivotX = view.getWidth() / 2.0f;
            final float pivotY = view.getHeight() / 2.0f;
            ViewAnimatorBuilder.ofProvider(target)
                    .duration(duration)
                    .startDelay(startDelay)
                    .reversed(reversed)
                    .repeatCount(repeats)
                    .pivotX(pivotX)
                    .pivotY(pivotY)
                    .playOn(view);
        } else {
            // size is not known yet, wait for the layout pass
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // One-shot like the listener above: it unregisters itself, then plays with
                    // whatever size the layout produced.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    final float pivotX = view.getWidth() / 2.0f;
                    final float pivotY = view.getHeight() / 2.0f;
                    ViewAnimatorBuilder.ofProvider(target)
                            .duration(duration)
                            .startDelay(startDelay)
                            .reversed(reversed)
                            .repeatCount(repeats)
                            .pivotX(pivotX)
                            .pivotY(pivotY)
                            .playOn(view);
                }
            });
        }
    }
}
