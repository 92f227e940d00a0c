/*
 * Shows a device-check dialog driven by intent extras, then either reports the user's choice to a
 * server or hands off to another screen. onCreate reads the type, command, id, address and port
 * extras into fields. A worker thread then turns the type into a message for mHandler, which runs
 * on the main thread. Code 1000 builds and shows DeviceCheckDialog wired to the three click
 * listeners, and code 2000, sent by the left and exit buttons, posts a signed JSON report on a new
 * thread and finishes. The right button instead saves the values to SharedPrefsManager and opens
 * SplashActivity, or opens NotiMissMatch2Activity when the dialog's checked flag is set.
 */
package com.weldano.tguard.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.weldano.tguard.v2.activity.SplashActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DeviceCheckDialog;
import unnamed.DialogState;
import unnamed.ApiClient;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;
import unnamed.JsonResultCallback;

public class NotiDeviceCheckActivity extends Activity {
    private Context _context = null;
    private List<ApplicationInfo> _app = null;
    private Context _this = null;
    private Handler _handler = null;
    private SharedPrefsManager _storage = null;
    private DialogState _msgbox = new DialogState();
    private PackageManager _pm = null;
    public static final String TAG = StringDecoder.decryptBytesIota(1893614532, new byte[]{}, -220503621, -732825726, -964604630);
    /**
     * These defaults stay in place for any extra that onCreate fails to read, so later code always
     * has a non-null string to compare or send.
     */
    String m_filepath = StringDecoder.decryptBytesAlpha(-1355018618, -1394621717, new byte[]{}, -238094401);
    String m_type = StringDecoder.decryptBytesAlpha(-1355018618, -1394621717, new byte[]{}, -238094401);
    String m_cmd = StringDecoder.decryptBytesEpsilon(-1968968768, new byte[]{0x14}, -1219360791, 2820821);
    String m_tid = StringDecoder.decryptBytesAlpha(-1355018618, -1394621717, new byte[]{}, -238094401);
    String m_ip = StringDecoder.decryptBytesAlpha(-1355018618, -1394621717, new byte[]{}, -238094401);
    String m_port = StringDecoder.decryptBytesAlpha(-1355018618, -1394621717, new byte[]{}, -238094401);
    int removedCnt = 0;
    int appDeleteCnt = 0;
    boolean AppDelete = false;
    JSONArray arrayAppDeleteinfo;
    /**
     * Assigned only in the 1000 branch of mHandler, which is also the only place the click
     * listeners are attached, so the listeners run only once this field is set.
     */
    public DeviceCheckDialog mCustomDialog;

    /**
     * A null entry counts as a system package; otherwise only the FLAG_SYSTEM bit decides, so
     * flags with that bit set give true whatever else is set.
     */
    private boolean isSystemPackage(ApplicationInfo applicationInfo) {
        return ((applicationInfo == null) ? true : (((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) ? true : false));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before any content is added to the window, so it comes
        // first; the activity sets no layout of its own and shows only the dialog.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        if (this._this == null) {
            this._this = this;
        }

        this._context = getApplicationContext();
        this._storage = SharedPrefsManager.getInstance(this._context);
        Intent intent = null;
        // The extras are read in order; a missing extra, or missing extras bundle, throws on
        // toString and ends the block, so fields already read keep their new values and the rest
        // keep their defaults.
        try {
            intent = this.getIntent();
            m_type = intent.getExtras().get(StringDecoder.decryptBytesDelta(new byte[]{}, -496418167, 1140728351, -1908962300)).toString();
            m_cmd = intent.getExtras().get(StringDecoder.decryptBytesKappa(-2035323806, 2049444019, new byte[]{}, -2003123912, -19966102)).toString();
            m_tid = intent.getExtras().get(StringDecoder.decryptBytesGamma(303444612, 433681672, new byte[]{})).toString();
            m_port = intent.getExtras().get(StringDecoder.decryptBytesIota(-932247426, new byte[]{}, -2000982606, 1727549923, -1275368878)).toString();
            m_ip = intent.getExtras().get(StringDecoder.decryptBytesEta(-72864925, -805618552, -1125966354, new byte[]{})).toString();

        } catch (Exception ign) {
        }
        try {
            // The message type from the intent selects the handler branch
            Thread kickthread = new Thread(new Runnable() {
                public void run() {

                    // Integer.parseInt turns the type extra into the message code: "1000" shows
                    // the dialog, "2000" skips it and sends the report at once, and any other
                    // number matches no case, so the activity stays open with no dialog. Sending
                    // through mHandler moves the work onto the main thread, where the dialog can
                    // be built.
                    Message msg = new Message();
                    msg.what = Integer.parseInt(m_type);
                    mHandler.sendMessage(msg);
                }
            });
            kickthread.start();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }



    /**
     * The exit and left buttons both send code 2000, so closing the dialog either way files the
     * report and finishes the activity.
     */
    private View.OnClickListener exitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            try {
                Message msg = new Message();
                msg.what = 2000;
                mHandler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private View.OnClickListener leftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                Message msg = new Message();
                msg.what = 2000;
                mHandler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private View.OnClickListener rightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            try {
                // When the command matches this value, the id, the current time, the command, the
                // address and the port are saved for later screens, and SplashActivity is opened
                // with the id as an extra.
                if (m_cmd.equals(StringDecoder.decryptBytesBeta(new byte[]{}, 1680292589, 384103431))) {
                    SharedPrefsManager.getInstance(getApplicationContext()).putString(StringDecoder.decryptBytesGamma(1005650955, 397585415, new byte[]{}), m_tid);
                    // The time is stored as milliseconds since the epoch, made a string by
                    // appending a StringDecoder value.
                    SharedPrefsManager.getInstance(getApplicationContext()).putString(StringDecoder.decryptBytesEta(-305679322, 150907178, 1821026391, new byte[]{}), (new Date()).getTime() + StringDecoder.decryptBytesAlpha(958071902, -13690626, new byte[]{}, -831627331));
                    SharedPrefsManager.getInstance(getApplicationContext()).putString(StringDecoder.decryptBytesMu(1564778753, -1019597905, -1463940189, -2010653271, new byte[]{}), m_cmd);
                    SharedPrefsManager.getInstance(getApplicationContext()).putString(StringDecoder.decryptBytesEta(800232919, 1103443061, -1082747311, new byte[]{}), m_ip);
                    SharedPrefsManager.getInstance(getApplicationContext()).putString(StringDecoder.decryptBytesMu(-1740778612, -1235264944, -1458461766, -742737615, new byte[]{}), m_port);
                    Intent tempS = new Intent(getApplicationContext(),SplashActivity.class);
                    tempS.putExtra(StringDecoder.decryptBytesEta(1970402553, -1619990535, 338824144, new byte[]{}), m_tid);
                    startActivity(tempS);
                    // finish runs after startActivity, so this screen leaves the back stack and
                    // pressing back from the splash does not return to it.
                    finish();
                }

                else {

                    StringDecoder.decryptBytesNu(586284816, new byte[]{}, -2015954948);
                    String checkedLog = StringDecoder.decryptBytesDelta(new byte[]{}, -362772199, -757432188, -1466022160) + mCustomDialog.checked;

                    // Without the dialog's checked flag the click does nothing and the dialog
                    // stays open; only a checked dialog goes on to NotiMissMatch2Activity, which
                    // receives the command, the id and the number 1000.
                    if (mCustomDialog.checked == false) return;
                    Intent tempS = new Intent(getApplicationContext(), NotiMissMatch2Activity.class);
                    tempS.putExtra(StringDecoder.decryptBytesEta(-1578581321, 685558857, 2023957474, new byte[]{}), m_cmd);
                    tempS.putExtra(StringDecoder.decryptBytesEta(724305757, 552232265, -1902285400, new byte[]{}), m_tid);
                    tempS.putExtra(StringDecoder.decryptBytesNu(1181650244, new byte[]{}, 1380171415), 1000);
                    startActivity(tempS);
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the activity that owns it; the
        // null check covers message codes other than 1000, which never build the dialog.
        if (this.mCustomDialog != null) this.mCustomDialog.dismiss();
    }


    /**
     * Built without an explicit Looper while the activity instance is constructed, so the handler
     * binds to the main thread and handleMessage runs there even for messages sent from worker
     * threads.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {

            // This default description is what the dialog shows when m_cmd matches none of the
            // three values tested below.
            String describle = StringDecoder.decryptBytesIota(2086579749, new byte[]{}, 1117124154, 297159402, 559621371);
            switch (msg.what) {

                case 1000:

                    // The first two command values share one description, the third gets its own,
                    // and any other command keeps the default.
                    if (m_cmd.equals(StringDecoder.decryptBytesEta(-177795931, 1399295816, 1279916437, new byte[]{}))) {
                        describle = StringDecoder.decryptBytesGamma(-1238003039, 1409957444, new byte[]{});
                    } else if (m_cmd.equals(StringDecoder.decryptBytesNu(2037632200, new byte[]{}, -399364863))) {
                        describle = StringDecoder.decryptBytesGamma(-1238003039, 1409957444, new byte[]{});
                    } else if (m_cmd.equals(StringDecoder.decryptBytesMu(506771706, 290875967, 1534648802, -142318182, new byte[]{}))) {
                        describle = StringDecoder.decryptBytesLambda(-938604674, 1610987407, -34701423, new byte[]{}, -1002705869);
                    }

                    // The same StringDecoder value is passed as both the second and the fourth
                    // argument; the dialog also receives all three listeners and the command.
                    mCustomDialog = new DeviceCheckDialog(NotiDeviceCheckActivity.this, StringDecoder.decryptBytesKappa(-197058393, -1530951753, new byte[]{}, 1853645149, 232145310), describle, StringDecoder.decryptBytesKappa(-197058393, -1530951753, new byte[]{}, 1853645149, 232145310),

                            leftClickListener, rightClickListener, exitClickListener, m_cmd);
                    mCustomDialog.setOwnerActivity(NotiDeviceCheckActivity.this);
                    if (!mCustomDialog.isShowing())
                        mCustomDialog.show();
                    break;


                case 2000:
                    // The report is built and sent on a new thread so the main thread, where this
                    // callback runs, is not held while it posts.
                    Thread sendthread = new Thread(new Runnable() {
                        public void run() {
                            JSONObject postData = new JSONObject();
                            // flag picks the payload shape. Both branches write the timestamp, the
                            // id, the fixed code 5000, the command, a count text and the list;
                            // only the flag branch adds the address and port, and each branch then
                            // repeats the count and list under its own pair of keys.
                            boolean flag = (m_cmd.equals(StringDecoder.decryptBytesIota(724735978, new byte[]{}, -830530503, 626895407, 1625231296)));
                            try {
                                if (flag) {
                                    // This array is created empty and nothing is added, so every
                                    // count written from it is 0 and the count text is "0"
                                    // followed by a StringDecoder suffix.
                                    JSONArray arrRemovedinfo = new JSONArray();
                                    // SimpleDateFormat formats with the device's default locale
                                    // and time zone, so the timestamp reflects local time.
                                    SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decryptBytesLambda(582724310, -684236434, -582460144, new byte[]{}, 1258724961));
                                    postData.put(StringDecoder.decryptBytesTheta(new byte[]{}, -1847957909, -646645431, 1348362921, -2041023127), sdf.format(new Date()));
                                    postData.put(StringDecoder.decryptBytesTheta(new byte[]{}, 1246474120, 829591871, -1937476797, -1090162029), m_tid);
                                    postData.put(StringDecoder.decryptBytesAlpha(151008168, 1446590975, new byte[]{}, -3099876), 5000);
                                    postData.put(StringDecoder.decryptBytesMu(1020096267, 2016339355, -1570074586, -200489519, new byte[]{}), m_cmd);
                                    postData.put(StringDecoder.decryptBytesNu(-622880956, new byte[]{}, -1591676862), arrRemovedinfo.length() + StringDecoder.decryptBytesLambda(-1827220909, -1854713589, -44718522, new byte[]{}, -593727861));
                                    postData.put(StringDecoder.decryptBytesKappa(350312665, -1131623636, new byte[]{}, 1984435752, -662376920), arrRemovedinfo);
                                    postData.put(StringDecoder.decryptBytesBeta(new byte[]{}, 2028753465, -2111859043), m_ip);
                                    postData.put(StringDecoder.decryptBytesIota(1386062291, new byte[]{}, -2082587807, -548288926, -433743200), m_port);
                                    postData.put(StringDecoder.decryptBytesMu(-2001139735, -29134474, -1603494034, -1501763782, new byte[]{}), arrRemovedinfo.length());
                                    postData.put(StringDecoder.decryptBytesMu(-575527823, -1444646573, -355328924, 977912421, new byte[]{}), arrRemovedinfo);
                                } else {
                                    JSONArray arrRemovedinfo = new JSONArray();
                                    SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decryptBytesLambda(582724310, -684236434, -582460144, new byte[]{}, 1258724961));
                                    postData.put(StringDecoder.decryptBytesTheta(new byte[]{}, -1847957909, -646645431, 1348362921, -2041023127), sdf.format(new Date()));
                                    postData.put(StringDecoder.decryptBytesTheta(new byte[]{}, 1246474120, 829591871, -1937476797, -1090162029), m_tid);
                                    postData.put(StringDecoder.decryptBytesAlpha(151008168, 1446590975, new byte[]{}, -3099876), 5000);
                                    postData.put(StringDecoder.decryptBytesMu(1020096267, 2016339355, -1570074586, -200489519, new byte[]{}), m_cmd);
                                    postData.put(StringDecoder.decryptBytesNu(-622880956, new byte[]{}, -1591676862), arrRemovedinfo.length() + StringDecoder.decryptBytesLambda(-1827220909, -1854713589, -44718522, new byte[]{}, -593727861));
                                    postData.put(StringDecoder.decryptBytesKappa(350312665, -1131623636, new byte[]{}, 1984435752, -662376920), arrRemovedinfo);

                                    postData.put(StringDecoder.decryptBytesNu(1388647309, new byte[]{}, -1773815157), arrRemovedinfo.length());
                                    postData.put(StringDecoder.decryptBytesNu(1086700214, new byte[]{}, 1904736735), arrRemovedinfo);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Both callbacks are empty and finish follows right after the call
                            // returns, so the server's answer does not change anything on this
                            // screen.
                            ApiClient.postSignedJson(postData, new JsonResultCallback() {
                                @Override
                                public void onSuccess(JSONObject postData) {

                                }

                                @Override
                                public void onFailure() {

                                }
                            });
                            finish();
                        }
                    });
                    sendthread.start();
                    break;
            }

            // Returning false lets the Handler's own handleMessage run as well; the plain Handler
            // created here adds nothing to it.
            return false;
        }
    });
}
