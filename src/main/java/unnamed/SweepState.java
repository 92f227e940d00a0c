package unnamed;

/** The states ProgressAnimationHandler moves a CircleProgressView through. */
public enum SweepState {
    IDLE,
    ROTATING,
    SWEEP_INIT,
    SWEEP_START,
    DECELERATING,
    FINISHED
}
