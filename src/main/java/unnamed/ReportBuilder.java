package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.weldano.tguard.vaccine.ResultReporter;

import org.json.JSONObject;

/**
 * Reads the scan log off the main thread: every scan (history list) or one scan's detections. The callbacks
 * come on the main looper, as their screens change views in them.
 */
public class ReportBuilder {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ReportBuilder(Context context) {
        this.context = context;
    }

    /** {key: [scan log rows]}, under the key VachineResultListActivity reads */
    public void requestDailyReport(final JsonResultCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ProgressStore store = new ProgressStore(context);
                    store.open();
                    JSONObject json = new JSONObject();
                    json.put(StringDecoder.decode(574961899, 1765438103, 1857565635, -220975627, new byte[]{}),
                            store.toJsonArrayFull(store.listRecordsByQuery("")));
                    store.close();
                    deliver(callback, json);
                } catch (Exception e) {
                    deliver(callback, null);
                }
            }
        }).start();
    }

    /** the ResultReporter report of one scan, an empty object when there is no such scan */
    public void requestRecord(final int scanId, final JsonResultCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ProgressStore store = new ProgressStore(context);
                    store.open();
                    DialogState2 record = store.findRecordById(scanId);
                    store.close();
                    deliver(callback, record == null ? new JSONObject() : new ResultReporter(context, record).reportResult());
                } catch (Exception e) {
                    deliver(callback, null);
                }
            }
        }).start();
    }

    /** onSuccess(json) on the main looper, onFailure() where json is null */
    private void deliver(final JsonResultCallback callback, final JSONObject json) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (json == null) {
                    callback.onFailure();
                } else {
                    callback.onSuccess(json);
                }
            }
        });
    }
}
