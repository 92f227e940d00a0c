/*
 * Builds four animators on the target, one for each property named by a StringDecoder string. They
 * run together on the base class's AnimatorSet.
 */
package unnamed;

import android.view.View;

public class RotateInAnimation extends BaseAnimation {

    @Override
    public void prepare(View target) {
        float previousScaleX = scale;
        float previousScaleY = scale;
        float previousRotatedAngle = rotation;
        // The first goes from 0 to 90. The second goes from 1 to 0 when reversed and otherwise
        // stays at 1. The last two keep the inherited scale and rotation unchanged.
        getAnimatorSet().playTogether(
                AnimatorFactory.create(target, StringDecoder.decode(-2134326539, -1426657602, 1160382725, new byte[]{}), 0.0f, 90.0f),
                AnimatorFactory.create(target, StringDecoder.decode(-999299114, new byte[]{}, -1090383470, 387435500, 2068442867), 1.0f, (float) (reversed ? 0 : 1)),
                AnimatorFactory.create(target, StringDecoder.decode(1953522818, -1349586675, new byte[]{}), previousScaleX, previousScaleY),
                AnimatorFactory.create(target, StringDecoder.decode(-23021670, new byte[]{}, -1643499364, 1562360165, -1489191790), previousRotatedAngle, previousRotatedAngle)
        );
    }
}
