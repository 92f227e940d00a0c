package com.weldano.tguard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.weldano.tguard.activity.NotiSwingActivity;
import com.weldano.tguard.aompush.AOMPushBroadcastReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DeviceStatusManager;
import unnamed.SharedPrefsManager;

// Broadcasts of partner apps and the on-device push agent. Their actions and extra keys are hidden (""),
// so the intents carry what the code reads.
@RunWith(RobolectricTestRunner.class)
public class PartnerTest {

    @Test
    public void pushAgentRegistrationIsStored() {
        Application app = RuntimeEnvironment.getApplication();
        assertNull(SharedPrefsManager.getInstance(app).getPushRegId());
        new AOMPushBroadcastReceiver().onReceive(app, new Intent("").putExtra("", new byte[]{0x0a, (byte) 0xff}));
        // Each byte is formatted with a hidden pattern, so the stored id is empty, but it is stored.
        assertEquals("", SharedPrefsManager.getInstance(app).getPushRegId());
    }

    @Test
    public void smartChargeWithOtherStatusAnswersWithABroadcast() {
        Application app = RuntimeEnvironment.getApplication();
        int before = shadowOf(app).getBroadcastIntents().size();
        new SmartChargeReceiver().onReceive(app, new Intent("").putExtra("", 2));
        assertEquals(before + 1, shadowOf(app).getBroadcastIntents().size());
        new SmartChargeReceiver().onReceive(app, new Intent("").putExtra("", -1));
        assertEquals(before + 1, shadowOf(app).getBroadcastIntents().size());
    }

    @Test
    public void swingStatusQueryIsAnsweredAndThePopupReportsThroughTheReceiver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SwingReceiver receiver = SwingReceiver.getInstance();
        assertSame(receiver.mHandler, DeviceStatusManager.getHandler());
        int before = shadowOf(app).getBroadcastIntents().size();
        receiver.onReceive(app, new Intent("").putExtra("", 6));
        assertEquals(before + 1, shadowOf(app).getBroadcastIntents().size());

        NotiSwingActivity popup = Robolectric.buildActivity(NotiSwingActivity.class,
                new Intent(app, NotiSwingActivity.class).putExtra("", "x")).setup().get();
        for (int i = 0; i < 50 && shadowOf(app).getBroadcastIntents().size() == before + 1; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(before + 2, shadowOf(app).getBroadcastIntents().size());
        assertTrue(popup.mCustomDialog.isShowing());
    }
}
