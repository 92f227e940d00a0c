package unnamed;

import android.os.Environment;
import android.os.StatFs;

/**
 * Size of the shared storage that file clean scans, in bytes.
 */
public class StorageHelper {
    private static final StorageHelper INSTANCE = new StorageHelper();

    public static StorageHelper getInstance() {
        return INSTANCE;
    }

    private StatFs stat() {
        return new StatFs(Environment.getExternalStorageDirectory().getPath());
    }

    public long getTotalSize() {
        return stat().getTotalBytes();
    }

    public long getAvailableSize() {
        return stat().getAvailableBytes();
    }

    public long getTotalCapacity() {
        return getTotalSize();
    }

    public long getUsedCapacity() {
        return getTotalSize() - getAvailableSize();
    }
}
