/*
 * Six animators for StringDecoder-named properties are played together on the target through the
 * base class's AnimatorSet.
 */
package unnamed;

import android.view.View;

public class WobbleAnimation extends BaseAnimation {


    @Override
    public void prepare(View target) {
        float scaleX = scale;
        float scaleY = scale;
        float rotatedAngle = rotation;
        float initialAlpha = !reversed ? 1 : 0;
        // The first swings ±25, then ±15, then ±6 and settles at 0. The next two move in opposite
        // directions (1.25 against 0.75, 1.15 against 0.85) and both end at 1. The fourth starts
        // at 0 when reversed, else 1, and ends at 1. The last two keep scale and rotation
        // constant.
        getAnimatorSet().playTogether(
                AnimatorFactory.create(target, StringDecoder.decode(858541817, 299924006, 421537308, -739530554, new byte[]{}), 0.0f, 25.0f, -25.0f, 25.0f, -25.0f, 15.0f, -15.0f, 6.0f, -6.0f, 0.0f),
                AnimatorFactory.create(target, StringDecoder.decode(-1616176433, -2107134371, new byte[]{}), 1.0f, 1.25f, 0.75f, 1.15f, 1.0f),
                AnimatorFactory.create(target, StringDecoder.decode(-934415434, 789152184, new byte[]{}, 365207774, 1107973971), 1.0f, 0.75f, 1.25f, 0.85f, 1.0f),
                AnimatorFactory.create(target, StringDecoder.decode(528174193, new byte[]{}, 1860035681), initialAlpha, 1.0f),
                AnimatorFactory.create(target, StringDecoder.decode(1038245690, -1704192578, new byte[]{}, 1713591177, -484863750), scaleX, scaleY),
                AnimatorFactory.create(target, StringDecoder.decode(1699475066, -1408889354, new byte[]{}), rotatedAngle, rotatedAngle)
        );
    }
}
