/*
 * Plays four float animators on a target view at once, each on a property named by a decoded
 * string.
 */
package unnamed;

import android.view.View;

public class CombinedViewAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        // Width and height less right and bottom padding; the last two animators start and end at
        // these values, pinning those properties.
        float w = target.getWidth() - target.getPaddingRight();
        float h = target.getHeight() - target.getPaddingBottom();
        // The second animator runs from 0 to 1 when reversed is set, and otherwise holds at 1.
        getAnimatorSet().playTogether(
                AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesGamma(1048660432, 1190608389, 1733219228, new byte[] {}), -90, 0),
                AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesKappa(-1026056680, 1524326656, new byte[] {}, -1289412312, 657896462), reversed ? 0 : 1, 1),
                AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesDelta(new byte[] {}, 1073910150, -626296594, 748809886), w, w),
                AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesZeta(1730699474, 1073402726, new byte[] {}, 1918865542), h, h)
        );
    }
}
