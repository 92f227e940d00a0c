package unnamed;

import org.json.JSONObject;

// The app's calls to its API server, written from their callers: a JSON body posted through NetworkClient,
// the JSON reply handed to the callback on the caller's thread; no reply (or one that isn't JSON) ends in
// onFailure. The server's addresses and keys are hidden like every string of the app: HIDDEN stands for them.
public class ApiClient {
    static final String HIDDEN = "";

    static void deliver(String reply, JsonResultCallback callback) {
        JSONObject json;
        try {
            json = new JSONObject(reply);
        } catch (Exception e) {
            callback.onFailure();
            return;
        }
        callback.onSuccess(json);
    }

    static void post(String url, String key, String value, String token, JsonResultCallback callback) {
        String reply = null;
        try {
            reply = NetworkClient.getInstance().postJsonWithToken(url, new JSONObject().put(key, value).toString(), token, null);
        } catch (Exception e) {
        }
        deliver(reply, callback);
    }

    public static void postSignedJson(JSONObject json, JsonResultCallback callback) {
        String reply = null;
        try {
            reply = NetworkClient.getInstance().postJson(HIDDEN, json.toString());
        } catch (Exception e) {
        }
        deliver(reply, callback);
    }

    public static void postSignedParams(String serverToken, String pushToken, JsonResultCallback callback) {
        post(HIDDEN, HIDDEN, pushToken, serverToken, callback);
    }

    public static void sendSignedRequestB(String url, String key, String value, String token, JsonResultCallback callback) {
        post(url, key, value, token, callback);
    }

    public static void sendSignedRequestC(String url, String key, String value, String token, JsonResultCallback callback) {
        post(url, key, value, token, callback);
    }

    public static void sendSignedRequestD(String url, String key, String value, String token, JsonResultCallback callback) {
        post(url, key, value, token, callback);
    }
}
