/*
 * Interpolates linearly as start + fraction × (end − start), cut toward zero by the int cast. For
 * example, a fraction of 0.5 from 10 to 15 gives 12.5, which becomes 12. A null start or end value
 * throws when it is unboxed.
 */
package unnamed;

public class IntegerEvaluator implements Interpolator2<Integer> {

    @Override
    public Integer interpolate(float fraction, Integer startValue, Integer endValue) {
        int startInt = startValue.intValue();
        return (int) (startInt + fraction * (endValue.intValue() - startInt));
    }
}
