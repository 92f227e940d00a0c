/*
 * Plays five animations together on the target: two properties run through six keyframes each,
 * from 0.2 to a final 1, and one runs from 1 (0 when reversed is set) to 1. The other two start
 * and end at the scale and rotation field values.
 */
package unnamed;

import android.view.View;

public class ZoomInAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        float originalScale = scale;
        float originalRotation = rotation;
        boolean reverse = (!reversed);

        getAnimatorSet().playTogether(
            AnimatorFactory.ofFloat(target, StringDecoder.decode(-654547574, new byte[]{}, 1041322555, -308812138),
                0.2f, 0.5f, 0.75f, 0.5f, 1.15f, 1f),
            AnimatorFactory.ofFloat(target, StringDecoder.decode(943061856, 995729540, -346436272, -3355284, new byte[]{}),
                0.2f, 0.5f, 0.25f, 1.0f, 0.85f, 1.0f),
            AnimatorFactory.ofFloat(target, StringDecoder.decode(new byte[]{}, 1667541412, 1290151709), reverse ? 1 : 0, 1f),
            AnimatorFactory.ofFloat(target, StringDecoder.decode(new byte[]{}, -1593148782, 246828036, 210624997), originalScale, originalScale),
            AnimatorFactory.ofFloat(target, StringDecoder.decode(new byte[]{}, 602246262, 219098921, -858716246, 1692707000), originalRotation, originalRotation)
        );

    } //prepare
}// ZoomInAnimator
