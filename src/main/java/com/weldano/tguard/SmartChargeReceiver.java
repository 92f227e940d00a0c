/*
 * Handles one broadcast action by reading an integer status extra and choosing among three paths:
 * scanning in the background, launching a package's main activity, or rebroadcasting a fixed
 * string. The scan path runs on a new thread. It checks authorization with a stored or freshly
 * fetched token and starts an update check. It then runs a scan task and polls the shared running
 * flag in ConfigStore until the task clears it. Afterwards it saves the scan log, notifies the
 * user when anything was detected, and broadcasts a summary.
 */
package com.weldano.tguard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.weldano.tguard.v2.api.ApiCore;
import com.weldano.tguard.vaccine.MobileVaccineTaskV2_CV;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import org.json.JSONObject;

import unnamed.DeviceStatusManager;
import unnamed.DialogState2;
import unnamed.JsonResultCallback;
import unnamed.ProgressStore;
import unnamed.NotificationHelper;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;
import unnamed.VaccineUpdater;
import unnamed.ConfigStore;

public class SmartChargeReceiver extends BroadcastReceiver {
    /**
     * Decoded once, when the class is first loaded.
     */
    public static String encodedLabel = StringDecoder.decryptBytesGamma(-1485081874, 725563309, new byte[]{});
    /**
     * Set on every onReceive and read later by the background thread, so a later broadcast
     * replaces the context that an in-progress scan uses.
     */
    public Context context = null;
    /**
     * Holds the latest scan task so the thread can read its log and detection count after the
     * running flag clears.
     */
    public MobileVaccineTaskV2_CV vaccineTask = null;
    public SharedPrefsManager preferences = null;

    /**
     * Scan type codes passed to MobileVaccineTaskV2_CV; quick is the default and full is chosen
     * only by a stored preference.
     */
    public static final int SCAN_TYPE_QUICK = 200;
    public static final int SCAN_TYPE_FULL = 100;

    private void writeLogFile(String logData) {
        try {
            DeviceStatusManager.getInstance().ensureDataDirectory();
            // The true argument opens the file in append mode, so each call adds one line instead
            // of replacing the file; I/O errors are printed, not rethrown.
            PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(StringDecoder.decryptBytesIota(2137434438, new byte[]{}, -952336703, 1673317025, -18865923), true)));
            pw.println(logData);
            pw.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    private void runScanInBackground() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    DeviceStatusManager.getInstance().isDeviceIdle(context);

                    StringBuilder sb = new StringBuilder();
                    // Stays false unless the authorization response matches the accepted pattern;
                    // any exception in the check also leaves it false, and the scan is then
                    // skipped.
                    boolean result = false;
                    // Check authorization; the response is a delimited list of fields
                    try {
                        SharedPrefsManager pref = SharedPrefsManager.getInstance(context);
                        String key = StringDecoder.decryptBytesIota(65389845, new byte[]{}, 1875769484, 73619841, -881208734);
                        String key_val = pref.getString(key);
                        // A stored token that is null or equal to the fixed decoded value counts
                        // as absent, so a new one is fetched before the server check.
                        if (key_val == null || key_val.equals(StringDecoder.decryptBytesDelta(new byte[0], -473333053, 282544540, 1954427992))) {
                            key_val = NotificationHelper.getInstance().fetchAuthToken(context);
                        }
                        String reqResult = ApiCore.getInstance().checkAUTH(key_val);
                        String[] sp = reqResult.split(StringDecoder.decryptBytesSigma(370538087, new byte[]{}, 314119674));
                        // Authorized only when both the first and third fields match; a response
                        // whose first field matches but has fewer than three fields throws when
                        // the third is read, and the catch below leaves the result false.
                        if (sp[0].equals(StringDecoder.decryptBytesIota(699365930, new byte[]{}, -1355783721, 215847173, -928780910)) && sp[2].equals(StringDecoder.decryptBytesSigma(1680481605, new byte[]{}, -155406842))) {
                            result = true;
                        } else if (sp[0].equals(StringDecoder.decryptBytesIota(699365930, new byte[]{}, -1355783721, 215847173, -928780910)) && sp[2].equals(StringDecoder.decryptBytesGamma(-553925260, -510776390, new byte[]{-23}))) {
                            result = false;
                        } else if (sp[0].equals(StringDecoder.decryptBytesDelta(new byte[]{}, -513908894, -1540949414, 206383196))) {
                            result = false;
                        }
                    } catch (Exception e) {
                    }

                    if (result) {
                        VaccineUpdater updater = new VaccineUpdater(context);
                        // The callbacks' outcome does not decide whether the scan below runs; the
                        // scan proceeds whatever the update check reports.
                        updater.checkUpdate(new JsonResultCallback() {
                            @Override
                            public void onSuccess(JSONObject result) {
                                String logData = StringDecoder.decryptBytesIota(-98810088, new byte[]{}, -1347654067, 700010263, 1860583977);
                                StringDecoder.decryptBytesMu(1186348435, 750929405, 1299744027, 492370204, new byte[]{});
                            }

                            @Override
                            public void onFailure() {
                                String logData = StringDecoder.decryptBytesIota(-98810088, new byte[]{}, -1347654067, 700010263, 1860583977);
                                StringDecoder.decryptBytesSigma(2069983188, new byte[]{}, 403751398);
                            }
                        });

                        // Guards against a second scan while one is running; if the flag is
                        // already set, this run skips both the scan and all reporting.
                        if (!ConfigStore.getInstance().deviceScanRunning) {
                            ConfigStore.getInstance().deviceScanRunning = true;
                            ConfigStore.getInstance().initialized = true;
                            ConfigStore.getInstance().deviceScanRunning = true;
                            ConfigStore.getInstance().initialized = true;

                            String preKey = StringDecoder.decryptBytesEta(-1995841074, -454326291, 1109672947, new byte[]{});
                            // For example, with no stored preference the scan uses 200 (quick);
                            // only an exact match on the stored value switches it to 100 (full).
                            int scanType = SCAN_TYPE_QUICK;
                            SharedPrefsManager pref = SharedPrefsManager.getInstance(context);
                            String key_val = pref.getString(preKey);
                            if (key_val != null && key_val.equals(StringDecoder.decryptBytesSigma(-1001473980, new byte[]{}, -1734733929))) {
                                scanType = SCAN_TYPE_FULL;
                            }

                            vaccineTask = new MobileVaccineTaskV2_CV(context, null, scanType);
                            // The flag set above is what the loop below waits on, so the task must
                            // reset it when it finishes, or this thread keeps polling every 100
                            // ms.
                            vaccineTask.call();

                            // Wait until the scan task clears the running flag
                            while (ConfigStore.getInstance().deviceScanRunning) {
                                Thread.sleep(100L);
                            }
                            long currentTime = System.currentTimeMillis();
                            DialogState2 scanLog = vaccineTask.getScanLog();
                            int detectedCount = vaccineTask.getDetectCount();


                            // Equals the detection count; 3 detections give 3, which is the number
                            // shown in the notification and in the summary broadcast.
                            int finalPackageCount = 0 + detectedCount;

                            // The store is opened before the updates and closed after them;
                            // logType is set before updateRecord so that the saved record carries
                            // it, and detected and remaining counts both start at the detection
                            // count.
                            ProgressStore progressStore = new ProgressStore(context);
                            progressStore.open();
                            scanLog.logType = 4;
                            progressStore.updateRecord(scanLog);
                            progressStore.updateDetectedCount(scanLog.id, detectedCount);
                            progressStore.updateRemainingCount(scanLog.id, detectedCount);
                            progressStore.close();


                            // The user is notified only when at least one item was detected; the
                            // scan log id plus a fixed suffix is passed as the notification's
                            // final argument.
                            if (detectedCount > 0) {
                                String title = StringDecoder.decryptBytesIota(779442217, new byte[]{}, -1778747401, -705524316, -1427879407);
                                String message = StringDecoder.decryptBytesIota(1429662811, new byte[]{}, 810196503, 508387178, 356980366) + finalPackageCount + StringDecoder.decryptBytesEta(2064825019, -61729245, -180334311, new byte[]{});
                                String packageName = String.valueOf(scanLog.id);


                                NotificationHelper.getInstance().showNotification(context, title, message, packageName + StringDecoder.decryptBytesDelta(new byte[0], -473333053, 282544540, 1954427992));
                            }
                            try {
                                // Sent even when nothing was detected, so listeners always get a
                                // summary; failures here are printed and do not affect the stored
                                // log.
                                String scanResult = StringDecoder.decryptBytesLambda(791201399, 1615738530, -1447981535, new byte[]{}, 1942364564) + finalPackageCount + StringDecoder.decryptBytesMu(-403126976, -1413610388, 1826457061, 1514636583, new byte[]{});
                                Intent intent = new Intent(StringDecoder.decryptBytesAlpha(new byte[]{}, -1531534104, -155067652));
                                intent.putExtra(StringDecoder.decryptBytesIota(180672001, new byte[]{}, 1720274397, -1256745904, -1268459287), scanResult);
                                context.getApplicationContext().sendBroadcast(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null action throws at the comparison inside the try, and the catch turns that into an
        // ignored broadcast.
        String action = intent.getAction();
        this.context = context;
        try {
            this.preferences = SharedPrefsManager.getInstance(this.context);

            if (action.equals(StringDecoder.decryptBytesTheta(new byte[]{}, -134887860, -372519128, 1607800502, -530727538))) {
                // -1 is the default when the extra is missing, which returns without doing
                // anything; 0 starts a scan, 1 launches an activity, and any other value
                // rebroadcasts.
                int batteryStatus = intent.getIntExtra(StringDecoder.decryptBytesMu(515502455, -165034829, -2005588123, 1427246309, new byte[]{}), -1);
                if (batteryStatus == -1) {
                    return;
                } else if (batteryStatus == 0) {
                    runScanInBackground();
                } else if (batteryStatus == 1) {
                    Intent svc_intent = this.context.getPackageManager().getLaunchIntentForPackage(StringDecoder.decryptBytesEpsilon(100839117, new byte[]{}, 1921449447, -1969050271));
                    // Uses the application context, not the receiver's, to start the activity; any
                    // failure is caught and printed below.
                    this.context.getApplicationContext().startActivity(svc_intent);
                } else {
                    String data = StringDecoder.decryptBytesAlpha(new byte[]{}, 1142364887, -1298522130);
                    Intent intent2 = new Intent(StringDecoder.decryptBytesGamma(365834746, 1485515692, new byte[]{}));
                    intent2.putExtra(StringDecoder.decryptBytesTheta(new byte[]{}, 1876688409, -1580312106, -1748868509, 1259969296), data);
                    this.context.getApplicationContext().sendBroadcast(intent2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
