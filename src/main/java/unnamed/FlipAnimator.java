/*
 * Sets up four property animations on the target view that run at once in the inherited animator
 * set; the property names come from StringDecoder.
 */
package unnamed;

import android.view.View;

public class FlipAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        final float fromDegree = 0;
        final float toDegree = 90;
        final float fromAlpha = 1;
        // When reversed is false this animation starts and ends at 1, so it has no visible effect.
        final float toAlpha = reversed ? 0 : 1;
        final float fromScaleX=scale;
        // Both of the last two animations run from the inherited scale field to the inherited
        // rotation field.
        final float toScaleX=rotation;
        final float fromScaleY=scale;
        final float toScaleY=rotation;

        getAnimatorSet().playTogether(
                AnimatorFactory.ofFloat(target, StringDecoder.decode(new byte[0], 1122728844, 1108754565, 1550387971), fromDegree, toDegree),
                AnimatorFactory.ofFloat(target, StringDecoder.decode(new byte[0], 1272872221, 1731854588), fromAlpha, toAlpha),
                AnimatorFactory.ofFloat(target, StringDecoder.decode(2079140004, new byte[0], -397104241), fromScaleX, toScaleX),
                AnimatorFactory.ofFloat(target, StringDecoder.decode(1723646469, 991279481, 686229317, -34649922, new byte[0]), fromScaleY, toScaleY)
        );
    }
}
