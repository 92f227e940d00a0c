package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class ViewAnimationTest {

    /** The row-removal fade the virus list plays (500 ms, reversed, pivot at the row's centre). */
    @Test
    public void rowFadeRunsOverLooperTime() {
        ShadowChoreographer.setPaused(true);
        View row = new View(RuntimeEnvironment.getApplication());
        row.setAlpha(0.3f);
        final int[] ended = {0};
        BaseAnimation fade = new FadeInAnimator();
        ViewAnimatorBuilder.AnimationHandle handle = ViewAnimatorBuilder.ofAnimator(fade)
                .duration(500).startDelay(0).reversed(true).pivotX(100).pivotY(20)
                .onEndCallback(new ViewAnimatorBuilder.AnimatorCallback() {
                    @Override
                    public void onAnimationEvent(Animator2 animator) {
                        ended[0]++;
                    }
                })
                .playOn(row);
        assertEquals(1f, row.getAlpha(), 0f);
        ValueAnimator alpha = (ValueAnimator) fade.getAnimatorSet().set.getChildAnimations().get(0);
        ValueAnimator pivotX = (ValueAnimator) fade.getAnimatorSet().set.getChildAnimations().get(2);

        runFrames(250);
        assertTrue(handle.isRunning());
        float mid = (Float) alpha.getAnimatedValue();
        assertTrue(mid > 0.2f && mid < 0.8f);
        assertEquals(100f, (Float) pivotX.getAnimatedValue(), 0f);

        runFrames(300);
        assertFalse(handle.isRunning());
        assertEquals(1f, (Float) alpha.getAnimatedValue(), 0f);
        assertEquals(1, ended[0]);
    }

    private static void runFrames(int millis) {
        for (int t = 0; t < millis; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Every named easing curve starts at the start value and ends at the end value. */
    @Test
    public void easingCurvesHitTheirEndPoints() {
        for (Timeline timeline : Timeline.values()) {
            EasingFunction easing = timeline.getEasing(500f);
            assertEquals(timeline.name(), 2f, easing.evaluate(0f, 2f, 7f).floatValue(), 1e-4f);
            assertEquals(timeline.name(), 7f, easing.evaluate(1f, 2f, 7f).floatValue(), 1e-4f);
        }
    }
}
