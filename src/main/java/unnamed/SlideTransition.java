/*
 * Plays four animators together on the target. Two hold the horizontal centre of the content area
 * and its bottom edge, one runs from 1 or 0 up to 1, and one swings through 55, -30, 15 and -15
 * before settling at 0.
 */
package unnamed;

import android.view.View;

public class SlideTransition extends BaseViewAnimator {
    public SlideTransition() {
    }

    @Override
    public void prepare(View target) {
        int visi;
        if (!this.reversed) {
            visi = 1;
        } else {
            visi = 0;
        }

        // The halving is done in int arithmetic before the result becomes a float. For example,
        // width 101 with padding 10 on each side gives 81 / 2 = 40, plus 10, which is 50.
        float centerX = (target.getWidth() - target.getPaddingLeft() - target.getPaddingRight()) / 2 + target.getPaddingLeft();
        float bottomY = target.getHeight() - target.getPaddingBottom();
        this.getAnimatorSet().playTogether(
                AnimatorFactory.createAnimator(target, StringDecoder.decryptBytesTheta(new byte[]{}, -71917870, 1912164405, 852051220, -1434594645), centerX, centerX, centerX, centerX, centerX),
                AnimatorFactory.createAnimator(target, StringDecoder.decryptBytesSigma(865808167, new byte[]{}, 283513033), bottomY, bottomY, bottomY, bottomY, bottomY),
                AnimatorFactory.createAnimator(target, StringDecoder.decryptBytesSigma(865481579, new byte[]{}, 1349142231), (float) visi, 1.0F),
                AnimatorFactory.createAnimator(target, StringDecoder.decryptBytesEpsilon(-1449814745, new byte[]{}, -1248235076, 854978310), 55.0F, -30.0F, 15.0F, -15.0F, 0.0F));
    }
}
