package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.jaldalio.vaccinemanager.util.CopUtil;

/**
 * Removes one app through the system uninstall screen, started for result (request code 1) from the
 * calling activity; an app that is not installed is reported as error 6.
 */
public class AppRemover {
    public Context ctx;

    public AppRemover(Context context) {
        this.ctx = context;
    }

    public void remove(String pkg, JsonCodeCallback callback, Activity activity) {
        try {
            ctx.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            callback.onErrorCode(6);
            return;
        }
        CopUtil.deleteInstalledAppForResult(activity, pkg, 1);
    }
}
