/*
 * Sets up four float animators on the target view, played together: one from 1 to 0, one from 0 to
 * the negated slide distance, and two whose start and end are the same scale and rotation values,
 * so those stay constant.
 */
package unnamed;

import android.view.View;

public class FadeSlideScaleAnimation2 extends BaseViewAnimator {

	@Override
	public void prepare(View target) {
		float rotation;
		float translationX;
		float scale;
		// startDelay supplies the slide distance and is cast to int before negation, so 120.7 ends
		// at -120.
		translationX = startDelay;
		scale = this.scale;
		rotation = this.rotation;

		getAnimatorSet().playTogether(
              AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesXi(522529699,new byte[]{ },1626044004), 1f, 0),
              AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesDelta(new byte[]{ },767920969,1466032698,-1866958583), 0, -(int)translationX),
              AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesTheta(new byte[]{ },1701870447,-34956079,-2025047216,750502120), scale, scale),
              AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesTheta(new byte[]{ },-1264868386,1355763471,-571433830,692775242), rotation, rotation)
                );
	}

}
