/*
 * Plays four animations together on the target: one property from 1 (0 when reversed is set) to 1,
 * and one from minus the start delay, truncated to an int, up to 0. The last two start and end at
 * the same value, taken from the scale and rotation fields.
 */
package unnamed;

import android.view.View;

public class OffsetAnimator extends BaseViewAnimator {

	@Override
	public void prepare(View target) {
	    // Truncation means a start delay of 300.7 gives an offset of 300 and a start value of
	    // -300.
	    int offset = (int) startDelay;
		
		float originalScale = scale;
		float originalRotation = rotation;
		boolean reverse = (!reversed);

        StringDecoder.decode(new byte[]{}, 1507963089, -972757134);
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(new byte[0], -1495532605, 853871588, -1335609724, 545273695));
        builder.append(offset);
        builder.append(StringDecoder.decode(new byte[]{}, 1494953636, 1321573471, -146764247));
        builder.append(target.getHeight());
        builder.append(StringDecoder.decode(new byte[]{}, 1494953636, 1321573471, -146764247));
        builder.append(target.getTop());
		
		// With reversed false the first animation runs from 1 to 1; with reversed true it runs
		// from 0 to 1.
		getAnimatorSet().playTogether(
		    AnimatorFactory.ofFloat(target, StringDecoder.decode(272355197, 1157400730, -866283253, new byte[]{}, 1155180404),
		        reverse ? 1 : 0, 1f),
			AnimatorFactory.ofFloat(target, StringDecoder.decode(-1867618812, 746081839, new byte[]{}),
			    -offset, 0f),
			AnimatorFactory.ofFloat(target, StringDecoder.decode(new byte[]{}, -994329418, 639053290),
			    originalScale, originalScale),
			AnimatorFactory.ofFloat(target, StringDecoder.decode(new byte[]{}, -1690856089, -513849291, 929917849),
			    originalRotation, originalRotation)
		);
	} //prepare
} //OffsetAnimator
