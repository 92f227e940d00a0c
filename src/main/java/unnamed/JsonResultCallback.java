/*
 * Callback receiving a JSON object on success, or a failure carrying no detail.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonResultCallback {

    void onSuccess(JSONObject jsonObject);

    void onFailure();

}
