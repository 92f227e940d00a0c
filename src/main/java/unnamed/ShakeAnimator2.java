/*
 * The first animator swings either side of 0 with shrinking amplitude, 10, then 6, then 3, before
 * ending at 0. The second runs to 1 from a start picked by the inverted reversed flag. The last
 * two keep the pivot values unchanged, and all four play together.
 */
package unnamed;

import android.view.View;

public class ShakeAnimator2 extends BaseAnimation {
    @Override
    public void prepare(View view) {
        float pivotX = this.pivotX, pivotY = this.pivotY;
        // Inverted as in the other animators: with reversed false the second animator starts and
        // ends at 1, and with true it starts at 0.
        boolean reversed = !this.reversed;

        getAnimatorSet().playTogether(
                AnimatorFactory.ofFloat(
                        view,
                        StringDecoder.decryptBytesDelta(new byte[]{}, -1169809771, 553374404, 877662221),
                        0, 10, -10, 6, -6, 3, -3, 0
                ),
                AnimatorFactory.ofFloat(view, StringDecoder.decryptBytesMu(1688343260, 853801099, -1372373320, -629144831, new byte[]{}),
                        reversed ? 1 : 0, 1),
                AnimatorFactory.ofFloat(view, StringDecoder.decryptBytesEpsilon(1759315601, new byte[]{}, -1743051684, 1245495050),
                        pivotX, pivotX),
                AnimatorFactory.ofFloat(view, StringDecoder.decryptBytesTheta(new byte[]{}, -1273426924, -459508643, 952655751, -104958247),
                        pivotY, pivotY));
    }
}
