/*
 * Builds one set of four property animators on the target view, all started together when the set
 * plays. The first runs from 1 to either 1 or 0 depending on reversed. The second and third both
 * step through 1.0, 0.475 and 0.1. The fourth goes from 0 to 42, then to minus startDelay
 * truncated to an int.
 */
package unnamed;

import android.view.View;

public class PulseAnimation extends BaseViewAnimator {

    @Override
    protected void prepare(View target) {
        getAnimatorSet().playTogether(
                AnimatorFactory.propertyValues(
                target, StringDecoder.decode(-371932853, -1007976699, new byte[]{}), new float[]{1.0F, reversed ? 1 : 0}),

                AnimatorFactory.propertyValues(
                target, StringDecoder.decode(231890803, 893472043, new byte[]{}, -1715657371), new float[]{1.0F, 0.475F, 0.1F}),

                AnimatorFactory.propertyValues(
                target, StringDecoder.decode(new byte[]{}, 997235279, -1776721193, 29006803), new float[]{1.0F, 0.475F, 0.1F}),

                AnimatorFactory.propertyValues(
                target, StringDecoder.decode(315861732, 1725326087, 1359329156, new byte[]{}), new float[]{0.0F, 42.0F, -(int) startDelay}));
    }
}
