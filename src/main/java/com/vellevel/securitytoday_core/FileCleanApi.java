/*
 * Finds files that could be cleaned up and collects per-package storage sizes. findThumbnails
 * lists one subdirectory under the public DCIM directory. findEmptyFolder and findApkFile each
 * build a new tracker that checks the root, walks the tree recursively into its own list and
 * returns that list. clean runs each FileCleaner on a cached thread pool and returns the futures
 * at once. getPackageSizeInfo asks for sizes one package at a time through a reflected
 * PackageManager method, using a one-permit semaphore to wait for each asynchronous callback.
 */
package com.vellevel.securitytoday_core;

import android.content.Context;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Environment;
import android.os.RemoteException;

import com.vellevel.securitytoday_core.model.PackageSizeInfo;
import com.vellevel.securitytoday_core.utils.ExternalStorageHelpher;
import com.vellevel.securitytoday_core.utils.FileCleaner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;

import unnamed.StringDecoder;

public class FileCleanApi {

  /**
   * 查找可以删除文件的目录，如果没有则返回null
   */
  public File[] findThumbnails() {
    // Stays null when external storage is unavailable or the subdirectory is missing, so callers
    // must handle null as well as an empty array.
    File[]     files      = null;
    if (ExternalStorageHelpher.isAvailable()) {
      final File thumbFile  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
      String     path       = thumbFile.getAbsolutePath();
      // The decoded suffix is appended straight to the DCIM absolute path, so it must start with a
      // separator to name a child directory.
      File       thumbnails = new File(path + StringDecoder.decryptBytesTheta(new byte[]{}, -1601747252, 1571968470, -788291382, 87184117));
// 返回一个文件数组
      if (thumbnails.exists() && thumbnails.isDirectory()) {
        // Only direct children are listed, not nested entries.
        files = thumbnails.listFiles();
      }
    }
    return files;
  }

  /**
   * 查找目录中的空文件夹
   */
  public List<File> findEmptyFolder(File file) {
    // The constructor throws IllegalArgumentException for a null root, a missing root or a root
    // that is a file, and that exception reaches the caller.
    EmptyFolderTracker tracker = new EmptyFolderTracker(file);
    // The returned count is ignored, because the tracker's list holds the result.
    tracker.traverseEmptyFolders();

    return tracker.getFolderList();
  }

  public List<File> findEmptyFolder(String path) {
    return findEmptyFolder(new File(path));
  }

  /**
   * Holds the state for one walk, so separate calls never share results.
   */
  private class EmptyFolderTracker {
    private final File root;

    private ArrayList<File> folderList;
    private long            totalSize;

    public EmptyFolderTracker(File root) {
      folderList = new ArrayList<>();
      totalSize = 0;

      if (root == null || !root.exists()) {
        throw new IllegalArgumentException(StringDecoder.decryptBytesIota(-325179992, new byte[]{}, 300537566, 1176170679,
            542086895));
      }

      if (root.isFile()) {
        throw new IllegalArgumentException(StringDecoder.decryptBytesEpsilon(-2000520049, new byte[]{}, -226189340,
            -1703449168));
      }

      this.root = root;
    }

    private long traverseEmptyFolders() {
      return traverseEmptyFolders(root);
    }

    /**
     * A directory is added when listFiles returns an empty array, meaning it has no children at
     * all. A directory that holds only empty directories is not added itself. Example: for
     * root/a/b with b empty, a has one child, so the walk recurses into a and adds only b. A
     * directory whose listing returns null adds nothing and yields nothing. The root itself is
     * never tested.
     */
    private synchronized long traverseEmptyFolders(File file) {
      long count = 0;

      if (file != null) {
        File[] files = file.listFiles();
        if (files != null) {
          for (File f : files) {
            if (f == null)
              continue;

            try {
              if (f.isDirectory()) {
                File[] subFiles = f.listFiles();
                if (subFiles != null && subFiles.length == 0) {
                  folderList.add(f);
                } else {
                  traverseEmptyFolders(f);
                }
              }
            } catch (Exception ex) {
              // A failure on one entry, such as a SecurityException, is printed and the walk
              // continues with the next sibling.
              ex.printStackTrace();
            }
          }
        }

        // This is the size of the list over the whole walk, not just this subtree, and recursive
        // callers discard it.
        count = folderList.size();
      }

      return count;
    }

    public ArrayList<File> getFolderList() {
      return folderList;
    }

    public File getRoot() {
      return root;
    }


    public long getTotalSize() {
      return totalSize;
    }
  }

  /**
   * 查找目录中的apk安装包
   */
  public List<File> findApkFile(File file) {
    // Uses the same pattern as findEmptyFolder, including IllegalArgumentException for an invalid
    // root.
    ApkFileTracker apkFileTracker = new ApkFileTracker(file);
    apkFileTracker.traverseApkFiles();

    return apkFileTracker.getApkList();
  }

  public List<File> findApkFile(String path) {
    return findApkFile(new File(path));
  }

  private class ApkFileTracker {
    private final File root;

    private ArrayList<File> apkList;
    private long            totalSize;

    public ApkFileTracker(File root) {
      apkList = new ArrayList<>();
      totalSize = 0;

      if (root == null || !root.exists()) {
        throw new IllegalArgumentException(StringDecoder.decryptBytesKappa(-1049235300, -1898872969, new byte[]{},
            -635743785, 1152860147));
      }

      if (root.isFile()) {
        throw new IllegalArgumentException(StringDecoder.decryptBytesAlpha(new byte[]{}, -1013976684, -1799068834));
      }

      this.root = root;
    }

    private long traverseApkFiles() {
      long count = traverseApkFiles(root);

      return count;
    }

    /**
     * Recurses into every listable subdirectory and collects regular files whose names end with
     * the decoded suffix; String.endsWith makes the match case-sensitive. totalSize grows by each
     * new file's length in bytes, so it equals the sum over apkList.
     */
    private synchronized long traverseApkFiles(File file) {
      long count = 0;

      if (file != null) {
        File[] files = file.listFiles();
        if (files != null) {
          for (File f : files) {
            if (f == null)
              continue;

            try {
              if (f.exists()) {
                if (f.isDirectory()) {
                  traverseApkFiles(f);
                } else {
                  if (f.getName().endsWith(StringDecoder.decryptBytesTheta(new byte[]{}, -1696230739, 1453942419, -1566812434, 918494063))) {
                    // File.equals compares abstract paths, so a file reached twice by the same
                    // path is listed and counted once.
                    if (!apkList.contains(f)) {
                      apkList.add(f);
                      totalSize += f.length();
                    }
                  }
                }
              }
            } catch (Exception ex) {
              ex.printStackTrace();
            }
          }
        }

        // This is the total across the whole walk, as in the empty-folder tracker.
        count = apkList.size();
      }

      return count;
    }

    public ArrayList<File> getApkList() {
      return apkList;
    }

    public File getRoot() {
      return root;
    }

    public long getTotalSize() {
      return totalSize;
    }
  }

  /**
   * Each cleaner runs as its own task, so cleaners run concurrently. A task yields the cleaner's
   * getSize() only when clean returns true, and 0.0 otherwise. Example: sizes 5.0 and 3.0 with the
   * second clean failing give futures of 5.0 and 0.0. An exception thrown by clean surfaces as an
   * ExecutionException from Future.get.
   */
  public List<Future<Double>> clean(final Context context, final List<FileCleaner> cleaners) {
    List<Future<Double>>  futures  = new ArrayList<>();
    ExecutorService       pool     = Executors.newCachedThreadPool();

    // With a null list, an empty futures list is returned.
    if (cleaners != null) {
      for (final FileCleaner cleaner : cleaners) {
        futures.add(pool.submit(new Callable<Double>() {
          @Override
          public Double call() throws Exception {
            return (cleaner.clean(context) ? cleaner.getSize() : 0.0);
          }
        }));
      }

      // shutdown lets the submitted tasks finish but does not wait for them, so this method
      // returns before cleaning completes.
      pool.shutdown();
    }

    return futures;
  }

  /**
   * Only packages with a positive cache size are reported, in the order their callbacks finish.
   */
  public List<PackageSizeInfo> getPackageSizeInfo(Context context) {
    final List<PackageSizeInfo> result = new ArrayList<>();
    final PackageManager     pm              = context.getPackageManager();
    final List<PackageInfo>  packages        = pm.getInstalledPackages(PackageManager.GET_META_DATA);
    // There is one permit, and it is acquired before each request. The next iteration blocks until
    // the callback or an error path releases it, so requests run one after another and only one
    // callback touches result at a time.
    final Semaphore          codeSizeSemaphore = new Semaphore(1, true);

    // Stops early if the calling thread is interrupted.
    for (int i = 0; i < packages.size() && !Thread.currentThread().isInterrupted(); i++) {
      final PackageInfo p = packages.get(i);
      try {
        codeSizeSemaphore.acquire();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }

      try {
        // A method not exposed on the PackageManager type is looked up by reflection, with
        // parameters String and IPackageStatsObserver.
        Method getPackageSizeInfoMethod = pm.getClass().getMethod(StringDecoder.decryptBytesIota(866134395, new byte[]{}, 1677367150,
            -429047883, 1448684196), String.class, IPackageStatsObserver.class);
        // The observer is called back asynchronously, so result is filled after invoke returns.
        getPackageSizeInfoMethod.invoke(pm, p.packageName, new IPackageStatsObserver.Stub() {
          @Override
          public void onGetStatsCompleted(PackageStats packageStats, boolean succeeded) throws RemoteException {
            try {
              if (p.packageName != null) {
                if (packageStats.cacheSize > 0) {
                  PackageSizeInfo info = new PackageSizeInfo(p.packageName);
                  info.setCacheSize(packageStats.cacheSize);
                  info.setCodeSize(packageStats.codeSize);
                  info.setDataSize(packageStats.dataSize);
                  info.setExternalDataSize(packageStats.externalDataSize);
                  info.setExternalCacheSize(packageStats.externalCacheSize);
                  info.setExternalMediaSize(packageStats.externalMediaSize);
                  info.setExternalObbSize(packageStats.externalObbSize);
                  info.setExternalCodeSize(packageStats.externalCodeSize);

                  result.add(info);
                }
              }
            } catch (Exception e) {
              e.printStackTrace();
            } finally {
              // Releasing in finally lets the next request go ahead even if building the entry
              // throws.
              codeSizeSemaphore.release();
            }
          }
        });
      } catch (NoSuchMethodException e) {
        // Each reflection failure releases the permit here, since no callback will come to release
        // it.
        e.printStackTrace();
        codeSizeSemaphore.release();
      } catch (InvocationTargetException e) {
        e.printStackTrace();
        codeSizeSemaphore.release();
      } catch (IllegalAccessException e) {
        e.printStackTrace();
        codeSizeSemaphore.release();
      }
    }
    // Blocks until the last callback releases the permit, so result is complete before it is
    // returned.
    codeSizeSemaphore.acquireUninterruptibly();

    return result;
  }
}
