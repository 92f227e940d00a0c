/*
 * Plays three animators on the target view together, each wrapped by AnimationHelper.applyEasing
 * with Timeline.DEFAULT_INTERPOLATOR and this animator's own duration. The first two shrink their
 * property from 1.5 to 1.0 and the third rises from 0 to 1, so all three finish at the same
 * moment.
 */
package unnamed;

import android.view.View;

public class ScaleInAnimation  extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        getAnimatorSet().playTogether(
                AnimationHelper.applyEasing(
                Timeline.DEFAULT_INTERPOLATOR, this.getDuration(),
                    AnimatorFactory.propertyValues(target, StringDecoder.decode(-1518678551, new byte[]{}, 937256310), new float[]{1.5F, 1.0F})),

                AnimationHelper.applyEasing(
                Timeline.DEFAULT_INTERPOLATOR, this.getDuration(),
                    AnimatorFactory.propertyValues(target, StringDecoder.decode(191899749, 1200858100, new byte[]{}), new float[]{1.5F, 1.0F})),

                AnimationHelper.applyEasing(
                Timeline.DEFAULT_INTERPOLATOR, this.getDuration(),
                    AnimatorFactory.propertyValues(target, StringDecoder.decode(-1648214793, -1649477645, new byte[]{}, -2130228010, -772307016), new float[]{0.0F, 1.0F}))
        );
    }
}
