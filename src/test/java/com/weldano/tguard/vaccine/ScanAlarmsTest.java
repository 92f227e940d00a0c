package com.weldano.tguard.vaccine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.weldano.tguard.v2.activity.VaccinSearchActivityTest;
import com.weldano.tguard.v2.plugin.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.ProgressStore;
import unnamed.SharedPrefsManager;

// The alarm-started scans: the scheduled scan (ScanScheduler → ScanService) and the 14-day check
// (UserService → ScanCheckService), each run from the intent its alarm delivers.
@RunWith(RobolectricTestRunner.class)
public class ScanAlarmsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /** runs the service the next alarm would start, with the intent the alarm carries */
    private <T extends IntentService> T fire(Class<T> service) throws Exception {
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(service.getName(), intent.getComponent().getClassName());
        T s = Robolectric.buildIntentService(service, intent).create().get();
        java.lang.reflect.Method handle = service.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        handle.invoke(s, intent);
        return s;
    }

    @Test
    public void scheduledScanAlarmStartsScanServiceWhichStampsTheRun() throws Exception {
        VaccinSearchActivityTest.signApp();
        long first = System.currentTimeMillis() + 3600000L;
        ScanScheduler.getInstance(app).planRepeating(first, AlarmManager.INTERVAL_DAY);
        assertEquals(String.valueOf(first), SharedPrefsManager.getInstance(app).getString("alarmFirstTrigger"));
        assertNull(SharedPrefsManager.getInstance(app).getString("alarmLastTrigger"));

        long before = System.currentTimeMillis();
        fire(ScanService.class);

        // The run is stamped; the idle check (battery-status action hidden) then ends it before
        // the scan, leaving the alarm armed.
        assertTrue(Long.parseLong(SharedPrefsManager.getInstance(app).getString("alarmLastTrigger")) >= before);
        assertNotNull(alarms().peekNextScheduledAlarm());
    }

    @Test
    public void fourteenDayCheckServiceHandlesTheIntentUserServicesAlarmCarries() throws Exception {
        // UserService.planRepeating asks for the alarm service by a hidden name, so the alarm is
        // never armed; the intent it would carry reaches the declared service.
        new UserService(app).planRepeating(System.currentTimeMillis(), AlarmManager.INTERVAL_DAY);
        assertNull(alarms().peekNextScheduledAlarm());
        Intent intent = new Intent(app, ScanCheckService.class);
        assertNotNull(app.getPackageManager().resolveService(intent, 0));
        ScanCheckService s = Robolectric.buildIntentService(ScanCheckService.class, intent).create().get();
        s.onHandleIntent(intent);
        // the scan log's database name and SQL are hidden: it stops reading the last scan, before the 14-day rule
        ProgressStore log = new ProgressStore(app);
        log.open();
        assertThrows(Exception.class, () -> log.findFirstRecord(false));
    }
}
