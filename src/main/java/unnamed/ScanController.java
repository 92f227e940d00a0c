/*
 * Runs a device scan and reports its outcome through a JsonResultCallback. runScan raises the
 * ConfigStore running flag, picks full or light mode from a stored preference, starts a
 * MobileVaccineTaskV2_CV and waits for the flag to drop. It then writes counts and a stopped or
 * completed type into the scan's log record through ProgressStore. stopScan and stopScanSilently
 * set stopRequested and signal that same scanner, and runScan reads the field afterwards.
 * reportScanResult and initScanner do their work on a new thread and answer through the callback
 * from there.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.weldano.tguard.vaccine.MobileVaccineTaskV2_CV;
import com.weldano.tguard.vaccine.ResultReporter;

import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanController {
    public Context context = null;
    public ExecutorService executor = null;
    public CompletionService<String> completionService = null;
    /**
     * Null until runScan creates it; reportScanResult and the stop methods use it when present and
     * otherwise fall back or do nothing.
     */
    public MobileVaccineTaskV2_CV scanner = null;

    /**
     * Set by either stop method and read by runScan after the scan; it is cleared only when
     * runScan writes the stopped key into a response.
     */
    public boolean stopRequested = false;
    /**
     * Never reset in this class, so the stop toast appears at most once per controller.
     */
    public boolean toastShown = false;
    public static final String prefsKey = StringDecoder.decryptBytesLambda(554639177, 136730381, 1201279062, new byte[]{}, -1948875592);
    public JsonResultCallback callback = null;
    public static final String resultKey = StringDecoder.decryptBytesIota(
            -1140136540, new byte[]{}, 1098118383, -78614152, 2133289358);
    public static final int MODE_FULL = 100;
    public static final int MODE_LIGHT = 200;

    public ScanController(Context context) {
        this.context = context;
    }

    public void reportMessage(String msg) {
    }

    /**
     * Blocks the calling thread from start to finish, since the scan task is called here and the
     * method then polls until it is done.
     */
    public void runScan(boolean isLightMode, final JsonResultCallback callback) {
        this.callback = callback;

        try {
            // Raised before the task starts so the polling loop has a flag to wait on; the finally
            // block lowers it on every exit path.
            ConfigStore.getInstance().deviceScanRunning = true;
            ConfigStore.getInstance().initialized = true;

            String dataType = SharedPrefsManager.getInstance(context)
                    .getString(StringDecoder.decryptBytesEta(1711595135, -761790571, -1301836099, new byte[]{}));
            // Light mode is the default: a null or differing preference value keeps MODE_LIGHT,
            // and only an exact match selects MODE_FULL.
            int scanMode = MODE_LIGHT;
            if (dataType != null && dataType.equals(StringDecoder.decryptBytesEta(31647057, -1388072366, -1275363746, new byte[]{}))) {
                scanMode = MODE_FULL;
            }

            scanner = new MobileVaccineTaskV2_CV(context, callback, scanMode);
            scanner.call();

            // wait until the scan task clears the running flag
            while (ConfigStore.getInstance().deviceScanRunning == true) {
                // Polls every 200 ms; an interruption throws InterruptedException, which the outer
                // catch turns into onFailure.
                Thread.sleep(200);
            }

            Long currentTime = System.currentTimeMillis();
            int detectedCount = scanner.getDetectCount();
            int remainingCount = detectedCount;

            // The finish time is saved only for scans that ran to the end.
            if (!stopRequested) {
                SharedPrefsManager.getInstance(context).putString(
                        StringDecoder.decryptBytesZeta(1297493410, 380453064, new byte[]{}, 291512906), String.valueOf(currentTime));
            }

            DialogState2 scanRecord = scanner.getScanLog();
            if (scanRecord != null) {
                // logType 2 marks a stopped scan and 1 a completed one.
                if (stopRequested) {
                    scanRecord.logType = 2;
                } else {
                    scanRecord.logType = 1;
                }

                int scannedCount = scanner.getScanCount();
                scanRecord.scannedCount = scannedCount;
                scanRecord.detectedCount = detectedCount;
                scanRecord.remainingCount = remainingCount;

                // The record is written to the store before the callback fires, so a reader of the
                // store after onSuccess sees the new counts.
                ProgressStore dbHelper = new ProgressStore(context);
                dbHelper.open();
                dbHelper.updateRecord(scanRecord);
                dbHelper.close();

                JSONObject jsonResponse = new JSONObject();

                try {
                    int scanId = scanRecord.id;
                    jsonResponse.put(StringDecoder.decryptBytesLambda(-1981290649, 1608606886, -8442768, new byte[]{}, 454562531), scanId);
                    if (stopRequested) {
                        jsonResponse.put(StringDecoder.decryptBytesMu(-1020249589, 1234722502, -1759217003, -1977159996, new byte[]{}), true);
                        stopRequested = false;
                    }
                } catch (JSONException exception) {
                    String tag = StringDecoder.decryptBytesLambda(554639177, 136730381, 1201279062, new byte[]{}, -1948875592);
                    String message = exception.getMessage();
                }

                callback.onSuccess(jsonResponse);
            } else {
                JSONObject emptyResponse = new JSONObject();
                callback.onSuccess(emptyResponse);
            }
        } catch (Exception e) {
            // Any failure, including one from the scanner or the store, ends in onFailure instead
            // of onSuccess.
            callback.onFailure();
        } finally {
            ConfigStore.getInstance().deviceScanRunning = false;
        }
    }

    /**
     * Text that is null, equal to the StringDecoder value, or not a number leaves recordId at 0.
     */
    public void reportScanResult(final String scanIdText, final JsonResultCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int recordId = 0;
                try {
                    if (scanIdText != null && !scanIdText.equals(StringDecoder.decryptBytesDelta(new byte[0], 2057230409, 244596460, -1929799233))) {
                        recordId = Integer.parseInt(scanIdText);
                    }
                } catch (Exception e) {
                }

                DialogState2 scanRecord = null;
                // A live scanner's log takes priority, so recordId is only used when no scan has
                // run on this controller.
                if (scanner != null) {
                    scanRecord = scanner.getScanLog();
                } else {
                    ProgressStore dbHelper = new ProgressStore(context);
                    dbHelper.open();

                    // Zero or a negative id falls back to findFirstRecord(false) instead of a
                    // lookup by id.
                    if (recordId <= 0) {
                        scanRecord = dbHelper.findFirstRecord(false);
                    } else {
                        scanRecord = dbHelper.findRecordById(recordId);
                    }
                    dbHelper.close();
                }

                if (scanRecord != null) {
                    ResultReporter reporter = new ResultReporter(context, scanRecord);
                    JSONObject jsonResponse = reporter.reportResult();
                    callback.onSuccess(jsonResponse);
                } else {
                    JSONObject emptyResponse = new JSONObject();
                    callback.onSuccess(emptyResponse);
                }
            }
        }).start();
    }

    /**
     * The flag is set even when there is no scanner, and the toast shows only when a scanner
     * exists and no toast has been shown yet.
     */
    public void stopScan() {
        stopRequested = true;
        if (scanner != null) {
            scanner.setStopFlag();

            if (!toastShown) {
                toastShown = true;
                String stopMessage = StringDecoder.decryptBytesZeta(39034006, -906445606, new byte[]{}, 525896400);
                Toast.makeText(context, stopMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sets the same stop flag, but signals the scanner through setStopFlag_des and shows no toast.
     */
    public void stopScanSilently() {
        stopRequested = true;
        if (scanner != null) {
            scanner.setStopFlag_des();
        }
    }

    public void initScanner(final JsonResultCallback callback) {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // AppConfig2.deviceStatusSent is static, so the device status is sent once per
                    // process, not once per controller.
                    if (AppConfig2.deviceStatusSent == false) {
                        AppConfig2.deviceStatusSent = true;
                        ApiRequestManager.getInstance().sendDeviceStatus(context);
                    }

                    // An empty object is sent once the status step returns.
                    JSONObject jsonResponse = new JSONObject();
                    callback.onSuccess(jsonResponse);
                }
            }).start();
        } catch (Exception e) {

        }
    }
}
