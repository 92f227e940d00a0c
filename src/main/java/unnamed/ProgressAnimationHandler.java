/*
 * Runs a circular progress view's animation as a state machine on the main looper. Each message's
 * what field selects a Level, and the view's current SweepState decides what that Level means.
 * CRITICAL messages are frame ticks: each one updates sweepAngle, rotateAngle or currentValue,
 * invalidates the view and queues the next tick. The other levels switch state or set the values
 * to animate between, reading them from a float array in msg.obj. The handler reads and writes the
 * view's fields directly and keeps only the timing data itself.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.lang.ref.WeakReference;

/**
 * Drives the frame-by-frame animation of a {@link CircleProgressView} depending on its current state.
 */
public class ProgressAnimationHandler extends Handler {
    /**
     * Weak so that a queued message does not keep the view reachable; handleMessage returns early
     * once the view has been cleared.
     */
    public final WeakReference<CircleProgressView> targetRef;
    /**
     * Start of the current value animation; advanceSweep measures elapsed time from here against
     * view.sweepDuration.
     */
    public long segmentStartTime;
    /**
     * Start of the current sweep-angle change, read together with animDuration and lastSweep by
     * the decelerate steps.
     */
    public long animStartTime;
    /**
     * Sweep angle when the current sweep change began; each frame scales from this value, not from
     * the running angle.
     */
    public float lastSweep;
    /**
     * Milliseconds for a sweep change, derived from the angle to cover, rotateSpeed and
     * frameDelay.
     */
    public double animDuration;
    public TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();
    /**
     * Each reschedule waits frameDelay minus the time spent since this uptime, so ticks stay about
     * frameDelay apart; for example, 16 ms minus 3 ms of work gives 13. A negative result is
     * treated as no delay.
     */
    public long lastFrameUptime = 0;


    ProgressAnimationHandler(CircleProgressView view) {
        // Bound to the main looper so every state change and invalidate call runs on the UI
        // thread.
        super(view.getContext().getMainLooper());
        targetRef = new WeakReference<CircleProgressView>(view);
    }

    /**
     * Enters SWEEP_START: the value will run from 0 to obj[1], the sweep clock restarts from the
     * current sweepAngle, animDuration keeps its previous value, and a tick is queued.
     */
    private void beginSweepAnimation(CircleProgressView view, Message msg) {
        view.state = SweepState.SWEEP_START;
        if (view.stateListener != null)
            view.stateListener.onStateChanged(view.state);
        view.startValue = 0;
        view.endValue = ((float[]) msg.obj)[1];
        animStartTime = System.currentTimeMillis();
        lastSweep = view.sweepAngle;
        sendEmptyMessageDelayed(Level.CRITICAL.ordinal(), view.frameDelay - (SystemClock.uptimeMillis() - lastFrameUptime));
    }

    /**
     * Duration is twice the number of frames that rotation needs to cover the sweep; for example,
     * sweep 180, rotateSpeed 10 and frameDelay 16 give 18 × 16 × 2 = 576 ms.
     */
    private void initSweepTimes(CircleProgressView view) {
        animDuration = (view.sweepAngle / view.rotateSpeed) * view.frameDelay * 2;
        animStartTime = System.currentTimeMillis();
        lastSweep = view.sweepAngle;
    }

    /**
     * Sets both angles to currentValue's share of a full turn (for example, maxValue 100 and
     * currentValue 25 give 90°), then spins while the sweep eases toward minSweepAngle over a
     * duration sized from minSweepAngle.
     */
    private void beginRotation(CircleProgressView view) {
        view.state = SweepState.ROTATING;
        if (view.stateListener != null)
            view.stateListener.onStateChanged(view.state);
        view.sweepAngle = (360f / view.maxValue) * view.currentValue;
        view.rotateAngle = (360f / view.maxValue) * view.currentValue;
        animStartTime = System.currentTimeMillis();
        lastSweep = view.sweepAngle;
        animDuration = (view.minSweepAngle / view.rotateSpeed) * view.frameDelay * 2;
        sendEmptyMessageDelayed(Level.CRITICAL.ordinal(), view.frameDelay - (SystemClock.uptimeMillis() - lastFrameUptime));
    }

    /**
     * Moves currentValue from startValue to endValue through the interpolator, with progress
     * clamped at 1. For example, 250 ms into a 1000 ms sweep from 0 to 80 with a linear
     * interpolator gives 20. Returns true once the full sweepDuration has passed.
     */
    private boolean advanceSweep(CircleProgressView view) {
        long timeSinceLastValueChange = System.currentTimeMillis() - segmentStartTime;
        float interpolatedValueNormalised = (float) ((double) timeSinceLastValueChange / view.sweepDuration);

        if (interpolatedValueNormalised > 1.0f)
            interpolatedValueNormalised = 1.0f;


        float speedAdjustedInterpolationTime = interpolator.getInterpolation(interpolatedValueNormalised);

        view.currentValue = view.startValue + (speedAdjustedInterpolationTime * (view.endValue - view.startValue));

        return interpolatedValueNormalised >= 1.0f;

    }

    /**
     * Jumps to obj[0] without animating and drops to IDLE; no tick is queued, so a pending tick
     * that finds IDLE ends the frame loop.
     */
    private static void applyAngle(Message msg, CircleProgressView view) {
        view.startValue = view.endValue;
        view.currentValue = view.endValue = ((float[]) msg.obj)[0];
        view.state = SweepState.IDLE;
        if (view.stateListener != null)
            view.stateListener.onStateChanged(view.state);
        view.invalidate();
    }

    /**
     * Curve used by advanceSweep for value changes.
     */
    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * Curve used for the sweep-angle changes in SWEEP_START, SWEEP_INIT and ROTATING.
     */
    public void setDecelerateInterpolator(TimeInterpolator decelerateInterpolator) {
        this.decelerateInterpolator = decelerateInterpolator;
    }

    @Override
    public void handleMessage(Message msg) {
        final CircleProgressView view = targetRef.get();
        if (view == null)
            return;

        // what must be a Level ordinal; any other value throws ArrayIndexOutOfBoundsException.
        Level level = Level.values()[msg.what];


        // a new frame request replaces any pending one
        if (level == Level.CRITICAL)
            removeMessages(Level.CRITICAL.ordinal());

        // Recorded before any handling so that each reschedule in this call subtracts only this
        // call's own processing time.
        lastFrameUptime = SystemClock.uptimeMillis();

        switch (view.state) {

            // In IDLE a CRITICAL tick stops the frame loop instead of rescheduling, and MEDIUM is
            // ignored.
            case IDLE:
                switch (level) {
                    case MEDIUM:
                        break;
                    case MINIMUM:
                        beginRotation(view);
                        break;
                    case HIGH:
                        applyAngle(msg, view);
                        break;
                    // Animates from obj[0] to obj[1] by entering FINISHED, whose ticks run
                    // advanceSweep until it completes and then return to IDLE.
                    case MAXIMUM:
                        view.startValue = ((float[]) msg.obj)[0];
                        view.endValue = ((float[]) msg.obj)[1];
                        segmentStartTime = System.currentTimeMillis();
                        view.state = SweepState.FINISHED;
                        if (view.stateListener != null)
                            view.stateListener.onStateChanged(view.state);
                        sendEmptyMessageDelayed(Level.CRITICAL.ordinal(), view.frameDelay - (SystemClock.uptimeMillis() - lastFrameUptime));
                        break;
                    case CRITICAL:
                        removeMessages(Level.CRITICAL.ordinal());
                        return;
                }

                break;

            // The value animates while the arc keeps turning; MINIMUM and HIGH clear
            // rotationWrapped so that a later SWEEP_START begins with a fresh lap.
            case SWEEP_START:
                switch (level) {
                    case MEDIUM:
                        break;
                    case MINIMUM:
                        view.rotationWrapped = false;
                        beginRotation(view);
                        break;
                    case HIGH:
                        view.rotationWrapped = false;
                        applyAngle(msg, view);

                        break;
                    case MAXIMUM:
                        // Retargets to obj[1] from 0 without restarting either clock.
                        view.startValue = 0;
                        view.endValue = ((float[]) msg.obj)[1];
                        sendEmptyMessageDelayed(Level.CRITICAL.ordinal(), view.frameDelay - (SystemClock.uptimeMillis() - lastFrameUptime));
                        break;
                    case CRITICAL:

                        // First phase: until rotation passes 360°, the sweep shrinks from
                        // lastSweep along the decelerate curve over animDuration.
                        if (view.sweepAngle > view.minSweepAngle && !view.rotationWrapped) {
                            double timeSinceLastValueChange = System.currentTimeMillis() - animStartTime;

                            float interpolatedValueNormalised = (float) (timeSinceLastValueChange / animDuration);
                            if (interpolatedValueNormalised > 1.0f)
                                interpolatedValueNormalised = 1.0f;

                            float speedAdjustedInterpolationTime = decelerateInterpolator.getInterpolation(interpolatedValueNormalised);
                            view.sweepAngle = lastSweep * (1f - speedAdjustedInterpolationTime);
                        }

                        view.rotateAngle += view.rotateSpeed;

                        // On the first pass beyond 360°, both clocks restart from the current
                        // sweep; listeners are told DECELERATING while view.state stays
                        // SWEEP_START.
                        if (view.rotateAngle > 360f && !view.rotationWrapped) {
                            segmentStartTime = System.currentTimeMillis();
                            view.rotationWrapped = true;
                            initSweepTimes(view);
                            if (view.stateListener != null)
                                view.stateListener.onStateChanged(SweepState.DECELERATING);
                        }


                        // Second phase: rotation stays at 360 while advanceSweep moves the value
                        // and the sweep shrinks from the restarted lastSweep.
                        if (view.rotationWrapped) {

                            view.rotateAngle = 360;
                            view.sweepAngle -= view.rotateSpeed;

                            advanceSweep(view);

                            double timeSinceLastValueChange = System.currentTimeMillis() - animStartTime;

                            float interpolatedValueNormalised = (float) (timeSinceLastValueChange / animDuration);
                            if (interpolatedValueNormalised > 1.0f)
                                interpolatedValueNormalised = 1.0f;

                            float speedAdjustedInterpolationTime = decelerateInterpolator.getInterpolation(interpolatedValueNormalised);
                            view.sweepAngle = lastSweep * (1f - speedAdjustedInterpolationTime);
                        }

                        // Below 0.1° the state becomes FINISHED and the sweep returns to
                        // minSweepAngle; the tick queued below lets FINISHED complete the value
                        // animation.
                        if (view.sweepAngle < 0.1) {
                            view.state = SweepState.FINISHED;
                            if (view.stateListener != null)
                                view.stateListener.onStateChanged(view.state);
                            view.invalidate();
                            view.rotationWrapped = false;
                            view.sweepAngle = view.minSweepAngle;
                        } else {
                            view.invalidate();
                        }

                        sendEmptyMessageDelayed(Level.CRITICAL.ordinal(), view.frameDelay - (SystemClock.uptimeMillis() - lastFrameUptime));

                        break;
                }

                break;

            // Reached from ROTATING on MEDIUM; the sweep collapses toward zero while still
            // turning.
            case SWEEP_INIT:
                switch (level) {
                    case MEDIUM:
                        break;
                    case MINIMUM:
                        // Returns to spinning without restarting the sweep clock.
                        view.state = SweepState.ROTATING;
                        if (view.stateListener != null)
                            view.stateListener.onStateChanged(view.state);
                        sendEmptyMessageDelayed(Level.CRITICAL.ordinal(), view.frameDelay - (SystemClock.uptimeMillis() - lastFrameUptime));
                        break;
                    case HIGH:

                        applyAngle(msg, view);
                        break;
                    case MAXIMUM:
                        beginSweepAnimation(view, msg);
                        break;
                    case CRITICAL:

                        double timeSinceLastValueChange = System.currentTimeMillis() - animStartTime;


                        float interpolatedValueNormalised = (float) (timeSinceLastValueChange / animDuration);
                        if (interpolatedValueNormalised > 1.0f)
                            interpolatedValueNormalised = 1.0f;

                        float speedAdjustedInterpolationTime = decelerateInterpolator.getInterpolation(interpolatedValueNormalised);
                        view.sweepAngle = lastSweep * (1f - speedAdjustedInterpolationTime);

                        view.rotateAngle += view.rotateSpeed;

                        // Once the sweep is under 0.01 the state becomes IDLE, and the tick queued
                        // just after ends the loop.
                        if (view.sweepAngle < .01f) {
                            view.state = SweepState.IDLE;
                            if (view.stateListener != null)
                                view.stateListener.onStateChanged(view.state);
                        }

                        sendEmptyMessageDelayed(Level.CRITICAL.ordinal(), view.frameDelay - (SystemClock.uptimeMillis() - lastFrameUptime));

                        view.invalidate();
                        break;
                }
                break;

            case ROTATING:
                switch (level) {
                    case MEDIUM:
                        // Sizes animDuration from the current sweep so that the collapse in
                        // SWEEP_INIT starts from the present angle.
                        view.state = SweepState.SWEEP_INIT;
                        initSweepTimes(view);
                        if (view.stateListener != null)
                            view.stateListener.onStateChanged(view.state);
                        sendEmptyMessageDelayed(Level.CRITICAL.ordinal(), view.frameDelay - (SystemClock.uptimeMillis() - lastFrameUptime));
                        break;

                    case MINIMUM:
                        break;
                    case HIGH:
                        applyAngle(msg, view);
                        break;
                    case MAXIMUM:
                        beginSweepAnimation(view, msg);
                        break;
                    case CRITICAL:
                        // Eases the sweep from lastSweep toward minSweepAngle from either side and
                        // snaps once within 1°; for example, lastSweep 90, minimum 30 and curve
                        // value 0.5 give 90 − 60 × 0.5 = 60.
                        float angleDiff = view.sweepAngle - view.minSweepAngle;
                        double timeSinceLastValueChange = System.currentTimeMillis() - animStartTime;

                        float interpolatedValueNormalised = (float) (timeSinceLastValueChange / animDuration);
                        if (interpolatedValueNormalised > 1.0f)
                            interpolatedValueNormalised = 1.0f;
                        float speedAdjustedInterpolationTime = decelerateInterpolator.getInterpolation(interpolatedValueNormalised);

                        if (Math.abs(angleDiff) < 1)
                            view.sweepAngle = view.minSweepAngle;
                        else if (view.sweepAngle < view.minSweepAngle)
                            view.sweepAngle = lastSweep + ((view.minSweepAngle - lastSweep) * speedAdjustedInterpolationTime);
                        else
                            view.sweepAngle = lastSweep - ((lastSweep - view.minSweepAngle) * speedAdjustedInterpolationTime);

                        view.rotateAngle += view.rotateSpeed;
                        // Wrapping to 0 keeps the spin going indefinitely.
                        if (view.rotateAngle > 360)
                            view.rotateAngle = 0;

                        sendEmptyMessageDelayed(Level.CRITICAL.ordinal(), view.frameDelay - (SystemClock.uptimeMillis() - lastFrameUptime));
                        view.invalidate();
                }
                break;


            case FINISHED:
                switch (level) {
                    case MEDIUM:
                        break;
                    case MINIMUM:
                        beginRotation(view);
                        break;
                    case HIGH:
                        applyAngle(msg, view);
                        break;
                    case MAXIMUM:
                        // Continues from currentValue toward obj[1] on a fresh clock; no tick is
                        // queued here, so the new target takes effect on the ticks of the loop
                        // already running.
                        segmentStartTime = System.currentTimeMillis();
                        view.startValue = view.currentValue;
                        view.endValue = ((float[]) msg.obj)[1];
                        break;
                    case CRITICAL:

                        // When the duration is complete, the state returns to IDLE with
                        // currentValue set exactly to endValue, and the tick queued below then
                        // ends the loop.
                        boolean finished = advanceSweep(view);

                        if (finished) {
                            view.state = SweepState.IDLE;
                            if (view.stateListener != null)
                                view.stateListener.onStateChanged(view.state);
                            view.currentValue = view.endValue;
                        }

                        sendEmptyMessageDelayed(Level.CRITICAL.ordinal(), view.frameDelay - (SystemClock.uptimeMillis() - lastFrameUptime));
                        view.invalidate();
                        break;
                }
                break;
        }
    }


}
