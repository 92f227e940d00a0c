package com.weldano.tguard.v2.optimizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.os.Environment;
import android.widget.TextView;

import com.weldano.tguard.R;
import com.weldano.tguard.v2.activity.BatterySaveActivity;
import com.weldano.tguard.v2.activity.FileCleanActivity;
import com.weldano.tguard.v2.activity.FileCleanResultActivity;
import com.weldano.tguard.v2.activity.MemoryClean2Activity;
import com.weldano.tguard.v2.activity.MemoryCleanActivity;
import com.weldano.tguard.v2.activity.MemoryCleanResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class OptimizerScreensTest {

    // File clean shows the used share of the storage, then stops at its wave colours, which are
    // hidden (Color.parseColor("")), before its scans start.
    @Test
    public void fileCleanShowsTheUsedStorageThenStopsAtTheHiddenWaveColour() {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 60, 60);
        ActivityController<FileCleanActivity> screen = Robolectric.buildActivity(FileCleanActivity.class);
        assertThrows(StringIndexOutOfBoundsException.class, screen::setup);
        assertEquals("40", ((TextView) screen.get().findViewById(R.id.storagePercent)).getText().toString());
    }

    // The memory, battery and result screens ask for the activity manager or the layout inflater
    // by a hidden name (getSystemService("") is null) while they are created.
    @Test
    public void memoryBatteryAndResultScreensStopAtTheHiddenServiceNames() {
        for (Class<? extends Activity> screen : new Class[]{MemoryClean2Activity.class, MemoryCleanActivity.class,
                MemoryCleanResultActivity.class, FileCleanResultActivity.class, BatterySaveActivity.class}) {
            assertThrows(screen.getSimpleName(), NullPointerException.class, () -> Robolectric.buildActivity(screen).setup());
        }
    }
}
