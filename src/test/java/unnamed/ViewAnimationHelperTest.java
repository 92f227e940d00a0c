package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewAnimationHelperTest {

    /** A row not laid out yet gets its effect on the first layout pass, and only on that one. */
    @Test
    public void rowEffectWaitsForLayoutAndPlaysOnce() {
        for (ViewTarget target : ViewTarget.values()) {
            View row = new View(RuntimeEnvironment.getApplication());
            row.setAlpha(0.3f);
            ViewAnimationHelper.animateWhenLaidOut(row, target, 500, 0, true);
            assertEquals(0.3f, row.getAlpha(), 0f);

            row.getViewTreeObserver().dispatchOnGlobalLayout();
            assertEquals(target.name(), 1f, row.getAlpha(), 0f);

            row.setAlpha(0.3f);
            row.getViewTreeObserver().dispatchOnGlobalLayout();
            assertEquals(target.name(), 0.3f, row.getAlpha(), 0f);
        }
    }
}
