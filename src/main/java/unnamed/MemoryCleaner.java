package unnamed;

import android.content.Context;

import com.vellevel.securitytoday_core.MemoryOptimizeApi;
import com.vellevel.securitytoday_core.utils.ProcessManager;

import org.json.JSONObject;

// Cleans the memory of every running app process but this app's, through the optimizer SDK.
public class MemoryCleaner {
    public Context context;

    public MemoryCleaner(Context context) {
        this.context = context;
    }

    public void cleanMemory(JsonResultCallback callback) {
        try {
            MemoryOptimizeApi api = new MemoryOptimizeApi();
            for (ProcessManager.ProcessEntry process : api.getRunningProcess(context)) {
                if (process.getPackageName() != null) {
                    api.optimize(context, process.getPackageName());
                }
            }
        } catch (Exception e) {
            callback.onFailure();
            return;
        }
        callback.onSuccess(new JSONObject());
    }
}
