/*
 * Builds reports about installed packages that a remote list (ApiCore.chkMismatch) marks as
 * mismatched, and shows them through callbacks or an activity. getMisMatch keeps only the listed
 * packages whose installed version code falls in a range sent for each package, and turns them
 * into JSON for display. reportMisMatchAsync gathers details on every non-system app on a worker
 * thread and sends progress objects, then one final payload, through the same JsonResultCallback.
 * The read*Usage methods run a command, parse its table of rows and group the rows by uid in the
 * shared records map. The packageManager field is filled lazily by either entry point, and the
 * helpers that read it need one of those to run first. Both async methods also overwrite the
 * shared app field from their own threads.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.weldano.tguard.activity.NotiMissMatchActivity;
import com.weldano.tguard.v2.api.ApiCore;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MismatchReporter {

    /**
     * Shared singleton, used here only to save each reported app's icon to a file and return what
     * that call yields for the JSON item.
     */
    public DeviceStatusManager checker = DeviceStatusManager.getInstance();
    public Context ctx;
    /**
     * Replaced with the full installed-application list on each pass of getMisMatch's outer loop
     * and at the start of every report run, so concurrent runs overwrite each other's list.
     */
    public List<ApplicationInfo> app;
    /**
     * Holds the last application looked at by getMisMatch; reportMisMatchAsync declares its own
     * local of the same name and does not touch this field.
     */
    public ApplicationInfo apif;
    /**
     * Read by the four read*Usage methods through getNameForUid to name a uid the first time it
     * appears, so it must be set before any of them runs.
     */
    public PackageManager pm;
    public static final String TAG = StringDecoder.decryptBytesIota(-546902867,
            new byte[]{}, -709629512, 1925771274,
            -2143598866);

    /**
     * Makes sure the data directory exists before opening the file, because FileWriter cannot
     * create missing parent directories. The true argument opens in append mode, so each call adds
     * one line. I/O errors are printed and swallowed, so callers never learn that a write failed.
     */
    private void writeLogFile(String log) {
        try {
            DeviceStatusManager.getInstance().ensureDataDirectory();
            PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(StringDecoder.decryptBytesKappa(1736718858, 1180830143,
                    new byte[]{}, -633279910, 539638111),
                    true)));
            out.println(log);
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Filled from ctx the first time getMisMatch or reportMisMatchAsync runs. getVersionCode,
     * getAppLabel and getVersionName use it without a null check, so they are safe to call only
     * after that has happened.
     */
    public PackageManager packageManager = null;

    /**
     * Keyed by uid. Each read*Usage call adds one RecordGroup per new non-zero uid and appends
     * rows to existing groups, and no method here clears it, so rows pile up across calls.
     */
    public Map<Integer, RecordGroup> records = new HashMap<Integer, RecordGroup>();
    public final ArrayList<RecordGroup> uidList = new ArrayList<RecordGroup>();
    /**
     * Built once per instance and wrapped read-only. The read*Usage methods look up field 3 of
     * each row here, and a code with no entry is joined into the row as the text "null".
     */
    public final Map<String, String> tcpStateNames = createMappings();

    public MismatchReporter(Context context) {
        this.ctx = context;
    }

    /**
     * Puts eleven fixed key/value pairs into a HashMap and wraps it with
     * Collections.unmodifiableMap, so any later put on tcpStateNames throws
     * UnsupportedOperationException.
     */
    private Map<String, String> createMappings() {
        Map<String, String> result = new HashMap<String, String>();
        result.put(StringDecoder.decryptBytesNu(-117210394, new byte[]{}, -1477095761),
                StringDecoder.decryptBytesKappa(-1705216336, -1973554955, new byte[]{}, 875429085,
                        -239157475));
        result.put(StringDecoder.decryptBytesIota(300159204, new byte[]{}, -441456553, 1613007057, -2117110398),
                StringDecoder.decryptBytesZeta(20422752, 742278199, new byte[]{}, -1372184426));
        result.put(StringDecoder.decryptBytesEta(769507345, 911411962, 546700238, new byte[]{}),
                StringDecoder.decryptBytesKappa(304606112, 1003567439, new byte[]{}, -1705836523, 1739326842));
        result.put(StringDecoder.decryptBytesLambda(1232193315, -643911536, -1153811850, new byte[]{}, -1691137510),
                StringDecoder.decryptBytesZeta(1113545729, -1645729895, new byte[]{}, -134244894));
        result.put(StringDecoder.decryptBytesIota(-1610641300, new byte[]{}, -1909743560, -410472564, -2004215517),
                StringDecoder.decryptBytesEta(-1562412436, 27690136, -33966338, new byte[]{}));
        result.put(StringDecoder.decryptBytesTheta(new byte[]{}, 1425238637, -1055335303, 548817300, -955191282),
                StringDecoder.decryptBytesMu(2074188700, -91042182, 1475699498, 1928582150,
                        new byte[]{}));
        result.put(StringDecoder.decryptBytesAlpha(new byte[]{}, -418145682, -222978267),
                StringDecoder.decryptBytesLambda(-182501881, 2002410631, 291561477, new byte[]{}, 326330950));
        result.put(StringDecoder.decryptBytesGamma(-487415634, -1375037041, new byte[]{}),
                StringDecoder.decryptBytesNu(-1607963401, new byte[]{}, -1044413108));
        result.put(StringDecoder.decryptBytesEpsilon(124617541, new byte[]{}, -1010371777, -2111662011),
                StringDecoder.decryptBytesIota(-2118113262, new byte[]{}, -944962547, 327094052,
                        -1371157971));
        result.put(StringDecoder.decryptBytesGamma(417832968, -1078210922, new byte[]{}),
                StringDecoder.decryptBytesLambda(-1079238759, -550828562, 295302428, new byte[]{}, -1227480885));
        result.put(StringDecoder.decryptBytesAlpha(new byte[]{}, 1765577689, -1059267332),
                StringDecoder.decryptBytesZeta(307322178, -29165373, new byte[]{}, -73676424));
        return Collections.unmodifiableMap(result);
    }

    /**
     * Runs a nested scan: for every package name the server lists, it walks all installed apps,
     * and for a match it fetches that package's mismatch record, checks the version range and adds
     * one JSON item. The result is one array under a single key, and the array is never empty.
     */
    final JSONObject getMisMatch() {
        new ArrayList();
        // Server-supplied package names. Duplicates in this list produce duplicate items, because
        // each entry is matched on its own.
        List<String> mismatchPackages = ApiCore.getInstance().chkMismatch();

        StringDecoder.decryptBytesEpsilon(-2137228951, new byte[0], -41803104, -1570419814);
        JSONArray jArray = new JSONArray();
        int itemCount = 0;
        try {
            for (int s = 0; s < mismatchPackages.size(); s++) {
                StringDecoder.decryptBytesEpsilon(-2137228951, new byte[0], -41803104, -1570419814);
                if (packageManager == null) {
                    packageManager = ctx.getPackageManager();
                }

                // Fetched again on every outer pass, so the cost grows as listed packages times
                // installed apps.
                app = packageManager.getInstalledApplications(0);
                final int count = app.size();

                for (int i = 0; i < count; i++) {
                    apif = app.get(i);
                    String packageName = apif.packageName;
                    if (packageName.equals(mismatchPackages.get(s))) {
                        // The delimiter goes to String.split, which treats it as a regular
                        // expression, and trailing empty fields are dropped from the resulting
                        // array.
                        String[] mismatchFields = ApiCore.getInstance().getMismatch(mismatchPackages.get(s).toString()).split(StringDecoder.decryptBytesTheta(new byte[]{}, 1975260645, -1513724755, -1310117458, 1263714255));
                        // Indexes 0, 1, 3, 5 and 6 are read below, so records with fewer than
                        // seven fields are skipped without notice.
                        if (mismatchFields.length > 6) {
                            String mobileUrl;
                            // Field 1 chooses the URL. When it equals the common
                            // decryptBytesEpsilon value or the decryptBytesMu value, the fixed
                            // decryptBytesIota default is used; any other value is appended to the
                            // decryptBytesMu prefix.
                            if (!mismatchFields[1].equals(StringDecoder.decryptBytesEpsilon(-2137228951, new byte[0], -41803104, -1570419814))) {
                                mobileUrl = mismatchFields[1].equals(StringDecoder.decryptBytesMu(984028858, 642090591, 104305785, -1712263008, new byte[]{})) ? StringDecoder.decryptBytesIota(516969042,
                                        new byte[]{}, 1792341238, -961187548, -388762123) : StringDecoder.decryptBytesMu(1665406186, 1372987359, -1308078052, 2012791852,
                                        new byte[]{}) + mismatchFields[1];
                            } else {
                                mobileUrl = StringDecoder.decryptBytesIota(516969042,
                                        new byte[]{}, 1792341238, -961187548, -388762123);
                            }
                            // getVersionCode returns 0 when the package cannot be found, so such a
                            // package passes the check only if the minimum is 0 or below. A
                            // non-numeric field 5 or 6 throws NumberFormatException, which this
                            // method does not catch.
                            int installedVersionCode = getVersionCode(mismatchFields[0]);
                            int minVersionCode = Integer.parseInt(mismatchFields[5]);
                            int maxVersionCode = Integer.parseInt(mismatchFields[6]);
                            // The range includes the minimum and excludes the maximum, and -1
                            // means there is no upper bound. Example: installed 30, min 20, max -1
                            // is kept; max 30 is dropped; max 31 is kept.
                            if (installedVersionCode >= minVersionCode && (installedVersionCode < maxVersionCode || maxVersionCode == -1)) {
                                JSONObject jItem = new JSONObject();
                                jItem.put(StringDecoder.decryptBytesLambda(-827827859, 859312713, -1945975202,
                                        new byte[]{}, 1663565521), getAppLabel(mismatchFields[0]));
                                jItem.put(StringDecoder.decryptBytesEpsilon(-288955508, new byte[]{},
                                        -1116820642, -941920328), mismatchFields[0]);
                                jItem.put(StringDecoder.decryptBytesMu(-491948921, 1434868826, -2042326359, -1266493911,
                                        new byte[]{}), getVersionName(mismatchFields[0]));
                                jItem.put(StringDecoder.decryptBytesEta(-61509557, 1468632584, -1077463963,
                                        new byte[]{}),
                                        StringDecoder.decryptBytesEpsilon(-2137228951, new byte[0], -41803104, -1570419814));
                                jItem.put(StringDecoder.decryptBytesTheta(new byte[]{},
                                        201342349, -2077884975, 1649195268, 1674120393), mismatchFields[3]);
                                jItem.put(StringDecoder.decryptBytesTheta(new byte[]{}, 679627044,
                                        -1681496420, 2081215216, -1841934806), mobileUrl);
                                jItem.put(StringDecoder.decryptBytesEta(-720759181, -1425738180, 637096750,
                                        new byte[]{}),
                                        checker.saveAppIconToFile(ctx, packageManager, mismatchFields[0]));
                                // Writing at itemCount keeps the array dense even when some
                                // matches fail the version check.
                                jArray.put(itemCount, jItem);
                                itemCount++;
                            }
                        }
                    }
                }
            }
            // With nothing to report, one item holding a single fixed key/value pair takes slot 0,
            // so callers always get at least one element.
            if (itemCount == 0) {
                final JSONObject jItem = new JSONObject();
                jItem.put(StringDecoder.decryptBytesZeta(2093476915, 22554428, new byte[]{}, 406661434),
                        StringDecoder.decryptBytesIota(312004825,
                                new byte[]{}, -1174110175, -1889607470, 2004551549));
                jArray.put(0, jItem);
            }

            JSONObject mainObj = new JSONObject();
            mainObj.put(StringDecoder.decryptBytesNu(-2141335319, new byte[]{},
                    -1048533225), jArray);
            return mainObj;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the int versionCode with flags 0 and returns 0 for a package that is not installed,
     * which the range check in getMisMatch relies on.
     */
    private int getVersionCode(String pack) {
        try {
            return packageManager.getPackageInfo(pack, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Gets the label from the ApplicationInfo lookup and falls back to the common
     * decryptBytesEpsilon value when the package is not found.
     */
    private String getAppLabel(String app) {
        StringDecoder.decryptBytesEpsilon(-2137228951, new byte[0], -41803104, -1570419814);
        try {
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(app, 8192)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return StringDecoder.decryptBytesEpsilon(-2137228951, new byte[0], -41803104, -1570419814);
    }

    /**
     * Returns versionName as the package reports it, which can be null. The fallback value is used
     * only when the package itself is missing.
     */
    private String getVersionName(String app) {
        StringDecoder.decryptBytesEpsilon(-2137228951, new byte[0], -41803104, -1570419814);
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(app, 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return StringDecoder.decryptBytesEpsilon(-2137228951, new byte[0], -41803104, -1570419814);
    }

    /**
     * A null ApplicationInfo counts as a system app, so callers skip it. Otherwise only the
     * FLAG_SYSTEM bit decides.
     */
    final boolean isSysApp(ApplicationInfo app) {
        if (app == null)
            return true;
        if ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0)
            return true;
        return false;
    }

    /**
     * Returns the labels, in list order, of groups whose text form contains the protocol and ip
     * strings joined with no separator. Groups whose label equals the decryptBytesGamma value are
     * left out. Labels can repeat when groups share one, and an empty input gives an empty list.
     */
    private ArrayList<String> getPackage(ArrayList<RecordGroup> exist, String protocol, String ip) {
        // Check existance package
        ArrayList<String> cmp = new ArrayList<String>();
        if (exist.size() > 0) {
            for (RecordGroup group : exist) {
                if (!group.getLabel().equals(StringDecoder.decryptBytesGamma(-1728092255, 1206301681, new byte[]{}))) {
                    if (group.toString().contains(protocol + ip)) {
                        cmp.add(group.getLabel());
                    }
                }
            }
        }
        return cmp;
    }

    /**
     * Runs the command, reads all of its output, and adds one formatted row per line to the
     * RecordGroup for that line's uid. An IOException from exec is swallowed and leaves process
     * null, so the method returns without touching records.
     */
    private void readTcpUsage() {
        Process process = null;
        String command = StringDecoder.decryptBytesIota(481299918,
                new byte[]{}, 729696067,
                1293503310, -912814501);
        try {
            process = Runtime.getRuntime().exec(command);
        } catch (IOException e) {
        }

        if (process == null)
            return;

        // Read parcing string.
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        int read = 0;
        char[] buffer = new char[4096];
        StringBuffer output = new StringBuffer();
        try {
            // Reads in 4096-char chunks until read returns -1 at end of stream. A read error stops
            // the loop, but whatever was already collected is still parsed.
            while ((read = reader.read(buffer)) > 0)
                output.append(buffer, 0, read);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // Waiting only after the output is fully drained avoids a child process that blocks on
            // a full output pipe.
            process.waitFor();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Parce string inet information
        final String[] tcp = output.toString().trim().split(StringDecoder.decryptBytesAlpha(new byte[]{}, -1711619534, 654734924));
        // The loop starts at index 1, so the first line of output is never parsed.
        for (int i = 1; i < tcp.length; i++) {
            final String[] info = tcp[i].trim().split(StringDecoder.decryptBytesTheta(new byte[]{}, -931644318, 855145020, -499389748, 1261472717));
            // Field 7 is the uid. A line with fewer than eight fields or a non-numeric uid throws
            // out of the method, and the lines after it are skipped.
            final int targetUid = Integer.parseInt(info[7]);
            // Rows for uid 0 are dropped. Every other uid gets one RecordGroup the first time it
            // is seen.
            if (targetUid == 0)
                continue;
            else if (!records.containsKey(targetUid))
                records.put(targetUid, new RecordGroup(targetUid, pm.getNameForUid(targetUid)));
            final RecordGroup target = records.get(targetUid);
            // Fields 1 and 2 each hold eight hex digits, a separator character, then a hex port.
            // The digit pairs are read from the end backwards. Example: "0100007F:1F90" gives 127,
            // 0, 0, 1 joined by the decryptBytesMu separator, then the decryptBytesIota separator
            // and port 8080. Field 4 gives two hex numbers, from chars 0 to 8 and 9 to 16, and
            // field 3 is turned into a name through tcpStateNames.
            target.addTcpRow(StringDecoder.decryptBytesEpsilon(-2137228951, new byte[0], -41803104, -1570419814) + Integer.parseInt(info[4]
                    .substring(0, 8), 16) + StringDecoder.decryptBytesGamma(-1728092255, 1206301681, new byte[]{}) + Integer.parseInt(info[4]
                    .substring(9, 16), 16) + StringDecoder.decryptBytesGamma(-1728092255, 1206301681, new byte[]{}) + Integer.parseInt(info[1]
                    .substring(6, 8), 16) + StringDecoder.decryptBytesMu(-1545783537, 2142094720, 1942055380, 1192199414, new byte[]{}) + Integer.parseInt(info[1]
                    .substring(4, 6), 16) + StringDecoder.decryptBytesMu(-1545783537, 2142094720, 1942055380, 1192199414, new byte[]{}) + Integer.parseInt(info[1]
                    .substring(2, 4), 16) + StringDecoder.decryptBytesMu(-1545783537, 2142094720, 1942055380, 1192199414, new byte[]{}) + Integer.parseInt(info[1]
                    .substring(0, 2), 16) + StringDecoder.decryptBytesIota(-928179706, new byte[]{}, -1925326441, -362528120, 300838094) + Integer.parseInt(info[1].substring(9), 16) + StringDecoder.decryptBytesGamma(-1728092255, 1206301681, new byte[]{}) + Integer.parseInt(info[2]
                    .substring(6, 8), 16) + StringDecoder.decryptBytesMu(-1545783537, 2142094720, 1942055380, 1192199414, new byte[]{}) + Integer.parseInt(info[2]
                    .substring(4, 6), 16) + StringDecoder.decryptBytesMu(-1545783537, 2142094720, 1942055380, 1192199414, new byte[]{}) + Integer.parseInt(info[2]
                    .substring(2, 4), 16) + StringDecoder.decryptBytesMu(-1545783537, 2142094720, 1942055380, 1192199414, new byte[]{}) + Integer.parseInt(info[2]
                    .substring(0, 2), 16) + StringDecoder.decryptBytesIota(-928179706, new byte[]{}, -1925326441, -362528120, 300838094) + Integer.parseInt(info[2].substring(9), 16) + StringDecoder.decryptBytesGamma(-1728092255, 1206301681, new byte[]{})
                    + tcpStateNames.get(info[3]) + StringDecoder.decryptBytesGamma(-1728092255, 1206301681, new byte[]{}));
        }
    }

    /**
     * Same pipeline as readTcpUsage, except that the two endpoint fields hold 32 hex digits each,
     * are decoded by parseHexAddress, and the result goes to addTcp6Row.
     */
    private void readTcp6Usage() {
        Process process = null;
        String command = StringDecoder.decryptBytesIota(304466562,
                new byte[]{}, 1428611119,
                -920269626, 1291141826);
        try {
            process = Runtime.getRuntime().exec(command);
        } catch (IOException e) {
        }
        if (process == null)
            return;

        // Read parcing string.
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        int read = 0;
        char[] buffer = new char[4096];
        StringBuffer output = new StringBuffer();
        try {
            while ((read = reader.read(buffer)) > 0)
                output.append(buffer, 0, read);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            process.waitFor();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Parce string inet information
        final String[] tcp = output.toString().trim().split(StringDecoder.decryptBytesAlpha(new byte[]{}, -1711619534, 654734924));
        for (int i = 1; i < tcp.length; i++) {
            final String[] info = tcp[i].trim().split(StringDecoder.decryptBytesTheta(new byte[]{}, -931644318, 855145020, -499389748, 1261472717));
            final int targetUid = Integer.parseInt(info[7]);
            if (targetUid == 0)
                continue;
            else if (!records.containsKey(targetUid))
                records.put(targetUid, new RecordGroup(targetUid, pm.getNameForUid(targetUid)));
            final RecordGroup target = records.get(targetUid);
            // The first 32 chars of fields 1 and 2 go to parseHexAddress; char 32 is skipped and
            // the rest is read as a hex port. Field 4 gives the same two hex numbers as in the
            // four-byte form.
            target.addTcp6Row(StringDecoder.decryptBytesEpsilon(-2137228951, new byte[0], -41803104, -1570419814) + Integer.parseInt(info[4].substring(0, 8), 16)
                    + StringDecoder.decryptBytesGamma(-1728092255, 1206301681, new byte[]{}) + Integer.parseInt(info[4].substring(9, 16), 16) + StringDecoder.decryptBytesGamma(-1728092255, 1206301681, new byte[]{}) + parseHexAddress(info[1].substring(0, 32)) + StringDecoder.decryptBytesIota(-928179706, new byte[]{}, -1925326441, -362528120, 300838094)
                    + Integer.parseInt(info[1].substring(33), 16) + StringDecoder.decryptBytesGamma(-1728092255, 1206301681, new byte[]{}) + parseHexAddress(info[2].substring(0, 32)) + StringDecoder.decryptBytesIota(-928179706, new byte[]{}, -1925326441, -362528120, 300838094) + Integer.parseInt(info[2].substring(33), 16) + StringDecoder.decryptBytesGamma(-1728092255, 1206301681, new byte[]{}) + tcpStateNames.get(info[3])
                    + StringDecoder.decryptBytesGamma(-1728092255, 1206301681, new byte[]{}));
        }
    }

    /**
     * Same pipeline and row format as readTcpUsage, with its own command and addUdpRow. Field 3 is
     * still looked up in tcpStateNames.
     */
    private void readUdpUsage() {
        Process process = null;
        String command = StringDecoder.decryptBytesEta(-1709612523, 2054470312, 456184564,
                new byte[]{});
        try {
            process = Runtime.getRuntime().exec(command);
        } catch (IOException e) {
        }
        if (process == null)
            return;

        // Read parcing string.
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        int read = 0;
        char[] buffer = new char[4096];
        StringBuffer output = new StringBuffer();
        try {
            while ((read = reader.read(buffer)) > 0)
                output.append(buffer, 0, read);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            process.waitFor();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Parce string inet information
        final String[] tcp = output.toString().trim().split(StringDecoder.decryptBytesAlpha(new byte[]{}, -1711619534, 654734924));
        for (int i = 1; i < tcp.length; i++) {
            final String[] info = tcp[i].trim().split(StringDecoder.decryptBytesTheta(new byte[]{}, -931644318, 855145020, -499389748, 1261472717));
            final int targetUid = Integer.parseInt(info[7]);
            if (targetUid == 0)
                continue;
            else if (!records.containsKey(targetUid))
                records.put(targetUid, new RecordGroup(targetUid, pm.getNameForUid(targetUid)));
            final RecordGroup target = records.get(targetUid);
            // Row layout matches readTcpUsage: two hex numbers from field 4, then two endpoints
            // with their byte pairs reversed and a hex port.
            target.addUdpRow(StringDecoder.decryptBytesEpsilon(-2137228951, new byte[0], -41803104, -1570419814) + Integer.parseInt(info[4].substring(0, 8), 16) + StringDecoder.decryptBytesGamma(-1728092255, 1206301681, new byte[]{}) + Integer.parseInt(info[4]
                    .substring(9, 16), 16) + StringDecoder.decryptBytesGamma(-1728092255, 1206301681, new byte[]{}) + Integer.parseInt(info[1]
                    .substring(6, 8), 16) + StringDecoder.decryptBytesMu(-1545783537, 2142094720, 1942055380, 1192199414, new byte[]{}) + Integer.parseInt(info[1]
                    .substring(4, 6), 16) + StringDecoder.decryptBytesMu(-1545783537, 2142094720, 1942055380, 1192199414, new byte[]{}) + Integer.parseInt(info[1]
                    .substring(2, 4), 16) + StringDecoder.decryptBytesMu(-1545783537, 2142094720, 1942055380, 1192199414, new byte[]{}) + Integer.parseInt(info[1]
                    .substring(0, 2), 16) + StringDecoder.decryptBytesIota(-928179706, new byte[]{}, -1925326441, -362528120, 300838094) + Integer.parseInt(info[1].substring(9), 16) + StringDecoder.decryptBytesGamma(-1728092255, 1206301681, new byte[]{}) + Integer.parseInt(info[2]
                    .substring(6, 8), 16) + StringDecoder.decryptBytesMu(-1545783537, 2142094720, 1942055380, 1192199414, new byte[]{}) + Integer.parseInt(info[2]
                    .substring(4, 6), 16) + StringDecoder.decryptBytesMu(-1545783537, 2142094720, 1942055380, 1192199414, new byte[]{}) + Integer.parseInt(info[2]
                    .substring(2, 4), 16) + StringDecoder.decryptBytesMu(-1545783537, 2142094720, 1942055380, 1192199414, new byte[]{}) + Integer.parseInt(info[2]
                    .substring(0, 2), 16) + StringDecoder.decryptBytesIota(-928179706, new byte[]{}, -1925326441, -362528120, 300838094) + Integer.parseInt(info[2].substring(9), 16) + StringDecoder.decryptBytesGamma(-1728092255, 1206301681, new byte[]{})
                    + tcpStateNames.get(info[3]) + StringDecoder.decryptBytesGamma(-1728092255, 1206301681, new byte[]{}));
        }
    }

    /**
     * Same pipeline as readTcp6Usage, with its own command, and the rows go to addUdp6Row.
     */
    private void readUdp6Usage() {
        Process process = null;
        String command = StringDecoder.decryptBytesNu(1596439207,
                new byte[]{},
                1090653930);
        try {
            process = Runtime.getRuntime().exec(command);
        } catch (IOException e) {
        }
        if (process == null)
            return;

        // Read parcing string.
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        int read = 0;
        char[] buffer = new char[4096];
        StringBuffer output = new StringBuffer();
        try {
            while ((read = reader.read(buffer)) > 0)
                output.append(buffer, 0, read);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            process.waitFor();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Parce string inet information
        final String[] tcp = output.toString().trim().split(StringDecoder.decryptBytesAlpha(new byte[]{}, -1711619534, 654734924));
        for (int i = 1; i < tcp.length; i++) {
            final String[] info = tcp[i].trim().split(StringDecoder.decryptBytesTheta(new byte[]{}, -931644318, 855145020, -499389748, 1261472717));
            final int targetUid = Integer.parseInt(info[7]);
            if (targetUid == 0)
                continue;
            else if (!records.containsKey(targetUid))
                records.put(targetUid, new RecordGroup(targetUid, pm.getNameForUid(targetUid)));
            final RecordGroup target = records.get(targetUid);
            // Same 32-digit endpoint decoding as readTcp6Usage, with the port read from char 33
            // on.
            target.addUdp6Row(StringDecoder.decryptBytesEpsilon(-2137228951, new byte[0], -41803104, -1570419814) + Integer.parseInt(info[4].substring(0, 8), 16)
                    + StringDecoder.decryptBytesGamma(-1728092255, 1206301681, new byte[]{}) + Integer.parseInt(info[4].substring(9, 16), 16) + StringDecoder.decryptBytesGamma(-1728092255, 1206301681, new byte[]{}) + parseHexAddress(info[1].substring(0, 32)) + StringDecoder.decryptBytesIota(-928179706, new byte[]{}, -1925326441, -362528120, 300838094)
                    + Integer.parseInt(info[1].substring(33), 16) + StringDecoder.decryptBytesGamma(-1728092255, 1206301681, new byte[]{}) + parseHexAddress(info[2].substring(0, 32)) + StringDecoder.decryptBytesIota(-928179706, new byte[]{}, -1925326441, -362528120, 300838094) + Integer.parseInt(info[2].substring(33), 16) + StringDecoder.decryptBytesGamma(-1728092255, 1206301681, new byte[]{}) + tcpStateNames.get(info[3])
                    + StringDecoder.decryptBytesGamma(-1728092255, 1206301681, new byte[]{}));
        }
    }

    // Inet address parcing
    private String parseHexAddress(String hexIp) {
        StringBuilder builder = new StringBuilder();
        // Walks the input in four-digit groups, so the length must be a multiple of four or
        // substring throws. Callers pass exactly 32 chars, which makes eight groups at offsets 0,
        // 4, …, 28.
        for (int i = 0; i < hexIp.length(); i += 4) {
            final String prefix = hexIp.substring(i, i + 4);
            // Groups equal to the decryptBytesAlpha value add nothing and the scan moves on.
            if (prefix.equalsIgnoreCase(StringDecoder.decryptBytesAlpha(new byte[]{}, 345935178, 1920081871)))
                continue;
            else if (i == 16 && prefix.equalsIgnoreCase(StringDecoder.decryptBytesGamma(1476083335, 1296834949, new byte[]{}))) {
                // Only at offset 16, and only when that group matches, are the last four digit
                // pairs appended from the end backwards. Example: a tail of "0100007F" gives 127,
                // 0, 0, 1. The scan then stops.
                builder.append(StringDecoder.decryptBytesEpsilon(-2137228951, new byte[0], -41803104, -1570419814) + Integer.parseInt(hexIp.substring(30, 32), 16) + StringDecoder.decryptBytesMu(-1545783537, 2142094720, 1942055380, 1192199414, new byte[]{})
                        + Integer.parseInt(hexIp.substring(28, 30), 16) + StringDecoder.decryptBytesMu(-1545783537, 2142094720, 1942055380, 1192199414, new byte[]{}) + Integer.parseInt(hexIp.substring(26, 28), 16) + StringDecoder.decryptBytesMu(-1545783537, 2142094720, 1942055380, 1192199414, new byte[]{}) + Integer.parseInt(hexIp.substring(24, 26), 16));
                break;
            }
        }
        // Only the offset-16 branch ever appends, so any other input comes back as an empty
        // string.
        return builder.toString();
    }

    /**
     * Removes every match of the decryptBytesEta pattern (replaceAll takes a regex), encodes the
     * named charset's bytes with Base64.DEFAULT, and then applies the same removal to the encoded
     * text. On any exception it returns whatever base64 held at that point, which can be the
     * stripped but not yet encoded input. A null input also returns null.
     */
    final String encodingBase64(String str) {
        String base64 = str;
        try {
            StringDecoder.decryptBytesIota(-546902867, new byte[]{}, -709629512,
                    1925771274, -2143598866);
            String rr = StringDecoder.decryptBytesGamma(-2072400231, 616260563,
                    new byte[]{}) + base64;
            if (base64.contains(StringDecoder.decryptBytesEta(-1221891566, -1109182239, 1521452494, new byte[]{}))) {
                base64 = base64.replaceAll(StringDecoder.decryptBytesEta(-1221891566, -1109182239, 1521452494, new byte[]{}), StringDecoder.decryptBytesEpsilon(-2137228951, new byte[0], -41803104, -1570419814));
            }
            byte[] data = base64
                    .getBytes(StringDecoder.decryptBytesEta(149004607, 1483624486, -1424489576,
                            new byte[]{}));
            base64 = Base64.encodeToString(data, Base64.DEFAULT);
            // Base64.DEFAULT can insert line terminators into its output, and this second removal
            // runs on that encoded form.
            base64 = base64.replaceAll(StringDecoder.decryptBytesEta(-1221891566, -1109182239, 1521452494, new byte[]{}), StringDecoder.decryptBytesEpsilon(-2137228951, new byte[0], -41803104, -1570419814));
        } catch (Exception e) {

        }
        return base64;
    }

    /**
     * Runs getMisMatch on a new thread and calls the callback on that thread, not the caller's.
     * onSuccess can receive null when getMisMatch hit a JSONException; any other exception goes to
     * onFailure.
     */
    public void getMismatchListAsync(final JsonResultCallback callback){
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final JSONObject jsonObject;
                try {
                    jsonObject = getMisMatch();
                    if (callback != null)
                        callback.onSuccess(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null)
                        callback.onFailure();
                }
            }
        });
        thread.start();
    }

    /**
     * On a new thread, the method checks for a stored token, asks the server to update with it,
     * and then reports progress followed by one final payload, all through onSuccess. Callers must
     * tell progress objects from the final one by their keys. A missing token, or a server reply
     * other than the expected text, gives onFailure and nothing else.
     */
    public void reportMisMatchAsync(final String model, final String version, final JsonResultCallback callback) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final String tok = SharedPrefsManager.getInstance(ctx)
                        .getString(StringDecoder.decryptBytesLambda(-628081620, 161130211, -620248762,
                                new byte[]{}, 389534673));
                if(tok == null) {
                    if (callback != null)
                        callback.onFailure();
                    return;
                }

                // Any reply other than the fixed decryptBytesTheta text ends the run. A null reply
                // would throw here, and that exception is not caught on this thread.
                if (!ApiCore.getInstance().execUpdateMismatch(tok).equals(StringDecoder.decryptBytesTheta(new byte[]{}, 1171424385, 1101134926, -1896666793, -379717615))){
                    if (callback != null)
                        callback.onFailure();
                    return;
                }

                List<String> mismatchPackages = ApiCore.getInstance().chkMismatch();
                JSONObject jsonObject = null;

                if (packageManager == null) {
                    packageManager = ctx.getPackageManager();
                }
                // Uses GET_META_DATA and stores the list in the shared app field, the same one
                // getMisMatch writes.
                app = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
                jsonObject = new JSONObject();

                JSONArray jsonArray = new JSONArray();
                JSONArray jsonArrayMisMatch = new JSONArray();

                StringDecoder.decryptBytesTheta(new byte[0], -2051708344, 529257838, 102134529, -517120189);
                try {
                    // A single progress object is reused and changed in place, so a callback that
                    // keeps a reference sees later values instead of a snapshot.
                    JSONObject jsonObjectProgress = new JSONObject();
                    jsonObjectProgress.put(StringDecoder.decryptBytesEpsilon(-800178710, new byte[]{}, 467906963, -18340937),
                            StringDecoder.decryptBytesIota(-458039370, new byte[]{}, -1801243082, -50538209, 1374950512));
                    if (callback != null) {
                        callback.onSuccess(jsonObjectProgress);
                    }
                    for (int i = 0; i < app.size(); i++) {
                        final ApplicationInfo apif = app.get(i);
                        final String packageName = apif.packageName.toString();
                        // The value is i divided by the app count, joined with the common
                        // decryptBytesTheta text, and sent before app i is processed. Example:
                        // with 4 apps it reads 0.0, 0.25, 0.5, 0.75 and never reaches 1.
                        jsonObjectProgress.put(StringDecoder.decryptBytesEpsilon(-800178710, new byte[]{}, 467906963, -18340937),
                                (((float) i / (float) app.size()) + StringDecoder.decryptBytesTheta(new byte[0], -2051708344, 529257838, 102134529, -517120189)));
                        if (callback != null) {
                            callback.onSuccess(jsonObjectProgress);
                        }
                        // Only non-system apps are recorded. A listed package other than the one
                        // excluded name goes into the mismatch array even if it is skipped later.
                        if (!isSysApp(apif)) {
                            if (mismatchPackages.contains(packageName)) {
                                if (!StringDecoder.decryptBytesEta(-1649871963, 1875351224, -872854156,
                                        new byte[]{}).equals(packageName)) {
                                    jsonArrayMisMatch.put(packageName);
                                }
                            }
                            if (packageName == null || packageName.equals(StringDecoder.decryptBytesTheta(new byte[0], -2051708344, 529257838, 102134529, -517120189))) {
                                continue;
                            }
                            PackageInfo packageInfo = null;
                            // A package that cannot be found is skipped without adding a row.
                            try {
                                packageInfo = ctx.getPackageManager().
                                        getPackageInfo(packageName, 0);
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                            if (packageInfo == null) {
                                continue;
                            }
                            try {
                                String[] requestedPermissions = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
                                        .requestedPermissions;
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            // Each row is: package name, Base64 label, formatted first-install
                            // time, formatted last-update time, Base64 installer name,
                            // versionName, and then the optional extra entry.
                            JSONArray pkgArray = new JSONArray();
                            String installerPackageName = packageManager.getInstallerPackageName(packageInfo.packageName);
                            pkgArray.put(packageInfo.packageName);
                            pkgArray.put(encodingBase64(packageManager.getApplicationLabel(apif) + StringDecoder.decryptBytesTheta(new byte[0], -2051708344, 529257838, 102134529, -517120189)));
                            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decryptBytesAlpha(new byte[]{}, 1222245501, -1724226012));
                            pkgArray.put(sdf.format(new Date(packageInfo.firstInstallTime)) + StringDecoder.decryptBytesTheta(new byte[0], -2051708344, 529257838, 102134529, -517120189));
                            pkgArray.put(sdf.format(new Date(packageInfo.lastUpdateTime)) + StringDecoder.decryptBytesTheta(new byte[0], -2051708344, 529257838, 102134529, -517120189));
                            // When there is no installer name, or it equals the common value, the
                            // fixed decryptBytesDelta text is encoded in its place, so the field
                            // is never null.
                            pkgArray.put(installerPackageName == null || installerPackageName.equals(StringDecoder.decryptBytesTheta(new byte[0], -2051708344, 529257838, 102134529, -517120189)) ?
                                    encodingBase64(StringDecoder.decryptBytesDelta(new byte[]{}, -1155952104, -1609951217, -958654030)) :
                                    encodingBase64(installerPackageName));
                            pkgArray.put(packageInfo.versionName);
                            // The extra seventh entry is the same fixed value for every app, and
                            // it is added only when that value differs from the common one.
                            final String myPkg = StringDecoder.decryptBytesEta(-1425887956, -925020041, -1863859486,
                                    new byte[]{});
                            try {
                                if (!myPkg.equals(StringDecoder.decryptBytesTheta(new byte[0], -2051708344, 529257838, 102134529, -517120189)))
                                    pkgArray.put(myPkg);
                            } catch (Exception e) {
                            }
                            jsonArray.put(pkgArray);
                        }
                    }
                } catch (Exception e) {
                    // The try wraps the whole loop, so an exception from any app ends the scan
                    // early. The final payload is still built from the rows collected so far.
                    e.printStackTrace();
                }

                // Nothing ever adds to this array, so both its count and its contents go out
                // empty.
                JSONArray jsonSignature = new JSONArray();
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decryptBytesNu(-2050035430,
                            new byte[]{},
                            -773075475));
                    // The final payload holds the current formatted time, the caller's version and
                    // model, a fixed number, the app count as text with its rows, the empty
                    // signature count and array, and the mismatch array.
                    jsonObject.put(StringDecoder.decryptBytesTheta(new byte[]{}, -550366907, 605369863, 1593283418,
                            -1758068498),
                            sdf.format(new Date()));
                    jsonObject.put(StringDecoder.decryptBytesEpsilon(1201678438, new byte[]{},
                            1055453230, 1202254559), version);
                    jsonObject.put(StringDecoder.decryptBytesDelta(new byte[]{}, -463924251, 742374256, 1758569314), 1000);
                    jsonObject.put(StringDecoder.decryptBytesLambda(-195430263, 217361430, 1727517284, new byte[]{},
                            -1405044945), model);
                    // Counts are sent as strings by joining them with the common value instead of
                    // putting ints.
                    jsonObject.put(StringDecoder.decryptBytesTheta(new byte[]{}, 178741910, 182831962, -851445086, 1063524790), jsonArray.length() + StringDecoder.decryptBytesTheta(new byte[0], -2051708344, 529257838, 102134529, -517120189));
                    jsonObject.put(StringDecoder.decryptBytesLambda(-989614715, 2090599854, 390150609, new byte[]{}, 72099005), jsonArray);
                    jsonObject.put(StringDecoder.decryptBytesIota(1073766881, new byte[]{},
                            1973619778, -574007155, -2024504105),
                            jsonSignature.length() + StringDecoder.decryptBytesTheta(new byte[0], -2051708344, 529257838, 102134529, -517120189));
                    jsonObject.put(StringDecoder.decryptBytesTheta(new byte[]{}, -1524968788,
                            1730563693, -1870544544, -1597806015), jsonSignature);
                    jsonObject.put(StringDecoder.decryptBytesMu(-24512057, 1928424495, -667060427, 344957730,
                            new byte[]{}), jsonArrayMisMatch);
                    if (callback != null) {
                        callback.onSuccess(jsonObject);
                    }

                } catch (JSONException e) {
                    // A JSONException here leaves the caller with no final onSuccess and no
                    // onFailure, only the earlier progress calls.
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    /**
     * Starts NotiMissMatchActivity with a fixed extra plus the given name and description. This
     * must run where ctx can start activities, and the call is not made from a background thread
     * here.
     */
    public void showMismatchNotification(final String appName, final String desc) {
        Intent notiMisMatchActivity = new Intent(ctx, NotiMissMatchActivity.class);
        notiMisMatchActivity.putExtra(StringDecoder.decryptBytesEpsilon(1899395215, new byte[]{}, 1697217099,
                -2065386686),
                StringDecoder.decryptBytesGamma(-1170589127, -758426952, new byte[]{}));
        notiMisMatchActivity.putExtra(StringDecoder.decryptBytesDelta(new byte[]{}, -395690960, 968187268,
                -681022658), appName);
        notiMisMatchActivity.putExtra(StringDecoder.decryptBytesAlpha(new byte[]{}, -2136543271, 815246272),
                desc);
        // FLAG_ACTIVITY_NEW_TASK is required when ctx is not an Activity, for example an
        // application or service context; without it startActivity throws.
        notiMisMatchActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(notiMisMatchActivity);
    }
}
