/*
 * Builds four animators on the target, each for a StringDecoder-named property, and plays them
 * together on the base class's AnimatorSet.
 */
package unnamed;

import android.view.View;

public class ShakeAnimation extends BaseAnimation {


    @Override
    public void prepare(View target) {
        float scaleX = scale;
        float scaleY = scale;
        // Despite its name, this holds the inherited rotation.
        float previousAlpha = rotation;
        // startDelay is truncated to an int and used as the first keyframe.
        int delay = (int) startDelay;
        float initialAlpha = !reversed ? 1 : 0;
        // Keyframes are delay, -30, 10, 0 for the first property. The second starts at 0 when
        // reversed, else 1, and then holds at 1. The last two keep scale and rotation constant.
        getAnimatorSet().playTogether(
                AnimatorFactory.create(target, StringDecoder.decode(929227340, 237471233, 534218152, new byte[]{}, 421013661), delay, -30, 10, 0.0f),
                AnimatorFactory.create(target, StringDecoder.decode(631755994, new byte[]{}, -880277080, -722522044), initialAlpha, 1.0f, 1.0f, 1.0f),
                AnimatorFactory.create(target, StringDecoder.decode(1750746094, new byte[]{}, 1889655323, 1280554831), scaleX, scaleY),

                AnimatorFactory.create(target, StringDecoder.decode(-2116514358, new byte[]{}, 52699604), previousAlpha, previousAlpha)

        );
    }
}
