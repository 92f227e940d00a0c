/*
 * Receives the answer to the check that LatestVersionTask starts, builds a JSON result from it and
 * the owner's lastVersion through buildJsonResult, and hands that result to the task's onSuccess
 * callback. lastVersion is read only when the answer arrives, so it reflects the most recent write
 * to that shared field.
 */
package unnamed;

import com.jaldalio.vaccinemanager.listener.OnCheckedLatestListener;

import org.json.JSONObject;

class LatestVersionListener implements OnCheckedLatestListener {
    public final LatestVersionTask task;

    LatestVersionListener(final LatestVersionTask task) {
        super();
        this.task = task;
    }

    @Override
    public void onCheckedLatest(boolean isLatest) {
        JSONObject result;
        // 501 when the pattern DB is outdated, 500 when it is up to date
        if (isLatest == false) {
            result = new JSONObject();
            result = task.owner.buildJsonResult(501, task.owner.lastVersion);
        } else {
            result = new JSONObject();
            result = task.owner.buildJsonResult(500, task.owner.lastVersion);
        }
        task.onStepListener.onSuccess(result);
    }
}
