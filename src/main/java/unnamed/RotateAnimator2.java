/*
 * Plays two animations together: one property from 1 (0 when reversed is set) to 1. The other goes
 * from minus the start delay, truncated to an int, up to 0; AnimationHelper wraps it with the
 * ENTRY easing over the animator's duration.
 */
package unnamed;

import android.view.View;

public class RotateAnimator2 extends BaseViewAnimator {
	@Override
    protected void prepare(View target) {
	    int offset = (int) startDelay;
		boolean reverse = (!reversed);
		
		getAnimatorSet().playTogether(
			AnimatorFactory.ofFloat(target, StringDecoder.decode(-2105755651, 1676723873, new byte[]{}, -1989371930, -155957122),
			    reverse ? 1 : 0, 1f),
			AnimationHelper.applyEasing(
		        Timeline.ENTRY,
		        getDuration(),
		        AnimatorFactory.ofFloat(target,
				    StringDecoder.decode(1435009800, 998474651, new byte[]{}, 646623975),
				    -offset, 0f)
			)
		);
	} //prepare
} //RotateAnimator2
