/*
 * Gathers device state and exchanges it with remote services: network and battery checks, CPU load
 * sampling, telephony details packed into JSON, app icon export, and cleanup of cache and data
 * directories. A lazily created singleton holds the request keys. performVaccineCheck drives the
 * main flow: it fetches a check reply over GET, normalises it through parseResponse and, when the
 * reply's result matches, signs and posts the device's encrypted phone number through
 * queryThreatStatus. registerDevice posts the same kind of signed form to a second endpoint.
 * Outcomes are kept as one integer in SharedPrefsManager, which parseResponse reads back to tag
 * later replies.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;

import com.weldano.tguard.vaccine.ScanScheduler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.NoSuchProviderException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import org.apache.http.HttpException;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Constructed only through getInstance. Keys, URLs, JSON field names and paths used by the methods
 * below are produced at runtime by StringDecoder calls rather than written as literals.
 */
public class DeviceStatusManager {

    public Context context;
    /**
     * Static, so one Handler is shared by every user of the class; the shown code only stores and
     * returns it.
     */
    public static Handler handler;
    /**
     * Filled by getInstance on first use and returned on every later call.
     */
    public static DeviceStatusManager instance;
    /**
     * These string fields are decoded once, when the singleton instance is constructed.
     */
    public final String fixedKey = StringDecoder.decryptBytesDelta(new byte[]{}, 1320028134, -1167293414, -1060564768);
    /**
     * Mixed into the signed message by registerDevice, in the position where queryThreatStatus
     * uses clientKey.
     */
    public String sessionSalt = StringDecoder.decryptBytesZeta(2064183875, 718367370, new byte[]{}, -1009784623);
    public String appId = StringDecoder.decryptBytesKappa(21219679, 1812179076, new byte[]{}, 825894052, 1846883375);
    /**
     * Placed between decoded separators in the message that queryThreatStatus signs.
     */
    public String clientKey = StringDecoder.decryptBytesAlpha(new byte[]{}, 1718844887, -1536857222);
    public String clientSecret = StringDecoder.decryptBytesSigma(-563157992, new byte[]{}, -953782354);
    /**
     * Sent as the second form value in both signed POST requests.
     */
    public String deviceToken = StringDecoder.decryptBytesEta(1330885512, 437123349, -1299171031, new byte[]{});

    private DeviceStatusManager() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static DeviceStatusManager getInstance() {
        if (instance == null) {
            instance = new DeviceStatusManager();
        }

        return instance;
    }

    /**
     * True only when the Wi-Fi network info reports both available and connected-or-connecting.
     * The decoded service name is cast to ConnectivityManager, so it has to name the connectivity
     * service or the cast throws.
     */
    private Boolean isWifiConnected(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(StringDecoder.decryptBytesLambda(376458276, -1580457102, 996016137, new byte[]{}, 908793573));
        boolean iswifiAvailable = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isAvailable();
        boolean isWifiConnectedOrConnecting = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnectedOrConnecting();
        return iswifiAvailable && isWifiConnectedOrConnecting;
    }

    // Samples the CPU counters twice, one second apart, and returns the busy share in percent
    private int readCpuUsage() {
        // Opens the file at a decoded path in a decoded mode. Try-with-resources closes the reader
        // on every exit, including the early return below.
        try (RandomAccessFile reader = new RandomAccessFile(StringDecoder.decryptBytesTheta(new byte[]{}, -570884838, 2092152249, -1217353371, -1315228770), StringDecoder.decryptBytesEta(794699002, 966434493, 1414109731, new byte[]{}))) {
            String load = reader.readLine();

            // Only the first line is parsed. Tokens 2 to 8 are read, so the split must yield at
            // least nine tokens; a shorter line or non-numeric token throws an unchecked exception
            // that the IOException catch does not handle.
            String[] toks = load.split(StringDecoder.decryptBytesIota(110782805, new byte[]{}, 2030972594, 596634086, 164061074));

            // Token 5 is taken as idle time, and tokens 2, 3, 4, 6, 7 and 8 are summed as busy
            // time.
            long idle1 = Long.parseLong(toks[5]);
            long cpu1 = Long.parseLong(toks[2]) + Long.parseLong(toks[3]) + Long.parseLong(toks[4])
                    + Long.parseLong(toks[6]) + Long.parseLong(toks[7]) + Long.parseLong(toks[8]);

            try {
                // The one-second pause blocks the calling thread, so each reading costs about a
                // second; an interrupt only shortens the wait.
                Thread.sleep(1000);
            } catch (Exception e) {
            }

            // Rewinds so the same first line is read again with updated counters, without
            // reopening the file.
            reader.seek(0);
            load = reader.readLine();

            toks = load.split(StringDecoder.decryptBytesIota(110782805, new byte[]{}, 2030972594, 596634086, 164061074));

            long idle2 = Long.parseLong(toks[5]);
            long cpu2 = Long.parseLong(toks[2]) + Long.parseLong(toks[3]) + Long.parseLong(toks[4])
                    + Long.parseLong(toks[6]) + Long.parseLong(toks[7]) + Long.parseLong(toks[8]);

            // Busy delta over total delta. With cpu1=1000, idle1=9000, cpu2=1050, idle2=9150 the
            // result is 50 / 200 * 100 = 25. The float cast keeps the fraction before scaling;
            // integer division would make every result below 100 percent come out as 0.
            return (int) ((float) (cpu2 - cpu1) / ((cpu2 + idle2) - (cpu1 + idle1)) * 100.0F);

        } catch (IOException ex) {
            // A read failure falls through to return 0. The decoded string and the exception
            // message are computed and then discarded.
            StringDecoder.decryptBytesDelta(new byte[]{}, 1320028134, -1167293414, -1060564768);
            ex.getMessage();
        }

        return 0;
    }

    /**
     * Sums count readings and divides with integer division, so the average truncates: readings
     * 25, 26 and 26 give 77 / 3 = 25. The call blocks for about count seconds, and count must be
     * positive because 0 throws ArithmeticException.
     */
    private int averageCpuUsage(int count) {
        int cpuUsage = 0;

        for (int time = 0; time < count; time++) {
            cpuUsage += readCpuUsage();
        }

        return cpuUsage / count;
    }

    /**
     * Signs and posts this device's identity and returns true whenever the server's result code
     * differs from one decoded value. The phone number from getPhoneNumber is both signed and sent
     * encrypted, and the client token is attached as a plain form value.
     */
    private boolean queryThreatStatus(Context context) {
        boolean result = false;

        try {
            StringBuilder stringBuilder = new StringBuilder();
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decryptBytesTheta(new byte[]{}, 481718032, 903230231, 711334621, 496616767)));
            Date date = new Date(calendar.getTimeInMillis());

            stringBuilder.append(StringDecoder.decryptBytesMu(1109543005, -809516382, -1402845186, -1039430903, new byte[]{}) + date.toString());

            final String APC_API_URL = StringDecoder.decryptBytesEpsilon(-1113410667, new byte[]{}, 1154977318, -1259389504);

            String deviceIDForQuery;
            // Both calls go through the singleton. When the phone permission is missing,
            // getPhoneNumber returns a decoded fallback, and that fallback is what gets signed and
            // encrypted.
            JSONObject basicDeviceInfo = DeviceStatusManager.getInstance().getBasicDeviceInfo(context);
            deviceIDForQuery = DeviceStatusManager.getInstance().getPhoneNumber(context);
            // getString throws JSONException if the model key is absent, and the catch below turns
            // that into IllegalStateException.
            String deviceModel = basicDeviceInfo.getString(StringDecoder.decryptBytesSigma(-964861517, new byte[]{}, 774803359));
            String t = String.valueOf(System.currentTimeMillis());

            String messageForMac;
            // The signed text is a decoded prefix, the current time in milliseconds, a decoded
            // separator, clientKey, another separator and the phone number, in that order.
            messageForMac = StringDecoder.decryptBytesSigma(-743329972, new byte[]{}, 109156964) + t + StringDecoder.decryptBytesIota(898783397, new byte[]{}, -2028155929, -734958149, 2061072546) + clientKey + StringDecoder.decryptBytesMu(-2044176288, -804849994, -1409779507, 1029763755, new byte[]{}) + deviceIDForQuery;

            // The MAC covers the plain number, while the form carries only the encryptValue result
            // in its place.
            String mac = CryptoHelper.signRequest(messageForMac, context);

            String device_id;
            device_id = CryptoHelper.encryptValue(deviceIDForQuery);

            // Three pairs are added; the initial capacity of 2 only sizes the backing array, and
            // the list grows as needed.
            List<NameValuePair> pairs = new ArrayList<>(2);
            pairs.add(new BasicNameValuePair(StringDecoder.decryptBytesEpsilon(-1374039116, new byte[]{}, -1188417157, 1285057878), device_id));
            pairs.add(new BasicNameValuePair(StringDecoder.decryptBytesGamma(347902789, 342881885, new byte[]{}), (deviceToken)));
            pairs.add(new BasicNameValuePair(StringDecoder.decryptBytesZeta(1845231506, 358129388, new byte[]{}, 971556520), mac));

            // postFormSsl sends the form to the decoded URL. The reply must be a JSON object, or
            // the parse on the next line throws.
            String urlResponse = NetworkClient.getInstance().postFormSsl(APC_API_URL, pairs, context);

            JSONObject apcSdkResultResponse = new JSONObject(urlResponse);
            String resultCode = apcSdkResultResponse.getString(StringDecoder.decryptBytesIota(-499052285, new byte[]{}, -1860164181, -1638311117, -1894693501));

            // Any code other than the one decoded value counts as true, including codes the client
            // does not recognise.
            result = !resultCode.equals(StringDecoder.decryptBytesGamma(1288537843, 1943557608, new byte[]{}));

        } catch (Exception ex) {
            // Every failure, whether network, signing or JSON, is rethrown unchecked.
            // performVaccineCheck catches it and reports -1.
            throw new IllegalStateException(ex);
        }

        return result;

    }

    /**
     * Deletes every regular file under the directory, recursing into subdirectories, but leaves
     * the directories themselves. A null file means the app cache directory. If listFiles returns
     * null, as it does for a path that is not a directory, the resulting NullPointerException is
     * swallowed and nothing is deleted.
     */
    public static void deleteFilesRecursively(Context context, File file) {
        if (file == null) {
            file = context.getCacheDir();
        }

        if (file == null) {
            return;
        }

        File[] files = file.listFiles();
        int count = 0;
        try {
            // An exception from any entry ends the loop, so the remaining entries in this
            // directory stay. A false return from delete is ignored.
            while (count < files.length) {
                if (files[count].isDirectory() == true) {
                    deleteFilesRecursively(context, files[count]);
                } else {

                    files[count].delete();
                }

                count++;
            }
        } catch (Exception e) {

        }

    }

    /**
     * Both bounds are inclusive. For min 3 and max 5, Math.random() * 3 lies in [0, 3), truncates
     * to 0, 1 or 2, and adding 3 gives 3 to 5.
     */
    public static int randomInt(int min, int max) {
        return (int) (Math.random() * (max - min + 1)) + min;
    }

    /**
     * Chooses the first run time for the repeating scan from three stored strings (start point,
     * interval, offset) and hands it to ScanScheduler. Any exception is printed and no plan is
     * made.
     */
    public static void scheduleScan(Context context) {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            SharedPrefsManager shared = SharedPrefsManager.getInstance(context);

            long now = System.currentTimeMillis();
            String startPoint = shared.getString(StringDecoder.decryptBytesEta(-71690833, 1677637803, 1330663346, new byte[]{}));
            // Without a stored start point, nothing is scheduled.
            if (startPoint == null) {

                return;
            }


            long time = startPoint == null ? 0 : Long.parseLong(startPoint);
            String intervalString = shared.getString(StringDecoder.decryptBytesTheta(new byte[]{}, 1871062952, -1004965927, 847439315, 1895125970));
            // A missing interval or offset defaults to 0. A non-numeric stored value throws
            // NumberFormatException, which ends the method at the catch.
            long interval = intervalString == null ? 0 : Long.parseLong(intervalString);

            String offsetString = shared.getString(StringDecoder.decryptBytesKappa(-1365521431, -1970710140, new byte[]{}, 1226880314, -1050452218));
            long offset = offsetString == null ? 0 : Long.parseLong(offsetString);

            // A start still in the future is kept, and a start exactly equal to now becomes 0. A
            // start already passed is replaced by offset + interval; if that is also past,
            // ScanScheduler supplies slot 0 and its midnight time. Example: start 1000, now 2000,
            // offset 500, interval 600 gives 1100, still before now, so the scheduler's time is
            // used.
            if (now < time) {
                time = time;
            } else if (now <= time) {
                time = 0;
            } else {
                time = offset + interval;
                long start = 0;

                if (now > time) {
                    int u = 0;
                    start = ScanScheduler.getInstance(context).getScheduledTime(u);
                    time = ScanScheduler.getInstance(context).getMidnightTime(start, true);
                }
            }

            // Every path that reaches this line plans a repeating scan from the chosen time with
            // the stored interval, even when that time is 0.
            ScanScheduler.getInstance(context).planRepeating(time, interval);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the shared static Handler for all users of the class.
     */
    public static void setHandler(Handler hd) {
        handler = hd;
    }

    public static Handler getHandler() {
        return handler;
    }

    /**
     * Formats the current date with a decoded pattern in the default time zone and parses the text
     * as an int. If the pattern produces non-digits or a number beyond int range, the method
     * returns 0.
     */
    public static int getDateNumber() {
        int dateNumber = 0;
        String dateText = StringDecoder.decryptBytesZeta(345165015, -87919978, new byte[]{}, -81687848);
        Date date = new Date();
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decryptBytesMu(-2076560797, -1474783839, 1777593219, 706785550, new byte[]{}));
            dateText = dateFormat.format(date);
            if (dateText != null) {
                dateNumber = Integer.parseInt(dateText);
            }
        } catch (Exception ex) {
        }
        return dateNumber;
    }

    /**
     * Checks every NetworkInfo and compares its type name, ignoring case, with two decoded names;
     * either one connected gives true. Any exception, including a failed service lookup, is
     * printed and results in false.
     */
    public boolean isNetworkConnected(Context context) {
        boolean isWifi = false;
        boolean isMobile = false;

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(StringDecoder.decryptBytesLambda(376458276, -1580457102, 996016137, new byte[]{}, 908793573));
            NetworkInfo[] allNetworks = connectivityManager.getAllNetworkInfo();

            for (NetworkInfo networkInfo : allNetworks) {
                String networkName = networkInfo.getTypeName();
                boolean isOnline = networkInfo.isConnected();
                if (networkName.equalsIgnoreCase(StringDecoder.decryptBytesKappa(810331625, 265143113, new byte[]{}, -357447349, 1983523633)) && isOnline) {
                    isWifi = true;
                }
                if (networkName.equalsIgnoreCase(StringDecoder.decryptBytesEpsilon(-2004160040, new byte[]{}, 2109715437, 680810567)) && isOnline) {
                    isMobile = true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean isMobileOrWifiOnline = isWifi || isMobile;

        return isMobileOrWifiOnline ;
    }


    /**
     * Returns null for a null context, or on Android M and later when the decoded permission is
     * not granted. Otherwise it returns ten entries of model, release, line number, SIM and
     * country data. Unlike getBasicDeviceInfo, it reads the line number directly from the
     * telephony service.
     */
    public JSONObject getDeviceInfoJson(Context context) {
        if (context == null) {
            return null;
        }

        JSONObject jsonObject = new JSONObject();

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(context, StringDecoder.decryptBytesSigma(628762549, new byte[]{}, -1189876581)) != PackageManager.PERMISSION_GRANTED) {
                    return null;

                }
            }

            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decryptBytesIota(889787104, new byte[]{}, 802250880, -620847273, 819968363));

            String deviceModel = Build.MODEL;

            // True when the SIM is absent or in an unknown state. The raw state is read again
            // below for its own entry.
            boolean simState = (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) || (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_UNKNOWN);
            String number = telephonyManager.getLine1Number();
            String brand = StringDecoder.decryptBytesZeta(345165015, -87919978, new byte[]{}, -81687848);
            String currentSimCountryIso = telephonyManager.getNetworkCountryIso();
            // The stored flag further down is true when the network country ISO differs, ignoring
            // case, from this Locale.KOREA country code.
            String countryIso = Locale.KOREA.getCountry();
            int simCondition = telephonyManager.getSimState();
            String simCodeNumber = StringDecoder.decryptBytesZeta(345165015, -87919978, new byte[]{}, -81687848);

            jsonObject.put(StringDecoder.decryptBytesSigma(-964861517, new byte[]{}, 774803359), deviceModel);
            jsonObject.put(StringDecoder.decryptBytesKappa(-1403777463, -1152605227, new byte[]{}, 1396949340, -817080462), Build.VERSION.RELEASE);
            jsonObject.put(StringDecoder.decryptBytesZeta(220862642, -236141505, new byte[]{}, -1435791160), number);
            jsonObject.put(StringDecoder.decryptBytesDelta(new byte[]{}, -1575988565, 1443967074, 1209398531), brand);
            jsonObject.put(StringDecoder.decryptBytesLambda(-808055680, 1240097264, 442835354, new byte[]{}, -1763097529), Build.VERSION.INCREMENTAL);
            // State 5, which TelephonyManager defines as SIM_STATE_READY, is replaced by a decoded
            // string; every other state is stored as its number. Readers must therefore accept
            // either a string or an int here.
            jsonObject.put(StringDecoder.decryptBytesTheta(new byte[]{}, 1695810499, -1193976981, 326824893, -751328232), simCondition == 5 ? StringDecoder.decryptBytesMu(1756731339, -1427669756, -961847861, 307289277, new byte[]{}) : simCondition);
            jsonObject.put(StringDecoder.decryptBytesGamma(1969838241, 169193701, new byte[]{}), simState);
            jsonObject.put(StringDecoder.decryptBytesZeta(-699197657, 758169084, new byte[]{}, 770182030), simCodeNumber);
            jsonObject.put(StringDecoder.decryptBytesKappa(874682978, 88261038, new byte[]{}, -130627257, -1078518024), (currentSimCountryIso.equalsIgnoreCase(countryIso)) != true);
            jsonObject.put(StringDecoder.decryptBytesEpsilon(-1976200193, new byte[]{}, 1320839452, -1009153752), currentSimCountryIso);


        } catch (JSONException ex) {
            StringDecoder.decryptBytesDelta(new byte[]{}, 1320028134, -1167293414, -1060564768);
            ex.getMessage();
        }

        return jsonObject;
    }

    /**
     * Builds the same ten entries as getDeviceInfoJson but has no permission check of its own. The
     * number comes from getPhoneNumber, which returns a decoded fallback instead of failing.
     * queryThreatStatus, performVaccineCheck and registerDevice read the model and OS version from
     * this object.
     */
    public JSONObject getBasicDeviceInfo(Context context) {
        if (context == null) {
            return null;
        }

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decryptBytesIota(889787104, new byte[]{}, 802250880, -620847273, 819968363));

        boolean simState = (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) || (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_UNKNOWN);
        String deviceNumber = getPhoneNumber(context);
        String brand = StringDecoder.decryptBytesZeta(345165015, -87919978, new byte[]{}, -81687848);
        String currentSimCountryIso = telephonyManager.getNetworkCountryIso();
        String countryIso = Locale.KOREA.getCountry();
        int simCondition = telephonyManager.getSimState();
        String deviceSimNumber = StringDecoder.decryptBytesZeta(345165015, -87919978, new byte[]{}, -81687848);

        String deviceModel = Build.MODEL;

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(StringDecoder.decryptBytesSigma(-964861517, new byte[]{}, 774803359), deviceModel);
            jsonObject.put(StringDecoder.decryptBytesKappa(-1403777463, -1152605227, new byte[]{}, 1396949340, -817080462), Build.VERSION.RELEASE);
            jsonObject.put(StringDecoder.decryptBytesZeta(220862642, -236141505, new byte[]{}, -1435791160), deviceNumber);
            jsonObject.put(StringDecoder.decryptBytesDelta(new byte[]{}, -1575988565, 1443967074, 1209398531), brand);
            jsonObject.put(StringDecoder.decryptBytesLambda(-808055680, 1240097264, 442835354, new byte[]{}, -1763097529), Build.VERSION.INCREMENTAL);
            jsonObject.put(StringDecoder.decryptBytesTheta(new byte[]{}, 1695810499, -1193976981, 326824893, -751328232), simCondition == 5 ? StringDecoder.decryptBytesMu(1756731339, -1427669756, -961847861, 307289277, new byte[]{}) : simCondition);
            jsonObject.put(StringDecoder.decryptBytesGamma(1969838241, 169193701, new byte[]{}), simState);
            jsonObject.put(StringDecoder.decryptBytesZeta(-699197657, 758169084, new byte[]{}, 770182030), deviceSimNumber);
            jsonObject.put(StringDecoder.decryptBytesKappa(874682978, 88261038, new byte[]{}, -130627257, -1078518024), (currentSimCountryIso.equalsIgnoreCase(countryIso)) != true);
            jsonObject.put(StringDecoder.decryptBytesEpsilon(-1976200193, new byte[]{}, 1320839452, -1009153752), currentSimCountryIso);

        } catch (JSONException ex) {
            StringDecoder.decryptBytesDelta(new byte[]{}, 1320028134, -1167293414, -1060564768);
            ex.getMessage();
        }

        return jsonObject;
    }

    /**
     * Draws the package's icon into an ARGB_8888 bitmap at its intrinsic size and writes it as a
     * PNG at quality 100 to an app-private file named after the package plus a decoded suffix. It
     * then returns that file's absolute path. Null results come from a null PackageManager, an
     * unknown package, an icon without a positive intrinsic size (createBitmap throws, and the
     * last catch takes it) or an I/O failure.
     */
    public String saveAppIconToFile(Context context, PackageManager pm, String packageName) {
        if (pm == null) {
            return null;
        }

        String iconPath = null;
        try {
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);

            Drawable drawable = ai.loadIcon(pm);
            Bitmap icon = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, icon.getWidth(), icon.getHeight());
            drawable.draw(new Canvas(icon));

            String iconFileName = ai.packageName + StringDecoder.decryptBytesEta(-2070699094, -1326353643, -1239664273, new byte[]{});
            // MODE_PRIVATE truncates any earlier icon file with the same name, so repeated calls
            // overwrite rather than append.
            FileOutputStream iconFileOutput = context.openFileOutput(iconFileName, Context.MODE_PRIVATE);

            icon.compress(Bitmap.CompressFormat.PNG, 100, iconFileOutput);
            iconFileOutput.flush();
            iconFileOutput.close();

            // The path is rebuilt from getFilesDir plus a decoded separator. The method returns
            // null when this rebuilt path names no existing file, even if the write above
            // succeeded.
            String path = context.getFilesDir() + StringDecoder.decryptBytesEta(-519591710, 1148633329, 2047362377, new byte[]{});
            File file = new File(path + iconFileName);
            if (file.exists() == true) {
                iconPath = file.getAbsolutePath();
            }

        } catch (FileNotFoundException ex) {
            StringDecoder.decryptBytesDelta(new byte[]{}, 1320028134, -1167293414, -1060564768);
            ex.getMessage();
        } catch (IOException ex) {
            StringDecoder.decryptBytesDelta(new byte[]{}, 1320028134, -1167293414, -1060564768);
            ex.getMessage();
        } catch (PackageManager.NameNotFoundException ex) {
            StringDecoder.decryptBytesDelta(new byte[]{}, 1320028134, -1167293414, -1060564768);
            ex.getMessage();
        } catch (Exception ex) {
        }

        return iconPath;
    }

    /**
     * Returns this app's own versionCode, or -1 for a null context or when the package lookup
     * fails.
     */
    public int getAppVersionCode(Context context) {

        if (context != null) {
            String pkgName = context.getPackageName();

            try {
                return context.getPackageManager().getPackageInfo(pkgName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        return -1;

    }

    /**
     * Blocks for about count seconds, and count must be positive; see averageCpuUsage.
     */
    public int getCpuUsage(Context context, int count) {
        return averageCpuUsage(count);
    }

    /**
     * Registering a null receiver returns the last sticky battery broadcast without subscribing.
     * The device counts as idle when it is charging or full. Failing that, it is idle when plugged
     * into USB or AC, or when the battery is above 90 percent while Wi-Fi is up.
     */
    public boolean isDeviceIdle(Context context) {

        boolean idle = false;
        boolean isCharging;
        String batteryLevel;
        boolean isWifi;

        Intent batteryStatusIntent = context.registerReceiver(null, new IntentFilter(StringDecoder.decryptBytesZeta(873454745, -693690858, new byte[]{}, -1350178324)));
        int status = batteryStatusIntent.getIntExtra(StringDecoder.decryptBytesTheta(new byte[]{}, 370597887, 1491890882, 329165156, -249575789), -1);
        isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        if (isCharging) {
            idle = true;
        } else {

            int charger = batteryStatusIntent.getIntExtra(StringDecoder.decryptBytesIota(-1615597945, new byte[]{}, -1268673026, 1824288665, 1355121330), -1);
            boolean usbCharging = charger == BatteryManager.BATTERY_PLUGGED_USB;
            boolean acCharging = charger == BatteryManager.BATTERY_PLUGGED_AC;
            int level = batteryStatusIntent.getIntExtra(StringDecoder.decryptBytesGamma(-1942589462, 707047612, new byte[]{}), 0);
            int scale = batteryStatusIntent.getIntExtra(StringDecoder.decryptBytesDelta(new byte[]{}, 748509080, -23955173, 2063717400), 100);
            // Integer division truncates. Level 46 on scale 50 gives 92, which qualifies with
            // Wi-Fi; level 181 on scale 200 gives 90, which is not above 90.
            batteryLevel = Integer.toString(level * 100 / scale);
            isWifi = isWifiConnected(context);
            if (usbCharging || acCharging || (Integer.parseInt(batteryLevel) > 90 && (isWifi))) {
                idle = true;
            }
        }

        String wifiConnected = isWifiConnected(context) ? "true" : "false";

        return idle;
    }

    /**
     * Returns null for a null context. It returns a decoded fallback when the permission is
     * missing on M and later or when any call throws. Otherwise it returns whatever getLine1Number
     * reports.
     */
    public String getPhoneNumber(Context context) {
        if (context == null) {
            return null;
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(context, StringDecoder.decryptBytesSigma(628762549, new byte[]{}, -1189876581)) != PackageManager.PERMISSION_GRANTED) {
                    return StringDecoder.decryptBytesZeta(345165015, -87919978, new byte[]{}, -81687848);
                }
            }

            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decryptBytesIota(889787104, new byte[]{}, 802250880, -620847273, 819968363));
            return telephonyManager.getLine1Number();

        } catch (Exception e) {
            return StringDecoder.decryptBytesZeta(345165015, -87919978, new byte[]{}, -81687848);
        }
    }

    /**
     * Combines three hashed strings into a UUID. The high 64 bits are the hash of a decoded prefix
     * plus a secure-settings value. The low 64 bits put the hash of a fixed decoded string in the
     * upper half and the hash of the prefixed SIM serial in the lower half.
     */
    public String getDeviceUuid(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decryptBytesIota(889787104, new byte[]{}, 802250880, -620847273, 819968363));

        final String tmDevice = StringDecoder.decryptBytesZeta(345165015, -87919978, new byte[]{}, -81687848);
        final String tmSerial = StringDecoder.decryptBytesZeta(345165015, -87919978, new byte[]{}, -81687848) + tm.getSimSerialNumber();
        final String androidId = StringDecoder.decryptBytesZeta(345165015, -87919978, new byte[]{}, -81687848) + Settings.Secure.getString(context.getContentResolver(),
                StringDecoder.decryptBytesSigma(-1258296278, new byte[]{}, -1551846590));

        // The serial hash is widened to long with sign extension before the OR, so a negative hash
        // sets all upper 32 bits to one. Since tmDevice is constant, the UUID changes only with
        // the SIM serial and the secure setting.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
        String deviceId = deviceUuid.toString();

        return deviceId;
    }

    /**
     * Creates the decoded data directory and any missing parents. The boolean result of mkdirs is
     * not checked.
     */
    public void ensureDataDirectory() {
        String dataDir = StringDecoder.decryptBytesZeta(554707289, 322366259, new byte[]{}, 1563733554);
        File file = new File(dataDir);

        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Uses the same decoded path as ensureDataDirectory and clearDataDirectory.
     */
    public boolean isDataDirectoryExists() {
        String dataDir = StringDecoder.decryptBytesZeta(554707289, 322366259, new byte[]{}, 1563733554);

        return fileExists(dataDir);
    }

    public boolean fileExists(String fileName) {
        File file = new File(fileName);

        return file.exists();
    }

    public void clearDataDirectory() {
        String dataDir = StringDecoder.decryptBytesZeta(554707289, 322366259, new byte[]{}, 1563733554);

        deleteDirectory(dataDir);
    }

    /**
     * Deletes the tree depth-first and then the directory itself. listFiles runs before the
     * existence check: a missing path gives null but skips the loop. A plain file also gives null
     * with exists true, so the loop throws, the catch swallows it, and the file stays. A file that
     * fails to delete leaves its parent non-empty, so the parent's delete also fails silently.
     */
    public void deleteDirectory(String path) {
        try {
            File dir = new File(path);
            File[] files = dir.listFiles();

            if (dir.exists()) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        deleteDirectory(file.getAbsolutePath());
                    } else {
                        file.delete();
                    }
                }
                dir.delete();
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Stores a context on the singleton; the methods here use their own context argument instead.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Returns -1 on any failure. Otherwise it returns the status just written to
     * SharedPrefsManager: 0 when the reply's result does not match a decoded value, 2 when
     * queryThreatStatus reports a threat, and 1 when it does not.
     */
    public int performVaccineCheck(Context context) {
        int status = 1;

        try {
            String result;
            boolean isThreatExist;

            StringDecoder.decryptBytesKappa(-1795268353, -1606527051, new byte[]{}, 541822586, -1558299850);

            JSONObject basicDeviceInfo = DeviceStatusManager.getInstance().getBasicDeviceInfo(context);
            String deviceModel = basicDeviceInfo.getString(StringDecoder.decryptBytesSigma(-964861517, new byte[]{}, 774803359));
            String osVersion = basicDeviceInfo.getString(StringDecoder.decryptBytesKappa(-1403777463, -1152605227, new byte[]{}, 1396949340, -817080462));

            String INT_CHK_CLIENT_URL = StringDecoder.decryptBytesAlpha(new byte[]{}, -1084932432, -87471475);

            // The query is a decoded prefix, the model, a decoded separator and the OS release. It
            // is sent with getRequest to the decoded URL.
            String PARAM_GET_APP_VERSION_CODE = StringDecoder.decryptBytesMu(-588909259, 1547707278, -1537873130, 945311602, new byte[]{}) + deviceModel + StringDecoder.decryptBytesTheta(new byte[]{}, 1437521210, 1494065231, -148796697, 1545721182) + osVersion;

            NetworkClient networkClient = NetworkClient.getInstance();
            String urlResponse = networkClient.getRequest(INT_CHK_CLIENT_URL, PARAM_GET_APP_VERSION_CODE);
            // replaceAll treats the decoded patterns as regular expressions, so both are stripped
            // as regex matches before parsing.
            urlResponse = urlResponse.replaceAll(StringDecoder.decryptBytesLambda(-1947647455, 768345422, 1564510791, new byte[]{}, -1136946323), StringDecoder.decryptBytesZeta(345165015, -87919978, new byte[]{}, -81687848));
            urlResponse = urlResponse.replaceAll(StringDecoder.decryptBytesIota(110782805, new byte[]{}, 2030972594, 596634086, 164061074), StringDecoder.decryptBytesZeta(345165015, -87919978, new byte[]{}, -81687848));

            // parseResponse accepts either JSON or line-based text, and it adds a status entry
            // when a positive status is already stored.
            JSONObject intChkClientResultResponse = parseResponse(context, urlResponse);

            // get throws JSONException when the result key is missing, which sends control to the
            // catch and returns -1.
            result = intChkClientResultResponse.get(StringDecoder.decryptBytesTheta(new byte[]{}, -747996848, -729205631, -104589302, -1259834942)).toString();

            if (result.equals(StringDecoder.decryptBytesMu(-1373235528, 1870498973, 99001519, -684318144, new byte[]{}))) {
                isThreatExist = queryThreatStatus(context);
                // status is still 1 at this point, so a clean threat query stores 1.
                SharedPrefsManager.getInstance(context).putIntValue(isThreatExist ? 2 : status);
            } else {
                SharedPrefsManager.getInstance(context).putIntValue(0);
            }

        } catch (Exception e) {
            status = -1;
            return status;

        }

        return SharedPrefsManager.getInstance(context).getIntValue();
    }


    /**
     * Posts the same three-field signed form as queryThreatStatus, but to another decoded URL and
     * with sessionSalt in the signed text. It stores 2 when the reply's result equals a decoded
     * value and 1 otherwise. Exceptions propagate to the caller, and nothing is stored in that
     * case.
     */
    public void registerDevice(Context context) throws JSONException, NoSuchProviderException, HttpException {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decryptBytesTheta(new byte[]{}, 481718032, 903230231, 711334621, 496616767)));


        String deviceIDForQuery;
        JSONObject basicDeviceInfo = DeviceStatusManager.getInstance().getBasicDeviceInfo(context);
        deviceIDForQuery = DeviceStatusManager.getInstance().getPhoneNumber(context);
        String deviceModel = basicDeviceInfo.getString(StringDecoder.decryptBytesSigma(-964861517, new byte[]{}, 774803359));
        String t = String.valueOf(System.currentTimeMillis());

        String messageForMac = StringDecoder.decryptBytesSigma(-743329972, new byte[]{}, 109156964) + t + StringDecoder.decryptBytesIota(898783397, new byte[]{}, -2028155929, -734958149, 2061072546) + sessionSalt + StringDecoder.decryptBytesMu(-2044176288, -804849994, -1409779507, 1029763755, new byte[]{}) + deviceIDForQuery;

        String mac = CryptoHelper.signRequest(messageForMac, context);

        String device_id;
        device_id = CryptoHelper.encryptValue(deviceIDForQuery);

        List<NameValuePair> pairs = new ArrayList<>(3);
        pairs.add(new BasicNameValuePair(StringDecoder.decryptBytesEpsilon(-1374039116, new byte[]{}, -1188417157, 1285057878), device_id));
        pairs.add(new BasicNameValuePair(StringDecoder.decryptBytesGamma(347902789, 342881885, new byte[]{}), deviceToken));
        pairs.add(new BasicNameValuePair(StringDecoder.decryptBytesZeta(1845231506, 358129388, new byte[]{}, 971556520), mac));

        String urlResponse = NetworkClient.getInstance().postFormSsl(StringDecoder.decryptBytesZeta(1952667246, 2007716859, new byte[]{}, 1839591063), pairs, context);
        JSONObject apcSdkResultResponse = new JSONObject(urlResponse);

        apcSdkResultResponse.put(StringDecoder.decryptBytesLambda(-890107016, -504771768, -1735395973, new byte[]{}, 1869726777), deviceModel);

        Object resultCode = apcSdkResultResponse.get(StringDecoder.decryptBytesIota(-499052285, new byte[]{}, -1860164181, -1638311117, -1894693501));
        // JSONObject.get returns the raw value, so a numeric result code arrives as an Integer and
        // never equals the decoded String. Only a string code can count as success.
        boolean isSuccess = resultCode.equals(StringDecoder.decryptBytesEta(-2052513748, 2118776646, -649584013, new byte[]{}));

        SharedPrefsManager prefs = SharedPrefsManager.getInstance(context);
        prefs.putIntValue(isSuccess ? 2 : 1);

    }

    /**
     * Tries the reply as JSON first; if that fails, it falls back to text split into lines by a
     * decoded separator and into key and value by another.
     */
    public JSONObject parseResponse(Context context, String response) throws JSONException {
        JSONObject responseJsonObject = null;

        try {
            responseJsonObject = new JSONObject(response);
            // The status written by performVaccineCheck or registerDevice is read back here. Any
            // value above 0 adds a status entry: 2 maps to one decoded label, and any other
            // positive value maps to the default label used in the text path.
            int statusCode = SharedPrefsManager.getInstance(context).getIntValue();
            if (statusCode > 0) {
                StringDecoder.decryptBytesKappa(-1795268353, -1606527051, new byte[]{}, 541822586, -1558299850);
                String status = statusCode == 2 ? StringDecoder.decryptBytesMu(-1373235528, 1870498973, 99001519, -684318144, new byte[]{}) :StringDecoder.decryptBytesKappa(-1795268353, -1606527051, new byte[]{}, 541822586, -1558299850);
                responseJsonObject.put(StringDecoder.decryptBytesIota(-156527801, new byte[]{}, -940030635, 2037722203, 241110761), status);
            }
        } catch (JSONException ex) {

            // A JSONException from the put above also lands here, after a successful parse. In
            // that case the parsed object is kept and the text fields are added on top of it.
            if (responseJsonObject == null) {
                responseJsonObject = new JSONObject();
            }

            // Four decoded regex patterns are stripped from the text before it is split.
            response = response.replaceAll(StringDecoder.decryptBytesEpsilon(912706853, new byte[]{}, -1115832282, 1405941830), StringDecoder.decryptBytesZeta(345165015, -87919978, new byte[]{}, -81687848));
            response = response.replaceAll(StringDecoder.decryptBytesGamma(1804694276, 139698043, new byte[]{}), StringDecoder.decryptBytesZeta(345165015, -87919978, new byte[]{}, -81687848));
            response = response.replaceAll(StringDecoder.decryptBytesKappa(431606208, 692773899, new byte[]{}, 1693322329, 243382512), StringDecoder.decryptBytesZeta(345165015, -87919978, new byte[]{}, -81687848));
            response = response.replaceAll(StringDecoder.decryptBytesIota(110782805, new byte[]{}, 2030972594, 596634086, 164061074), StringDecoder.decryptBytesZeta(345165015, -87919978, new byte[]{}, -81687848));

            String[] responseline = response.split(StringDecoder.decryptBytesKappa(-467004597, -137048009, new byte[]{}, -185869138, -1985036395));

            // All four fields start with the same decoded default, which they keep when no line
            // supplies them.
            String[] field = {
                    StringDecoder.decryptBytesKappa(-1795268353, -1606527051, new byte[]{}, 541822586, -1558299850),
                    StringDecoder.decryptBytesKappa(-1795268353, -1606527051, new byte[]{}, 541822586, -1558299850),
                    StringDecoder.decryptBytesKappa(-1795268353, -1606527051, new byte[]{}, 541822586, -1558299850),
                    StringDecoder.decryptBytesKappa(-1795268353, -1606527051, new byte[]{}, 541822586, -1558299850)
            };


            for (int i = 0; i < responseline.length; i++) {
                String[] keyValues = responseline[i].split(StringDecoder.decryptBytesGamma(389157228, -1268475011, new byte[]{}));
                if (keyValues.length >= 2) {
                    String key = keyValues[0];
                    // Keys match by substring, so any key containing a field name fills that
                    // field, and a later line overwrites an earlier one. Only the segment between
                    // the first and second separator is kept as the value.
                    if (key.indexOf(StringDecoder.decryptBytesTheta(new byte[]{}, -747996848, -729205631, -104589302, -1259834942)) != -1) {
                        field[0] = keyValues[1];
                    }
                    if (key.indexOf(StringDecoder.decryptBytesEta(1548309663, -1419666735, -969988366, new byte[]{})) != -1) {
                        field[1] = keyValues[1];
                    }
                    if (key.indexOf(StringDecoder.decryptBytesMu(-1079820523, 1346009508, -294333522, 1551484550, new byte[]{})) != -1) {
                        field[2] = keyValues[1];
                    }
                    if (key.indexOf(StringDecoder.decryptBytesIota(-156527801, new byte[]{}, -940030635, 2037722203, 241110761)) != -1) {
                        field[3] = keyValues[1];
                    }
                }
            }

            // The fields are added only when the text has at least three lines. With fewer lines
            // the result is an empty object, or the parsed object if a put had failed.
            if (responseline.length >= 3) {
                responseJsonObject.put(StringDecoder.decryptBytesTheta(new byte[]{}, -747996848, -729205631, -104589302, -1259834942), field[0]);
                responseJsonObject.put(StringDecoder.decryptBytesEta(1548309663, -1419666735, -969988366, new byte[]{}), field[1]);
                responseJsonObject.put(StringDecoder.decryptBytesMu(-1079820523, 1346009508, -294333522, 1551484550, new byte[]{}), field[2]);
                responseJsonObject.put(StringDecoder.decryptBytesIota(-156527801, new byte[]{}, -940030635, 2037722203, 241110761), field[3]);
            }
        }

        return responseJsonObject;
    }


}
