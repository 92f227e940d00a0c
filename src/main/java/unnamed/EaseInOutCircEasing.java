/*
 * Circular ease-in-out. Over the first half of duration the value leaves begin slowly along a
 * circular arc, then over the second half it approaches begin + change along the mirrored arc.
 */
package unnamed;

public class EaseInOutCircEasing extends EasingFunction {
    public EaseInOutCircEasing(float b) {
        super(b);
    }

    @Override
    public Float calculate(float currentTime, float begin, float change, float duration) {
        // newDuration runs from 0 to 2. At half time it is 1, takes the second branch, becomes -1
        // and gives begin + change/2.
        float newDuration = currentTime / (duration / 2);
        float progress = 0;
        float scale = 0;

        if (newDuration < 1) {
            progress = -(change / 2);
            scale = (float) Math.sqrt(1 - newDuration * newDuration) - 1;

            return (progress * scale) + begin;
        }

        newDuration -= 2;
        progress = (change / 2);
        scale = (float) Math.sqrt(1 - newDuration * newDuration) + 1;

        return (progress * scale) + begin;
    }
}
