/*
 * Builds four property animators on the target view that all play at the same time. The first runs
 * from 0 to 1, and the second runs from startDelay, cast to int, down to 0. The third and fourth
 * take the current scale and rotation as both start and end value, so they hold those values fixed
 * during the fade.
 */
package unnamed;

import android.view.View;

public class FadeInAnimator extends BaseAnimation {

    @Override
    public void prepare(View target) {
        float curScale = this.scale;
        float curRotation = this.rotation;

        getAnimatorSet().playTogether(
                AnimatorFactory.create(target, StringDecoder.decryptBytesAlpha(new byte[]{}, -952617481, 1609377886), 0f, 1f),
                AnimatorFactory.create(target, StringDecoder.decryptBytesMu(1401332684, 90879818, 1094466179, 926683501, new byte[]{}), (int) this.startDelay, 0f),
                AnimatorFactory.create(target, StringDecoder.decryptBytesTheta(new byte[]{}, 2078959043, -1941884909, 1394831662, 841199432), curScale, curScale),
                AnimatorFactory.create(target, StringDecoder.decryptBytesBeta(1651439290, new byte[]{}, -2081096323), curRotation, curRotation)
        );
    }
}
