/*
 * Plays three float animators on the view together: the first two grow from 0.45 to 1, and the
 * third runs from 1 to 1, or from 0 to 1 when reversed.
 */
package unnamed;

import android.view.View;

public class ScaleDownAnimation extends BaseViewAnimator {
    @Override public void prepare(View view) {
        getAnimatorSet().playTogether(
                AnimatorFactory.ofFloat(view, StringDecoder.decryptBytesTheta(new byte[]{}, 222730384, -1181153177, -304244177, 1347635042), 0.45f, 1),
                AnimatorFactory.ofFloat(view, StringDecoder.decryptBytesAlpha(new byte[]{}, -511472850, -1934993335), 0.45f, 1),
                AnimatorFactory.ofFloat(view, StringDecoder.decryptBytesDelta(new byte[]{}, 587412456, -1512025451, 1279102455), !reversed ? 1 : 0, 1)
        );
    }
}
