/*
 * Plays four property animations on the target view at once: one from −90 to 0, one ending at 1,
 * and two that hold fixed values taken from the view's padding and height.
 */
package unnamed;

import android.view.View;

public class RotateAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        float fromX = -90, toX = 0;
        // Starts at 0 when reversed; otherwise it starts at 1 and does not change.
        float fromY = reversed ? 0 : 1;
        float toY = 1;
        float fromAlpha = target.getPaddingLeft();
        float toAlpha = target.getPaddingLeft();
        // Read when prepare runs, so a view not yet laid out has height 0 and gives minus its
        // bottom padding.
        float fromBeta = target.getHeight() - target.getPaddingBottom();
        float toBeta = target.getHeight() - target.getPaddingBottom();

        getAnimatorSet().playTogether(
                AnimatorFactory.ofFloat(target, StringDecoder.decode(1164364583, -1588994584, new byte[0], -2104573080, 1246719857), fromX, toX),
                AnimatorFactory.ofFloat(target, StringDecoder.decode(new byte[0], -518928485, -265635755, 1932010388, 932531267), fromY, toY),
                AnimatorFactory.ofFloat(target, StringDecoder.decode(-505983472, -740534996, -924528339, new byte[0], -1222831512), fromAlpha, toAlpha),
                AnimatorFactory.ofFloat(target, StringDecoder.decode(-1273620417, new byte[0],1634381697, 1639473632, 2123945217), fromBeta, toBeta)
        );
    }
}
