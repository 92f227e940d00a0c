package com.vellevel.securitytoday_core.model;

import android.content.Context;

import com.vellevel.securitytoday_core.utils.CleanerHelpher;
import com.vellevel.securitytoday_core.utils.FileCleaner;

public class AppCacheInfo implements FileCleaner {
    private String packageName;
    private double cacheSize;

    public double getCacheSize() {
        return cacheSize;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public double getSize() {
        return cacheSize;
    }

    public void setCacheSize(double cacheSize) {
        this.cacheSize = cacheSize;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean clean(Context context) {
        return CleanerHelpher.clean(context, packageName);
    }
}
