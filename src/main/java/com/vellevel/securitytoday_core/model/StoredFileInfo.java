package com.vellevel.securitytoday_core.model;

import android.content.Context;

import com.vellevel.securitytoday_core.utils.FileCleaner;

import java.io.File;

/**
 * A file or folder found on the storage; cleaning deletes it.
 */
public class StoredFileInfo implements FileCleaner {
    private String path;
    private long size;

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public double getSize() {
        return size;
    }

    @Override
    public boolean clean(Context context) {
        File file = new File(path);
        return file.delete() || !file.exists();
    }
}
