package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.util.AttributeSet;

import com.weldano.tguard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressAttrsTest {

    @Test
    public void viewsReadTheirAttributesByTheIndicesTheCodeGives() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rimColor, "#ff00ff00")
                .addAttribute(R.attr.barSpinCycleTime, "700")
                .addAttribute(R.attr.spinSpeed, "0.5")
                .addAttribute(R.attr.fillRadius, "true")
                .build();
        CircleProgressView2 progress = new CircleProgressView2(activity, attrs);
        assertEquals(0xff00ff00, progress.trackColor);
        assertEquals(0xAA000000, progress.arcColor);
        assertEquals(700.0, progress.animationDuration, 0);
        assertEquals(180f, progress.speed, 0.001f);
        assertEquals(true, progress.fullBounds);

        AttributeSet behaviorAttrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.dependsOn, "@android:id/content").build();
        assertEquals(android.R.id.content, new AppBarDependentBehavior(activity, behaviorAttrs).dependsOnId);
        assertThrows(IllegalStateException.class, () -> new AppBarDependentBehavior(activity, Robolectric.buildAttributeSet().build()));
    }
}
