package unnamed;

/** The messages ProgressAnimationHandler gets; a message's what is the ordinal. */
enum Level {
    MINIMUM,
    MEDIUM,
    HIGH,
    MAXIMUM,
    CRITICAL
}
