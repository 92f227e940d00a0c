/*
 * Plays three float animators on the target at once, each over getDuration() with the default
 * easing: two properties rise from 1.0 to 1.5, growing by half, while the third falls from 1.0 to
 * 0.0.
 */
package unnamed;

import android.view.View;

public class ZoomFadeAnimation extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        getAnimatorSet().playTogether(AnimationHelper.applyEasing(Timeline.DEFAULT, getDuration(), AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesGamma(-2145066529, 797386730, new byte[]{}), 1.0f, 1.5f)), AnimationHelper.applyEasing(Timeline.DEFAULT, getDuration(), AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesEta(-1857028800, 431616640, -1722052102, new byte[]{}), 1.0f, 1.5f)), AnimationHelper.applyEasing(Timeline.DEFAULT, getDuration(), AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesDelta(new byte[]{}, 1016390232, 1210304058, 1886311270), 1.0f, 0.0f)));
    }
}
