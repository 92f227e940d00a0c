/*
 * Checks the pattern database version through a manager it fetches in the constructor.
 * checkCurrentVersion and checkLatestVersion each start a new thread that runs CurrentVersionTask
 * or LatestVersionTask. The task writes lastVersion and asks the manager whether the database is
 * the latest. The matching listener then calls buildJsonResult and passes the JSON to the
 * callback's onSuccess; on an exception the task calls onFailure instead. Both tasks share
 * lastVersion, so a listener reports whichever value was written last.
 */
package unnamed;

import android.content.Context;

import com.jaldalio.vaccinemanager.VaccineManager;
import com.weldano.tguard.ArowanaAPIAccessV2;

import org.json.JSONException;
import org.json.JSONObject;

public class VaccineUpdateChecker {

    public static final String PRIMARY_TEXT = StringDecoder.decryptBytesBeta(-1399385716, new byte[]{}, -633951486);
    public static final String SECONDARY_TEXT = StringDecoder.decryptBytesDelta(new byte[]{}, -2096242021, -1646182799, 1266243972);
    public VaccineManager vaccineManager = null;
    public Context context = null;
    public String lastVersion;

    public VaccineUpdateChecker(Context sc) {
        this.context = sc;
        // The field initializer has already set vaccineManager to null, so this check is always
        // true and the manager is fetched on every construction.
        if (vaccineManager == null)
            vaccineManager = ArowanaAPIAccessV2.getInstance().getArowana(sc);
    }

    /**
     * Package-private so the listeners can call it. It puts the code under one key and, when
     * lastVersion is not null, a rewritten copy under a second key; a null lastVersion gives an
     * object that holds only the code. A JSONException is printed, and the partly filled object is
     * still returned.
     */
    final JSONObject buildJsonResult(int code, String lastVersion) {
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.decryptBytesKappa(-1581117746, -761464908, new byte[]{}, -2004527247, 1323082633), code);
            if (lastVersion != null) {
                String lastVersionEncode = lastVersion.replaceAll(StringDecoder.decryptBytesAlpha(new byte[]{53}, -1512637988, 1571288829), StringDecoder.decryptBytesTheta(new byte[]{}, -1469080203, 2043873941, 1418912176, 1141259305));
                result.put(StringDecoder.decryptBytesDelta(new byte[]{}, -8808226, -874891335, -665912558), lastVersionEncode);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void onLog(String log) {
    }

    public void checkCurrentVersion(JsonResultCallback onStepListener) {
        // Returns at once without waiting. onFailure, at least, arrives on the new thread, so a
        // callback that does UI work has to post back to the main thread.
        Thread thread = new Thread(new CurrentVersionTask(this, onStepListener));
        thread.start();
    }

    public void checkLatestVersion(JsonResultCallback onStepListener) {
        Thread thread = new Thread(new LatestVersionTask(this, onStepListener));
        thread.start();
    }
}
