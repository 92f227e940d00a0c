/*
 * Posts Android notifications that open app activities, and gathers device facts used elsewhere:
 * time strings, a status string, a hex digest, installed-package and launcher checks, battery
 * percentage, and an auth token fetched through ApiCore and saved with SharedPrefsManager. One
 * lazily created instance holds the NotificationManager, the most recent builder and
 * PendingIntent, and a counter that each posted notification increments to get a fresh id. Both
 * notification paths create the channel on Android O and later before building, and can schedule a
 * cancel twenty seconds after posting. Strings used as keys, formats, package names and extra
 * names come from StringDecoder at the point of use.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;

import com.weldano.tguard.R;
import com.weldano.tguard.activity.NotiDeviceCheckActivity;
import com.weldano.tguard.activity.NotiMissMatchActivity;
import com.weldano.tguard.v2.activity.SplashActivity;
import com.weldano.tguard.v2.api.ApiCore;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationHelper {

    /**
     * Lookup table for toHex, indexed by one nibble from 0 to 15, so it must hold at least sixteen
     * characters or toHex throws ArrayIndexOutOfBoundsException.
     */
    public static final char[] HEX_DIGITS = StringDecoder.decryptBytesSigma(1742379471, new byte[]{}, 1231227147).toCharArray();

    /**
     * Set on the first getInstance call and returned to every later caller, so the fields below
     * are shared by all code that uses the helper.
     */
    public static NotificationHelper instance;
    /**
     * Both show methods replace builder and pendingIntent, so these fields only ever hold the
     * values from the last notification built.
     */
    public NotificationCompat.Builder builder;
    /**
     * Fetched from the first caller's context and kept for every later call and for the delayed
     * cancel runnables.
     */
    public NotificationManager notificationManager;
    public PendingIntent pendingIntent;

    /**
     * Incremented before each notify, so the first id posted is 101 and each notification gets its
     * own id instead of replacing the previous one.
     */
    public int notificationId = 100;
    /**
     * Every PendingIntent uses this one request code with FLAG_UPDATE_CURRENT, and the platform
     * matches PendingIntents without comparing extras, so notifications aimed at the same activity
     * share one PendingIntent and a tap on an older one delivers the newest extras.
     */
    public int requestCode = 2356;

    public int reserved;

    private NotificationHelper() {
        reserved = 0;
    }

    public static NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper();
        }
        return instance;
    }

    /**
     * Each byte becomes two characters, high nibble first, so the output is twice the input
     * length: byte 0x3A gives table entries 3 and 10, and byte -1 gives entries 15 and 15. An
     * empty array gives an empty string.
     */
    public static String toHex(byte[] bytes) {
        char[] chars = new char[2 * bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns a negative byte into 0..255; without it, b >>> 4 on a
            // sign-extended int would give an index far past the table.
            int b = bytes[i] & 0xFF;
            chars[2 * i] = HEX_DIGITS[b >>> 4];
            chars[2 * i + 1] = HEX_DIGITS[b & 0xF];
        }
        return new String(chars);
    }

    /**
     * Appends one line to a file whose path comes from StringDecoder; the true argument to
     * FileWriter opens it for append so earlier lines are kept.
     */
    private void writeLog(String str) {
        try {
            // The data directory is created first so that opening the file does not fail for a
            // missing parent folder.
            DeviceStatusManager.getInstance().ensureDataDirectory();
            PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(StringDecoder.decryptBytesWithDigest(-1025916009, 1340815123, new byte[]{}, -2016277473), true)));
            out.println(str);
            // Closing flushes the BufferedWriter; the line reaches the file only once this runs.
            out.close();
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes hideOnTime as false, so the notification stays until tapped (auto-cancel) or cleared
     * by the user.
     */
    public void showNotification(Context contextUi, String title, String message, String msgType) {
        showNotificationWithTimeout(contextUi, title, message, msgType, false);
    }

    public void showNotificationWithTimeout(Context contextUi, String title, String message, String msgType, boolean hideOnTime) {
        try {
            // The builder below calls setLargeIcon twice and the later call wins, so the icon that
            // is displayed is the mipmap launcher bitmap, not this one.
            Bitmap bm = BitmapFactory.decodeResource(contextUi.getResources(), R.drawable.ic_launcher);

            String strChannelId = StringDecoder.decryptBytesGamma(-942315397, -1851210504, new byte[]{});

            // Looked up once through a decoded service name; a failed lookup or a cast error lands
            // in the outer catch, and nothing is posted.
            if (notificationManager == null) {
                notificationManager = (NotificationManager) contextUi.getSystemService(StringDecoder.decryptBytesGamma(-1652565566, 1692503126, new byte[]{}));
            }
            // Channels exist only from Android O onward; creating a channel whose id already
            // exists does not change its importance or sound settings, so whichever of the two
            // show methods runs first fixes them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence strResource = contextUi.getString(R.string.app_name);
                NotificationChannel nc = new NotificationChannel(strChannelId, strResource, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(nc);
            }

            // setVibrate with a single zero entry is a pattern made of one zero-length delay and
            // no vibration segment.
            builder = new NotificationCompat.Builder(contextUi)
                    .setContentTitle(title)
                    .setLargeIcon(bm)
                    .setContentText(message)
                    .setTicker(StringDecoder.decryptBytesAlpha(new byte[]{}, -337631796, 1223933637))
                    .setSmallIcon(R.drawable.tguard_statusbaricon)
                    .setAutoCancel(true)
                    .setLargeIcon(BitmapFactory.decodeResource(contextUi.getResources(), R.mipmap.ic_launcher))
                    .setBadgeIconType(R.mipmap.ic_launcher)
                    .setChannelId(strChannelId)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setVibrate(new long[]{0L});

            Intent intent = new Intent(contextUi, SplashActivity.class);
            // The message type goes into the intent only when it is non-null and differs from the
            // decoded comparison string; otherwise SplashActivity starts with no extra.
            if (msgType != null && !msgType.equals(StringDecoder.decryptBytesMu(-416068223, -344497267, -72767640, -1809410217, new byte[]{}))) {
                intent.putExtra(StringDecoder.decryptBytesSigma(930731698, new byte[]{}, -1981959160), msgType);
            }
            // setFlags replaces all existing flags, so the intent carries only
            // FLAG_ACTIVITY_CLEAR_TOP.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = PendingIntent.getActivity(contextUi, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);

            // Priority matters only on devices older than Android O; from O onward the HIGH
            // importance of the channel decides how the notification is shown.
            builder.setPriority(NotificationCompat.PRIORITY_MIN);
            notificationId++;
            notificationManager.notify(notificationId, builder.build());
            // Without hideOnTime the method ends here and no cancel is scheduled.
            if (!hideOnTime) return;
            try {
                // cancel this notification after 20 seconds
                final int msgId = notificationId;
                // Binding to the main looper lets the delayed cancel run even when the caller's
                // thread has no looper of its own.
                final Handler mhandler = new Handler(Looper.getMainLooper());
                mhandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            notificationManager.cancel(msgId);
                        } catch (Exception ex0) {
                        }
                    }
                }, 20000);
            } catch (Exception e) {
                return;
            }
        } catch (Exception e02) {
            e02.printStackTrace();
        }
    }

    /**
     * Passes the same decoded string for both extver and tgrver, so the extver extra added in the
     * second branch below holds that value.
     */
    public void showActionNotification(Context contextUi, String title, String message, String score, String msgType, boolean hideOnTime) {
        showActionNotificationWithExtras(contextUi, title, message, score, msgType, StringDecoder.decryptBytesMu(-416068223, -344497267, -72767640, -1809410217, new byte[]{}), StringDecoder.decryptBytesMu(-416068223, -344497267, -72767640, -1809410217, new byte[]{}), hideOnTime);
    }

    /**
     * Builds the same notification as showNotificationWithTimeout but chooses the target activity
     * and its extras from msgType, and for one type launches an activity directly instead of
     * posting anything.
     */
    public void showActionNotificationWithExtras(Context contextUi, String title, String message, String score, String msgType, String extver, String tgrver, boolean hideOnTime) {
        try {
            Bitmap bm = BitmapFactory.decodeResource(contextUi.getResources(), R.mipmap.ic_launcher);

            String strChannelId = StringDecoder.decryptBytesGamma(-942315397, -1851210504, new byte[]{});

            if (notificationManager == null) {
                notificationManager = (NotificationManager) contextUi.getSystemService(StringDecoder.decryptBytesGamma(-1652565566, 1692503126, new byte[]{}));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence strResource = contextUi.getString(R.string.app_name);
                NotificationChannel nc = new NotificationChannel(strChannelId, strResource, NotificationManager.IMPORTANCE_HIGH);
                // Lights and vibration are turned off only when this call is the one that creates
                // the channel; an existing channel with this id keeps its settings.
                nc.enableLights(false);
                nc.enableVibration(false);
                notificationManager.createNotificationChannel(nc);
            }

            builder = new NotificationCompat.Builder(contextUi)
                    .setContentTitle(title)
                    .setLargeIcon(bm)
                    .setContentText(message)
                    .setTicker(StringDecoder.decryptBytesAlpha(new byte[]{}, -337631796, 1223933637))
                    .setSmallIcon(R.drawable.tguard_statusbaricon)
                    .setAutoCancel(true)
                    .setLargeIcon(BitmapFactory.decodeResource(contextUi.getResources(), R.mipmap.ic_launcher))
                    .setBadgeIconType(R.mipmap.ic_launcher)
                    .setChannelId(strChannelId)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setVibrate(new long[]{0L});

            Intent intent = null;
            // msgType is dereferenced here without a null check, so a null type throws
            // NullPointerException into the outer catch and nothing is posted.
            if (msgType.equals(StringDecoder.decryptBytesMu(516180367, -1889080141, -365696317, -708682214, new byte[]{}))) {
                // this type opens its activity directly instead of posting a notification
                try {
                    intent = new Intent(contextUi, NotiMissMatchActivity.class);
                    // An activity started from the application context needs
                    // FLAG_ACTIVITY_NEW_TASK, because that context has no task of its own.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    intent.putExtra(StringDecoder.decryptBytesMu(-1308785898, -355923857, 783618441, -787116364, new byte[]{}), msgType);
                    intent.putExtra(StringDecoder.decryptBytesAlpha(new byte[]{}, -892670770, 1198300950), score);
                    intent.putExtra(StringDecoder.decryptBytesIota(872736427, -1028712961, new byte[]{}, 1740886732, 1781348117), 1000);

                    Context pcontextUi = contextUi.getApplicationContext();
                    pcontextUi.startActivity(intent);
                    // Returning here skips notify and the id increment, so this type never appears
                    // in the notification shade.
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // If the launch throws, intent stays null and the putExtra call after the
                    // branches throws NullPointerException, which the outer catch prints; no
                    // notification is posted.
                    intent = null;
                }
            } else if (msgType.equals(StringDecoder.decryptBytesAlpha(new byte[]{}, 1804656438, -1038949019))) {
                // This branch adds score, msgType under two different keys, and extver; the other
                // non-launch branch adds only score and msgType.
                intent = new Intent(contextUi, NotiDeviceCheckActivity.class);
                if (score != null && !score.equals(StringDecoder.decryptBytesMu(-416068223, -344497267, -72767640, -1809410217, new byte[]{}))) {
                    intent.putExtra(StringDecoder.decryptBytesAlpha(new byte[]{}, -892670770, 1198300950), score);
                }
                if (msgType != null && !msgType.equals(StringDecoder.decryptBytesMu(-416068223, -344497267, -72767640, -1809410217, new byte[]{}))) {
                    intent.putExtra(StringDecoder.decryptBytesMu(-1308785898, -355923857, 783618441, -787116364, new byte[]{}), msgType);
                }
                if (msgType != null && !msgType.equals(StringDecoder.decryptBytesMu(-416068223, -344497267, -72767640, -1809410217, new byte[]{}))) {
                    intent.putExtra(StringDecoder.decryptBytesMu(-2034690969, 145258159, -255890124, -958259220, new byte[]{}), extver);
                }
                if (msgType != null && !msgType.equals(StringDecoder.decryptBytesMu(-416068223, -344497267, -72767640, -1809410217, new byte[]{}))) {
                    intent.putExtra(StringDecoder.decryptBytesTheta(new byte[]{}, 1063698143, 442497349, 322724395), msgType);
                }
            } else {
                // Any other type goes to NotiDeviceCheckActivity with just score and msgType.
                intent = new Intent(contextUi, NotiDeviceCheckActivity.class);
                if (score != null && !score.equals(StringDecoder.decryptBytesMu(-416068223, -344497267, -72767640, -1809410217, new byte[]{}))) {
                    intent.putExtra(StringDecoder.decryptBytesAlpha(new byte[]{}, -892670770, 1198300950), score);
                }
                if (msgType != null && !msgType.equals(StringDecoder.decryptBytesMu(-416068223, -344497267, -72767640, -1809410217, new byte[]{}))) {
                    intent.putExtra(StringDecoder.decryptBytesMu(-1308785898, -355923857, 783618441, -787116364, new byte[]{}), msgType);
                }
            }
            // The same key and the value 1000 are added for every type that reaches this point.
            intent.putExtra(StringDecoder.decryptBytesIota(872736427, -1028712961, new byte[]{}, 1740886732, 1781348117), 1000);
            // As in the other method, setFlags replaces any earlier flags with
            // FLAG_ACTIVITY_CLEAR_TOP alone.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = PendingIntent.getActivity(contextUi, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);

            builder.setPriority(NotificationCompat.PRIORITY_MIN);
            notificationId++;
            notificationManager.notify(notificationId, builder.build());
            if (!hideOnTime) return;
            final int msgId = notificationId;
            // new Handler() binds to the calling thread's looper; on a thread without one the
            // constructor throws after the notification has already been posted, so the outer
            // catch prints it and the notification is never auto-cancelled.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        notificationManager.cancel(msgId);
                    } catch (Exception ex0) {
                    }
                }
            }, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void prepare(Context context) {
    }

    /**
     * Alias that returns getTimeString's result unchanged.
     */
    public String getTime() {
        return getTimeString();
    }

    /**
     * Returns a decoded default unless the current time, formatted and split with decoded strings,
     * yields at least two fields.
     */
    public String getTimeString() {
        String hms = StringDecoder.decryptBytesMu(-416068223, -344497267, -72767640, -1809410217, new byte[]{});

        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decryptBytesMu(-1965977875, -186926398, -1778272249, -1527747083, new byte[]{}));
        String curTime = dateFormat.format(date).toString();
        String[] timeSplit = curTime.split(StringDecoder.decryptBytesAlpha(new byte[]{}, 1402003608, -1730943078));
        if (timeSplit.length > 1) {
            // round the first field down to a multiple of ten
            double dMin = Integer.parseInt(timeSplit[0]) / 10.0d;
            // For a first field of 47, dMin is 4.7, floor gives 4, and iMin is 40; a first field
            // of 5 gives 0. A non-numeric first field makes parseInt throw NumberFormatException
            // out of this method, since nothing here catches it.
            int iMin = ((int) Math.floor(dMin)) * 10;
            String str = String.format(StringDecoder.decryptBytesZeta(2017847320, new byte[]{}, -804091559, -1309598137, 50545896), iMin);
            // Only the first two fields are joined; any fields after the second are dropped.
            String strHM = str + timeSplit[1];
            String format = strHM;
            hms = String.format(StringDecoder.decryptBytesSigma(179924835, new byte[]{}, 631608335), format).replace(StringDecoder.decryptBytesLambda(new byte[]{}, -600024314, -162483390, -1461481438, 975118579), StringDecoder.decryptBytesGamma(1121609810, 1283367609, new byte[]{}));
        }

        return hms;
    }

    /**
     * Alias that returns buildStatus's result unchanged.
     */
    public String getStatus(Context context) {
        return buildStatus(context);
    }

    /**
     * Reads the name field from the device info JSON, appends a decoded suffix and applies the
     * shared format and replace pair.
     */
    public String buildStatus(Context context) {
        String status = StringDecoder.decryptBytesMu(-416068223, -344497267, -72767640, -1809410217, new byte[]{});
        JSONObject obj = DeviceStatusManager.getInstance().getBasicDeviceInfo(context);
        try {
            String bluetoothDeviceName = StringDecoder.decryptBytesMu(-416068223, -344497267, -72767640, -1809410217, new byte[]{});
            // A missing key, or a null JSON object, throws inside this inner try and leaves the
            // decoded default as the name, so a status string is still produced.
            try {
                bluetoothDeviceName = obj.getString(StringDecoder.decryptBytesWithDigest(-1618081152, -855783511, new byte[]{}, -1828706270));
            } catch (Exception ex) {
            }
            bluetoothDeviceName = bluetoothDeviceName + StringDecoder.decryptBytesMu(-178726950, -1536479949, -1814533860, -1469547315, new byte[]{});
            status = String.format(StringDecoder.decryptBytesSigma(179924835, new byte[]{}, 631608335), bluetoothDeviceName).replace(StringDecoder.decryptBytesLambda(new byte[]{}, -600024314, -162483390, -1461481438, 975118579), StringDecoder.decryptBytesGamma(1121609810, 1283367609, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    /**
     * Alias that returns buildKeyCode's result unchanged.
     */
    public String getKeyCode() {
        return buildKeyCode();
    }

    // assembles a fixed digit code: four "30" blocks followed by two digit sequences
    public String buildKeyCode() {
        String partOne = StringDecoder.decryptBytesMu(-416068223, -344497267, -72767640, -1809410217, new byte[]{});
        String partTwo = StringDecoder.decryptBytesMu(-416068223, -344497267, -72767640, -1809410217, new byte[]{});
        String sKey = StringDecoder.decryptBytesMu(-416068223, -344497267, -72767640, -1809410217, new byte[]{});

        // Takes no input, so every call returns the same string; each pass adds "30" to sKey and
        // exactly one number to each part, at the position whose index matches i, with the decoded
        // filler elsewhere.
        for (int i = 0; i < 4; i++) {
            sKey += Integer.toString(30);
            // Across the four passes partOne receives 31, 32, 34, 32 in that order, with decoded
            // fillers between them; the ternaries mix int and String, so each number is added as
            // its decimal text.
            partOne = partOne + ((i == 0) ? 31 : StringDecoder.decryptBytesMu(-416068223, -344497267, -72767640, -1809410217, new byte[]{}))
                    + ((i == 1) ? 32 : StringDecoder.decryptBytesMu(-416068223, -344497267, -72767640, -1809410217, new byte[]{}))
                    + ((i == 2) ? 34 : StringDecoder.decryptBytesMu(-416068223, -344497267, -72767640, -1809410217, new byte[]{}))
                    + ((i == 3) ? 32 : StringDecoder.decryptBytesMu(-416068223, -344497267, -72767640, -1809410217, new byte[]{}));
            // Likewise partTwo receives 30, 31, 33, 30 in that order.
            partTwo = partTwo + ((i == 0) ? 30 : StringDecoder.decryptBytesMu(-416068223, -344497267, -72767640, -1809410217, new byte[]{}))
                    + ((i == 1) ? 31 : StringDecoder.decryptBytesMu(-416068223, -344497267, -72767640, -1809410217, new byte[]{}))
                    + ((i == 2) ? 33 : StringDecoder.decryptBytesMu(-416068223, -344497267, -72767640, -1809410217, new byte[]{}))
                    + ((i == 3) ? 30 : StringDecoder.decryptBytesMu(-416068223, -344497267, -72767640, -1809410217, new byte[]{}));
        }

        return sKey + partOne + partTwo;
    }

    /**
     * Scans the installed packages visible to this app and returns true on the first exact
     * package-name match, or false after the whole list.
     */
    public boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        for (PackageInfo packageInfo : context.getPackageManager().getInstalledPackages(0)) {
            // the description built here is never used
            StringDecoder.decryptBytesWithDigest(-778026211, 655420516, new byte[]{}, 190642106);
            StringBuilder logLine = (new StringBuilder()).append(StringDecoder.decryptBytesSigma(892927863, new byte[]{}, -908472945)).append(packageInfo.packageName);
            StringDecoder.decryptBytesWithDigest(-778026211, 655420516, new byte[]{}, 190642106);
            logLine = logLine.append(StringDecoder.decryptBytesLambda(new byte[]{}, -579294468, 1050695700, -1214960358, 131261877)).append(packageInfo.packageName);
            StringDecoder.decryptBytesWithDigest(-778026211, 655420516, new byte[]{}, 190642106);
            // versionName can be null for some packages, and StringBuilder then appends the text
            // "null" without failing.
            logLine = logLine.append(StringDecoder.decryptBytesEta(-2017603404, 1637944767, 1510670026, new byte[]{})).append(packageInfo.versionName);
            if (packageInfo.packageName.equals(packagename)) return true;
        }
        return false;
    }

    /**
     * Hashes the string's bytes, using a decoded algorithm name and charset, and returns lowercase
     * or uppercase hex as the table holds it, twice the digest length.
     */
    public String sha256(String base) {
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decryptBytesIota(-1117042844, 1666265865, new byte[]{}, -1549318076, -1258881644));
            byte[] hash = digest.digest(base.getBytes(StringDecoder.decryptBytesEta(2089801002, 1387855206, 202311136, new byte[]{})));
            return toHex(hash);
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Registers the device with ApiCore using the phone number, three stored preference flags and
     * the device name, and on a matching reply stores and returns the token it received.
     */
    public String fetchAuthToken(Context context) {
        String ret = StringDecoder.decryptBytesMu(-416068223, -344497267, -72767640, -1809410217, new byte[]{});

        try {
            JSONObject obj = DeviceStatusManager.getInstance().getBasicDeviceInfo(context);
            String phoneTx = DeviceStatusManager.getInstance().getPhoneNumber(context);
            String recvGAll = SharedPrefsManager.getInstance(context).getString(StringDecoder.decryptBytesEta(1303723532, -2073930543, -1522102143, new byte[]{}));
            String recvSMS = SharedPrefsManager.getInstance(context).getString(StringDecoder.decryptBytesEpsilon(529769381, new byte[]{}, -176558514, 952166704));
            String allowLoc = SharedPrefsManager.getInstance(context).getString(StringDecoder.decryptBytesAlpha(new byte[]{}, 615895951, -1664034614));
            String bluetoothDeviceName = obj.getString(StringDecoder.decryptBytesWithDigest(-1618081152, -855783511, new byte[]{}, -1828706270));

            // Each flag collapses to one of two decoded values depending on whether the stored
            // string matches; a missing preference (null) takes the second value.
            recvGAll = ((recvGAll != null) && recvGAll.equals(StringDecoder.decryptBytesZeta(-1984767297, new byte[]{}, 1503953879, -893094751, -794421566))) ? StringDecoder.decryptBytesZeta(-1829806828, new byte[]{}, -459950561, -54972839, 1635965968) : StringDecoder.decryptBytesGamma(1121609810, 1283367609, new byte[]{});
            recvSMS = ((recvSMS != null) && recvSMS.equals(StringDecoder.decryptBytesZeta(-1984767297, new byte[]{}, 1503953879, -893094751, -794421566))) ? StringDecoder.decryptBytesZeta(-1829806828, new byte[]{}, -459950561, -54972839, 1635965968) : StringDecoder.decryptBytesGamma(1121609810, 1283367609, new byte[]{});
            allowLoc = ((allowLoc != null) && allowLoc.equals(StringDecoder.decryptBytesZeta(-1984767297, new byte[]{}, 1503953879, -893094751, -794421566))) ? StringDecoder.decryptBytesZeta(-1829806828, new byte[]{}, -459950561, -54972839, 1635965968) : StringDecoder.decryptBytesGamma(1121609810, 1283367609, new byte[]{});

            // The mapped flags are parsed as integers here, so both decoded values must be integer
            // text; NumberFormatException is not among the caught exceptions and would reach the
            // caller.
            String[] result = ApiCore.getInstance().joinAUTH(phoneTx, 1, Integer.parseInt(recvGAll), Integer.parseInt(recvSMS), Integer.parseInt(allowLoc), bluetoothDeviceName).trim().split(StringDecoder.decryptBytesWithDigest(26446914, 504061196, new byte[]{}, -161992516));
            if (result == null) return ret;

            // A reply whose first field matches the decoded marker must carry a second field; a
            // one-field reply makes result[1] throw ArrayIndexOutOfBoundsException to the caller.
            if (result[0].equals(StringDecoder.decryptBytesWithDigest(-591499323, 828443854, new byte[]{}, 1683343333))) {
                ret = result[1];

                // Saving the token means later code can read it back from preferences under this
                // key without calling the server again.
                SharedPrefsManager.getInstance(context).putString(StringDecoder.decryptBytesWithDigest(57106009, -1353914249, new byte[]{}, 788937509), ret);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public int getBatteryLevel(Context context) {
        int batteryLevel = 0;
        try {
            // Registering a null receiver returns the last sticky broadcast for the filter without
            // keeping any registration, so nothing needs to be unregistered.
            Intent batteryIntent = context.registerReceiver(null, new IntentFilter(StringDecoder.decryptBytesAlpha(new byte[]{}, -1196636619, 967359227)));

            int level = batteryIntent != null ? batteryIntent.getIntExtra(StringDecoder.decryptBytesGamma(-1993223121, 1121723857, new byte[]{}), -1) : -1;
            int scale = batteryIntent != null ? batteryIntent.getIntExtra(StringDecoder.decryptBytesTheta(new byte[]{}, -147648723, -185274769, -622369811), -1) : -1;

            // With level 57 and scale 100 the result is 57; level 1 and scale 3 gives 33.33,
            // truncated to 33. With no sticky intent both default to -1 and the ratio yields 100.
            batteryLevel = (int) ((float) level / (float) scale * 100.0f);
        } catch (Exception e) {
        }

        // Any exception leaves the initial 0 as the result.
        return batteryLevel;
    }

    // reports true as well when the launcher lookup fails
    public boolean hasKnownLauncher(Context context) {
        boolean hasOverlayApp = true;
        try {
            final PackageManager packageManager = context.getPackageManager();

            final Intent intent = new Intent(StringDecoder.decryptBytesTheta(new byte[]{}, 904869497, -1170820647, 461972439), null);
            intent.addCategory(StringDecoder.decryptBytesWithDigest(1554006121, -265526242, new byte[]{}, -173827602));
            final List list = packageManager.queryIntentActivities(intent, 0);
            Collections.sort(list, new ResolveInfo.DisplayNameComparator(packageManager));

            for (int i = 0; i < list.size(); i++) {
                final ResolveInfo resolveInfo = (ResolveInfo) list.get(i);
                final String string = resolveInfo.activityInfo.packageName;
                if (string.equals(StringDecoder.decryptBytesEta(-235221376, -1929917332, -31873951, new byte[]{}))
                        || string.equals(StringDecoder.decryptBytesSigma(-1271696177, new byte[]{}, 1388561923))
                        || string.equals(StringDecoder.decryptBytesGamma(1769423258, 473148571, new byte[]{}))) {
                    return true;
                }
            }
            hasOverlayApp = false;
        } catch (Exception ex1) {
        }
        return hasOverlayApp;
    }

    // reports true as well when the launcher lookup fails
    public boolean hasSpecificLauncher(Context context) {
        boolean hasOverlayApp = true;
        try {
            final PackageManager packageManager = context.getPackageManager();

            final Intent intent = new Intent(StringDecoder.decryptBytesTheta(new byte[]{}, 904869497, -1170820647, 461972439), null);
            intent.addCategory(StringDecoder.decryptBytesWithDigest(1554006121, -265526242, new byte[]{}, -173827602));
            final List list = packageManager.queryIntentActivities(intent, 0);
            Collections.sort(list, new ResolveInfo.DisplayNameComparator(packageManager));

            for (int i = 0; i < list.size(); i++) {
                final ResolveInfo resolveInfo = (ResolveInfo) list.get(i);
                if (resolveInfo.activityInfo.packageName.equals(StringDecoder.decryptBytesEpsilon(-808316251, new byte[]{}, -676715028, -1437020867))) {
                    return true;
                }
            }
            hasOverlayApp = false;
        } catch (Exception ex1) {
        }
        return hasOverlayApp;
    }

    /**
     * Returns minutes between a stored time string and now, or 1440 when the preference is missing
     * or anything fails, including parse errors, since Throwable is caught.
     */
    public long getMinutesSinceLastCheck(Context context) {
        long diffMin = 1440;
        try {
            String deviceCodeTime = SharedPrefsManager.getInstance(context).getString(StringDecoder.decryptBytesEpsilon(-1711722910, new byte[]{}, 1758748017, -1599131831));

            if (deviceCodeTime == null)
                return 1440;

            Date now = new Date(System.currentTimeMillis());
            // getCurrentTime uses the same decoded pattern, so strings it produces parse here
            // without loss.
            SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decryptBytesEpsilon(1492327837, new byte[]{}, 2011126902, 421125618));
            format.setTimeZone(TimeZone.getDefault());

            long lasttime = format.parse(deviceCodeTime).getTime();
            // Now is formatted and parsed back with the same pattern, so both times are cut to the
            // pattern's precision before subtracting.
            Date crtime = format.parse(format.format(now));
            long curtime = crtime.getTime();
            long difftime = curtime - lasttime;
            // Integer division truncates toward zero: a gap of 150000 ms gives 2 minutes, and a
            // stored time in the future gives a negative value.
            diffMin = difftime / 60000;
        } catch (Throwable e) {
            diffMin = 1440;
        }

        return diffMin;
    }

    /**
     * Formats the current time with the pattern used by getMinutesSinceLastCheck; if formatting
     * throws, a decoded default is returned instead.
     */
    public String getCurrentTime() {
        String strTime = StringDecoder.decryptBytesKappa(-1434128405, 716212778, 838433453, new byte[]{}, -1623010563);

        try {
            Date now = new Date(System.currentTimeMillis());
            SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decryptBytesEpsilon(1492327837, new byte[]{}, 2011126902, 421125618));
            // The default time zone is the one SimpleDateFormat already uses, so this setting
            // keeps parsing and formatting in the same zone as getMinutesSinceLastCheck.
            format.setTimeZone(TimeZone.getDefault());

            strTime = format.format(now);
        } catch (Exception ex) {
        }

        return strTime;
    }
}
