/*
 * Static helpers for strings, installed packages, files and a log. stripMarkers applies two regex
 * replacements to the same input and returns both results. The two package lookups differ in what
 * a failure yields. appendLog puts a timestamp before a line and appends it to a file whose
 * directory DeviceStatusManager is asked to create first.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppUtils {
    /**
     * Both replaceAll calls run on the original input, not on each other's result, and both use
     * the same replacement. Index 0 holds the first variant and index 1 the second. Null input
     * gives null, not an array.
     */
    public static String[] stripMarkers(String input) {
        if (input == null) {
            return null;
        }
        String start = input.replaceAll(StringDecoder.decryptBytesTheta(
                new byte[]{}, 1491246320, -1704203802, 1377126016, -574531542),
                StringDecoder.decryptBytesEpsilon(1508424773, new byte[0], 1739462437, 1558038904));

        String end = input.replaceAll(StringDecoder.decryptBytesDelta(new byte[]{}, -555859486, -483502867, 553396299),
                StringDecoder.decryptBytesEpsilon(1508424773, new byte[0], 1739462437, 1558038904));

        return new String[] { start, end };
    }

    /**
     * Any exception from the lookup, including a package that is not installed, is printed and
     * becomes a null return.
     */
    public static PackageInfo getPackageInfoOrNull(Context context, String packageName) {
        PackageInfo versionInfo = null;
        try {
            versionInfo = context.getPackageManager().getPackageInfo(packageName, 65);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionInfo;
    }

    /**
     * Returns true only when the lookup gives a non-null PackageInfo. A lookup exception gives
     * false.
     */
    public static boolean isPackageInstalled(Context context, String packagename) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    public static boolean isFileMissing(String path) {
        return !new File(path).exists();
    }

    /**
     * File.length returns 0 for a missing file, and the catch also leaves 0. So 0 can mean
     * missing, empty or failed.
     */
    public static long getFileSize(String filePath) {
        long result = 0L;
        try {
            result = new File(filePath).length();
        } catch (Exception e) {

        }

        return result;
    }

    /**
     * ensureDataDirectory runs before the writer opens, so the target directory exists. FileWriter
     * opens in append mode, so each call adds one line. IOException is swallowed, so a failed
     * write is silent.
     */
    public static void appendLog(String fileName, String text) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decryptBytesTheta(
                new byte[]{}, -1609423328, 1307769288, -1360455205, -1574609236), Locale.getDefault());
        // The timestamp goes directly before the text; no separator is added here.
        text = sdf.format(new Date()) + text;
        BufferedWriter bufferedWriter = null;

        try {

            DeviceStatusManager deviceStatusManager = DeviceStatusManager.getInstance();
            deviceStatusManager.ensureDataDirectory();
            bufferedWriter = new BufferedWriter(new FileWriter(StringDecoder.decryptBytesTheta(
                    new byte[]{}, -231620811, -660745322, 1627832545, -1347161208) + fileName, true));
            PrintWriter writer = new PrintWriter(bufferedWriter);
            writer.println(text);
            writer.close();
        } catch (IOException e) {
        }
    }
}
