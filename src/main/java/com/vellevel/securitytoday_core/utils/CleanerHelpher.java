package com.vellevel.securitytoday_core.utils;

import android.content.Context;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;

/**
 * Clears an app's cache (internal, through the package manager) or its external cache and media.
 */
public class CleanerHelpher {

    public static boolean clean(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            pm.getClass().getMethod("deleteApplicationCacheFiles", String.class, IPackageDataObserver.class)
                    .invoke(pm, packageName, null);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean cleanExternalData(Context context, String packageName) {
        File storage = Environment.getExternalStorageDirectory();
        boolean cache = delete(new File(storage, "Android/data/" + packageName + "/cache"));
        return delete(new File(storage, "Android/media/" + packageName)) && cache;
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
