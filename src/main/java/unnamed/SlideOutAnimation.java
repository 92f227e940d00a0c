/*
 * Three animators for StringDecoder-named properties run together on the target.
 */
package unnamed;

import android.view.View;

public class SlideOutAnimation extends BaseAnimation {


    @Override
    public void prepare(View target) {
        // startDelay is truncated and used as a distance: 200.7 gives 200, so the second animator
        // runs from -200 to 0.
        int distance = (int) startDelay;
        float endY = 0.0f;
        float initialAlpha = !reversed ? 1 : 0;
        // The first starts at 0 when reversed, else 1, and ends at 1; the third runs from -120 to
        // 0.
        getAnimatorSet().playTogether(
                AnimatorFactory.create(target, StringDecoder.decode(-606950847, 1138758893, new byte[]{}, 1861300902), initialAlpha, 1.0f),
                AnimatorFactory.create(target, StringDecoder.decode(951981349, 655076498, new byte[]{}), -distance, endY),
                AnimatorFactory.create(target, StringDecoder.decode(382451460, new byte[]{}, -2072306162, -2013167235, -573630640), -120.0f, endY)
        );
    }
}
