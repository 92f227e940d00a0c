package com.weldano.tguard.v2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.weldano.tguard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Scan history: the screen reads the scan log through ReportBuilder and shows its rows.
@RunWith(RobolectricTestRunner.class)
public class VachineResultListActivityTest {

    @Test
    public void historyWithNoReadableScanLogShowsTheEmptyNotice() throws Exception {
        VachineResultListActivity a = Robolectric.buildActivity(VachineResultListActivity.class).setup().get();
        long end = System.currentTimeMillis() + 5000;
        while (a.findViewById(R.id.tvVachineFailed).getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The scan log's database name is hidden, so the log can't be opened: the list is empty.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvVachineFailed).getVisibility());
        assertEquals(0, ((android.widget.ListView) a.findViewById(R.id.lvVachineResultList)).getAdapter().getCount());

        // a refresh (as a history delete ends) answers on the main looper, where the screen changes its views
        final Thread[] answeredOn = new Thread[1];
        a.scanLoginfoPlugin.requestDailyReport(new unnamed.JsonResultCallback() {
            public void onSuccess(org.json.JSONObject json) { answeredOn[0] = Thread.currentThread(); }
            public void onFailure() { answeredOn[0] = Thread.currentThread(); }
        });
        end = System.currentTimeMillis() + 5000;
        while (answeredOn[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(Looper.getMainLooper().getThread(), answeredOn[0]);
    }
}
