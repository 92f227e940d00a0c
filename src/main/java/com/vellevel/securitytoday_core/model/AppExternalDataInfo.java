package com.vellevel.securitytoday_core.model;

import android.content.Context;

import com.vellevel.securitytoday_core.utils.CleanerHelpher;
import com.vellevel.securitytoday_core.utils.FileCleaner;

public class AppExternalDataInfo  implements FileCleaner {
    private String packageName;
    private double externalDataSize;
    private double externalCacheSize;
    private double externalMediaSize;
    private Object data;

    public Object getData() {
        return data;
    }

    public double getExternalCacheSize() {
        return externalCacheSize;
    }

    public double getExternalDataSize() {
        return externalDataSize;
    }

    public double getExternalMediaSize() {
        return externalMediaSize;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public double getSize() {
        return externalCacheSize + externalMediaSize + externalDataSize;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setExternalCacheSize(double externalCacheSize) {
        this.externalCacheSize = externalCacheSize;
    }

    public void setExternalDataSize(double externalDataSize) {
        this.externalDataSize = externalDataSize;
    }

    public void setExternalMediaSize(double externalMediaSize) {
        this.externalMediaSize = externalMediaSize;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean clean(Context context) {
        return CleanerHelpher.cleanExternalData(context, packageName);
    }
}
