/*
 * Fills the base animator set with four animations played together on the target: one property
 * goes from 1 to 0 and another from 0 to 200. The other two start and end at the same value, taken
 * from the scale and rotation fields.
 */
package unnamed;

import android.view.View;

public class FadeOutAnimator extends BaseViewAnimator {

    @Override
    public void prepare(View target) {
        float originalScale = scale;
        float originalRotation = rotation;
        boolean reverse = reversed;

        getAnimatorSet().playTogether(
            AnimatorFactory.ofFloat(target, StringDecoder.decode(724074449, new byte[]{}, 2043592431, 2057995847, -791943987),
                1.0f, 0.0f),
            AnimatorFactory.ofFloat(target, StringDecoder.decode(new byte[]{}, 87284576, -1124180202),
                0f, 200f),
            AnimatorFactory.ofFloat(target, StringDecoder.decode(new byte[]{}, 276585070, 88858625, 904860254),
                originalScale, originalScale),
            AnimatorFactory.ofFloat(target, StringDecoder.decode(400744293, -1151279852, -1652680548, 473968792, new byte[]{}),
                originalRotation, originalRotation)
        );
    } //prepare

} //FadeOutAnimator
