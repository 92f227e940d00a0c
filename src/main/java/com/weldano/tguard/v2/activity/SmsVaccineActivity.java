/*
 * Screen that loads the last month of SMS and MMS messages, lists them newest first and shows
 * total, virus and suspect counts while a progress bar runs. onCreate binds the views, starts the
 * progress timer and launches SmsScanRunnable on a background thread. That thread calls
 * loadSmsList and smsSortList, then hands off to SmsScanResultRunnable, which posts small
 * runnables back to the UI thread to fill smsResultAdapter and the counters. The result pass then
 * cancels countDownTimer, clears smsRunning and activates the optimize button. While smsRunning is
 * true, back navigation only shows a toast. Separate helpers extract URLs from text (getUrl),
 * query a server about them (getHttp) and record results in two local stores (showMessage,
 * insertScanList).
 */
package com.weldano.tguard.v2.activity;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.andexert.library.RippleView;
import com.weldano.tguard.GlobalApplication;
import com.weldano.tguard.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;

import unnamed.AnimationConfig;
import unnamed.DeviceStatusManager;
import unnamed.DialogState2;
import unnamed.NetworkClient;
import unnamed.NotificationHelper;
import unnamed.PageCacheStore;
import unnamed.ProgressStore;
import unnamed.SharedPrefsManager;
import unnamed.SmsListAdapter;
import unnamed.StringDecoder;
import unnamed.TextItem;

public class SmsVaccineActivity extends Activity {
    private static final String TAG = StringDecoder.decryptBytesGamma(-1832445909, -108657593, new byte[0]);
    private View actionbarTopSticky;
    ImageView btnPrev;
    /**
     * Created on the main thread in onCreate and cancelled by the result pass, so the result pass
     * must allow it to still be null.
     */
    CountDownTimer countDownTimer;
    private RelativeLayout header;
    RecyclerView listView;
    LinearLayoutManager mLayoutManager;
    /**
     * Starts deactivated, and a click closes the screen only after EnableOptimizeButtonRunnable
     * has activated it.
     */
    RippleView mOptimizeButton;
    /**
     * Shown as the virus count by UpdateVirusCountRunnable and copied into the application's log
     * object in onDestroy.
     */
    public int mcnt;
    ProgressBar progressbar_orange;
    /**
     * Filled and sorted on the scan thread, then read by the result pass. Each map holds one
     * message's id, text, address, raw time and two formatted forms of that time.
     */
    ArrayList<HashMap<String, String>> smsList;
    SmsListAdapter smsResultAdapter;
    private View smsSticky;
    TextView tvSusVirusCnt;
    TextView tvTotalsmsCnt;
    TextView tvVirusCnt;
    /**
     * Shown as the suspect count by UpdateSuspectCountRunnable and stored alongside mcnt in
     * onDestroy.
     */
    public int wcnt;
    SimpleDateFormat simpleDate = new SimpleDateFormat(StringDecoder.decryptBytesLambda(-1985448193, 1114883059, 567066247, new byte[0], -223957444));
    Context _context = null;
    /**
     * Set to the current time by getUrl and formatted into the record that insertScanList builds.
     */
    public Long m_date = 0L;
    /**
     * Replaced by getHttp with the URL whose server status was selected.
     */
    public String _strPUrl = StringDecoder.decryptBytesDelta(new byte[0], -1395138142, -1972184572, -1173909181);
    /**
     * Tick counter for the progress timer, reset to 0 before the timer starts.
     */
    int i = 0;
    /**
     * Slot 0 holds the last message text and slot 1 its detail. showMessage sets both and
     * insertScanList reads them.
     */
    public String[] m_strText = new String[2];
    public PageCacheStore virusDS = null;
    public ProgressStore scanLogDS = null;
    public DialogState2 scanLog = null;
    /**
     * Number of messages handed to the list so far. The result pass writes it and
     * UpdateTotalCountRunnable shows it.
     */
    int smsCnt = 0;
    String mRsult = StringDecoder.decryptBytesDelta(new byte[0], -1395138142, -1972184572, -1173909181);
    /**
     * True from the start of SmsScanRunnable until the result pass ends, and it blocks back
     * navigation in the meantime.
     */
    boolean smsRunning = false;

    /**
     * Formats an epoch-millisecond time with the given pattern in the device's default locale. A
     * new formatter is built on each call, so calls from the scan thread share no formatter state.
     */
    public static String dateFormat(long timestampMillis, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(Long.valueOf(timestampMillis));
    }

    /**
     * Queries the address rows for one MMS id and picks one. An address that parses as a number,
     * once a fixed substring is removed, always replaces the current choice; one that does not
     * parse is kept only if nothing was chosen yet. So rows [text, 555, 777] give 777, rows [text,
     * other] give text, and no rows give null.
     */
    private String getAddressNumber(Context context, int threadId) {
        String selection = new String(StringDecoder.decryptBytesDelta(new byte[0], 1243875293, -831211681, -560130575) + threadId);
        String addrUri = MessageFormat.format(StringDecoder.decryptBytesMu(-1366408948, -693476218, -383673703, -224320209, new byte[0]), Integer.toString(threadId));
        String address = null;
        Cursor addrCursor = context.getContentResolver().query(Uri.parse(addrUri), null, selection, null, null);
        if (addrCursor.moveToFirst()) {
            do {
                String addr = addrCursor.getString(addrCursor.getColumnIndex(StringDecoder.decryptBytesIota(2111061709, new byte[0], -1472902514, 1594427747, -534785122)));
                if (addr != null) {
                    try {
                        Long.parseLong(addr.replace(StringDecoder.decryptBytesIota(240882910, new byte[0], 1654710609, 301633768, 1460810643), StringDecoder.decryptBytesDelta(new byte[0], -1395138142, -1972184572, -1173909181)));
                    } catch (NumberFormatException e) {
                        // keep the first numeric address once one was found
                        if (address != null) {
                            // In a do-while, continue jumps to the moveToNext condition, so this
                            // row is skipped and the loop goes on.
                            continue;
                        }
                    }
                    address = addr;
                }
            } while (addrCursor.moveToNext());
        }
        if (addrCursor != null) {
            addrCursor.close();
        }
        return address;
    }

    /**
     * Reads an MMS part's content stream by id and joins its lines with no separator, so line
     * breaks are dropped. A failure to open or read is swallowed, and whatever text was collected
     * so far, possibly empty, is returned.
     */
    private String getMmsText(Context context, String id) {
        Uri parse = Uri.parse(StringDecoder.decryptBytesAlpha(new byte[0], 1139981640, 1770847988) + id);
        StringBuilder sb = new StringBuilder();
        InputStream inputStream = null;
        try {
            try {
                inputStream = context.getContentResolver().openInputStream(parse);
                if (inputStream != null) {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        sb.append(readLine);
                    }
                }
            } catch (IOException e) {
            }
            // The finally block still closes the stream after this return value has been computed.
            return sb.toString();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e2) {
                }
            }
        }
    }

    /**
     * Writes one scan record. A log entry with type 10, one scanned message and the given detected
     * count goes into ProgressStore. The id that store returns links a single TextItem built from
     * m_strText[1], which is then stored in PageCacheStore with messageType. Any exception is
     * printed and swallowed, so a failure in the first insert leaves nothing in the second store.
     */
    private void insertScanList(int detectedCount, int messageType) {
        String message;
        ArrayList arrayList;
        try {
            this.scanLog = new DialogState2();
            this.scanLog.logType = 10;
            this.scanLog.phoneNumber = DeviceStatusManager.getInstance().getPhoneNumber(this._context);
            this.scanLog.scannedCount = 1;
            this.scanLog.detectedCount = detectedCount;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decryptBytesTheta(new byte[0], 213703867, -469057211, -1237700086, -593444684));
            this.scanLog.scanDate = simpleDateFormat.format(new Date());
            this.scanLog.messageKey = simpleDateFormat.format(new Date());
            this.scanLogDS = new ProgressStore(this._context);
            this.scanLogDS.open();
            this.scanLog.id = this.scanLogDS.insertRecord(this.scanLog);
            this.scanLogDS.close();
            TextItem textItem = null;
            if (detectedCount > 0) {
                String preview = this.m_strText[0];
                // Text longer than 80 characters is cut to its first 80 and a fixed suffix is
                // added; for example, a 100-character text keeps characters 0 to 79.
                if (preview.length() > 80) {
                    preview = preview.substring(0, 80) + StringDecoder.decryptBytesGamma(-875189743, 737328412, new byte[0]);
                }
                String prefixed = StringDecoder.decryptBytesLambda(-1532754549, 1308781535, -531360141, new byte[0], -168378963) + preview;
                // m_date is the time getUrl last ran, not the message's own time.
                String format = new SimpleDateFormat(StringDecoder.decryptBytesEpsilon(-2127094632, new byte[0], 412493992, -1762275517)).format(new Date(this.m_date.longValue()));
                message = prefixed + StringDecoder.decryptBytesZeta(-1913706073, -70061278, new byte[0], -1286226085) + format + StringDecoder.decryptBytesLambda(1002824707, 1094696908, 1571148955, new byte[0], 311656151) + StringDecoder.decryptBytesEta(-472416248, 595707632, -761931948, new byte[0]) + this.m_strText[1] + StringDecoder.decryptBytesLambda(-1357282078, 1010099634, -1822178601, new byte[0], 109974720) + StringDecoder.decryptBytesAlpha(new byte[0], 1994849285, -257783774) + StringDecoder.decryptBytesEpsilon(1216163578, new byte[0], 1904777091, -2064130528);
                textItem = new TextItem(StringDecoder.decryptBytesGamma(640070890, 1646892319, new byte[0]), StringDecoder.decryptBytesSigma(-1027252398, new byte[0], 1551146241), this.m_strText[1]);
                arrayList = new ArrayList();
            } else {
                message = this.m_strText[1];
                arrayList = new ArrayList();
                textItem = new TextItem(StringDecoder.decryptBytesGamma(640070890, 1646892319, new byte[0]), StringDecoder.decryptBytesSigma(-1027252398, new byte[0], 1551146241), this.m_strText[1]);
            }
            arrayList.add(textItem);
            // PageCacheStore is a shared instance, opened and closed around this one insert.
            this.virusDS = PageCacheStore.getInstance(this._context);
            this.virusDS.open();
            this.virusDS.insertPagesWithInfo(arrayList, this.scanLog.id, StringDecoder.decryptBytesDelta(new byte[0], -1395138142, -1972184572, -1173909181), this.m_strText[1], messageType);
            this.virusDS.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends to smsList every SMS and every qualifying MMS part newer than one month ago, each as
     * a map with the same set of keys. SMS and MMS are queried separately, and a failure in one
     * query is printed without stopping the other.
     */
    final void loadSmsList() {
        Date date = new Date();
        // Date normalizes a month that drops below zero, so in January this moves to December of
        // the previous year.
        date.setMonth(date.getMonth() - 1);
        SharedPrefsManager.getInstance(getApplicationContext()).getString(StringDecoder.decryptBytesEta(516384383, -1775065209, 2118545351, new byte[0]));
        String smsSelection = StringDecoder.decryptBytesZeta(-1824092735, -1477940463, new byte[0], 1361392384) + date.getTime();
        try {
            Uri uri = Uri.parse(StringDecoder.decryptBytesEpsilon(-1989434080, new byte[0], -564768872, -1436519920));
            // A failed query or a null cursor throws into the catch below, and any SMS entries
            // already added stay in the list.
            Cursor cursor = getContentResolver().query(uri, null, smsSelection, null, StringDecoder.decryptBytesDelta(new byte[0], 1954646716, -1776363237, 1145044106));
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                HashMap<String, String> map = new HashMap<>();
                String id = cursor.getString(cursor.getColumnIndex(StringDecoder.decryptBytesLambda(-1707498178, -483662858, -1891169992, new byte[0], 1380864162)));
                long time = cursor.getLong(cursor.getColumnIndex(StringDecoder.decryptBytesGamma(-944388745, -403567336, new byte[0])));
                String body = cursor.getString(cursor.getColumnIndex(StringDecoder.decryptBytesEpsilon(403457762, new byte[0], -431791696, 1808563880)));
                String address = cursor.getString(cursor.getColumnIndex(StringDecoder.decryptBytesIota(2111061709, new byte[0], -1472902514, 1594427747, -534785122)));
                map.put(StringDecoder.decryptBytesSigma(284900394, new byte[0], -1653934710), id);
                map.put(StringDecoder.decryptBytesEpsilon(403457762, new byte[0], -431791696, 1808563880), body);
                map.put(StringDecoder.decryptBytesIota(2111061709, new byte[0], -1472902514, 1594427747, -534785122), address);
                byte[] encoded = {84, -65, 41, -116, 82, -93, 33, -121, 95, -84, 52, -114};
                // The raw time is stored as a decimal millisecond string, next to two formatted
                // forms of the same time.
                map.put(StringDecoder.decryptBytesLambda(1230648415, 137661023, -1460156377, encoded, -200967155), String.valueOf(time));
                map.put(StringDecoder.decryptBytesGamma(-944388745, -403567336, new byte[0]), dateFormat(time, StringDecoder.decryptBytesEpsilon(-269397093, new byte[0], -355180722, 607012554)));
                map.put(StringDecoder.decryptBytesDelta(new byte[0], 424905978, -2027876698, 895604223), dateFormat(time, StringDecoder.decryptBytesGamma(-1507050608, 1608286247, new byte[0])));
                this.smsList.add(map);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This query compares its time column in seconds, so the same cutoff is divided by 1000
        // here; for example, 1,500,000 ms becomes 1,500.
        String mmsSelection = StringDecoder.decryptBytesZeta(-1824092735, -1477940463, new byte[0], 1361392384) + date.getTime() / 1000L;
        try {
            Uri uri = Uri.parse(StringDecoder.decryptBytesKappa(238552122, -1021153530, new byte[0], 890068260, 1913330083));
            Cursor cursor = getContentResolver().query(uri, null, mmsSelection, null, StringDecoder.decryptBytesDelta(new byte[0], 1954646716, -1776363237, 1145044106));
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String id = cursor.getString(cursor.getColumnIndex(StringDecoder.decryptBytesLambda(-1707498178, -483662858, -1891169992, new byte[0], 1380864162)));
                cursor.getString(cursor.getColumnIndex(StringDecoder.decryptBytesGamma(-944388745, -403567336, new byte[0])));
                long time = cursor.getLong(cursor.getColumnIndex(StringDecoder.decryptBytesGamma(-944388745, -403567336, new byte[0])));
                String columnValue = cursor.getString(cursor.getColumnIndex(StringDecoder.decryptBytesDelta(new byte[0], -659107481, 636421004, -724302559)));
                // Only MMS rows whose column value starts with a fixed prefix are expanded into
                // their parts. The address is looked up once per MMS and shared by all its text
                // parts.
                if (columnValue != null && columnValue.startsWith(StringDecoder.decryptBytesAlpha(new byte[0], 1666179131, -1612854420))) {
                    String addressNumber = getAddressNumber(getApplicationContext(), Integer.parseInt(id));
                    StringDecoder.decryptBytesDelta(new byte[0], -1395138142, -1972184572, -1173909181);
                    String partSelection = StringDecoder.decryptBytesEta(630828844, -257416491, 948150455, new byte[0]) + id;
                    Uri partUri = Uri.parse(StringDecoder.decryptBytesEpsilon(-83011554, new byte[0], 1018753513, 1099822409));
                    Cursor partCursor = getContentResolver().query(partUri, null, partSelection, null, null);
                    // Each part whose type matches a fixed value becomes its own list entry, so an
                    // MMS with two such parts adds two maps that share one id.
                    if (partCursor.moveToFirst()) {
                        do {
                            String partId = partCursor.getString(partCursor.getColumnIndex(StringDecoder.decryptBytesLambda(-1707498178, -483662858, -1891169992, new byte[0], 1380864162)));
                            String partValue = partCursor.getString(partCursor.getColumnIndex(StringDecoder.decryptBytesMu(-441709142, 1456579681, -1857925335, -1745552655, new byte[0])));
                            if (StringDecoder.decryptBytesKappa(-231459472, 81196814, new byte[0], -1120196711, 184836581).equals(partValue)) {
                                HashMap<String, String> map = new HashMap<>();
                                // If the part has a value in one column, its text is read through
                                // getMmsText; otherwise the text is taken directly from another
                                // column.
                                String text = partCursor.getString(partCursor.getColumnIndex(StringDecoder.decryptBytesMu(1808370468, 936532465, -2040032099, 1798449862, new byte[0]))) != null
                                        ? getMmsText(getApplicationContext(), partId)
                                        : partCursor.getString(partCursor.getColumnIndex(StringDecoder.decryptBytesTheta(new byte[0], -1664370329, -1327664377, 1114145557, -1924617680)));
                                map.put(StringDecoder.decryptBytesSigma(284900394, new byte[0], -1653934710), id);
                                map.put(StringDecoder.decryptBytesEpsilon(403457762, new byte[0], -431791696, 1808563880), text);
                                map.put(StringDecoder.decryptBytesIota(2111061709, new byte[0], -1472902514, 1594427747, -534785122), addressNumber);
                                String timeKey = StringDecoder.decryptBytesLambda(1230648415, 137661023, -1460156377, new byte[0], -200967155);
                                // Seconds are converted to milliseconds so MMS and SMS entries
                                // sort on one scale; 1,500 s becomes 1,500,000 ms.
                                long timeMillis = 1000L * time;
                                map.put(timeKey, String.valueOf(timeMillis));
                                map.put(StringDecoder.decryptBytesGamma(-944388745, -403567336, new byte[0]), dateFormat(timeMillis, StringDecoder.decryptBytesEpsilon(-269397093, new byte[0], -355180722, 607012554)));
                                map.put(StringDecoder.decryptBytesDelta(new byte[0], 424905978, -2027876698, 895604223), dateFormat(timeMillis, StringDecoder.decryptBytesGamma(-1507050608, 1608286247, new byte[0])));
                                this.smsList.add(map);
                            }
                        } while (partCursor.moveToNext());
                        partCursor.close();
                    }
                }
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests an auth token through NotificationHelper when a stored preference is missing or
     * equals a fixed value. Any exception is swallowed.
     */
    final void sendSmsUrl(String url) {
        try {
            String value = SharedPrefsManager.getInstance(this._context).getString(StringDecoder.decryptBytesEpsilon(-80296083, new byte[0], 941368820, 1806739819));
            if (value == null || value.equals(StringDecoder.decryptBytesDelta(new byte[0], -1395138142, -1972184572, -1173909181))) {
                NotificationHelper.getInstance().fetchAuthToken(this._context);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Rewrites text before URL matching. The first replacement runs only when the whole string
     * matches a pattern, and the second runs on every input. Both replacements use the same
     * replacement text and treat their patterns as regular expressions.
     */
    private String stringParser(String str) {
        if (str.matches(StringDecoder.decryptBytesAlpha(new byte[0], 83840099, 1980146186))) {
            str = str.replaceAll(StringDecoder.decryptBytesIota(-1192771249, new byte[0], -1249666254, 682999016, -1061151592), StringDecoder.decryptBytesMu(250159078, 749694231, -1093938961, -868869789, new byte[0]));
        }
        return str.replaceAll(StringDecoder.decryptBytesIota(1339902769, new byte[0], 1013745519, -1527264194, 1606644186), StringDecoder.decryptBytesMu(250159078, 749694231, -1093938961, -868869789, new byte[0]));
    }

    /**
     * Appends one line to a fixed file after preparing the data directory. Append mode keeps
     * earlier lines, and I/O errors are printed and dropped.
     */
    private void writeToLogFile(String text) {
        try {
            DeviceStatusManager.getInstance().ensureDataDirectory();
            PrintWriter printWriter = new PrintWriter(new BufferedWriter(new FileWriter(StringDecoder.decryptBytesLambda(-1559192579, 1290442007, 1523958002, new byte[0], 662315903), true)));
            printWriter.println(text);
            printWriter.close();
        } catch (FileNotFoundException e) {
            // FileNotFoundException is a subclass of IOException, so it has to be caught first for
            // the code to compile.
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Posts each URL to a server, one form request at a time, then picks one URL and status,
     * returns the status and stores the URL in _strPUrl. The first pass records a status for each
     * URL. The status is a field of the first JSON object in the response, or a default when the
     * array is empty, or a fixed failure marker when the response is null or equals a fixed value.
     * The second pass picks one URL from those statuses.
     */
    public String getHttp(List<String> list) throws JSONException {
        boolean oddNumber;
        String string = StringDecoder.decryptBytesSigma(1855247576, new byte[0], -1561123868);
        try {
            String phoneNumber = DeviceStatusManager.getInstance().getPhoneNumber(this._context);
            // oddNumber is true only when the phone number differs from a fixed value and its last
            // character is an odd digit. A null number or a non-digit last character throws and
            // gives false.
            if (!phoneNumber.equals(StringDecoder.decryptBytesDelta(new byte[0], -1395138142, -1972184572, -1173909181)) && Integer.parseInt(phoneNumber.substring(phoneNumber.length() - 1, phoneNumber.length())) % 2 != 0) {
                oddNumber = true;
            } else {
                oddNumber = false;
            }
        } catch (Exception e) {
            oddNumber = false;
        }
        String result;
        try {
            StringDecoder.decryptBytesDelta(new byte[0], -1395138142, -1972184572, -1173909181);
            // A list.size() by 2 array: column 0 holds the URL and column 1 its status. An empty
            // list gives a zero-length array, so the default result and a fixed URL are used.
            String[][] results = (String[][]) Array.newInstance((Class<?>) String.class, list.size(), 2);
            for (int index = 0; index < list.size(); index++) {
                String url = list.get(index).toString();
                // Reset for each URL so that an empty JSON array gives the default status rather
                // than the previous URL's status.
                string = StringDecoder.decryptBytesSigma(1855247576, new byte[0], -1561123868);
                ArrayList params = new ArrayList(2);
                params.add(new BasicNameValuePair(StringDecoder.decryptBytesEpsilon(265280552, new byte[0], -587192034, 1968247126), url));
                params.add(new BasicNameValuePair(StringDecoder.decryptBytesTheta(new byte[0], -1176447210, 82975930, 462716371, -2058438701), StringDecoder.decryptBytesIota(435976404, new byte[0], 588984258, 966180326, -1627897603)));
                String response = oddNumber ? NetworkClient.getInstance().postFormSync(StringDecoder.decryptBytesZeta(465765480, 722461288, new byte[0], 289440596), params) : NetworkClient.getInstance().postFormSync(StringDecoder.decryptBytesZeta(465765480, 722461288, new byte[0], 289440596), params);
                if (response != null && !response.equals(StringDecoder.decryptBytesDelta(new byte[0], -1395138142, -1972184572, -1173909181))) {
                    // A body that is not a JSON array throws. That abandons all remaining URLs and
                    // returns the last value held in string, leaving _strPUrl unchanged.
                    JSONArray jSONArray = new JSONArray(response);
                    if (jSONArray.length() > 0) {
                        string = jSONArray.getJSONObject(0).getString(StringDecoder.decryptBytesTheta(new byte[0], -819038086, -2119118430, -1871127650, 641725379));
                    }
                    results[index][0] = url;
                    results[index][1] = string;
                } else {
                    results[index][0] = url;
                    results[index][1] = StringDecoder.decryptBytesZeta(822502871, 429538820, new byte[0], -1079075970);
                }
            }
            String selectedUrl = StringDecoder.decryptBytesDelta(new byte[0], -1395138142, -1972184572, -1173909181);
            result = StringDecoder.decryptBytesSigma(1855247576, new byte[0], -1561123868);
            int length = results.length;
            for (int index = 0; index < length; index++) {
                String url = results[index][0];
                String status = results[index][1];
                // This is the same value sent as the second form parameter, and the first URL
                // reporting it ends the search.
                if (status.equals(StringDecoder.decryptBytesIota(435976404, new byte[0], 588984258, 966180326, -1627897603))) {
                    selectedUrl = url;
                    result = status;
                    break;
                }
                // Otherwise the last URL whose status differs from the failure marker, or matches
                // one of two other values, wins. For example, statuses [X, failure, Y], where
                // neither X nor Y is the preferred value, select Y. If no status qualifies, the
                // fixed defaults stay.
                if (status.equals(StringDecoder.decryptBytesIota(1438786253, new byte[0], -667024437, -1727098206, 1840426777)) || status.equals(StringDecoder.decryptBytesSigma(1637374405, new byte[0], 258201967)) || !status.equals(StringDecoder.decryptBytesZeta(822502871, 429538820, new byte[0], -1079075970))) {
                    selectedUrl = url;
                    result = status;
                }
            }
            this._strPUrl = selectedUrl;
            return result;
        } catch (Exception e2) {
            result = string;
        }
        return result;
    }

    /**
     * Stamps m_date with the current time, then returns a normalized form of every web URL that
     * Patterns.WEB_URL finds in the parsed text, in match order. Duplicates are kept, and any
     * exception ends the loop and returns whatever was built so far.
     */
    public List<String> getUrl(String str) {
        this.m_date = Long.valueOf(System.currentTimeMillis());
        ArrayList urls = new ArrayList();
        try {
            ArrayList matches = new ArrayList();
            String parsed = stringParser(str);
            Matcher matcher = Patterns.WEB_URL.matcher(parsed);
            while (matcher.find()) {
                matches.add(matcher.group());
            }
            for (int i = 0; i < matches.size(); i++) {
                String path = StringDecoder.decryptBytesDelta(new byte[0], -1395138142, -1972184572, -1173909181);
                String scheme = StringDecoder.decryptBytesDelta(new byte[0], -1395138142, -1972184572, -1173909181);
                String url = ((String) matches.get(i)).toString();
                // One trailing separator character is dropped before splitting. Only one is
                // removed, so two trailing separators leave one.
                if (url.substring(url.length() - 1, url.length()).equals(StringDecoder.decryptBytesZeta(453771365, 1552069004, new byte[0], 751343755))) {
                    url = url.substring(0, url.length() - 1);
                }
                // When the split gives more than one part, parts[0] is checked as the scheme and
                // parts[1] becomes the path. Any later parts are not used.
                String[] parts = url.split(StringDecoder.decryptBytesSigma(1580694881, new byte[0], -1072817545));
                if (parts.length > 1) {
                    parts[1] = parts[1].replaceAll(StringDecoder.decryptBytesEta(959301868, 1872821151, -1062989663, new byte[0]), StringDecoder.decryptBytesZeta(453771365, 1552069004, new byte[0], 751343755));
                } else {
                    parts[0] = parts[0].replaceAll(StringDecoder.decryptBytesEta(959301868, 1872821151, -1062989663, new byte[0]), StringDecoder.decryptBytesZeta(453771365, 1552069004, new byte[0], 751343755));
                }
                if (parts.length > 1) {
                    // A scheme that, once lowercased, equals a fixed value maps to a fixed prefix;
                    // any other scheme maps to a second fixed value.
                    scheme = parts[0].toLowerCase().equals(StringDecoder.decryptBytesMu(-548416434, -339165151, -1216601125, 297396175, new byte[0])) ? StringDecoder.decryptBytesAlpha(new byte[0], -1417732448, 291870809) : StringDecoder.decryptBytesDelta(new byte[0], -1395138142, -1972184572, -1173909181);
                    String[] segments = parts[1].split(StringDecoder.decryptBytesZeta(453771365, 1552069004, new byte[0], 751343755));
                    // Only the first segment is lowercased and the rest are rejoined unchanged. So
                    // segments [Host, Path, File] give host, then Path and File, joined by the
                    // separator. String.split drops trailing empty segments.
                    for (int j = 0; j < segments.length; j++) {
                        if (j == 0) {
                            path = segments[0].toLowerCase();
                        } else {
                            path = path + StringDecoder.decryptBytesZeta(453771365, 1552069004, new byte[0], 751343755) + segments[j];
                        }
                    }
                } else {
                    // With no split point, the scheme keeps its initial fixed value and the whole
                    // URL is normalized as the path.
                    String[] segments = parts[0].split(StringDecoder.decryptBytesZeta(453771365, 1552069004, new byte[0], 751343755));
                    for (int j = 0; j < segments.length; j++) {
                        if (j == 0) {
                            path = segments[0].toLowerCase();
                        } else {
                            path = path + StringDecoder.decryptBytesZeta(453771365, 1552069004, new byte[0], 751343755) + segments[j];
                        }
                    }
                }
                urls.add(scheme + path);
            }
        } catch (Exception e) {
        }
        return urls;
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        if (this.smsRunning) {
            // While the scan runs, back shows a toast instead of leaving the screen. Toast length
            // 1 is LENGTH_LONG, and runOnUiThread runs the toast immediately when called on the UI
            // thread.
            runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    Toast.makeText(SmsVaccineActivity.this.getApplicationContext(), StringDecoder.decryptBytesTheta(new byte[0], 1005698285, 229368143, -1641061475, 1989575124), 1).show();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this._context = getApplicationContext();
        setContentView(R.layout.activity_smsvaccineresult);
        this.listView = (RecyclerView) findViewById(R.id.listView);
        this.tvVirusCnt = (TextView) findViewById(R.id.tvVirusCnt);
        this.tvSusVirusCnt = (TextView) findViewById(R.id.tvSusVirusCnt);
        this.tvTotalsmsCnt = (TextView) findViewById(R.id.tvTotalsmsCnt);
        this.smsList = new ArrayList<>();
        this.smsResultAdapter = new SmsListAdapter(getApplicationContext());
        this.smsResultAdapter.setHeaderLayoutRes(R.layout.sms_clean_list_header);
        this.smsResultAdapter.setSpacerEnabled(true);
        this.progressbar_orange = (ProgressBar) findViewById(R.id.progressbar_orange);
        this.header = (RelativeLayout) findViewById(R.id.stickyView);
        this.smsSticky = findViewById(R.id.smsSticky);
        this.actionbarTopSticky = findViewById(R.id.actionbarTopSticky);
        this.listView.setHasFixedSize(true);
        this.mLayoutManager = new LinearLayoutManager(this);
        this.listView.setLayoutManager(this.mLayoutManager);
        this.listView.setAdapter(this.smsResultAdapter);
        this.listView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running total of vertical scroll, used to slide the sticky header.
            public int end = 0;

            @Override // android.support.v7.widget.RecyclerView.OnScrollListener
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override // android.support.v7.widget.RecyclerView.OnScrollListener
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                this.end += dy;
                // At the very top the total is reset, which clears any drift from adding up scroll
                // deltas.
                if (recyclerView.computeVerticalScrollOffset() == 0) {
                    this.end = 0;
                }
                // The header moves up with the list until it reaches the top of
                // actionbarTopSticky, then stays pinned there. With smsSticky at 300 and the
                // action bar at 0, scrolling 120 puts the header at 180, and scrolling 400 gives
                // max(0, -100) = 0.
                SmsVaccineActivity.this.header.setY(Math.max(SmsVaccineActivity.this.actionbarTopSticky.getTop(), SmsVaccineActivity.this.smsSticky.getTop() - this.end));
            }
        });
        this.mOptimizeButton = (RippleView) findViewById(R.id.optimize_button);
        this.mOptimizeButton.setActivated(false);
        this.mOptimizeButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // Taps before the scan ends are ignored. The first accepted tap deactivates the
                // button and closes the screen.
                if (SmsVaccineActivity.this.mOptimizeButton.isActivated()) {
                    SmsVaccineActivity.this.mOptimizeButton.setEnabled(true);
                    SmsVaccineActivity.this.mOptimizeButton.setActivated(false);
                    SmsVaccineActivity.this.finish();
                }
            }
        });
        // This is called on the UI thread, so the progress reset runs immediately.
        runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                SmsVaccineActivity.this.progressbar_orange.setProgress(0);
            }
        });
        // A posted runnable runs only after onCreate returns, so the scan thread may already be
        // running or finished when the timer is created.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                SmsVaccineActivity.this.i = 0;
                // 2000 ms with 100 ms ticks gives about 20 ticks. Each tick adds 1.5 under integer
                // division (tick 3 gives 90 / 20 = 4), so the bar reaches about 30 before onFinish
                // sets 100, unless the result pass cancels the timer first.
                SmsVaccineActivity.this.countDownTimer = new CountDownTimer(2000L, 100L) {
                    @Override // android.os.CountDownTimer
                    public void onTick(long millisUntilFinished) {
                        SmsVaccineActivity.this.i++;
                        SmsVaccineActivity.this.progressbar_orange.setProgress((SmsVaccineActivity.this.i * 30) / 20);
                    }

                    @Override // android.os.CountDownTimer
                    public void onFinish() {
                        SmsVaccineActivity.this.progressbar_orange.setProgress(100);
                    }
                };
                SmsVaccineActivity.this.countDownTimer.start();
            }
        });
        // The lists, the adapter and every view the result runnables touch are bound before this
        // thread starts.
        new Thread(new SmsScanRunnable(this)).start();
        this.btnPrev = (ImageView) findViewById(R.id.btnPrev);
        this.btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // Same running-scan check as onBackPressed: while the scan runs, the back arrow
                // only shows a toast.
                if (SmsVaccineActivity.this.smsRunning) {
                    SmsVaccineActivity.this.runOnUiThread(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            Toast.makeText(SmsVaccineActivity.this.getApplicationContext(), StringDecoder.decryptBytesMu(2145362219, 1924400958, -305000064, 410746786, new byte[0]), 1).show();
                        }
                    });
                } else {
                    SmsVaccineActivity.this.finish();
                }
            }
        });
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        // Copies mcnt and wcnt into the application's log object, initializing the application
        // first when that object is null, then stores it back. The application must be a
        // GlobalApplication, or these casts throw.
        super.onDestroy();
        AnimationConfig animationConfig = ((GlobalApplication) this._context.getApplicationContext()).get_SmsLog();
        if (animationConfig == null) {
            ((GlobalApplication) this._context.getApplicationContext()).init();
            animationConfig = ((GlobalApplication) this._context.getApplicationContext()).get_SmsLog();
        }
        animationConfig.flags = this.mcnt;
        animationConfig.step = this.wcnt;
        ((GlobalApplication) this._context.getApplicationContext()).set_SmsLog(animationConfig);
    }

    /**
     * Records or builds a result depending on type. Type 0 saves a record with no detection when
     * save is set. Type 1 stores message and detail and, when save is set, saves a record with one
     * detection. Types 2 and 98 store them and return a TextItem built from the detail without
     * saving, and any other type does nothing. Type 0 leaves m_strText unchanged, so its record
     * carries the detail from an earlier call, or null if there was none.
     */
    public TextItem showMessage(String message, String detail, int type, boolean save) {
        new StringBuilder();
        Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decryptBytesIota(-1545877678, new byte[0], 22062194, -211225014, -1282823544)));
        if (type == 0) {
            if (save) {
                insertScanList(0, type);
            }
        } else if (type == 1) {
            try {
                this.m_strText[0] = message;
                this.m_strText[1] = detail;
                URLEncoder.encode(message, StringDecoder.decryptBytesZeta(1158508021, 1710710064, new byte[0], -1502897525)).replaceAll(StringDecoder.decryptBytesAlpha(new byte[0], 1740341400, -955372223), StringDecoder.decryptBytesGamma(429810321, -598358226, new byte[0]));
                URLEncoder.encode(detail, StringDecoder.decryptBytesZeta(1158508021, 1710710064, new byte[0], -1502897525)).replaceAll(StringDecoder.decryptBytesAlpha(new byte[0], 1740341400, -955372223), StringDecoder.decryptBytesGamma(429810321, -598358226, new byte[0]));
            } catch (UnsupportedEncodingException e) {
            }
            if (save) {
                try {
                    insertScanList(1, type);
                } catch (Exception e2) {
                }
            }
        } else if (type == 2 || type == 98) {
            try {
                this.m_strText[0] = message;
                this.m_strText[1] = detail;
                URLEncoder.encode(message, StringDecoder.decryptBytesZeta(1158508021, 1710710064, new byte[0], -1502897525)).replaceAll(StringDecoder.decryptBytesAlpha(new byte[0], 1740341400, -955372223), StringDecoder.decryptBytesGamma(429810321, -598358226, new byte[0]));
                URLEncoder.encode(detail, StringDecoder.decryptBytesZeta(1158508021, 1710710064, new byte[0], -1502897525)).replaceAll(StringDecoder.decryptBytesAlpha(new byte[0], 1740341400, -955372223), StringDecoder.decryptBytesGamma(429810321, -598358226, new byte[0]));
            } catch (UnsupportedEncodingException e3) {
                e3.printStackTrace();
            }
            try {
                return new TextItem(StringDecoder.decryptBytesGamma(640070890, 1646892319, new byte[0]), StringDecoder.decryptBytesSigma(-1027252398, new byte[0], 1551146241), this.m_strText[1]);
            } catch (Exception e4) {
                e4.printStackTrace();
                return null;
            }
        }
        // Every type except 2 and 98 ends here with null.
        return null;
    }

    /**
     * Orders smsList newest first by placing each entry at its rank. The rank is the number of
     * entries with a later time, plus equal-time entries that come earlier in the list, so ties
     * keep their original order. This takes size-squared comparisons. Times [5, 9, 5] give ranks
     * 1, 0 and 2, so the list becomes [9, first 5, second 5].
     */
    public void smsSortList() {
        HashMap[] hashMapArr = new HashMap[this.smsList.size()];
        for (int i = 0; i < this.smsList.size(); i++) {
            long time = Long.parseLong(this.smsList.get(i).get(StringDecoder.decryptBytesLambda(1230648415, 137661023, -1460156377, new byte[0], -200967155)));
            int rank = 0;
            for (int other = 0; other < this.smsList.size(); other++) {
                if (i != other) {
                    long otherTime = Long.parseLong(this.smsList.get(other).get(StringDecoder.decryptBytesLambda(1230648415, 137661023, -1460156377, new byte[0], -200967155)));
                    if (time < otherTime || (time == otherTime && i > other)) {
                        rank++;
                    }
                }
            }
            // Ranks are distinct and run from 0 to size minus 1, so each array slot is filled
            // exactly once.
            hashMapArr[rank] = this.smsList.get(i);
        }
        // The list is cleared and refilled in place, so every holder of smsList sees the sorted
        // order.
        this.smsList.clear();
        for (int index = 0; index < hashMapArr.length; index++) {
            this.smsList.add(hashMapArr[index]);
        }
    }
}
