/*
 * Fills the shared animator set with four animators played together on the view. One runs from 1
 * to 0 and one from 0 to -90. The last two keep values taken from the view's geometry unchanged.
 * Because it reads the current height, prepare gives meaningful values only after the view has
 * been laid out.
 */
package unnamed;

import android.view.View;

public class FlipAnimator2 extends BaseAnimation {
    @Override
    public void prepare(View view) {
        boolean reversed = this.reversed;
        // pivotX is the left padding and pivotY is the height minus the bottom padding. A
        // 200-pixel-high view with 10 pixels of bottom padding gives 190. Each of these starts and
        // ends at the same value.
        float pivotX = view.getPaddingLeft(), pivotY = view.getHeight() - view.getPaddingBottom();

        getAnimatorSet().playTogether(
                AnimatorFactory.ofFloat(
                        view,
                        StringDecoder.decryptBytesBeta(-2084909447, new byte[]{}, -134210964),
                        1, 0
                ),
                AnimatorFactory.ofFloat(
                        view,
                        StringDecoder.decryptBytesEpsilon(-732837511, new byte[]{}, 231445482, -468669997),
                        0, -90
                ),
                AnimatorFactory.ofFloat(
                        view,
                        StringDecoder.decryptBytesEpsilon(-1795739220, new byte[]{}, -267993801, 366069865),
                        pivotX, pivotX
                ),
                AnimatorFactory.ofFloat(
                        view,
                        StringDecoder.decryptBytesMu(1773024383, 1050558274, -1862899601, 1537370319, new byte[]{}),
                        pivotY, pivotY
                )
        );
    }
}
