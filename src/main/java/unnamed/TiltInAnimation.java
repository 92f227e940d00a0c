/*
 * Runs four float animators at the same time. The first steps through the keyframes 0, 0, −30, 0,
 * −15, 0, 0. The others use the reversed, scale and rotation fields of the base animator.
 */
package unnamed;

import android.view.View;

public class TiltInAnimation extends BaseViewAnimator {
	@Override
	public void prepare(View target) {
		float rotation = this.rotation;
		float scale = this.scale;
		// When not reversed, the second animator runs 1 to 1 and nothing changes; when reversed it
		// runs 0 to 1.
		int index=reversed?0:1;
		getAnimatorSet().playTogether(
		AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesAlpha(new byte[]{}, -1341928772, 1364713702), 0,0,-30,0,-15,0,0),
				AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesTheta(new byte[]{}, -408422607, 1631613841, 1930417036, 264157385), index, 1),
				AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesGamma(1137444785, -1396862332, new byte[]{}), scale, scale),
				AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesDelta(new byte[]{}, 1578073370, 1658037767, -1922616337), rotation, rotation)
		);
	}
}
