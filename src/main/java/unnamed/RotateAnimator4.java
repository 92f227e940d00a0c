/*
 * Fills the animator set with four animators played together. The first passes through 90, -15 and
 * 15 and ends at 0, overshooting both ways before it settles. The second runs to 1 from a start
 * picked by the reversed flag. The last two keep the configured pivot values unchanged.
 */
package unnamed;

import android.view.View;

public class RotateAnimator4 extends BaseAnimation {
    @Override
    public void prepare(View view) {
        float pivotX = this.pivotX, pivotY = this.pivotY;
        // The flag is inverted locally. With reversed false, the second animator starts at 1 and
        // doesn't change. With reversed true, it starts at 0.
        boolean reversed = !this.reversed;

        getAnimatorSet().playTogether(
                AnimatorFactory.ofFloat(
                        view,
                        StringDecoder.decryptBytesTheta(new byte[]{}, 1035917538, -1581483543, -1428311870, 1199861207),
                        90, -15, 15, 0
                ),
                AnimatorFactory.ofFloat(
                        view,
                        StringDecoder.decryptBytesBeta(581911558, new byte[]{}, 1639438961),
                        reversed ? 1 : 0, 1
                ),
                AnimatorFactory.ofFloat(
                        view,
                        StringDecoder.decryptBytesDelta(new byte[]{}, 1821090219, -687358365, -327311928),
                        pivotX, pivotX
                ),
                AnimatorFactory.ofFloat(
                        view,
                        StringDecoder.decryptBytesIota(1967704374, new byte[]{}, -570085174, 728911522, 184599900),
                        pivotY, pivotY
                )
        );
    }
}
