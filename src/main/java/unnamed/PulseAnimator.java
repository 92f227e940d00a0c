/*
 * Plays five property animators together on the target. Two run opposing keyframes, 1 → 1.25 →
 * 0.75 → 1.15 → 1 and 1 → 0.75 → 1.25 → 0.85 → 1. A third goes from flag to 1, and the last two
 * hold the configured scale and rotation constant.
 */
package unnamed;

import android.view.View;

public class PulseAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        float scale = this.scale;
        float rotation = this.rotation;
        // 1 when not reversed, so that property stays at 1; when reversed it animates from 0 up to
        // 1.
        int flag = !reversed ? 1:0;
        getAnimatorSet().playTogether(
                AnimatorFactory.ofProperty(target,StringDecoder.decryptBytesTheta(new byte[0], 1903073359, 350491815, 1638467327, -596773739), 1, 1.25f,0.75f,1.15f, 1.0f),
                AnimatorFactory.ofProperty(target,StringDecoder.decryptBytesIota(-1399409267, new byte[0], -1588128460, 38382481, -552058413), 1, 0.75f,1.25f,0.85f, 1.0f),
                AnimatorFactory.ofProperty(target, StringDecoder.decryptBytesEta(2045912708, -2022141776, 306389003, new byte[0]), flag, 1),
                AnimatorFactory.ofProperty(target,StringDecoder.decryptBytesTheta(new byte[0], 551665171, 115566040, -1132456340, -1629974988), scale, scale),
                AnimatorFactory.ofProperty(target, StringDecoder.decryptBytesSigma(-1571872431, new byte[0], -821083231), rotation, rotation)
        );
    }
}
