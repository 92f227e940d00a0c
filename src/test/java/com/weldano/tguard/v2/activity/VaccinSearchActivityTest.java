package com.weldano.tguard.v2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.jaldalio.vaccinemanager.VaccineManager;
import com.weldano.tguard.ArowanaAPIAccessV2;

import unnamed.ConfigStore;
import unnamed.SharedPrefsManager;

// Scan now: the scan screen runs ScanController → MobileVaccineTaskV2_CV → VaccineManager (with the
// native engine stand-in's rooting check) over the files on external storage.
@RunWith(RobolectricTestRunner.class)
public class VaccinSearchActivityTest {

    /**
     * The state the start path leaves: the installed app is signed (VaccineManager hashes the
     * signature) and the server token is stored (under its hidden key), which AppConfig hands the
     * engine as its licence key.
     */
    public static void signApp() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPrefsManager.getInstance(app).putString("", "server-token");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("308201")};
    }

    static void write(File f) throws Exception {
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(f.getName().getBytes());
        }
    }

    @Test
    public void scanNowCollectsTheStorageFilesRunsTheEngineAndEnds() throws Exception {
        signApp();
        File storage = Environment.getExternalStorageDirectory();
        write(new File(storage, "a.apk"));
        write(new File(storage, "Download/b.apk"));

        VaccinSearchActivity a = Robolectric.buildActivity(VaccinSearchActivity.class).create().get();
        long end = System.currentTimeMillis() + 10000;
        while ((a.scanTask.scanner == null || !a.scanTask.scanner.IsScanCompleted) && System.currentTimeMillis() < end) {
            // one main-thread task at a time: the screen's endless animations never leave it idle
            if (!shadowOf(Looper.getMainLooper()).isIdle())
                shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(5);
        }

        assertTrue(a.scanTask.scanner.IsScanCompleted);
        assertFalse(ConfigStore.getInstance().deviceScanRunning);
        // The hidden file extension matches every name, so each file is a target; the engine's
        // hidden step list runs no detection step.
        assertEquals(2, a.scanTask.scanner.totalCount);
        assertEquals(0, a.scanTask.scanner.getDetectCount());
    }

    // A start while another is starting is refused at once, not only after the first scan's thread runs.
    @Test
    public void aSecondStartRightAfterTheFirstIsRefused() throws Exception {
        signApp();
        VaccineManager manager = ArowanaAPIAccessV2.getInstance().getArowana(RuntimeEnvironment.getApplication());
        assertTrue(manager.startCloudScan(new ArrayList<String>()));
        assertFalse(manager.startCloudScan(new ArrayList<String>()));
        long end = System.currentTimeMillis() + 10000;
        while (manager.isScanning() && System.currentTimeMillis() < end)
            Thread.sleep(5);
        assertFalse(manager.isScanning());
    }
}
