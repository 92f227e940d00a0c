/*
 * Scans the installed non-system apps on a background thread started in onCreate and builds one
 * JSON row per app. Rows whose package appears in the list from ApiCore.chkMismatch are also added
 * to arrayDelete. When the scan ends, it posts the integer parsed from the launching intent's
 * extra to mHandler. Code 1000 saves a scan log and shows MismatchDialog for the flagged apps,
 * code 2000 posts the report to the server, and code 3000 only shows a toast. Removing a flagged
 * app runs through AdminRemover and comes back in onActivityResult with request code 1.
 * m_appdelete_chk locks the dialog buttons while a removal is pending, and the three JSON arrays
 * are shared between the scan thread, the handler and the dialogs.
 */
package com.weldano.tguard.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.weldano.tguard.v2.api.ApiCore;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AgreedDialog;
import unnamed.AppLogEntry;
import unnamed.ApiClient;
import unnamed.AdminRemover;
import unnamed.ConfigStore;
import unnamed.DeviceStatusManager;
import unnamed.DialogState;
import unnamed.DialogState2;
import unnamed.JsonResultCallback;
import unnamed.MismatchDialog;
import unnamed.PageCacheStore;
import unnamed.ProgressStore;
import unnamed.ScanController;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;
import unnamed.TermsDialog;

public class NotiMissMatch2Activity extends Activity{
    public static final String TAG = StringDecoder.decryptBytesGamma(428558795, 328228848, new byte[]{});
    public AgreedDialog mCustomAgreedDialog;
    /*dialog 공통*/
    public MismatchDialog mCustomDialog;
    /*약관 dialog*/
    public TermsDialog mCustomTermsDialog;
    /**
     * arrayAppinfo holds one row per scanned app, arrayDelete holds the subset of those same row
     * objects whose package was flagged, and arrayAppDeleteinfo holds package names whose removal
     * returned RESULT_OK. All three stay null until the scan thread reaches its reset step, so the
     * handler and the dialog callbacks must not run before a scan has finished.
     */
    JSONArray arrayAppinfo;
    JSONArray arrayAppDeleteinfo;
    JSONArray arrayDelete;
    Context _context = null;
    /**
     * Filled by getInstalledApplications in the scan thread; its size becomes scannedCount in
     * insertScanLog, so that method needs a completed scan.
     */
    private List<ApplicationInfo> _app = null;
    private Context _this = null;
    private Handler handler = null;
    private SharedPrefsManager _storage = null;
    private DialogState _msgbox = new DialogState();
    private PackageManager _pm = null;
    ScanController scanTask = null;
    /**
     * m_type, m_cmd and m_tid start with these defaults and are replaced from the launching
     * intent's extras in onCreate. m_type must end up holding an integer, because the scan thread
     * parses it to choose the handler message.
     */
    String m_filepath = StringDecoder.decryptBytesAlpha(new byte[0], -1156569377, -1362947565);
    String m_type = StringDecoder.decryptBytesAlpha(new byte[0], -1156569377, -1362947565);
    String m_cmd = StringDecoder.decryptBytesEta(-1307323825, 745966550, -561589534, new byte[]{-27});
    String m_tid = StringDecoder.decryptBytesAlpha(new byte[0], -1156569377, -1362947565);
    int removedCnt = 0;
    int appDeleteCnt = 0;
    boolean AppDelete = false;
    /**
     * Becomes true when a removal is started from rightClickListener and false again at the top of
     * onActivityResult for request code 1. While it is true, each of the three dialog buttons only
     * shows a toast.
     */
    private boolean m_appdelete_chk = false;
    /**
     * Package currently being removed, set from the selected dialog row and appended to
     * arrayAppDeleteinfo when the removal returns RESULT_OK.
     */
    private String m_pakage_name = StringDecoder.decryptBytesAlpha(new byte[0], -1156569377, -1362947565);
    /**
     * Exit button of MismatchDialog. It opens TermsDialog, whose confirm button sends message
     * 2000, so agreeing submits the report even if no flagged app was removed. Its second button
     * only dismisses the terms dialog.
     */
    View.OnClickListener exitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try{
                if(m_appdelete_chk == true){
                    Toast.makeText(getApplicationContext(), StringDecoder.decryptBytesIota(-1963537744, new byte[]{}, -180715113, 333379815, -1569986175), Toast.LENGTH_SHORT).show();
                }else{
                    Handler mHandler = new Handler(Looper.getMainLooper());
                    mHandler.post(new Runnable() {
                        public void run() {
                            mCustomTermsDialog = new TermsDialog(NotiMissMatch2Activity.this, StringDecoder.decryptBytesNu(-318432419, new byte[]{}, 1692911918),
                                    //확인 동의 클릭하여을 때
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Message msg = new Message();
                                            msg.what = 2000;
                                            // Goes to the activity's mHandler field, not to the
                                            // local Handler of the same name created above, so
                                            // message 2000 is handled by the switch in the field's
                                            // callback.
                                            NotiMissMatch2Activity.this.mHandler.sendMessage(msg);
                                        }
                                    },
                                    //종료 버튼 클릭했을 때
                                    new View.OnClickListener() {
                                        public void onClick(View v) {
                                            // dismiss popup
                                            mCustomTermsDialog.dismiss();
                                        }
                                    }
                            );
                            // Shows the dialog only if it is not already visible, so a repeated
                            // post does not call show twice on the same dialog object.
                            if (!mCustomTermsDialog.isShowing()) // 이미 대화창이 표시되지 않은
                            {
                                mCustomTermsDialog.show();
                            }
                        }
                    });
                }
            }catch (Exception e){
                e.printStackTrace();

            }
        }
    };
    /**
     * Left button of MismatchDialog: unless a removal is pending, it sends message 3000, whose
     * only effect is a toast.
     */
    View.OnClickListener leftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try{
                if(m_appdelete_chk == true){
                    Toast.makeText(getApplicationContext(), StringDecoder.decryptBytesMu(-930106583, -483124742, -1189264596, -623218373, new byte[]{}), Toast.LENGTH_SHORT).show();
                }else{
                    Message msg = new Message();
                    msg.what=3000;
                    mHandler.sendMessage(msg);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };
    /**
     * Right button of MismatchDialog. It starts removal of the selected flagged app, or shows a
     * toast when nothing is selected.
     */
    View.OnClickListener rightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try{
                if(m_appdelete_chk == true){
                    Toast.makeText(getApplicationContext(), StringDecoder.decryptBytesAlpha(new byte[]{}, -264388089, -1681814790), Toast.LENGTH_SHORT).show();
                }else{
                    if (mCustomDialog.getSelectedItem() != null) {
                        try{
                            // Set before the removal call, so that taps arriving while the removal
                            // screen is open only toast instead of starting a second removal.
                            m_appdelete_chk = true;
                            // The selected item is one of the scan rows in arrayDelete, and index
                            // 0 of every row is the package name, as put at the first position
                            // when the row was built.
                            m_pakage_name = mCustomDialog.getSelectedItem().getString(0);
                            new AdminRemover(getApplicationContext())
                                    .removeAdminWithActivity(m_pakage_name, true, callbackPlugin, NotiMissMatch2Activity.this);

                            // Stores the current time in epoch milliseconds, concatenated with a
                            // decoded string, under a decoded preference key at the moment a
                            // removal is started.
                            SharedPrefsManager.getInstance(getApplicationContext()).putString(StringDecoder.decryptBytesZeta(1003071159, 581245858, new byte[]{}, -1998569748),
                                    new Date().getTime() + StringDecoder.decryptBytesZeta(-1161343528, -989010436, new byte[0], -933353119));

                            // The loading state stays until onActivityResult calls hideLoading for
                            // a cancel or result code 1; on RESULT_OK the list is refreshed
                            // instead.
                            mCustomDialog.showLoading();
                        }catch (Exception e){
                            // Clears the busy flag if the removal call or the preference write
                            // throws, so the buttons work again; in that case showLoading is never
                            // reached.
                            m_appdelete_chk = false;
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), StringDecoder.decryptBytesIota(1690219730, new byte[]{}, -1861393849, -28033154, 948985520), Toast.LENGTH_SHORT).show();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    /**
     * Both methods are empty, so any result AdminRemover hands to this callback is ignored.
     */
    private JsonResultCallback callbackPlugin = new JsonResultCallback() {
        @Override
        public void onSuccess(JSONObject json) {
        }

        @Override
        public void onFailure() {
        }
    };

    /**
     * Created during field initialisation without an explicit Looper, so it binds to the looper of
     * the thread constructing the activity. Messages the scan thread and onActivityResult send are
     * therefore handled on that thread. Every case returns false, which only lets Handler call its
     * own empty handleMessage afterwards.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        public boolean handleMessage(Message msg) {
            StringDecoder.decryptBytesIota(-1449754414, new byte[0], 951387942, -482540394, -2105057058);

            switch (msg.what) {
                case 1000: {
                    // Message 1000 with flagged apps: the scan log is written first, with any
                    // failure swallowed, and then the dialog lists arrayDelete. For 3 flagged
                    // apps, the message text is the first decoded string, then "3", then the
                    // second decoded string.
                    if(arrayDelete.length()>0){
                        try {
                            insertScanLog();
                        }catch (Exception e){

                        }
                        String msg_str = StringDecoder.decryptBytesEpsilon(1156503203, new byte[]{}, -270642266, 891739167) +
                                arrayDelete.length() +
                                StringDecoder.decryptBytesLambda(825341136, 350403840, -2061717478, new byte[]{}, -121995327);

                        mCustomDialog = new MismatchDialog(NotiMissMatch2Activity.this,
                                StringDecoder.decryptBytesGamma(-200751143, -688116948, new byte[]{})
                                , msg_str,
                                StringDecoder.decryptBytesNu(338651403, new byte[]{}, -641482722),
                                leftClickListener,rightClickListener,exitClickListener, arrayDelete);

                        mCustomDialog.setOwnerActivity(NotiMissMatch2Activity.this);
                        //대화창이 표시되지 않
                        if (!isFinishing() && !mCustomDialog.isShowing()) {
                            mCustomDialog.show();
                        }
                    }else{
                        // With no flagged apps there is nothing to show, so the handler sends 2000
                        // to itself and the report is submitted straight away.
                        try{
                            Message msg1 = new Message();
                            msg1.what=2000;
                            mHandler.sendMessage(msg1);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    break;
                }
                case 2000:
                    // Builds the report and posts it on a new thread, keeping the network call off
                    // the handler's thread. The report holds the time, m_tid, the fixed value
                    // 1000, m_cmd, the scanned rows with their count, and the removed package
                    // names with their count.
                    new Thread(new Runnable() {
                        public void run() {
                            JSONObject ret = new JSONObject();
                            try {
                                SimpleDateFormat f = new SimpleDateFormat(StringDecoder.decryptBytesZeta(-629031385, -1193918686, new byte[]{}, -870901452));
                                ret.put(StringDecoder.decryptBytesEpsilon(-52333502, new byte[]{}, -469313890, -658358728), f.format(new Date()));
                                ret.put(StringDecoder.decryptBytesDelta(new byte[]{}, 802320456, -1804629249, 237967780), m_tid);
                                ret.put(StringDecoder.decryptBytesIota(1913644156, new byte[]{}, 1255708768, 1045520540, -2041325665), 1000);
                                ret.put(StringDecoder.decryptBytesNu(1553074068, new byte[]{}, -546256659), m_cmd);
                                // The scanned-app count is concatenated with a decoded string, so
                                // it is stored as a string, while the removed count on the next
                                // lines is stored as an int.
                                ret.put(StringDecoder.decryptBytesZeta(-395584346, -791757771, new byte[]{}, 1828978585), arrayAppinfo.length()+ StringDecoder.decryptBytesEpsilon(631765820, new byte[0], -1789276163, -765066351));
                                ret.put(StringDecoder.decryptBytesDelta(new byte[]{}, -1060508217, 167104340, -2092963644),arrayAppinfo);
                                ret.put(StringDecoder.decryptBytesMu(-1337747393, -828724439, -1164097704, -710267148, new byte[]{}), arrayAppDeleteinfo.length());
                                ret.put(StringDecoder.decryptBytesEta(-1899990012, -62792906, 346823767, new byte[]{}), arrayAppDeleteinfo);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Both callbacks post their work to a main-looper Handler, so the
                            // toast, finish and dialog calls run on the main thread whatever
                            // thread postSignedJson calls them on.
                            ApiClient.postSignedJson(ret, new JsonResultCallback() {
                                public void onSuccess(final JSONObject res) {
                                    Handler mHandler = new Handler(Looper.getMainLooper());
                                    mHandler.post(new Runnable() {
                                        public void run() {
                                            try {
                                                StringDecoder.decryptBytesDelta(new byte[0], -1515924102, 2042944813, 745051181);
                                                String result_msg;
                                                if(!res.isNull(StringDecoder.decryptBytesDelta(new byte[]{}, -77516768, -460536282, -855228633))) {
                                                    result_msg = res.getString(StringDecoder.decryptBytesDelta(new byte[]{}, -77516768, -460536282, -855228633));
                                                }
                                                // If any app was flagged, the activity closes at
                                                // once with a toast. Otherwise an AgreedDialog is
                                                // shown, whose confirm button finishes the activity
                                                // and then dismisses the dialog.
                                                if(arrayDelete.length()>0){
                                                    finish();
                                                    Toast.makeText(_context, StringDecoder.decryptBytesTheta(new byte[]{}, -929534890, 360653782, 915414213, 943885780), Toast.LENGTH_SHORT).show();
                                                }else{
                                                    mCustomAgreedDialog = new AgreedDialog(NotiMissMatch2Activity.this,
                                                            StringDecoder.decryptBytesTheta(new byte[]{}, -929534890, 360653782, 915414213, 943885780),
                                                            //확인 클릭하였을 때
                                                            new View.OnClickListener() {
                                                                public void onClick(View v) {
                                                                    finish();
                                                                    // dismiss popup
                                                                    mCustomAgreedDialog.dismiss();
                                                                }
                                                            }
                                                    );
                                                    if (!mCustomAgreedDialog.isShowing()) {
                                                        mCustomAgreedDialog.show();
                                                    }
                                                }

                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }
                                public void onFailure() {
                                    Handler mHandler = new Handler(Looper.getMainLooper());
                                    mHandler.post(new Runnable() {
                                        public void run() {
                                            try {
                                                // Any failure of the signed post only shows a
                                                // decoded error toast; the activity stays open and
                                                // nothing is retried.
                                                String errmsg = StringDecoder.decryptBytesZeta(1351975291, 1818989558, new byte[]{}, -1687986112);
                                                Toast.makeText(_context, errmsg, Toast.LENGTH_SHORT).show();
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }
                            });
                            if (mCustomDialog != null) {
                                mCustomDialog.dismiss();
                            }
                            if (mCustomTermsDialog != null) {
                                mCustomTermsDialog.dismiss();
                            }
                        }
                    }).start();
                    break;
                // Message 3000 only shows a toast, both when sent by the left button and when it
                // comes directly from m_type.
                case 3000:
                    Toast.makeText(getApplicationContext(), StringDecoder.decryptBytesLambda(-1255210480, -448472485, 1938121445, new byte[]{}, 1714490810), Toast.LENGTH_SHORT).show();
                    break;
                // Any what value other than 1000, 2000 or 3000, including one parsed from an
                // unexpected m_type, is ignored.
                default:
                    return false;
            }
            return false;
        }
    });

    /**
     * Decodes with Base64 flags 0 (DEFAULT) and builds the String with the platform default
     * charset. If decoding throws, the input is returned unchanged, so a label that was never
     * encoded passes through as is.
     */
    private String base64Decoding(String encodeStr) {
        String s = encodeStr;
        try {
            s = new String(Base64.decode(s, 0));
        } catch (Exception e) {}
        return s;
    }

    /**
     * Removes every match of a decoded pattern (replaceAll treats it as a regular expression),
     * encodes the bytes in a charset named by a decoded string, then removes the same pattern from
     * the output. If any step throws, the string is returned as far as it got, possibly still
     * unencoded.
     */
    private String base64Encoding(String Str) {
        String s = Str;
        try {
            if (s.contains(StringDecoder.decryptBytesNu(2039914020, new byte[]{}, 345002328))) {
                s = s.replaceAll(StringDecoder.decryptBytesNu(2039914020, new byte[]{}, 345002328), StringDecoder.decryptBytesAlpha(new byte[0], -1156569377, -1362947565));
            }
            s = Base64.encodeToString(s.getBytes(StringDecoder.decryptBytesNu(-437554182, new byte[]{}, 1574175116)), 0);
            s = s.replaceAll(StringDecoder.decryptBytesNu(2039914020, new byte[]{}, 345002328), StringDecoder.decryptBytesAlpha(new byte[0], -1156569377, -1362947565));
        } catch (Exception e) {
        }
        return s;
    }

    /**
     * Writes one summary record to ProgressStore and uses the id returned by insertRecord as the
     * key for one AppLogEntry per flagged row in PageCacheStore. The summary must be inserted
     * first because the entries need its id. It is only called from message 1000 after a scan,
     * when _app and arrayDelete are set.
     */
    final void insertScanLog() {
        DialogState2 scanlog = new DialogState2();
        scanlog.logType = 5;
        scanlog.phoneNumber = DeviceStatusManager.getInstance().getPhoneNumber(_context);
        scanlog.scannedCount = _app.size();
        scanlog.detectedCount = arrayDelete.length();
        SimpleDateFormat f = new SimpleDateFormat(StringDecoder.decryptBytesZeta(-1622601571, -447881744, new byte[]{}, 1090512827));
        // scanDate and messageKey are formatted from two separate Date objects, so they can differ
        // if the clock ticks between the calls.
        scanlog.scanDate = f.format(new Date());
        scanlog.messageKey = f.format(new Date());

        ProgressStore db = new ProgressStore(_context);
        db.open();
        int result = db.insertRecord(scanlog);
        scanlog.id = result;
        db.close();
        List<AppLogEntry> records2 = new ArrayList<AppLogEntry>();
        for (int i = 0; i < arrayDelete.length(); i++) {
            try {
                JSONArray data = arrayDelete.getJSONArray(i);
                String packageName = data.getString(0);
                String emptyField = StringDecoder.decryptBytesAlpha(new byte[0], -1156569377, -1362947565);
                // packageName and deletePackage both come from index 0 of the row, the package
                // name.
                String deletePackage = data.getString(0);

                String encodedLabel = data.getString(1);
                // Index 1 is the label that base64Encoding produced during the scan; decoding it
                // here stores the readable label in the log.
                String appLabel = base64Decoding(encodedLabel);
                AppLogEntry item = new AppLogEntry(
                        StringDecoder.decryptBytesAlpha(new byte[0], -1156569377, -1362947565),
                        packageName,
                        emptyField,
                        deletePackage,
                        appLabel);
                records2.add(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        PageCacheStore plogdb2 = PageCacheStore.getInstance(_context);
        plogdb2.open();
        plogdb2.insertEntries(records2, scanlog.id);
        plogdb2.close();
    }
    /**
     * A null ApplicationInfo counts as a system package, so the scan loop skips it as well as any
     * app with FLAG_SYSTEM set.
     */
    private boolean isSystemPackage(ApplicationInfo pkgInfo) {
        return pkgInfo == null ? true : (pkgInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ? true : false;
    }

    /**
     * Appends one line to a file whose path comes from StringDecoder, after asking
     * DeviceStatusManager to ensure its data directory exists. IO errors are only printed.
     */
    private void writeToLogFile(String pData) {
        try{
            try {
                DeviceStatusManager.getInstance().ensureDataDirectory();
                PrintWriter w = new PrintWriter(new BufferedWriter(new FileWriter(StringDecoder.decryptBytesMu(-718767726, 1473912350, 976664368, 1018293098, new byte[]{}), true)));
                w.println(pData);
                w.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }finally{

        }
    }
    /**
     * Handles the return from the removal flow for request code 1. The busy flag is cleared before
     * the result is checked, so any outcome unlocks the buttons. On RESULT_OK the package is
     * recorded and the list refreshed. Once the number of recorded packages equals the number of
     * flagged rows, the report is sent: with 2 flagged apps, the first success gives 1 of 2 and
     * nothing is sent, the second gives 2 of 2 and sends 2000. The comparison counts entries, so
     * recording the same package twice also counts twice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            m_appdelete_chk = false;
            try{
                if (resultCode == Activity.RESULT_OK) {
                    arrayAppDeleteinfo.put(m_pakage_name);
                    mCustomDialog.setListData(arrayAppDeleteinfo);
                    if (arrayAppDeleteinfo.length() == arrayDelete.length()) {
                        Message msg = new Message();
                        msg.what = 2000;
                        mHandler.sendMessage(msg);
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // On a cancel or result code 1 only the loading state is removed, leaving the
                    // dialog ready for another attempt.
                    mCustomDialog.hideLoading();
                } else if(resultCode==1) {
                    mCustomDialog.hideLoading();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Sets up the window, reads the intent extras, and starts the scan thread that drives the
     * whole screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        if (_this == null)
            _this = this;
        scanTask = new ScanController(getApplicationContext());

        _context = getApplicationContext();

        _storage = SharedPrefsManager.getInstance(_context);
        try{
            Intent intent = getIntent();
            // If the extras are missing or one key is absent, the exception is swallowed and the
            // remaining fields keep their defaults. For example, a failure on the first read
            // leaves m_cmd and m_tid unread as well.
            m_type = intent.getExtras().get(StringDecoder.decryptBytesNu(-1342679800, new byte[]{}, -494972374)).toString();
            m_cmd = intent.getExtras().get(StringDecoder.decryptBytesAlpha(new byte[]{}, 200386187, 1977689653)).toString();
            m_tid = intent.getExtras().get(StringDecoder.decryptBytesNu(1942388834, new byte[]{}, -1593022187)).toString();
        }catch (Exception e){

        }

        try {
            // The scan runs off the main thread because it queries the package manager for every
            // installed app and calls ApiCore; its results reach the UI only through mHandler.
            new Thread(new Runnable() {
                public void run() {
                    try{
                        String cmd=m_cmd;
                        String tid=m_tid;
                        SharedPrefsManager pref = SharedPrefsManager.getInstance(_context);
                        // If the stored value is null, the thread returns without sending any
                        // message, so no dialog or report appears and the screen stays open as it
                        // is.
                        String DefaultSysName = pref.getString(StringDecoder.decryptBytesDelta(new byte[]{}, 1796956590, 1592756230, 1061543730));
                        if (DefaultSysName == null) {
                            return;
                        }
                        String execUpdateMismatchResult = ApiCore.getInstance().execUpdateMismatch(DefaultSysName);
                        // Any result other than the expected decoded string also ends the scan
                        // silently, before the package list is even read.
                        if (!execUpdateMismatchResult.equals(StringDecoder.decryptBytesZeta(636429191, -1809487545, new byte[]{}, -1364772678))) {
                            return;
                        }

                        // Package names to flag; a scanned app is added to arrayDelete when this
                        // list contains its name.
                        List<String> arrayChkMismatch = ApiCore.getInstance().chkMismatch();

                        if(_pm == null){
                            _pm = _context.getPackageManager();
                        }

                        // 0x80 is the value of PackageManager.GET_META_DATA.
                        _app = _pm.getInstalledApplications(0x80);
                        // The arrays are replaced at the start of every scan, so rows from an
                        // earlier scan never mix with new ones.
                        arrayAppinfo = new JSONArray();
                        arrayAppDeleteinfo = new JSONArray();
                        arrayDelete = new JSONArray();

                        StringDecoder.decryptBytesEta(1776958574, -853713798, 1435605716, new byte[0]);
                        JSONObject ret = new JSONObject();
                        // Progress is reported through ConfigStore.pendingCallback, if one is set,
                        // before the loop, once per app inside it and once after it, reusing the
                        // same JSONObject each time.
                        ret.put(StringDecoder.decryptBytesZeta(-2100355443, -1588558955, new byte[]{}, -1067377968),StringDecoder.decryptBytesEta(1788426109, 835682888, 662377236, new byte[]{'0'}));
                        if (ConfigStore.getInstance().pendingCallback != null) {
                            ConfigStore.getInstance().pendingCallback.onSuccess(ret);
                        }
                        for(int k = 0;k < _app.size();k++){
                            ApplicationInfo pkgInfo = _app.get(k);

                            // k is cast to float before the division, so 25 of 100 apps gives 0.25
                            // rather than 0. The last value inside the loop is (n-1)/n, and the
                            // final report comes after the loop.
                            ret.put(StringDecoder.decryptBytesZeta(-2100355443, -1588558955, new byte[]{}, -1067377968),(float)k/_app.size() + StringDecoder.decryptBytesEta(1776958574, -853713798, 1435605716, new byte[0]));
                            if (ConfigStore.getInstance().pendingCallback != null) {
                                ConfigStore.getInstance().pendingCallback.onSuccess(ret);
                            }
                            if (!isSystemPackage(pkgInfo)) {
                                String pkgName = pkgInfo.packageName.toString();

                                // Skips one specific package named by a decoded string and any
                                // name equal to the decoded value used as the blank default.
                                if (StringDecoder.decryptBytesTheta(new byte[]{}, 744232099, 19322009, -1447036896, -212029441).equals(pkgName) || pkgName == null || pkgName.equals(StringDecoder.decryptBytesEta(1776958574, -853713798, 1435605716, new byte[0]))) {
                                    continue;
                                }
                                PackageInfo i = null;
                                try {
                                    // An app whose PackageInfo cannot be read, for example because
                                    // it was removed mid-scan, is skipped entirely.
                                    i = _context.getPackageManager().getPackageInfo(pkgName, 0);
                                } catch (Exception e) {
                                    continue;
                                }
                                if (i != null) {
                                    String[] permissions = null;
                                    try {
                                        // If the permissions cannot be read, permissions stays
                                        // null and the row gets no permission column.
                                        PackageInfo pi = _pm.getPackageInfo(pkgName, PackageManager.GET_PERMISSIONS);
                                        permissions = pi.requestedPermissions;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Row layout: 0 package name, 1 encoded label, 2 first install
                                    // date, 3 last update date, 4 encoded installer or a fallback,
                                    // 5 versionName, and an optional 6 with matched permissions.
                                    // Index 0 is read by the dialog buttons and insertScanLog, and
                                    // index 1 by insertScanLog.
                                    JSONArray data = new JSONArray();
                                    String Installer = _pm.getInstallerPackageName(i.packageName);
                                    data.put(i.packageName);
                                    data.put(base64Encoding(_pm.getApplicationLabel(pkgInfo) + StringDecoder.decryptBytesEta(1776958574, -853713798, 1435605716, new byte[0])));
                                    SimpleDateFormat f = new SimpleDateFormat(StringDecoder.decryptBytesTheta(new byte[]{}, -1290175824, -455673396, 1661924317, 49372741));
                                    data.put(f.format(new Date(i.firstInstallTime)) + StringDecoder.decryptBytesEta(1776958574, -853713798, 1435605716, new byte[0]));
                                    data.put(f.format(new Date(i.lastUpdateTime)) + StringDecoder.decryptBytesEta(1776958574, -853713798, 1435605716, new byte[0]));

                                    // When the installer is null or equals the blank decoded
                                    // value, a fixed decoded fallback is encoded in its place, so
                                    // position 4 is always filled.
                                    if (Installer != null && !Installer.equals(StringDecoder.decryptBytesEta(1776958574, -853713798, 1435605716, new byte[0]))) {
                                        data.put(base64Encoding(Installer));
                                    } else {
                                        data.put(base64Encoding(StringDecoder.decryptBytesMu(1992029396, 861898116, 1082966936, -1990749371, new byte[]{})));
                                    }

                                    data.put(i.versionName);
                                    String permission = StringDecoder.decryptBytesEta(1776958574, -853713798, 1435605716, new byte[0]);
                                    try{
                                        if (permissions != null) {
                                            // Each requested permission that equals one of the
                                            // watched names contributes the text after the last
                                            // occurrence of a separator string. If the separator
                                            // is absent, lastIndexOf returns -1, and adding 1
                                            // gives 0, so the whole name is kept. Later matches
                                            // are joined to earlier ones with another decoded
                                            // separator.
                                            for (String perm : permissions) {
                                                // collect the short names of the watched permissions
                                                if (perm.equals(StringDecoder.decryptBytesDelta(new byte[]{}, -799555154, 280888049, -1977884059))
                                                        || perm.equals(StringDecoder.decryptBytesAlpha(new byte[]{}, 1742631, -1413873106))
                                                        || perm.equals(StringDecoder.decryptBytesDelta(new byte[]{}, 976766053, -1877271724, -667640124))
                                                        || perm.equals(StringDecoder.decryptBytesEpsilon(376967444, new byte[]{}, 1433767555, 861183088))
                                                        || perm.equals(StringDecoder.decryptBytesEpsilon(-8522691, new byte[]{-40, 5, -102, -4, -42, 2, -102, -96, -55, 14, -116, -29, -48, 24, -115, -25, -42, 5, -48, -36, -4, 42, -70, -47, -22, 38, -83}, 1710898067, -1357622695))
                                                        || perm.equals(StringDecoder.decryptBytesNu(1190205227, new byte[]{}, 1990868611))
                                                        || perm.equals(StringDecoder.decryptBytesMu(-1466867280, -1662070253, -1251096762, -1566873494, new byte[]{}))
                                                        || perm.equals(StringDecoder.decryptBytesIota(1321943256, new byte[]{}, -314605954, 2080370667, 344032928))
                                                        || perm.equals(StringDecoder.decryptBytesKappa(-992719361, -280105479, new byte[]{}, -179153963, -1755526677))) {
                                                    if (permission.equals(StringDecoder.decryptBytesEta(1776958574, -853713798, 1435605716, new byte[0]))) {
                                                        permission = perm.substring(perm.lastIndexOf(StringDecoder.decryptBytesEpsilon(-1982560663, new byte[]{}, 716471807, -1138531742))+1, perm.length());
                                                    } else {
                                                        permission +=StringDecoder.decryptBytesNu(-1011818508, new byte[]{}, 1715003404) + perm.substring(perm.lastIndexOf(StringDecoder.decryptBytesEpsilon(-1982560663, new byte[]{}, 716471807, -1138531742))+1, perm.length());
                                                    }
                                                }
                                            }
                                        }
                                        // The permission column is added only when at least one
                                        // watched permission matched, so rows have either six or
                                        // seven entries.
                                        if (!permission.equals(StringDecoder.decryptBytesEta(1776958574, -853713798, 1435605716, new byte[0]))) {
                                            data.put(permission);
                                        }

                                    }catch (Exception e){

                                    }

                                    // Every scanned app's row goes into arrayAppinfo, and a
                                    // flagged app's same row object is also put into arrayDelete.
                                    arrayAppinfo.put(data);

                                    if (arrayChkMismatch.contains(pkgName)) {
                                        arrayDelete.put(data);
                                    }

                                }
                            }
                        }
                        ret.put(StringDecoder.decryptBytesZeta(-2100355443, -1588558955, new byte[]{}, -1067377968),StringDecoder.decryptBytesEta(1788426109, 835682888, 662377236, new byte[]{'0'}));
                        if (ConfigStore.getInstance().pendingCallback != null) {
                            ConfigStore.getInstance().pendingCallback.onSuccess(ret);
                        }
                        Message msg = new Message();
                        // The extra read into m_type chooses the next step: 1000 shows the
                        // flagged-app dialog, 2000 sends the report directly, 3000 shows a toast,
                        // and other values do nothing.
                        msg.what=Integer.parseInt(m_type);
                        mHandler.sendMessage(msg);
                    }catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the mismatch dialog with the activity, since a dialog still showing when its
        // activity is destroyed leaks its window.
        if (mCustomDialog != null) {
            mCustomDialog.dismiss();
        }
    }

    protected void onResume() {
        super.onResume();
    }
}
