/*
 * Fills the animator set with four animators played together: one from 0 to 1, one from minus a
 * distance up to 0, and two that keep the configured pivot values unchanged.
 */
package unnamed;

import android.view.View;

public class SlideAnimator extends BaseAnimation {
    @Override
    public void prepare(View view) {
        float pivotX = this.pivotX, pivotY = this.pivotY;
        // The distance is startDelay truncated to an int. A start delay of 300 also gives a travel
        // from -300 to 0.
        int distance = (int) startDelay;

        getAnimatorSet().playTogether(
                AnimatorFactory.ofFloat(
                        view,
                        StringDecoder.decryptBytesLambda(1491045221, -2101452333, 295980476, new byte[]{}, 1105718903),
                        0, 1
                ),
                AnimatorFactory.ofFloat(
                        view,
                        StringDecoder.decryptBytesMu(-41784615, 500590348, 160341754, 1718903221, new byte[]{}),
                        -distance, 0
                ),
                AnimatorFactory.ofFloat(
                        view,
                        StringDecoder.decryptBytesKappa(1929272518, 733511276, new byte[]{}, -1173219472, -1155805641),
                        pivotX, pivotX
                        ),
                AnimatorFactory.ofFloat(
                        view,
                        StringDecoder.decryptBytesEpsilon(-2054182688, new byte[]{}, 1327948677, 1676546229),
                        pivotY, pivotY
                        )
        );
    }
}
