/*
 * Exponential easing over both halves of the duration: a slow start up to the midpoint, then a
 * mirrored slow finish, with the exact start and end values returned at the bounds.
 */
package unnamed;

public class ExpoEaseOut extends EasingFunction {


    public ExpoEaseOut(float duration) {
        super(duration);
    }

    @Override
    public Float calculate(float currentTime, float startValue, float byValue, float duration) {
        return (currentTime==0) ? startValue : (currentTime==duration) ? startValue+byValue :
                (currentTime /= duration/2) < 1 ? byValue/2 * (float) Math.pow(2, 10 * (currentTime - 1)) + startValue :
                        byValue/2 * (-(float) Math.pow(2, -10 * --currentTime) + 2) + startValue;
    }
}
