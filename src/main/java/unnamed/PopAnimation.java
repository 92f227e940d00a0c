/*
 * Builds a pop-in: four float animators on the target, each with three keyframes, play together in
 * the set supplied by BaseViewAnimator.
 */
package unnamed;

import android.view.View;

public class PopAnimation extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        final float startValue = 0.1f;
        final float endValue = 1f;
        // The first two animators pass through 0.475 between 0.1 and 1.
        final float midValue = 0.475f;
        final float midOffset = 60f;
        // startDelay, truncated to int and negated, is the third animator's first keyframe, so a
        // 200 delay starts it at -200.
        final int start = (int) startDelay;
        // The fourth animator starts at 1, or at 0 when reversed, then holds at 1.
        final int initialValue = !reversed ? 1 : 0;

        getAnimatorSet().playTogether(
                AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesEta(1905896120, -1848640480, -451052196, new byte[]{}), startValue, midValue, endValue),
                AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesMu(-2061968141, -1008409493, -1734132340, -1279496352, new byte[]{}), startValue, midValue, endValue),
                AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesGamma(-780682967, 260307812, new byte[]{}, 1437591482), -start, midOffset, 0),
                AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesZeta(-585411638, -617315312, new byte[]{}), initialValue, 1f, 1f)
        );
    }
}
