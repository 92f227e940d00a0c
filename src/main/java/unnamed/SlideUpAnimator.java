/*
 * Plays four animations together on the target: one property from -200 to 0, and one from 1 (0
 * when reversed is set) to 1. The other two start and end at the same value, taken from the scale
 * and rotation fields.
 */
package unnamed;

import android.view.View;

public class SlideUpAnimator extends BaseViewAnimator {
	@Override
	public void prepare(View target) {
		float originalScale = scale;
		float originalRotation = rotation;
		boolean reverse = (!reversed);

		getAnimatorSet().playTogether(
			AnimatorFactory.ofFloat(target,
			    StringDecoder.decode(1018832746, 676263129, 217543287, new byte[]{}, 370729176),
			    -200.0f, 0f),
			AnimatorFactory.ofFloat(target,
			    StringDecoder.decode(-792360863, -362927944, new byte[]{}, 251669521, 1941027722),
			    reverse ? 1 : 0, 1f),
			AnimatorFactory.ofFloat(target,
			    StringDecoder.decode(-1676255296, 1576645469, new byte[]{}, -790650902, 385290359),
			    originalScale, originalScale),
			AnimatorFactory.ofFloat(target, StringDecoder.decode(-1644182169, 252725255, new byte[]{}),
			    originalRotation, originalRotation)
		);
	} //prepare
} //SlideUpAnimator
