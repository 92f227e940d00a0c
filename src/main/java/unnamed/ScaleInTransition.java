/*
 * Builds six animators played together on the view. Two share a ten-step sequence that dips to 0.9
 * and then holds 1.1. One swings between -3 and 3. One runs from 1 or 0 up to 1. The last two keep
 * the inherited scale and rotation constant.
 */
package unnamed;

import android.view.View;

public class ScaleInTransition extends BaseViewAnimator {

    @Override
    public void prepare(View view) {
        float rotation = this.rotation;
        float scale = this.scale;
        int visi;
        // When not reversed, visi is 1, so the fourth animator starts at 1 and stays there; when
        // reversed, it rises from 0 to 1.
        if (!reversed) {
            visi = 1;
        } else {
            visi = 0;
        }
        getAnimatorSet().playTogether(
                AnimatorFactory.createAnimator(view, StringDecoder.decryptBytesEpsilon(839657878, new byte[]{}, 1985052110, -586899165), 1.0f, 0.9f, 0.9f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.0f),
                AnimatorFactory.createAnimator(view, StringDecoder.decryptBytesGamma(-1787172614, 2000688781, new byte[]{}), 1.0f, 0.9f, 0.9f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.0f),
                AnimatorFactory.createAnimator(view, StringDecoder.decryptBytesTheta(new byte[]{}, -1096709674, -377051999, 1890974672, -2089574048), 0f, -3f, -3f, 3f, -3f, 3f, -3f, 3f, -3f, 0f),
                AnimatorFactory.createAnimator(view, StringDecoder.decryptBytesKappa(1562408855, 1992751656, new byte[]{}, -902548119, 1827890576), visi, 1f),
                AnimatorFactory.createAnimator(view, StringDecoder.decryptBytesMu(1762388715, 469903086, -2099524204, 1079588603, new byte[]{}), scale, scale),
                AnimatorFactory.createAnimator(view, StringDecoder.decryptBytesZeta(1628293799, 599211308, new byte[]{}, 981031330), rotation, rotation)
        );
    }
}
