/*
 * Plays four float animations on one view together, on properties named by decoded strings.
 */
package unnamed;

import android.view.View;

public class WobbleAnimator extends BaseViewAnimator {

    @Override public void prepare(View target) {
        float scale = this.scale;
        float rotation = this.rotation ;
        int reduce = !reversed ? 1 : 0 ;

        // The first animation steps through 90, -15, 15 and 0. The second rises from 0 to 1 only
        // when reversed is set, and otherwise stays at 1. The last two hold scale and rotation
        // fixed.
        getAnimatorSet().playTogether(AnimatorFactory.ofFloat(target,
                StringDecoder.decryptBytesMu(-846683933, -1713864068, 1487601728, -1226796662, new byte[]{}),
                90f, -15f, 15f, 0f),
                AnimatorFactory.ofFloat(target,
                        StringDecoder.decryptBytesLambda(1740591399, -1956423279, 144465473, new byte[]{}, -1012121716), reduce, 1f),
                AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesZeta(1068707166, -714670415, new byte[]{}, 2146199258), scale, scale),
                AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesTheta(new byte[]{}, -1945064768, -224510234, -558635563, -273622847), rotation, rotation));
    }
}
