/*
 * Prepares four animators on the target that play together: one runs from 1 to 0, one from 0 to
 * 90, and two hold constant values at the far edges inside the padding.
 */
package unnamed;

import android.view.View;

public class SizeAnimation extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        final boolean reveal = reversed;
        // Read when prepare runs: width 200 with right padding 16 gives 184, and it is animated
        // from and to that same value.
        final float farX = target.getWidth() - target.getPaddingRight();
        final float farY = target.getHeight() - target.getPaddingBottom();

        getAnimatorSet().playTogether(
                AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesTheta(new byte[]{}, 370376727, 854552724, -378310604, 852285736), 1f, 0),
                AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesKappa(-27766742, -1257839891, new byte[]{}, -1108751221, -36494223), 0, 90f),
                AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesKappa(-826717126, -1113251821, new byte[]{}, 1761448546, -623058046), farX, farX),
                AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesTheta(new byte[]{}, -1199197802, -1529602041, 271966041, 782899315), farY, farY)
        );
    }
}
