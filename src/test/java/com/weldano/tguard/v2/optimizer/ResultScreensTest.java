package com.weldano.tguard.v2.optimizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.weldano.tguard.R;
import com.weldano.tguard.v2.activity.BatterySaveResultActivity;
import com.weldano.tguard.v2.activity.CleanResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultScreensTest {

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    // The clean screens start it with a header, a text and an optional third extra; all three keys
    // are hidden (""), so one extra fills all three and hides the sun image.
    @Test
    public void cleanResultShowsItsTextsAndCloses() {
        CleanResultActivity screen = start(CleanResultActivity.class, new Intent().putExtra("", "done"));
        assertEquals("done", ((TextView) screen.findViewById(R.id.textHeader)).getText().toString());
        assertEquals("done", ((TextView) screen.findViewById(R.id.textContents)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.resultSunImage).getVisibility());
        screen.findViewById(R.id.optimize_button).performClick();
        assertTrue(screen.isFinishing());
    }

    // Battery save sends the result type and then the count under keys that are both hidden (""),
    // so the count is what the screen reads as the type: one stopped app shows the count layout,
    // two show the "already saved" layout.
    @Test
    public void batterySaveResultShowsTheStoppedAppCount() {
        BatterySaveResultActivity one = start(BatterySaveResultActivity.class,
                new Intent().putExtra(BatterySaveResultActivity.EXTRA_RESULT_TYPE, BatterySaveResultActivity.RESULT_TYPE_SAVED)
                        .putExtra(BatterySaveResultActivity.EXTRA_SAVED_APPS, 1));
        assertEquals("1", ((TextView) one.findViewById(R.id.tvSaveAppCnt)).getText().toString());
        assertEquals(View.VISIBLE, one.findViewById(R.id.resultCountLayout).getVisibility());
        assertEquals(View.GONE, one.findViewById(R.id.resultCountLayout2).getVisibility());

        BatterySaveResultActivity two = start(BatterySaveResultActivity.class,
                new Intent().putExtra(BatterySaveResultActivity.EXTRA_SAVED_APPS, 2));
        assertEquals(View.GONE, two.findViewById(R.id.resultCountLayout).getVisibility());
        assertEquals(View.VISIBLE, two.findViewById(R.id.resultCountLayout2).getVisibility());
    }
}
