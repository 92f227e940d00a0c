/*
 * Plays four animators together on the target. One property runs from 1 to 1, or from 1 to 0 when
 * reversed. Another runs from 0 to minus the truncated start delay, so startDelay 300 gives 0 →
 * −300, and two hold the configured scale and rotation.
 */
package unnamed;

import android.view.View;

public class RotateAnimator3 extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        float scale = this.scale;
        float rotation = this.rotation;
        int offset = (int) startDelay;

        getAnimatorSet().playTogether(
                AnimatorFactory.ofProperty(target,StringDecoder.decryptBytesLambda(116396074, -1148443728, -2133734957, new byte[0], -1667685256), 1, (!reversed) ? 1 : 0),
                AnimatorFactory.ofProperty(target,StringDecoder.decryptBytesIota(1896488150, new byte[0], -2039363278,-140886930, -1147551112), 0, -offset),
                AnimatorFactory.ofProperty(target,StringDecoder.decryptBytesSigma(-750395829, new byte[0], 381872121), scale, scale),
                AnimatorFactory.ofProperty(target,StringDecoder.decryptBytesZeta(2066380912, -184413921, new byte[0], 1455803488), rotation, rotation)
        );

    }
}
