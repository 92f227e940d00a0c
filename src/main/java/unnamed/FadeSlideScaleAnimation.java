package unnamed;

import android.view.View;

/**
 * Plays four property animations on the target view together.
 *
 */
public class FadeSlideScaleAnimation extends BaseViewAnimator {

    @Override
    public void prepare(View target) {

        float startScale = scale;
        float startRotation = rotation;
        int duration = (int) startDelay;

        getAnimatorSet().playTogether(
                AnimatorFactory.createValues(target, StringDecoder
                        .decryptBytesTheta(new byte[]{}, -351893792,
                                778109390, 171485561, -48720762), 1, 0),
                AnimatorFactory
                        .createValues(
                                target,
                                StringDecoder.decryptBytesEta(593211454,
                                        387420831, -851433216, new byte[]{}),
                                0, duration),
                AnimatorFactory.createValues(target, StringDecoder
                        .decryptBytesSigma(-390000483, new byte[]{}, 366856056), startScale, startScale),
                AnimatorFactory.createValues(
                        target,
                        StringDecoder.decryptBytesEta(-2069951111,
                                -618673320, 480747924, new byte[]{}),
                        startRotation, startRotation));
    }
}
