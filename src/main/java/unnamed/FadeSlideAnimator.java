/*
 * Prepares four animators played together on the target: one from 0 to 1, one from minus
 * startDelay to 0, and two holding the scale and rotation fields steady at their values when
 * prepare runs.
 */
package unnamed;

import android.view.View;

public class FadeSlideAnimator extends BaseViewAnimator{
    @Override
    public void prepare(View target) {
        final float scale = this.scale;
        final float rotation = this.rotation;

        // With the default startDelay of 1000, the second animator runs from -1000 to 0.
        int start = (int) startDelay;
        getAnimatorSet().playTogether(
                AnimatorFactory.create(target, StringDecoder.decryptBytesKappa(70566044, -503976607, new byte[]{}, 1444539577, 1783288515), 0,
                        1),
                AnimatorFactory.create(target, StringDecoder.decryptBytesIota(689246753, new byte[]{}, -316717088, -1411656585, -676179242), -start,
                        0),
                AnimatorFactory.create(target, StringDecoder.decryptBytesGamma(634264256, 337948809, new byte[]{}), scale, scale),
                AnimatorFactory.create(target, StringDecoder.decryptBytesLambda(2102979888, -520593966, 138624858, new byte[]{}, 828725061), rotation,
                        rotation)
        );
    }
}
