package com.weldano.tguard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.weldano.tguard.service.TguardService;
import com.weldano.tguard.v2.activity.SettingActivity;
import com.weldano.tguard.v2.service.FloatingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import unnamed.AlarmNotificationService;

@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    final Application app = RuntimeEnvironment.getApplication();

    boolean registered(Class<?> receiverClass) {
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (receiverClass.isInstance(w.broadcastReceiver)) return true;
        }
        return false;
    }

    @Test
    public void residentServiceStartedAsSplashStartsItGoesForegroundAndWatches() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Intent fromSplash = new Intent(app, TguardService.class).setAction(""); // Splash's action is hidden ("")
        TguardService service = Robolectric.buildService(TguardService.class, fromSplash).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertTrue(registered(RealtimeReceiver.class));
        assertTrue(service.IsMonitoring);
    }

    @Test
    public void bootStartsTheResidentServiceAndTheFloatingButtonLeftOn() {
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.settingFloatingButton).performClick();
        setting.findViewById(R.id.settingOk).performClick();
        shadowOf(app).clearStartedServices(); // the button the settings screen put up
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(TguardService.class.getName(), started.getComponent().getClassName());
        assertEquals(FloatingService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // the daily alarm it then plans needs the alarm service, whose name is hidden (""): none is set
    }

    @Test
    public void dailyAlarmStartsTheWeeklyServiceWhichPlansItsSlotOnFirstRun() {
        app.sendBroadcast(new Intent(app, AlarmReceiver.class)); // the alarm's own intent (AlarmReceiver.scheduleAlarm)
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AlarmNotificationService.class.getName(), started.getComponent().getClassName());

        Robolectric.buildIntentService(AlarmNotificationService.class, started).create().handleIntent();
        // the random slot (day, hour, minute: three hidden keys, all "") is stored
        int slot = PreferenceManager.getDefaultSharedPreferences(app).getInt("", -1);
        assertTrue(slot >= 0 && slot < 59);
    }
}
