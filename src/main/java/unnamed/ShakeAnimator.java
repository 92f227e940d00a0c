/*
 * Plays five float animations on one view together, each on a property named by a decoded string.
 */
package unnamed;

import android.view.View;

public class ShakeAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        float scale = this.scale;
        float rotation = this.rotation ;
        // The third animation starts at 1 and holds still unless reversed is set, in which case it
        // rises from 0 to 1.
        int reduce = !reversed ? 1 : 0 ;
        // Keyframes below are in hundredths of the view width. A 200-pixel-wide view gives tx 2,
        // so the first animation swings to -50, 40, -30, 20, -10 and back to 0.
        float tx = (float) (target.getWidth() / 100.0);

        getAnimatorSet().playTogether(
                AnimatorFactory.ofFloat(target,
                        StringDecoder.decryptBytesMu(358554588, -1296036576, -1793041690, 45554217, new byte[]{}),
                        0*tx, -25*tx, 20*tx, -15*tx, 10*tx, -5*tx, 0*tx, 0),
                AnimatorFactory.ofFloat(target,
                        StringDecoder.decryptBytesKappa(58652387, 1422841591, new byte[]{}, 1339519367, 2141540496),
                        0, -5, 3, -3, 2, -1, 0),
                AnimatorFactory.ofFloat(target,
                        StringDecoder.decryptBytesEpsilon(-1599779641, new byte[]{}, -611980532, 1585057249), reduce, 1),
                AnimatorFactory.ofFloat(target,
                        StringDecoder.decryptBytesKappa(-950605570, 1487507724, new byte[]{}, -273094222, 1968184862), scale, scale),
                AnimatorFactory.ofFloat(target,
                        StringDecoder.decryptBytesDelta(new byte[]{}, -1657882999, -341451507, -989213052), rotation, rotation));
    }

}
