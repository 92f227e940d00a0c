/*
 * Reads process memory figures, and lists and stops running apps through ProcessManager.
 * getMemoryInfo turns one process's Debug.MemoryInfo totals into bytes. getRunningProcess filters
 * ProcessManager's running-app list by a system/user bit mask and always leaves out this app. Each
 * optimize overload wraps its input as a list of PsInfo for ProcessManager.clean.
 */
package com.vellevel.securitytoday_core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.vellevel.securitytoday_core.model.MemoryInfo;
import com.vellevel.securitytoday_core.model.PsInfo;
import com.vellevel.securitytoday_core.utils.ProcessManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class MemoryOptimizeApi {
  /**
   * 获取内存信息
   */
  public MemoryInfo getMemoryInfo(Context context, int pid) {
    ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decryptBytesDelta(new byte[]{}, -476746772, -98248888, 1715151542));
    MemoryInfo      memoryInfo      = new MemoryInfo();

    //包含该进程使用的内存信息
    Debug.MemoryInfo[] memoryInfoArr = activityManager.getProcessMemoryInfo(new int[]{pid});
    if (memoryInfoArr != null) {
      // Debug.MemoryInfo reports kilobytes, so multiplying by 1024 gives bytes. Private dirty
      // memory is stored as optimizable and PSS as the total; for example, 2048 KB of PSS becomes
      // 2097152 bytes.
      memoryInfo.setOptimizableMemory(memoryInfoArr[0].getTotalPrivateDirty() * 1024);
      memoryInfo.setTotal(memoryInfoArr[0].getTotalPss() * 1024);
    }

    return memoryInfo;
  }

  /**
   * 获取正在运行的任务
   */
  public List<ProcessManager.ProcessEntry> getRunningProcess(Context context) {
    // Flag 3 sets both bit 1 and bit 2, so system apps and user apps are both returned.
    return getRunningProcess(context, 3);
  }

  /**
   * 获取正在运行的任务
   *
   * @param flag 标记
   */
  public List<ProcessManager.ProcessEntry> getRunningProcess(Context context, int flag) {
    // Bit 1 of flag selects apps with FLAG_SYSTEM and bit 2 selects all others. For example, flag
    // 2 returns only user apps, and flag 0 returns an empty list.
    List<ProcessManager.ProcessEntry> result     = new ArrayList<>();
    List<ProcessManager.ProcessEntry> processes  = ProcessManager.getRunningApps(context);
    if (processes != null) {
      for (final ProcessManager.ProcessEntry p : processes) {
        try {
          ApplicationInfo appInfo = p.getApplicationInfo(context, 0);

          if (appInfo != null) {
            // The calling app's own package is always skipped, so it is never offered for
            // stopping.
            if (context.getPackageName().equals(appInfo.packageName))
              continue;

            if ((flag & 1) != 0) {
              if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                result.add(p);
                // Skips the user-app test for an entry that has already been added, so no process
                // is added twice.
                continue;
              }
            }

            if ((flag & 2) != 0) {
              if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                result.add(p);
              }
            }
          }
        } catch (PackageManager.NameNotFoundException e) {
          // A process whose package cannot be resolved is printed and skipped.
          e.printStackTrace();
        }
      }
    }

    return result;
  }

  public void optimize(Context context, String procName) {
    if (procName == null) {
      throw new IllegalArgumentException();
    }
    List<PsInfo> processes = new ArrayList<>();
    // Pairs the name with a fixed decoded first value to form the PsInfo that ProcessManager.clean
    // expects.
    processes.add(new PsInfo(StringDecoder.decryptBytesMu(943469036, -973455069, -1320467623, 2100938511, new byte[]{116}), procName));

    ProcessManager.clean(context, processes);
  }

  public void optimize(Context context, PsInfo process) {
    if (process == null) {
      throw new IllegalArgumentException();
    }
    List<PsInfo> processes = new ArrayList<>();
    processes.add(process);

    ProcessManager.clean(context, processes);
  }

  public void optimize(Context context, List<PsInfo> processes) {
    // Passes the list through as given, without the null check that the single-item overloads
    // make.
    ProcessManager.clean(context, processes);
  }
}
