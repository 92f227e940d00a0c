/*
 * Prepares three float property animators on the target view and plays them together. The first
 * goes from 1.0 to 0.0, while the other two use the inherited scale and rotation values.
 */
package unnamed;

import android.view.View;

public class ViewScaleEffect extends BaseViewAnimator {
	@Override
	public void prepare(View target) {
        float scale = this.scale;
        float rotation = this.rotation;
		// The last two animators each have the same start and end value, so they set their
		// property to that value and hold it for the whole run.
		getAnimatorSet().playTogether(AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesAlpha(new byte[]{}, -1045068016, 1893524801), 1.0f, 0.0f)
                , AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesGamma(-381474657, -612300764, new byte[]{}), scale, scale)
                , AnimatorFactory.ofFloat(target, StringDecoder.decryptBytesIota(94703652, new byte[]{}, 1667789320, 305991650, -934820286), rotation, rotation)
        );
	}

}
