package com.jaldalio.vaccinemanager.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class CopUtil {
  private static void startComponentForResult(Context context, ComponentName componentName, int requestCode) {
    CopLog.d(unnamed.StringDecoder.decryptBytesLambda(918312701, -733908435, 1673716966, new byte[]{}, -2005481972) + componentName);
    final Intent intent = new Intent();
    intent.setComponent(new ComponentName(unnamed.StringDecoder.decryptBytesTheta(new byte[]{}, 1087252069, 884210205, -1874693851, 192365490), unnamed.StringDecoder.decryptBytesTheta(new byte[]{}, -1145214077, -430434102, -769294791, -1413237400)));
    intent.putExtra(unnamed.StringDecoder.decryptBytesAlpha(new byte[]{}, -625549836, -1619834683), componentName);
    ((Activity) context).startActivityForResult(intent, requestCode);
  }

  public static void deleteDevicePolicyApp(Context context, final String pkgName, int requestCode) {
    CopLog.d(unnamed.StringDecoder.decryptBytesTheta(new byte[]{}, 726562831, 1444466833, -238372509, -1073772070) + pkgName + unnamed.StringDecoder.decryptBytesEpsilon(-1132729974, new byte[]{}, -886137355, -2007349654) + requestCode);
    String className = unnamed.StringDecoder.decryptBytesAlpha(new byte[]{}, 1718691971, -1324877967);

    try {
      ActivityInfo[] activityInfos = context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_RECEIVERS).receivers;
      if (activityInfos != null) {
        for (int i = 0; i < activityInfos.length; i++) {
          if (unnamed.StringDecoder.decryptBytesSigma(-505367935, new byte[]{}, 925854875).equals(activityInfos[i].permission)) {
            className = activityInfos[i].name;
          }
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
    }

    startComponentForResult(context, new ComponentName(pkgName, className), requestCode);
  }

  public static boolean deleteFile(String filePath) {
    CopLog.d(unnamed.StringDecoder.decryptBytesTheta(new byte[]{}, -612315798, 1243248291, 271425401, 2125267259) + filePath);
    File filePathToDelete = new File(filePath);
    if (!filePathToDelete.exists()) {
      CopLog.d(filePath + unnamed.StringDecoder.decryptBytesDelta(new byte[]{}, 201158384, 1342651701, 1895503487));
      return false;
    }

    boolean bDeleted = filePathToDelete.delete();
    CopLog.d(filePath + unnamed.StringDecoder.decryptBytesZeta(1593782436, -392056902, new byte[]{}, 1913653348) + bDeleted);
    return bDeleted;
  }

  public static void deleteInstalledApp(Context context, String packageName) {
    CopLog.d(unnamed.StringDecoder.decryptBytesKappa(-729366348, 585328668, new byte[]{}, 1430429188, -606282631) + packageName);

    try {
      Uri packageUri = Uri.parse(unnamed.StringDecoder.decryptBytesZeta(-1673714993, -581392190, new byte[]{}, 1191091059) + packageName);
      Intent uninstallIntent = new Intent(unnamed.StringDecoder.decryptBytesEpsilon(-769016210, new byte[]{}, -926969008, 442191163), packageUri);
      uninstallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(uninstallIntent);
    } catch (Exception e) {
      CopLog.e(unnamed.StringDecoder.decryptBytesAlpha(new byte[]{}, 948709123, -1844567465) + e.getMessage());
    }
  }

  public static void deleteInstalledAppForResult(Context context, final String pkgName, int requestCode) {
    CopLog.d(unnamed.StringDecoder.decryptBytesKappa(-729366348, 585328668, new byte[]{}, 1430429188, -606282631) + pkgName + unnamed.StringDecoder.decryptBytesEpsilon(-1132729974, new byte[]{}, -886137355, -2007349654) + requestCode);

    try {
      Uri packageUri = Uri.fromParts(unnamed.StringDecoder.decryptBytesTheta(new byte[]{}, 876656593, 1984569057, 1235035948, 653333243), pkgName, null);
      Intent uninstallIntent = new Intent(unnamed.StringDecoder.decryptBytesGamma(1146475001, -798444899, new byte[]{}), packageUri);
      uninstallIntent.putExtra(unnamed.StringDecoder.decryptBytesIota(353975897, new byte[]{}, 694995563, 680210413, 1598450359), true);
      ((Activity) context).startActivityForResult(uninstallIntent, requestCode);
    } catch (Exception e) {
      CopLog.e(unnamed.StringDecoder.decryptBytesIota(-1543955872, new byte[]{}, -48190436, 1179205978, -1716092726) + e.getMessage());
    }
  }

  public static List<String> getDirectoryApks(String dirPath) {
    List<String> paths = new ArrayList<String>();
    try {
      File file = new File(dirPath);
      if (file.isDirectory()) {
        File[] dirFiles = file.listFiles();
        if (dirFiles != null) {
          for (File f : dirFiles) {
            if (f.isDirectory()) {
              paths.addAll(getDirectoryApks(f.getAbsolutePath()));
            } else if (f.isFile()) {
              if (f.getName().toLowerCase().endsWith(unnamed.StringDecoder.decryptBytesZeta(1392425242, 1209177998, new byte[]{}, 2073216088))) {
                paths.add(f.getAbsolutePath());
              }
            }
            Thread.sleep(0L);
          }
        }
      }
    } catch (InterruptedException ex) {
      Thread.currentThread().interrupt();
    } catch (Exception e) {
    }

    return paths;
  }

  public static String getKeyHash(Context context) {
    String keyHash = unnamed.StringDecoder.decryptBytesAlpha(new byte[]{}, 1718691971, -1324877967);

    try {
      PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
      for (Signature signature : info.signatures) {
        MessageDigest md = MessageDigest.getInstance(unnamed.StringDecoder.decryptBytesEpsilon(-827913462, new byte[]{}, 586694223, 1346785956));
        md.update(signature.toByteArray());
        keyHash = android.util.Base64.encodeToString(md.digest(), android.util.Base64.NO_WRAP);
      }

      return keyHash;
    } catch (NoSuchAlgorithmException | PackageManager.NameNotFoundException e) {
      return null;
    }
  }

  public static String getPkgNameFromPath(Context context, String apkSrcPath) {
    String pkgName = unnamed.StringDecoder.decryptBytesTheta(new byte[]{}, 79175676, -58855313, -1829229444, 1923667162);

    try {
      PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(apkSrcPath, 0);
      if (packageInfo != null) {
        if (packageInfo.applicationInfo != null) {
          pkgName = packageInfo.applicationInfo.packageName;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      CopLog.e(unnamed.StringDecoder.decryptBytesGamma(-1470064680, 1713672429, new byte[]{}) + e.getMessage());
    }

    return pkgName;
  }

  public static String getSHA1(Context context, String apkSrcPath) {
    try {
      PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkSrcPath, PackageManager.GET_SIGNATURES);
      Signature[] signatures = info.signatures;

      StringBuilder builder = new StringBuilder();

      for (Signature signature : signatures) {
        MessageDigest md = MessageDigest.getInstance(unnamed.StringDecoder.decryptBytesEpsilon(-827913462, new byte[]{}, 586694223, 1346785956));
        md.update(signature.toByteArray());
        byte[] digestBytes = md.digest();
        for (byte aByte : digestBytes)
          builder.append(Integer.toString((aByte & 0xff) + 0x100, 16).substring(1));
      }

      return builder.toString().toUpperCase();
    } catch (Exception e) {
    }

    return null;
  }

  public static boolean isDevicePolicyApp(Context context, String pkgName) {
    CopLog.d(unnamed.StringDecoder.decryptBytesMu(-2138896054, -547422644, -1497777441, 1675818015, new byte[]{}) + pkgName);
    DevicePolicyManager devicePM = (DevicePolicyManager) context.getSystemService(unnamed.StringDecoder.decryptBytesAlpha(new byte[]{}, -574574486, 674892375));
    if (devicePM.getActiveAdmins() != null) {
      for (ComponentName deviceAdmin : devicePM.getActiveAdmins()) {
        if (deviceAdmin.getPackageName().equals(pkgName))
          return true;
      }
    }

    return false;
  }

  public static boolean isInstalledApp(final String apkSrcPath) {
    CopLog.d(unnamed.StringDecoder.decryptBytesEta(-635858842, 873330359, -968020505, new byte[]{}) + apkSrcPath);

    boolean isInstalledArchivePath = false;
    if (apkSrcPath.contains(unnamed.StringDecoder.decryptBytesDelta(new byte[]{}, -542180079, -509503603, -372487500))
      || apkSrcPath.contains(unnamed.StringDecoder.decryptBytesDelta(new byte[]{}, 2145910618, 1239425884, 1475362294))
      || apkSrcPath.contains(unnamed.StringDecoder.decryptBytesIota(405420313, new byte[]{}, 765509978, -974758672, -791261307))
      || apkSrcPath.contains(unnamed.StringDecoder.decryptBytesMu(-653865778, -2107887214, -765302805, 72486227, new byte[]{}))) {
      isInstalledArchivePath = true;
    }

    CopLog.d(unnamed.StringDecoder.decryptBytesIota(-1800563289, new byte[]{}, -863925500, 456698882, 1626504801) + isInstalledArchivePath);
    return isInstalledArchivePath;
  }

  public static boolean isNetworkConnnected(Context context) {
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(unnamed.StringDecoder.decryptBytesDelta(new byte[]{}, -818671528, -49768219, 229821728));
    NetworkInfo netInfo = cm.getActiveNetworkInfo();
    boolean isConnected = (netInfo != null && netInfo.isConnectedOrConnecting());

    CopLog.d(unnamed.StringDecoder.decryptBytesEta(-409293843, 871641353, 440352957, new byte[]{}) + isConnected);
    return isConnected;
  }

  public static boolean isScannablePath(String scanPath) {
    return !scanPath.contains(unnamed.StringDecoder.decryptBytesIota(1862467153, new byte[]{}, -159407062, 1387319112, 1483889908)) && !scanPath.contains(unnamed.StringDecoder.decryptBytesSigma(2004714548, new byte[]{}, -1494834762));
  }

  public static boolean isSystemApp(Context context, final String gvSrcPath) {
    if (!gvSrcPath.contains(unnamed.StringDecoder.decryptBytesDelta(new byte[]{}, -542180079, -509503603, -372487500)))
      return false;

    try {
      String pkgName = getPkgNameFromPath(context, gvSrcPath);
      ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(pkgName, 0);
      return ((appInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0) ? true : false;
    } catch (PackageManager.NameNotFoundException e) {
      CopLog.e(unnamed.StringDecoder.decryptBytesZeta(-1107353599, 1635789767, new byte[]{}, -1541923782) + gvSrcPath);
      return false;
    }
  }

  public static void killDeviceAdminService(final Context context, final List<String> deviceAdminNames) {
    CopLog.d(unnamed.StringDecoder.decryptBytesDelta(new byte[]{}, 229715158, 1831738911, -222299900) + deviceAdminNames.toString());
    for (final String processName : deviceAdminNames) {
      new Thread(new Runnable() {
        @Override
        public void run() {
          int i = 50;
          while (i < 60000) {
            try {
              ActivityManager am = (ActivityManager) context.getSystemService(unnamed.StringDecoder.decryptBytesKappa(582759914, 1602255676, new byte[]{}, -640876612, -474009697));
              List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
              for (ActivityManager.RunningAppProcessInfo procInfo : procInfos) {
                CopLog.d(unnamed.StringDecoder.decryptBytesMu(144913147, -1077120264, 2096993527, -1626373030, new byte[]{}) + procInfo.processName);
                if (processName.equals(procInfo.processName)) {
                  am.killBackgroundProcesses(processName);
                  return;
                }
              }

              Thread.sleep(50L);
              i += 50;
            } catch (Exception e) {
              i += 50;
            }
          }
        }
      }).start();
    }
  }

  public static boolean loadAssetFile(Context context, String asset_name, String dest_path) {
    InputStream is = null;
    FileOutputStream fo = null;

    try {
      is = context.getAssets().open(asset_name);
      fo = new FileOutputStream(dest_path);

      byte[] buffer = new byte[4096];
      int read;
      if (is.available() > 0) {
        while (true) {
          read = is.read(buffer);
          if (read == -1)
            break;
          fo.write(buffer, 0, read);
        }
        fo.flush();

        return true;
      }
    } catch (Exception e) {
    } finally {
      try {
        if (is != null) {
          is.close();
        }
        if (null != fo) {
          fo.close();
        }
      } catch (IOException e) {
      }
    }

    return false;
  }
}
