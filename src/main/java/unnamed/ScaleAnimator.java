/*
 * Plays three animators together: one property steps through 1, 0, 1, 0, 1, passing through zero
 * twice and ending where it began, while the other two hold the configured scale and rotation
 * fixed.
 */
package unnamed;

import android.view.View;

public class ScaleAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        float scale = this.scale;
        float rotation = this.rotation;

        getAnimatorSet().playTogether(
                AnimatorFactory.ofProperty(target, StringDecoder.decryptBytesEta(420848884, -21969652, -1061659554, new byte[0]), 1, 0, 1,0,1),
                AnimatorFactory.ofProperty(target, StringDecoder.decryptBytesTheta(new byte[0],891800651, -1963458927, -788159995, 1862798972), scale, scale),
                AnimatorFactory.ofProperty(target, StringDecoder.decryptBytesLambda(-1694783792, -1094365363, 112536002, new byte[0], 434576289), rotation, rotation)
        );
    }
}
