package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

// Reports the device's status (DeviceStatusManager.registerDevice) and a pending push message to the server,
// off the caller's thread; a failed report is dropped, as the callers expect no answer.
public class ApiRequestManager {
    private static final ApiRequestManager INSTANCE = new ApiRequestManager();

    public static ApiRequestManager getInstance() {
        return INSTANCE;
    }

    public void sendDeviceStatus(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    DeviceStatusManager.getInstance().registerDevice(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void reportStatus(final Context context, String message) {
        try {
            ApiClient.postSignedJson(new JSONObject(message), new JsonResultCallback() {
                @Override
                public void onSuccess(JSONObject result) {
                    SharedPrefsManager.getInstance(context).putPushRegId(null);
                }

                @Override
                public void onFailure() {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
