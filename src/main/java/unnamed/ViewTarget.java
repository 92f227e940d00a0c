package unnamed;

/**
 * The row effects ViewAnimationHelper plays (VirusListAdapter: FADE_IN, VirusListAdapter4: VIEW).
 */
public enum ViewTarget implements AnimatorProvider {
    FADE_IN {
        @Override
        public BaseAnimation provideAnimator() {
            return new FadeInAnimator();
        }
    },
    // played reversed before a row is removed: RotateInAnimation's reversed run fades the row out
    VIEW {
        @Override
        public BaseAnimation provideAnimator() {
            return new RotateInAnimation();
        }
    }
}
