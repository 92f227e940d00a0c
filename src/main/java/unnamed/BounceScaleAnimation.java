/*
 * Builds one animator set whose five float animators run at the same time on the target view. The
 * first two go through 1, 1.1 and back to 1. The other three take their values from the reversed,
 * scale and rotation fields of the base animator, so they must be set before prepare runs.
 */
package unnamed;

import android.view.View;

public class BounceScaleAnimation extends BaseViewAnimator {
	@Override
	public void prepare(View target) {
		float rotation = this.rotation;
		float scale = this.scale;
		// Start value of the third animator. When not reversed it runs 1 to 1 and nothing changes;
		// when reversed it runs 0 to 1.
		int index=reversed?0:1;
		// The scale and rotation animators go from a value to that same value, so they hold it
		// steady for the whole run.
		getAnimatorSet().playTogether(
				AnimatorFactory.ofFloat(target,StringDecoder.decryptBytesTheta(new byte[]{}, -367912805, -1410521030, -1165539019, 947367359), 1, 1.1f, 1),
				AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesMu(657573534, 532022486, -1126849463, -440712134, new byte[]{}), 1, 1.1f, 1),
				AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesZeta(1344140684, -1802190341, new byte[]{}, -1676882796), index, 1),
				AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesZeta(2007119407, 400323073, new byte[]{}, -2004617975), scale, scale),
				AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesAlpha(new byte[]{}, 1477804119, 255226084), rotation, rotation)
		);
	}
}
