/*
 * Adds three animators that the base animator set plays together on the target. Their end values
 * come from the inherited reversed flag, the start delay and a fixed 120.
 */
package unnamed;

import android.view.View;

public class FadeTransition extends BaseViewAnimator {

    public FadeTransition() {
    }

    @Override
    public void prepare(View target) {
        // The delay is truncated to an int and used as the second animator's end value.
        int delay = (int) startDelay;
        int visibility = !reversed ? 1 : 0;

        getAnimatorSet().playTogether(
                AnimatorFactory.createAnimator(target, StringDecoder.decryptBytesGamma(-1861187039, 1194291287, new byte[]{}), 1.0f, visibility),
                AnimatorFactory.createAnimator(target, StringDecoder.decryptBytesLambda(-1824075788, 1916380030, 1867485932, new byte[]{}, -1193211653), 0.0f, delay),
                AnimatorFactory.createAnimator(target, StringDecoder.decryptBytesDelta(new byte[]{}, -15153652, -70162435, -1155663014), 0.0f, 120.0f));
    }
}
