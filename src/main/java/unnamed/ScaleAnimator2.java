/*
 * Prepares one animation on the target by playing four AnimatorFactory animators together, taking
 * scale, rotation and duration from the inherited BaseViewAnimator fields.
 */
package unnamed;

import android.view.View;

public class ScaleAnimator2 extends BaseViewAnimator {

    @Override
    public void prepare(View target) {
        float scale = this.scale;
        float rotation = this.rotation;
        // The first runs from 0 to 1, the second from duration cast to int down to 0, and the last
        // two hold scale and rotation fixed.
        getAnimatorSet().playTogether(
                AnimatorFactory.create(target,StringDecoder.decryptBytesTau(743334431, -1064843674, 1644104412, 1043722369, new byte[] {}), 0, 1),
                AnimatorFactory.create(target,StringDecoder.decryptBytesTheta(480974867, -433408142, new byte[] {}, -1434526623, 753047792), (int) duration, 0),
                AnimatorFactory.create(target,StringDecoder.decryptBytesIota(1463869829, new byte[] {}, -1110853434, 1851127415, -1827875949), scale, scale),
                AnimatorFactory.create(target,StringDecoder.decryptBytesTau(-1141122714, -976312388, -2051724055, -1551236894, new byte[] {}), rotation, rotation)
        );
    }
}
