/*
 * Plays four float animators on the view together, each through three keyframes, with property
 * names from StringDecoder. The first goes 1, 1, 1, or 0, 1, 1 when reversed; the next two rise
 * from 0.1 through 0.475 to 1; the last moves from a startDelay-derived distance to -60 and then
 * settles at 0.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class SlideFadeAnimation extends BaseViewAnimator {
    @Override public void prepare(View view) {
        ViewGroup v = (ViewGroup)view.getParent();
        int distance;

        // The inherited startDelay, truncated to an int, serves as the starting offset for the
        // last animator.
        distance = (int)startDelay;

        getAnimatorSet().playTogether(
                AnimatorFactory.ofFloat(view, StringDecoder.decryptBytesAlpha(new byte[]{}, -1540801982, -991578415), !reversed ? 1 : 0, 1, 1),
                AnimatorFactory.ofFloat(view, StringDecoder.decryptBytesEta(-521676681, -85833839, 628386442, new byte[]{}), 0.1f, 0.475f, 1),
                AnimatorFactory.ofFloat(view, StringDecoder.decryptBytesTheta(new byte[]{}, 730651420, -1307263434, -1535649793, -1528323077), 0.1f, 0.475f, 1),
                AnimatorFactory.ofFloat(view, StringDecoder.decryptBytesIota(984500343, new byte[]{}, 1454834950, -1846503213, -2088377775), distance, -60f, 0)
        );
    }
}
