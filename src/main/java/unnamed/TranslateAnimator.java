/*
 * Plays four property animations on the target view together: one steps through 12, −12, 3, −3 and
 * settles at 0, two hold fixed coordinates, and one ends at 1.
 */
package unnamed;

import android.view.View;

public class TranslateAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        // Midpoint of the content area: with width 100, left padding 10 and right padding 20,
        // fromX = 10 + 70 / 2 = 45, and integer division drops any half.
        float fromX = target.getPaddingLeft() + (target.getWidth() - target.getPaddingLeft() - target.getPaddingRight()) / 2;
        float toX = fromX;
        float fromY = target.getHeight() - target.getPaddingBottom();
        float toY = fromY;
        float fromAlpha = reversed ? 0 : 1;
        float toAlpha = 1;

        getAnimatorSet().playTogether(
                AnimatorFactory.ofFloat(target, StringDecoder.decode(new byte[0], 265159589, 544241257, 221657441), 12, -12, 3, -3, 0),
                AnimatorFactory.ofFloat(target, StringDecoder.decode(new byte[0], 367896073, 817671796, -1920752563, -279991038), fromX, fromX, fromX, fromX, toX),
                AnimatorFactory.ofFloat(target, StringDecoder.decode(385678325, -274955889, 492517262, new byte[0]), fromY, fromY, fromY, fromY, toY),
                AnimatorFactory.ofFloat(target, StringDecoder.decode(973485073, -949598117, -1730590805, new byte[0]), fromAlpha, toAlpha)
        );
    }

}
