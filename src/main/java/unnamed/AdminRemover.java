package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * AdminUninstaller for a caller that is an activity: the uninstall screen is started for a result from it.
 */
public class AdminRemover extends AdminUninstaller {

    public AdminRemover(Context context) {
        super(context);
    }

    public void removeAdminWithActivity(String app, boolean isZeroStep, JsonResultCallback callback, Activity activity) {
        ctx = activity;
        uninstallPackage(app, isZeroStep, callback);
    }
}
