/*
 * Builds and caches a list of launcher icons for other apps, leaving out the app's own package.
 * getInstance creates one shared loader from the first context it receives and ignores the
 * contexts passed on later calls. getIcons fills the list on its first call, taking it from a
 * different source depending on the platform level, and then returns the same list until setIcons
 * replaces it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.vellevel.securitytoday_core.utils.ProcessManager;

import java.util.ArrayList;
import java.util.List;

public class AppIconLoader {
    /**
     * Created on the first getInstance call and reused after that.
     */
    public static AppIconLoader instance;

    /**
     * Null until getIcons first runs; if setIcons stores null, the next getIcons call rebuilds the
     * list.
     */
    public ArrayList<Drawable> icons;
    public Context ct = null;

    public AppIconLoader(Context ct) {
        this.ct = ct;
    }

    public static AppIconLoader getInstance(Context context) {
        if (instance == null) {
            instance = new AppIconLoader(context);
        }
        return instance;
    }

    public ArrayList<Drawable> getIcons() {
        if (icons == null) {
            icons = new ArrayList<>();

            // From API 26 on, icons come from the activities that resolve the built intent; below
            // that level they come from ProcessManager's running-app entries.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final PackageManager pm = ct.getPackageManager();
                Intent mainIntent = new Intent(StringDecoder.decryptBytesEta(-121894263, 709985291, -1353378391, new byte[0]));
                mainIntent.addCategory(StringDecoder.decryptBytesAlpha(new byte[0], -1679291799, 1840807078));
                // A package with several matching activities is visited once per activity, so the
                // contains check below only skips an icon equal to one already added.
                List<ResolveInfo> allApps = pm.queryIntentActivities(mainIntent, 0);
                for (ResolveInfo info : allApps) {
                    ActivityInfo a1 = info.activityInfo;
                    if (a1 != null) {
                        if (ct.getPackageName().equals(a1.packageName)) continue;
                        try {
                            // getApplicationIcon throws if the package cannot be found; the catch
                            // drops that app and the loop continues.
                            Drawable LaunchIcon = ct.getPackageManager().getApplicationIcon(a1.packageName);
                            if (!icons.contains(LaunchIcon)) {
                                icons.add(LaunchIcon);
                            }
                        } catch (Exception e) {
                            //Name Not FOund Exception
                        }
                    }
                }

            }else {
                List<ProcessManager.ProcessEntry> processes = ProcessManager.getRunningApps(ct);
                for (ProcessManager.ProcessEntry processInfo : processes) {
                    try {
                        // A NameNotFoundException for one entry is logged and skips only that
                        // entry.
                        ApplicationInfo appInfo = processInfo.getApplicationInfo(ct,0);
                        if (appInfo != null) {
                            if (ct.getPackageName().equals(appInfo.packageName)) continue;
                            Drawable icon = appInfo.loadIcon(ct.getPackageManager());
                            if (!icons.contains(icon)) {
                                icons.add(icon);
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                }
            }
        }
        // Returns the cached list itself, so a caller that changes it also changes what later
        // calls return.
        return icons;
    }

    public void setIcons(ArrayList<Drawable> icons) {
        this.icons = icons;
    }
}
