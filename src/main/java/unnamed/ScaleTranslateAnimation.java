/*
 * Builds a view animation that plays four float property animators together on one target, with
 * property names from StringDecoder. Two of the four hold a constant value.
 */
package unnamed;

import android.view.View;

public class ScaleTranslateAnimation extends BaseViewAnimator {

	@Override
	public void prepare(View target) {
		// Each of these from/end pairs repeats one number, so the scale and rotation fields set
		// those properties without changing them.
		float from = this.scale;
		float end = this.rotation;
		// startDelay, cast to int, is the distance the second property moves, from 0 to its
		// negative.
		final int distance = (int) startDelay;
		getAnimatorSet().playTogether(
			AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesDelta((new byte[]{}),-680866630,-688512174,209094209), 1f, 0f),
			AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesSigma(-642610951,(new byte[]{}),5571753), 0, -distance),
			AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesMu(1407440400,318156913,-1667999827,1650544913,(new byte[]{})), from, from),
			AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesDelta((new byte[]{}),-587266107,128151192,1367075642), end, end));
	}
}
