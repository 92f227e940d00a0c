/*
 * Runs four float animators on the target at the same time. The first goes from 1 to 0, or stays
 * at 1 when reversed. The next two drop through 1, 0.475, 0.1. The last goes 0, −42, then the
 * distance taken from startDelay.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class SlideUpAnimation extends BaseViewAnimator {
	@Override
	protected void prepare(View target) {
		ViewGroup parent = (ViewGroup) target.getParent();
		// The fraction is cut off when converting to int. For example, 300.9 becomes 300. This is
		// the end value of the last animator.
		int distance = (int) (startDelay);
		int index=reversed?1:0;
		getAnimatorSet().playTogether(
				AnimatorFactory.ofFloat(target,StringDecoder.decryptBytesMu(-1304464685, -1567222796, -1172497429, -87799019, new byte[]{}), 1, index),
				AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesIota(187904547, new byte[]{}, 1636959820, 1957987738, 269820643), 1, 0.475f, 0.1f),
				AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesEta(1502639447, -919846308, 1563626974, new byte[]{}), 1, 0.475f, 0.1f),
				AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesZeta(1183781508, 1648667090, new byte[]{}, -552431514), 0, -42.0f, distance)
		);
	}
}
