/*
 * Builds a view animation that plays four float property animators together on one target, each
 * property named by a string from StringDecoder. The animators are added to the set returned by
 * getAnimatorSet.
 */
package unnamed;

import android.view.View;

public class FadeTranslateAnimation extends BaseViewAnimator {

	@Override
	protected void prepare(View target) {
		// startDelay, cast to int, becomes the last keyframe of the final animator, so a delay of
		// 300 gives the track 0, -60, 300.
		final int distance = (int) startDelay;
		// When reversed, the first property runs from 1 to 1; otherwise it runs from 1 to 0.
		int fadeStart = reversed ? 1 : 0;
		getAnimatorSet().
			playTogether(AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesDelta((new byte[]{}),1052896612,-2012808992,1828594500), 1f, fadeStart), 
			AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesKappa(-141063364,1756713540,(new byte[]{}),685300059,-1440553519), 1f, 0.475f, 0.1f), 
			AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesLambda(-257639091,1039386268,-1299256547,(new byte[]{}),485268320), 1f, 0.475f, 0.1f), 
			AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesIota(-1662402109,(new byte[]{}),1885201804,1632679035,1449312646), 0f, -60f, distance));
	}
}
