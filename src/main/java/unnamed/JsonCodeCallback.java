/*
 * Callback receiving either a parsed JSON object or an integer error code.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonCodeCallback {

    void onSuccess(JSONObject jsonObject);

    void onErrorCode(int code);

}
