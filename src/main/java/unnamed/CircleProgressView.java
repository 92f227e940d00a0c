package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view whose values {@link ProgressAnimationHandler} animates frame by frame.
 */
public class CircleProgressView extends View {

    public SweepState state = SweepState.IDLE;
    public StateListener stateListener;
    public float startValue = 0;
    public float endValue = 0;
    public float currentValue = 0;
    public float maxValue = 100;
    public float sweepAngle = 42;
    public float minSweepAngle = 42;
    public float rotateAngle = 0;
    public float rotateSpeed = 2.8f;
    public int frameDelay = 10;
    public double sweepDuration = 900;
    public boolean rotationWrapped = false;

    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface StateListener {
        void onStateChanged(SweepState state);
    }
}
