package unnamed;

public interface AnimatorProvider {
    BaseAnimation provideAnimator();
}
