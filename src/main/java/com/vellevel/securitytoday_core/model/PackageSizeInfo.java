package com.vellevel.securitytoday_core.model;

public class PackageSizeInfo {

    private long cacheSize;
    private long codeSize;
    private long dataSize;
    private long externalCacheSize;
    private long externalCodeSize;
    private long externalDataSize;
    private long externalMediaSize;
    private long externalObbSize;
    private final String packageName;

    public PackageSizeInfo(String packageName) {
        this.packageName = packageName;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public long getCodeSize() {
        return codeSize;
    }

    public long getDataSize() {
        return dataSize;
    }

    public long getExternalCacheSize() {
        return externalCacheSize;
    }

    public long getExternalCodeSize() {
        return externalCodeSize;
    }

    public long getExternalDataSize() {
        return externalDataSize;
    }

    public long getExternalMediaSize() {
        return externalMediaSize;
    }

    public long getExternalObbSize() {
        return externalObbSize;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
    }

    public void setCodeSize(long codeSize) {
        this.codeSize = codeSize;
    }

    public void setDataSize(long dataSize) {
        this.dataSize = dataSize;
    }

    public void setExternalCacheSize(long externalCacheSize) {
        this.externalCacheSize = externalCacheSize;
    }

    public void setExternalCodeSize(long externalCodeSize) {
        this.externalCodeSize = externalCodeSize;
    }

    public void setExternalDataSize(long externalDataSize) {
        this.externalDataSize = externalDataSize;
    }

    public void setExternalMediaSize(long externalMediaSize) {
        this.externalMediaSize = externalMediaSize;
    }

    public void setExternalObbSize(long externalObbSize) {
        this.externalObbSize = externalObbSize;
    }
}
