/*
 * Prepares four animators played together: the first ends at 1 when reversed and 0 otherwise, two
 * run through 1, 0.475, 0.1, 0, and the last goes 0, 60, then minus startDelay, which is -1000 by
 * default.
 */
package unnamed;

import android.view.View;

public class ScaleRotateAnimator extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        int start = (int) startDelay;

        int direction = reversed ? 1 : 0;
        getAnimatorSet().playTogether(
                AnimatorFactory.create(target, StringDecoder.decryptBytesAlpha(new byte[]{}, -2021886409, -1295782663), 1, direction),
                AnimatorFactory.create(target, StringDecoder.decryptBytesTheta(new byte[]{}, -119330995, 2045502560, -55211662, 93356424), 1, 0.475f, 0.1f, 0f),
                AnimatorFactory.create(target, StringDecoder.decryptBytesEta(-1541802051, 1190873108, -1388238548, new byte[]{}), 1, 0.475f, 0.1f, 0f),
                AnimatorFactory.create(target, StringDecoder.decryptBytesEta(-22283273, 597627654, -2031873792, new byte[]{}), 0, 60, -start)
        );
    }

}
