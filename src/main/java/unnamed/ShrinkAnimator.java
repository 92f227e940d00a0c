/*
 * Builds five property animators on the target view that all play at the same time. Two of them
 * step through 0.3, 1.05, 0.9 and 1, so their value rises past 1 and then settles at 1. The last
 * two take the current scale and rotation as both start and end value, so those values stay fixed.
 */
package unnamed;

import android.view.View;

public class ShrinkAnimator extends BaseAnimation {

    @Override
    public void prepare(View target) {
        float curScale = this.scale;
        float curRotation = this.rotation;
        // animResId is 1 normally and 0 when reversed. So the first animator runs 0, 1, 1, 1 when
        // reversed and stays at 1 otherwise.
        final int animResId = !reversed ? 1 : 0;

        getAnimatorSet().playTogether(
                AnimatorFactory.create(target, StringDecoder.decryptBytesEta(-2035642215, 1233485367, 1661775544, new byte[]{}), animResId, 1f, 1f, 1f),
                AnimatorFactory.create(target, StringDecoder.decryptBytesAlpha(new byte[]{}, 488851008, -1467286218), 0.3f, 1.05f, 0.9f, 1f),
                AnimatorFactory.create(target, StringDecoder.decryptBytesLambda(969642484, 1303603935, -253268835, new byte[]{}, -45120620), 0.3f, 1.05f, 0.9f, 1f),
                AnimatorFactory.create(target, StringDecoder.decryptBytesEpsilon(1781411469, new byte[]{}, -1926898324, -1016301183), curScale, curScale),
                AnimatorFactory.create(target, StringDecoder.decryptBytesEpsilon(-1056041711, new byte[]{}, 238771245, -303681583), curRotation, curRotation)
        );
    }
}
