package com.weldano.tguard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.weldano.tguard.service.MonitoringService;
import com.weldano.tguard.v2.activity.VaccinSearchActivityTest;

import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.JsonResultCallback;
import unnamed.VaccineUpdater;

// The install scan, the download-folder watch and the pattern update, each started as Android or
// the app starts it.
@RunWith(RobolectricTestRunner.class)
public class VirusScanJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void packageAddedReachesTheInstallScanReceiverWhichStopsAtItsPermissionCheck() {
        VaccinSearchActivityTest.signApp();
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.added"));
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(added, 0);
        assertEquals(RealtimeReceiver.class.getName(), receivers.get(0).activityInfo.name);

        // The permission it checks is hidden (""), which nothing grants: no scan starts.
        RealtimeReceiver receiver = new RealtimeReceiver();
        receiver.onReceive(app, added);
        assertNull(receiver.packageName); // it returns before reading the added package
        assertNull(receiver.vaccineManager);
    }

    @Test
    public void downloadWatchRunsInTheForegroundOverDownloadsAndSkipsFilesOfTheHiddenExtension() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MonitoringService s = Robolectric.buildService(MonitoringService.class).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(s).getLastForegroundNotification());
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), s.mPath);

        java.lang.reflect.Field f = MonitoringService.class.getDeclaredField("mObserver");
        f.setAccessible(true);
        android.os.FileObserver observer = (android.os.FileObserver) f.get(s);
        observer.onEvent(android.os.FileObserver.CREATE, "new.apk");
        observer.onEvent(android.os.FileObserver.CLOSE_WRITE, "new.apk");
        java.lang.reflect.Field running = MonitoringService.class.getDeclaredField("scanRunning");
        running.setAccessible(true);
        assertFalse(running.getBoolean(s));
    }

    @Test
    public void patternUpdateWithoutAServerAnswersOnceWithTheFailureCode() throws Exception {
        VaccinSearchActivityTest.signApp();
        StringBuffer result = new StringBuffer();
        new VaccineUpdater(app).checkUpdate(new JsonResultCallback() {
            @Override
            public void onSuccess(JSONObject json) {
                result.append("success " + json.opt("") + " ");
            }

            @Override
            public void onFailure() {
                result.append("failure ");
            }
        });
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // the failed download answers with code 0 (result and code share the hidden key ""), and the
        // timeout after it adds no second answer
        assertEquals("success 0 ", result.toString());
    }
}
