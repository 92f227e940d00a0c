/*
 * Plays four float animators on the view together, their property names coming from StringDecoder.
 * The first runs from 1 to 1, or to 0 when reversed; the second moves from 0 to minus distance;
 * the last two hold the inherited scale and rotation values constant.
 */
package unnamed;

import android.view.View;

public class ResizeAnimation extends BaseViewAnimator {
    @Override public void prepare(View view) {
        float scale = this.scale;
        float rotation = this.rotation;
        // The movement distance is the inherited startDelay truncated to an int, not a separate
        // setting.
        int distance = (int)startDelay;

        getAnimatorSet().playTogether(
                AnimatorFactory.ofFloat(view, StringDecoder.decryptBytesEta(1565829339, -137329740, 84524248, new byte[]{}), 1, !reversed ? 1 : 0),
                AnimatorFactory.ofFloat(view, StringDecoder.decryptBytesLambda(-1886593654, 231369461, -1856838225, new byte[]{}, -1049203024), 0, -distance),
                AnimatorFactory.ofFloat(view, StringDecoder.decryptBytesZeta(-858186560, -309734245, new byte[]{}, -894006787), scale, scale),
                AnimatorFactory.ofFloat(view, StringDecoder.decryptBytesRho(266951351, new byte[]{}, 2033650070), rotation, rotation)
        );
    }
}
