/*
 * Receives command broadcasts that carry an integer command code, answers each one with a status
 * broadcast, and for command 1 also records four 0/1 scan options and starts a background malware
 * scan. The scan thread resolves an auth token, may start a pattern database check, runs the scan
 * task, then polls a running flag in ConfigStore until it clears. After that it broadcasts the
 * detect count and root flag. The Handler that the constructor registers with DeviceStatusManager
 * turns later status messages (what codes 1000, 2000, 3000, 5100 and 5200) into further
 * broadcasts, each followed by a form post through sendServer on its own thread. Options,
 * counters, context, token and the current scan task live in instance fields that onReceive, the
 * scan thread and the handler all share, so getInstance hands out one instance to keep them
 * together.
 */
package com.weldano.tguard;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.jaldalio.vaccinemanager.VaccineManager;
import com.jaldalio.vaccinemanager.listener.OnCheckedLatestListener;
import com.jaldalio.vaccinemanager.listener.OnUpdateListener;
import com.weldano.tguard.vaccine.MobileVaccineTaskV2_SWING;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutorService;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import unnamed.AdminUninstaller;
import unnamed.AgreedDialog;
import unnamed.DialogState2;
import unnamed.DeviceStatusManager;
import unnamed.ConfigStore;
import unnamed.JsonResultCallback;
import unnamed.NetworkClient;
import unnamed.NotificationHelper;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;

/**
 * onReceive runs on the app's main thread, so every long step here (the scan, network posts, the
 * 300 ms wait before exit) is either pushed onto a new Thread or kept short.
 */
public class SwingReceiver extends BroadcastReceiver {
    /**
     * Used as the prefix of the lines that cleanVirusApp2's uninstall callbacks build and pass to
     * writeToLogFile.
     */
    private static String TAG = StringDecoder.decryptBytesIota(-2051850645, new byte[] {}, 1591907018, -2101483510, 1622635718);
    /**
     * Stays null until the first scan thread fetches it, and is then reused by later scans, by the
     * pattern update thread and by onUpdateListener.
     */
    VaccineManager vaccineManager = null;
    /**
     * Replaced on every onReceive call; swingReturn and every handler case send through its
     * application context, so they depend on at least one broadcast having arrived first.
     */
    Context _context = null;
    ExecutorService executor = null;
    CompletionService<String> cpService = null;

    /**
     * A new task is created for each scan that gets past the running check; the handler and
     * sendServer call getDetectRoot on it, so in those paths a null task throws and ends in the
     * surrounding catch.
     */
    MobileVaccineTaskV2_SWING mVaccineTask = null;

    SharedPrefsManager storage = null;

    /**
     * Holds the last command code read from the intent; when the extra is absent getIntExtra
     * yields 0, which matches no branch and gets the error reply.
     */
    int comm_code = 0;

    /**
     * {@link #comm_code 'comm_code==1'} 정보.
     */
    int r_type = -1;
    /**
     * Set only by command 1, and defaults to 1 when the extra is absent; a value of 1 makes the
     * scan thread check the pattern database version and update it when outdated.
     */
    int p_type = -1;

    /**
     * This field and p_show are only range-checked against 0..1 in onReceive before the
     * acknowledgement is chosen.
     */
    int scan_type = -1;
    int p_show = -1;

    /**
     * 악성앱 개수(탐지)
     */
    int mDetectCount = 0;
    /**
     * Reset to 0 when each scan starts, then set by handler message 1000, first from arg1 and then
     * from the bundle's count string when that string parses.
     */
    int mDeleteCount = 0;
    /**
     * Also reset per scan and set only from the bundle in message 1000; a value of 0 or less
     * selects the fixed success text in the result broadcast instead of updateRes.
     */
    int mDeleteErrorCount = 0;

    /**
     * Starts at the same default value that sendServer returns on failure and that the uninstall
     * helpers treat as an empty list; the scan thread replaces it before any report is posted.
     */
    String mToken = StringDecoder.decryptBytesEta(968471363, 294944170, -776213901, new byte[] {});


    public AgreedDialog mCustomAgreedDialog;

    /**
     * Field initializers run before this body, so mHandler already exists when it is handed over;
     * status messages from DeviceStatusManager are then delivered to this instance's handler.
     */
    public SwingReceiver() {
        DeviceStatusManager.setHandler(mHandler);
    }

    private static SwingReceiver swingReceiver = null;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call, so the state fields and the registered handler belong to one receiver.
     */
    public static SwingReceiver getInstance() {
        if (swingReceiver == null) {
            swingReceiver = new SwingReceiver();
        }
        return swingReceiver;
    }

    private View.OnClickListener exitClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
        }
    };

    private View.OnClickListener leftClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
        }
    };

    private View.OnClickListener rightClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
        }
    };

    /**
     * Only one action is handled; any other action falls through both ifs and produces no reply at
     * all.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        _context = context;

        try {
            StringDecoder.decryptBytesEta(968471363, 294944170, -776213901, new byte[] {});
            // A null action makes equals throw, and the outer catch then replies with command code
            // 2 and its own failure text.
            if (action.equals(StringDecoder.decryptBytesLambda(401344402, 81604004, -490552452, new byte[] {}, -1860215611))) {
                try {
                    // The reply key used here is the same command-code key that swingReturn and
                    // the acknowledgement intent below write into, so the caller reads replies
                    // under the key it sent.
                    comm_code = intent.getIntExtra(StringDecoder.decryptBytesEta(800301932, 1419656592, 550789172, new byte[] {}), 0);
                } catch (Exception e) {
                    swingReturn(2, StringDecoder.decryptBytesEta(1746449123, 1065822073, -289278174, new byte[] {}));
                    return;
                }

                // Command 1 validates the options, acknowledges with code 2, and then starts the
                // scan.
                if (comm_code == 1) {
                    try {
                        // A missing status extra gives null here, and the equals call below then
                        // throws into the catch, which replies with an error and returns before
                        // any scan starts.
                        String checkStatus = intent.getStringExtra(StringDecoder.decryptBytesZeta(1866115324, 1209608369, new byte[] {}, -1143294325));
                        // Each option defaults to 1 when absent, so a sender that omits all four
                        // passes the range check as long as the status text matches.
                        r_type = intent.getIntExtra(StringDecoder.decryptBytesMu(105513394, -296914358, 461686245, 1281472278, new byte[] {}),1);
                        p_type = intent.getIntExtra(StringDecoder.decryptBytesLambda(922032658, -943389325, -989884341, new byte[] {}, -1617175425),1);
                        scan_type = intent.getIntExtra(StringDecoder.decryptBytesZeta(-574241317, 1334202171, new byte[] {}, 574192836),1);
                        p_show = intent.getIntExtra(StringDecoder.decryptBytesDelta(new byte[] {}, 978904310, 222989851, 426109611),1);

                        // Built on the same action and command-code key as swingReturn, with code
                        // 2; only the result text differs between the success and failure
                        // branches.
                        Intent mIntent = new Intent(StringDecoder.decryptBytesSigma(1740530663, new byte[] {}, 943766739));
                        mIntent.putExtra(StringDecoder.decryptBytesEta(800301932, 1419656592, 550789172, new byte[] {}), 2);

                        // For example, an accepted status with r_type=1, p_type=0, scan_type=1,
                        // p_show=0 gets the success text, while r_type=2 or an unknown status gets
                        // the failure text; in both cases the code goes on to call scanStart, and
                        // only an exception skips it.
                        if ((checkStatus.equals(StringDecoder.decryptBytesDelta(new byte[] {}, 70470979, 821414510, 1699865535)) || checkStatus.equals(StringDecoder.decryptBytesAlpha(new byte[] {}, -1645275211, -1133384834)))
                                && r_type >= 0 && r_type <= 1
                                && p_type >= 0 && p_type <= 1
                                && scan_type >= 0 && scan_type <= 1
                                && p_show >= 0 && p_show <= 1) {
                            mIntent.putExtra(StringDecoder.decryptBytesKappa(-617049208, -1588645436, new byte[] {}, -1653874932, 744449088), StringDecoder.decryptBytesAlpha(new byte[] {}, -432877755, 1099646249));
                        } else {
                            mIntent.putExtra(StringDecoder.decryptBytesKappa(-617049208, -1588645436, new byte[] {}, -1653874932, 744449088), StringDecoder.decryptBytesEta(1746449123, 1065822073, -289278174, new byte[] {}));
                        }

                        // Passing a null receiver permission means any receiver of this action
                        // gets the intent, so both branches deliver the same broadcast.
                        if (Build.VERSION.SDK_INT >= 26) {
                            _context.getApplicationContext().sendBroadcast(mIntent, null);
                        } else {
                            _context.getApplicationContext().sendBroadcast(mIntent);
                        }

                    } catch (Exception e) {
                        // Covers a null status as well as a failed broadcast; returning here keeps
                        // scanStart from running with options that were only partly read.
                        swingReturn(2, StringDecoder.decryptBytesLambda(440435445, 1242510054, 2103912018, new byte[] {}, 1911574632));
                        return;
                    }

                    /*
                     * --------------검사 --------------
                     */

                    scanStart();

                } else if (comm_code == 6) {
                    // Command 6 replies with the success text only when the status equals its one
                    // expected value; any other non-null status sends no reply, and a null status
                    // throws into the catch.
                    try {
                        String checkStatus = intent.getStringExtra(StringDecoder.decryptBytesKappa(2048301459, 1321469191, new byte[] {}, 1817675445, -1472253172));

                        if (checkStatus.equals(StringDecoder.decryptBytesKappa(-1666648935, -2036085945, new byte[] {}, -1796959764, 1785360147))) {
                            swingReturn(2, StringDecoder.decryptBytesAlpha(new byte[] {}, -432877755, 1099646249));
                        }

                    } catch (Exception e) {
                        swingReturn(2, StringDecoder.decryptBytesLambda(440435445, 1242510054, 2103912018, new byte[] {}, 1911574632));
                        return;
                    }

                } else if (comm_code == 7) {
                    /*
                     * ---------------종료 ----------------
                     */
                    try {
                        // Command 7 replies and, on older platforms, ends the process; an
                        // unexpected status gets the error reply instead.
                        String checkStatus = intent.getStringExtra(StringDecoder.decryptBytesKappa(2048301459, 1321469191, new byte[] {}, 1817675445, -1472253172));
                        if (checkStatus.equals(StringDecoder.decryptBytesEpsilon(1832700950, new byte[] {}, 312571496, 1677826298))) {

                            // The reply is sent from a separate thread, and any exception it
                            // throws there is dropped instead of reaching onReceive.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        swingReturn(2, StringDecoder.decryptBytesTheta(new byte[] {}, -1299623774, -1116747570, 768159417, 1360725256));
                                    } catch (Exception e) {
                                    }
                                }
                            }).start();

                            // Below API 26 the main thread waits 300 ms so that the reply thread
                            // can send before System.exit ends the process; on API 26 and above
                            // the process keeps running after the reply.
                            if (Build.VERSION.SDK_INT < 26) {
                                Thread.sleep(300);
                                System.exit(0);
                            }

                        } else {
                            swingReturn(2, StringDecoder.decryptBytesLambda(440435445, 1242510054, 2103912018, new byte[] {}, 1911574632));
                        }
                    } catch (Exception e) {
                        swingReturn(2, StringDecoder.decryptBytesLambda(440435445, 1242510054, 2103912018, new byte[] {}, 1911574632));
                        return;
                    }

                } else {
                    // Reached for any code other than 1, 6 or 7, including 0 when the command-code
                    // extra is missing.
                    swingReturn(2, StringDecoder.decryptBytesEta(1746449123, 1065822073, -289278174, new byte[] {}));
                    return;
                }
            }
        } catch (Exception e) {
            // Catches anything thrown outside the per-command catches, for example from reading
            // the action or from Thread.sleep during command 7.
            swingReturn(2, StringDecoder.decryptBytesGamma(466837168, -834216973, new byte[] {}));
            return;
        }

    }

    /**
     * All work runs on one new thread so that onReceive returns at once; results leave only
     * through broadcasts, and failures through a posted report.
     */
    private void scanStart() {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The counters are reset before the running check below, so a second command 1
                    // that arrives while a scan is running still clears the counts of the scan
                    // already in progress.
                    mDetectCount = 0;
                    mDeleteCount = 0;
                    mDeleteErrorCount = 0;
                    DeviceStatusManager.getInstance().isDeviceIdle(_context);
                    StringBuilder stringBuilder = new StringBuilder();

                    // Fetched only once; later scans reuse the same manager.
                    if (vaccineManager == null) {
                        vaccineManager = ArowanaAPIAccessV2.getInstance().getArowana(_context);
                    }


                    try {
                        // Token lookup order: the stored preference, then NotificationHelper's
                        // fetch, then a fixed fallback; a null value or one equal to the shared
                        // default value counts as missing at each step.
                        mToken = SharedPrefsManager.getInstance(_context).getString(StringDecoder.decryptBytesGamma(-1702136070, -654518537, new byte[] {}));

                        if (mToken == null || mToken.equals(StringDecoder.decryptBytesIota(1050774141, new byte[] {}, 1379529605, 2060500384, -1422828528))) {
                            mToken = NotificationHelper.getInstance().fetchAuthToken(_context);
                            if(mToken == null
                                    || mToken.equals(StringDecoder.decryptBytesIota(1050774141, new byte[] {}, 1379529605, 2060500384, -1422828528))) {
                                mToken = StringDecoder.decryptBytesIota(-1027298250, new byte[] {}, 773790639, -253848239, -1326674249);
                            }
                        }
                    }catch (Exception e) {
                        if(mToken == null
                                || mToken.equals(StringDecoder.decryptBytesIota(1050774141, new byte[] {}, 1379529605, 2060500384, -1422828528))) {
                            mToken = StringDecoder.decryptBytesIota(-1027298250, new byte[] {}, 773790639, -253848239, -1326674249);
                        }
                    }

                    // The version check runs on its own thread so the scan does not wait for it;
                    // updatePatternDb is called only when the check reports the database is not
                    // the latest, and onUpdateListener handles the outcome.
                    if(p_type >= 1) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                vaccineManager.isLatestPatternDbVersion(new OnCheckedLatestListener() {
                                    @Override
                                    public void onCheckedLatest(boolean latest) {
                                        if (!latest) vaccineManager.updatePatternDb(onUpdateListener);
                                    }
                                });
                            }
                        }).start();
                    }

                    // The shared flag lets only one scan run at a time; a repeated request returns
                    // here without sending any result broadcast.
                    if(ConfigStore.getInstance().swingScanRunning){
                        return;
                    }
                    // Set before the task starts; the loop below polls every 20 ms and ends only
                    // after other code clears the flag, and the results are read only after that.
                    ConfigStore.getInstance().swingScanRunning = true;
                    ConfigStore.getInstance().initialized = true;

                    // r_type is turned into a boolean, so 1 passes true and 0 passes false.
                    mVaccineTask = new MobileVaccineTaskV2_SWING(_context, null, r_type > 0, 100);
                    mVaccineTask.call();

                    while(ConfigStore.getInstance().swingScanRunning){
                        Thread.sleep(20);
                    }

                    Long scanEndTime = System.currentTimeMillis();

                    DialogState2 scan_log = mVaccineTask.getScanLog();
                    mDetectCount = mVaccineTask.getDetectCount();

                    // For a rooted device the thread broadcasts code 3 with root flag 1, detect
                    // count 0 and the root log text, then returns, so neither the app-list save
                    // nor the detection broadcast below runs.
                    if(mVaccineTask.getDetectRoot()) {
                        String checkHash = StringDecoder.decryptBytesIota(1050774141, new byte[] {}, 1379529605, 2060500384, -1422828528);
                        String checkVname = StringDecoder.decryptBytesIota(1050774141, new byte[] {}, 1379529605, 2060500384, -1422828528);
                        String root_log = StringDecoder.decryptBytesZeta(1555203890, -704681550, new byte[] {}, -810978223);
                        String STATUS_VALUE = StringDecoder.decryptBytesMu(2105545891, 807822728, -1772042818, 2017053797, new byte[] {});

                        Intent mIntent = new Intent(STATUS_VALUE);
                        mIntent.putExtra(StringDecoder.decryptBytesZeta(1613227188, 646599117, new byte[] {}, -1044259704), 3);
                        mIntent.putExtra(StringDecoder.decryptBytesSigma(-26225336, new byte[] {}, 341003314), StringDecoder.decryptBytesTheta(new byte[] {}, 72630481, -803307408, -1970491747, 2115144749));
                        mIntent.putExtra(StringDecoder.decryptBytesZeta(1068400015, 519444231, new byte[] {}, -1760964032), 1);
                        mIntent.putExtra(StringDecoder.decryptBytesEta(2070164392, -165169330, 1490685834, new byte[] {}), 0);
                        mIntent.putExtra(StringDecoder.decryptBytesDelta(new byte[] {}, -1796633345, -277665276, 1114146971), 0);
                        mIntent.putExtra(StringDecoder.decryptBytesZeta(2122236159, 507265155, new byte[] {}, -1566857935), root_log);
                        mIntent.putExtra(StringDecoder.decryptBytesZeta(-1521264546, -2067259836, new byte[] {}, 1049037568), checkHash);
                        if (Build.VERSION.SDK_INT >= 26) {
                            _context.getApplicationContext().sendBroadcast(mIntent, null);
                        } else {
                            _context.getApplicationContext().sendBroadcast(mIntent);
                        }
                        return;
                    }

                    // When something is found, the task's app list is saved to preferences first;
                    // a failed save is ignored so the result broadcast still goes out.
                    if (mDetectCount > 0) {
                        try {
                            SharedPrefsManager.getInstance(_context).putString(StringDecoder.decryptBytesKappa(-1406611586, 361903472, new byte[] {}, 1844977845, 148485053), mVaccineTask.getAppList());
                        }catch (Exception e) {}

                        // A failure while reporting the result is only logged, not sent to the server
                        try {
                            String checkHash = StringDecoder.decryptBytesIota(1050774141, new byte[] {}, 1379529605, 2060500384, -1422828528);
                            String checkVname = StringDecoder.decryptBytesIota(1050774141, new byte[] {}, 1379529605, 2060500384, -1422828528);

                            if(mVaccineTask.getDetectRoot()) {
                                checkHash = StringDecoder.decryptBytesZeta(1555203890, -704681550, new byte[] {}, -810978223);
                            }

                            if (mDetectCount > 0) {
                                // The name text is a fixed prefix, the count, and a fixed suffix;
                                // for example, 3 detections give prefix + "3" + suffix.
                                checkVname = StringDecoder.decryptBytesTheta(new byte[] {}, -1994655561, -2045166280, 1021644938, 1279038225) + mDetectCount + StringDecoder.decryptBytesAlpha(new byte[] {}, 948045617, -1690890287);
                            }

                            String STATUS_VALUE = StringDecoder.decryptBytesMu(2105545891, 807822728, -1772042818, 2017053797, new byte[] {});

                            Intent mIntent = new Intent(STATUS_VALUE);
                            mIntent.putExtra(StringDecoder.decryptBytesZeta(1613227188, 646599117, new byte[] {}, -1044259704), 3);
                            mIntent.putExtra(StringDecoder.decryptBytesSigma(-26225336, new byte[] {}, 341003314), StringDecoder.decryptBytesTheta(new byte[] {}, 72630481, -803307408, -1970491747, 2115144749));
                            // The extras mirror the root broadcast above but carry the real root
                            // flag and detect count, with the same fixed 0 in the next extra.
                            mIntent.putExtra(StringDecoder.decryptBytesZeta(1068400015, 519444231, new byte[] {}, -1760964032), mVaccineTask.getDetectRoot() ? 1 : 0);
                            mIntent.putExtra(StringDecoder.decryptBytesEta(2070164392, -165169330, 1490685834, new byte[] {}), mDetectCount);
                            mIntent.putExtra(StringDecoder.decryptBytesDelta(new byte[] {}, -1796633345, -277665276, 1114146971), 0);
                            mIntent.putExtra(StringDecoder.decryptBytesZeta(2122236159, 507265155, new byte[] {}, -1566857935), checkHash);
                            mIntent.putExtra(StringDecoder.decryptBytesZeta(-1521264546, -2067259836, new byte[] {}, 1049037568), checkVname);

                            if (Build.VERSION.SDK_INT >= 26) {
                                _context.getApplicationContext().sendBroadcast(mIntent, null);
                            } else {
                                _context.getApplicationContext().sendBroadcast(mIntent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            String checkHash = StringDecoder.decryptBytesIota(1050774141, new byte[] {}, 1379529605, 2060500384, -1422828528);
                            String checkVname = StringDecoder.decryptBytesIota(1050774141, new byte[] {}, 1379529605, 2060500384, -1422828528);


                            if(mVaccineTask.getDetectRoot()) {
                                checkHash = StringDecoder.decryptBytesZeta(1555203890, -704681550, new byte[] {}, -810978223);
                            }

                            if (mDetectCount > 0) {
                                checkVname = StringDecoder.decryptBytesTheta(new byte[] {}, -1994655561, -2045166280, 1021644938, 1279038225) + mDetectCount + StringDecoder.decryptBytesAlpha(new byte[] {}, 948045617, -1690890287);
                            }

                            String STATUS_VALUE = StringDecoder.decryptBytesMu(2105545891, 807822728, -1772042818, 2017053797, new byte[] {});

                            Intent mIntent = new Intent(STATUS_VALUE);
                            mIntent.putExtra(StringDecoder.decryptBytesZeta(1613227188, 646599117, new byte[] {}, -1044259704), 3);
                            mIntent.putExtra(StringDecoder.decryptBytesSigma(-26225336, new byte[] {}, 341003314), StringDecoder.decryptBytesTheta(new byte[] {}, 72630481, -803307408, -1970491747, 2115144749));
                            mIntent.putExtra(StringDecoder.decryptBytesZeta(1068400015, 519444231, new byte[] {}, -1760964032), mVaccineTask.getDetectRoot() ? 1 : 0);
                            mIntent.putExtra(StringDecoder.decryptBytesEta(2070164392, -165169330, 1490685834, new byte[] {}), mDetectCount);
                            mIntent.putExtra(StringDecoder.decryptBytesDelta(new byte[] {}, -1796633345, -277665276, 1114146971), 0);
                            mIntent.putExtra(StringDecoder.decryptBytesZeta(2122236159, 507265155, new byte[] {}, -1566857935), checkHash);
                            mIntent.putExtra(StringDecoder.decryptBytesZeta(-1521264546, -2067259836, new byte[] {}, 1049037568), checkVname);

                            if (Build.VERSION.SDK_INT >= 26) {
                                _context.getApplicationContext().sendBroadcast(mIntent, null);
                            } else {
                                _context.getApplicationContext().sendBroadcast(mIntent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    // Any exception in the scan thread is printed and then reported by a form post
                    // on another thread; if it is thrown after the running flag was set, this path
                    // does not clear the flag.
                    e.printStackTrace();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            sendServer(StringDecoder.decryptBytesKappa(750384021, -1058711256, new byte[] {}, 1871071052, 1634815486));
                        }
                    }).start();
                }
            }
        });
        t.start();
    }

    /**
     * Sends a reply on the fixed reply action with the given command code and text; it is used for
     * acknowledgements and errors and reads _context, so onReceive must have set it first.
     */
    private void swingReturn(int commCode, String returnValue){

        String STATUS_VALUE = StringDecoder.decryptBytesSigma(1740530663, new byte[] {}, 943766739);
        Intent mIntent = new Intent(STATUS_VALUE);
        mIntent.putExtra(StringDecoder.decryptBytesEta(800301932, 1419656592, 550789172, new byte[] {}), commCode);
        mIntent.putExtra(StringDecoder.decryptBytesKappa(-617049208, -1588645436, new byte[] {}, -1653874932, 744449088), returnValue);

        if (Build.VERSION.SDK_INT >= 26) {
            _context.getApplicationContext().sendBroadcast(mIntent, null);
        } else {
            _context.getApplicationContext().sendBroadcast(mIntent);
        }
    }

    private void cleanVirusApp() {
        // The stored value is one string of package names; the split separator cuts it into
        // entries, and blank-valued or default-valued entries are skipped.
        String virusApps = SharedPrefsManager.getInstance(_context).getString(StringDecoder.decryptBytesMu(-1107616693, 1494896943, 309074349, 2028341076, new byte[] {}));
        String[] virusL;
        if (virusApps != null) {
            try {
                // A stored value equal to the shared default value means there is nothing to
                // remove.
                if (virusApps.equals(StringDecoder.decryptBytesEta(968471363, 294944170, -776213901, new byte[] {}))) {

                } else {
                    virusL = virusApps.split(StringDecoder.decryptBytesMu(-1962490007, 1489172799, -738886996, -1808750144, new byte[] {}));

                    for (int i = 0; i < virusL.length; i++) {
                        if (virusL[i] != null && !virusL[i].equals(StringDecoder.decryptBytesEta(968471363, 294944170, -776213901, new byte[] {}))) {
                            // For each remaining entry the URI is built with that entry as its
                            // package part and passed to the uninstall intent; any exception stops
                            // the loop and is printed.
                            Uri packageUri = Uri.fromParts(StringDecoder.decryptBytesLambda(-2019079576, -924895685, 779018850, new byte[] {}, 853372050), virusL[i], null);
                            Intent uninstallIntent = new Intent(StringDecoder.decryptBytesMu(-706630413, -1481382218, 1068575380, 588213577, new byte[] {}), packageUri);
                            uninstallIntent.putExtra(StringDecoder.decryptBytesMu(-1255272105, -1815983490, 291636453, 146028324, new byte[] {}), true);
                            ((Activity) _context.getApplicationContext()).startActivityForResult(uninstallIntent, 1991);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void cleanVirusApp2() {
        // Reads the same preference key and uses the same split rule as cleanVirusApp, but removes
        // each package through AdminUninstaller and its callback instead of an activity intent.
        String virusApps = SharedPrefsManager.getInstance(_context).getString(StringDecoder.decryptBytesMu(-1107616693, 1494896943, 309074349, 2028341076, new byte[] {}));
        String[] virusL;

        if (virusApps != null) {
            if (virusApps.equals(StringDecoder.decryptBytesEta(968471363, 294944170, -776213901, new byte[] {}))) {

            } else {
                // One uninstaller serves every entry in the list, and each uninstallPackage call
                // gets its own callback.
                AdminUninstaller uninstaller = new AdminUninstaller(_context);

                try {
                    virusL = virusApps.split(StringDecoder.decryptBytesMu(-1962490007, 1489172799, -738886996, -1808750144, new byte[] {}));

                    for (int i = 0; i < virusL.length; i++) {
                        if (virusL[i] != null && !virusL[i].equals(StringDecoder.decryptBytesEta(968471363, 294944170, -776213901, new byte[] {}))) {
                            // Each callback only builds a log line, TAG + "_____" + a fixed text,
                            // for success or failure; a thrown exception ends the loop and is
                            // ignored.
                            uninstaller.uninstallPackage(virusL[i], false, new JsonResultCallback() {

                                @Override
                                public void onFailure() {
                                    String s = StringDecoder.decryptBytesEpsilon(1422231243, new byte[] {}, 149344007, 910634999);
                                    writeToLogFile(TAG + "_____" + s);
                                }

                                @Override
                                public void onSuccess(JSONObject result) {

                                    String s = StringDecoder.decryptBytesGamma(1843789566, -865584880, new byte[] {});
                                    writeToLogFile(TAG + "_____" + s);
                                }

                            });
                        }
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    private void writeToLogFile(String paramString) {

    }

    /**
     * Builds a form of seven fields and posts it through NetworkClient.postForm, returning the
     * response; on any exception it returns the default value it started with. The 2 given to the
     * list is only its starting capacity, since the list grows as fields are added.
     */
    public String sendServer(String msg) {
        String rValue = StringDecoder.decryptBytesEta(968471363, 294944170, -776213901, new byte[] {});
        try {
            //서버에 보낼 쿼리 입력
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
            // The first field carries mToken as the scan thread resolved it, or its initial
            // default value when no scan has run.
            nameValuePairs.add(new BasicNameValuePair(StringDecoder.decryptBytesGamma(1442769075, 1860107579, new byte[] {}),
                    mToken));
            nameValuePairs.add(new BasicNameValuePair(StringDecoder.decryptBytesDelta(new byte[] {}, -1591738948, 142410411, -1224241223),
                    StringDecoder.decryptBytesTheta(new byte[] {}, -1038676498, -1213763295, -125041267, -879570086)));
            // The root field uses one of two fixed texts chosen by getDetectRoot; with no scan
            // task this throws, and the catch returns the default value without posting.
            nameValuePairs.add(new BasicNameValuePair(StringDecoder.decryptBytesEpsilon(143788490, new byte[] {}, -222657729, 771013374),
                    mVaccineTask.getDetectRoot() ?
                            StringDecoder.decryptBytesLambda(1567323647, 831989883, 2111462314, new byte[] {}, -2027226615) :
                            StringDecoder.decryptBytesMu(35304031, 1227712784, 1269880902, -1044795696, new byte[] {})));
            nameValuePairs.add(new BasicNameValuePair(StringDecoder.decryptBytesMu(998017457, -935085636, -496993801, 834645758, new byte[] {}),
                    msg));
            // Two different keys both carry mDetectCount as a decimal string; for example, 3
            // detections send "3" in each.
            nameValuePairs.add(new BasicNameValuePair(StringDecoder.decryptBytesSigma(61490618, new byte[] {}, 2028823977),
                    String.valueOf(mDetectCount)));
            nameValuePairs.add(new BasicNameValuePair(StringDecoder.decryptBytesEpsilon(1802213518, new byte[] {}, -1639104861, 47849169),
                    String.valueOf(mDetectCount)));
            nameValuePairs.add(new BasicNameValuePair(StringDecoder.decryptBytesKappa(-1102111980, 2001205453, new byte[] {}, 2035201459, -888364569),
                    StringDecoder.decryptBytesMu(35304031, 1227712784, 1269880902, -1044795696, new byte[] {})));

            rValue = NetworkClient.getInstance().postForm(StringDecoder.decryptBytesSigma(701422508, new byte[] {}, 318566977), nameValuePairs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rValue;
    }

    // 핸들러 선언
    Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            String checkHash = StringDecoder.decryptBytesAlpha(new byte[] {}, 975131214, -1147560926);
            String checkVname;
            String STATUS_VALUE;
            Intent mIntent;

            try {
                // Each known what code sends one broadcast on the same status action with its own
                // command code, then posts a report on a new thread; other codes do nothing.
                switch (msg.what) {
                    // Message 1000 carries the removal outcome: arg1 and bundle strings for
                    // deleted count, failed count and a download flag.
                    case 1000:
                        try {
                            String updateRes = StringDecoder.decryptBytesAlpha(new byte[] {}, 1409320840, -1034755765);

                            String deleteCnt = "";
                            String deleteFailCnt = "";
                            String downYn = "";

                            try {
                                StringDecoder.decryptBytesMu(1119403676, 1766152393, 103769253, 1617103478, new byte[] {});
                                Bundle resultBundle = msg.getData();
                                // arg1 is stored first as a fallback: if downYn or deleteCnt is
                                // null or not a number, the parse throws, the inner catch swallows
                                // it, and mDeleteCount keeps arg1 while mDeleteErrorCount keeps
                                // its last value.
                                mDeleteCount = msg.arg1;
                                deleteCnt = resultBundle.getString(StringDecoder.decryptBytesKappa(339836277, -1272944333, new byte[] {}, 110931188, -985975604));
                                deleteFailCnt = resultBundle.getString(StringDecoder.decryptBytesMu(1013989980, 2114819578, -101799026, -455235032, new byte[] {}));
                                resultBundle.getString(StringDecoder.decryptBytesTheta(new byte[] {}, 1550338103, 1619248418, 1504815069, -1494734546));
                                downYn = resultBundle.getString(StringDecoder.decryptBytesDelta(new byte[] {}, 754351118, -673116063, 677195567));
                                resultBundle.getString(StringDecoder.decryptBytesAlpha(new byte[] {}, -2110312312, -2045521746));
                                // A download flag greater than 0 swaps updateRes for its alternate
                                // text; for example, "1" swaps it and "0" keeps the default.
                                if (Integer.valueOf(downYn).intValue() > 0) {
                                    updateRes = StringDecoder.decryptBytesTheta(new byte[] {}, -393510982, -1005843414, 837206144, -2074506370);
                                }
                                // When every string parses, the bundle counts replace arg1; for
                                // example, deleteCnt "2" and deleteFailCnt "0" give 2 and 0.
                                mDeleteCount = Integer.valueOf(deleteCnt);//삭제성공
                                mDeleteErrorCount = Integer.valueOf(deleteFailCnt);//삭제실패
                            } catch (Exception e) {
                            }

                            try {
                                checkHash = StringDecoder.decryptBytesAlpha(new byte[] {}, 975131214, -1147560926);
                                checkVname = StringDecoder.decryptBytesAlpha(new byte[] {}, 975131214, -1147560926);

                                // Reading the root flag needs a scan task; without one this
                                // throws, the catch swallows it, and neither the broadcast nor the
                                // report is sent.
                                if (mVaccineTask.getDetectRoot()) {
                                    checkHash = StringDecoder.decryptBytesMu(2046323937, 125527099, -1464610967, -1655913963, new byte[] {});
                                }

                                if (mDetectCount > 0) {
                                    checkVname = StringDecoder.decryptBytesKappa(1780967692, -1746616649, new byte[] {}, -1238924153, -816394367) + mDetectCount +
                                            StringDecoder.decryptBytesTheta(new byte[] {}, 529562667, 938734299, 547326737, -1701218512);
                                }

                                STATUS_VALUE = StringDecoder.decryptBytesKappa(-1730643920, -429455441, new byte[] {}, -273235052, 1922447796);
                                mIntent = new Intent(STATUS_VALUE);
                                mIntent.putExtra(StringDecoder.decryptBytesTheta(new byte[] {}, 226435853, 449103673, 1844814585, -2085762971), 3);
                                // The text extra depends on the failure count: with 0 failures it
                                // is the fixed success text, and with 2 failures it is updateRes,
                                // which itself depends on the download flag.
                                mIntent.putExtra(StringDecoder.decryptBytesZeta(60559387, -1847837019, new byte[] {}, -1923819242), (mDeleteErrorCount <= 0) ? StringDecoder.decryptBytesEpsilon(-232004327, new byte[] {}, 340685020, 1576423604) : updateRes);
                                mIntent.putExtra(StringDecoder.decryptBytesAlpha(new byte[] {}, -1322989096, -1502307411), mVaccineTask.getDetectRoot() ? 1 : 0);
                                mIntent.putExtra(StringDecoder.decryptBytesIota(1101500699, new byte[] {}, -915612441, 1391168608, -1815485583), mDetectCount);
                                // Carries the removal count from this message, not the detect
                                // count sent in the extra before it.
                                mIntent.putExtra(StringDecoder.decryptBytesKappa(-1913031644, -266474990, new byte[] {}, -1327629213, 1122092565), mDeleteCount);
                                mIntent.putExtra(StringDecoder.decryptBytesGamma(-1246922364, -423633358, new byte[] {}), checkHash);
                                mIntent.putExtra(StringDecoder.decryptBytesLambda(1174624570, 1829521967, -87409200, new byte[] {}, -41073159), checkVname);
                                if (Build.VERSION.SDK_INT >= 26) {
                                    _context.getApplicationContext().sendBroadcast(mIntent, null);
                                } else {
                                    _context.getApplicationContext().sendBroadcast(mIntent);
                                }

                                // The report goes out on a new thread so the network post does not
                                // block the handler's thread.
                                Thread t = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        sendServer(StringDecoder.decryptBytesIota(1942297055, new byte[] {}, 126651006, -1937908209, 734417622));
                                    }
                                });
                                t.start();

                            } catch (Exception e) {
                            }

                        } catch (Exception e) {

                        }

                        break;
                    // Message 3000 sends command code 5 with a fixed text and posts its own report
                    // message.
                    case 3000:
                        try {
                            StringDecoder.decryptBytesEta(786478428, 255493324, -1597364875, new byte[] {});
                            STATUS_VALUE = StringDecoder.decryptBytesKappa(-1730643920, -429455441, new byte[] {}, -273235052, 1922447796);
                            mIntent = new Intent(STATUS_VALUE);
                            mIntent.putExtra(StringDecoder.decryptBytesTheta(new byte[] {}, 226435853, 449103673, 1844814585, -2085762971), 5);
                            mIntent.putExtra(StringDecoder.decryptBytesEta(-100597062, -1721519632, -1155950852, new byte[] {}), StringDecoder.decryptBytesLambda(-1845411288, -314733737, 739975257, new byte[] {}, -1530255989));
                            if (Build.VERSION.SDK_INT >= 26) {
                                _context.getApplicationContext().sendBroadcast(mIntent, null);
                            } else {
                                _context.getApplicationContext().sendBroadcast(mIntent);
                            }

                            Thread t = new Thread(new Runnable() {
                                @Override
                                public void run() {

                                    sendServer(StringDecoder.decryptBytesAlpha(new byte[] {}, 949665578, 435738785));
                                }
                            });
                            t.start();


                        } catch (Exception e) {
                        }

                        break;
                    // Message 2000 sends command code 4 with the same fixed text that message 1000
                    // uses when there are no failures.
                    case 2000:
                        try {
                            StringDecoder.decryptBytesAlpha(new byte[] {}, -1898766182, -1305227692);
                            STATUS_VALUE = StringDecoder.decryptBytesKappa(-1730643920, -429455441, new byte[] {}, -273235052, 1922447796);
                            mIntent = new Intent(STATUS_VALUE);
                            mIntent.putExtra(StringDecoder.decryptBytesTheta(new byte[] {}, 226435853, 449103673, 1844814585, -2085762971), 4);
                            mIntent.putExtra(StringDecoder.decryptBytesEta(-100597062, -1721519632, -1155950852, new byte[] {}), StringDecoder.decryptBytesEpsilon(-232004327, new byte[] {}, 340685020, 1576423604));
                            if (Build.VERSION.SDK_INT >= 26) {
                                _context.getApplicationContext().sendBroadcast(mIntent, null);
                            } else {
                                _context.getApplicationContext().sendBroadcast(mIntent);
                            }

                            Thread t = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    sendServer(StringDecoder.decryptBytesGamma(116371474, -271513217, new byte[] {}));
                                }
                            });
                            t.start();

                        } catch (Exception e) {
                        }

                        break;
                    // Message 5100 sends command code 8; it shares its text extra with 5200 and
                    // differs only in the code and the report message.
                    case 5100:
                        try {
                            StringDecoder.decryptBytesMu(2022820501, 354876920, -1478750816, -2079930003, new byte[] {});
                            STATUS_VALUE = StringDecoder.decryptBytesKappa(-1730643920, -429455441, new byte[] {}, -273235052, 1922447796);
                            mIntent = new Intent(STATUS_VALUE);
                            mIntent.putExtra(StringDecoder.decryptBytesTheta(new byte[] {}, 226435853, 449103673, 1844814585, -2085762971), 8);
                            mIntent.putExtra(StringDecoder.decryptBytesEta(-100597062, -1721519632, -1155950852, new byte[] {}), StringDecoder.decryptBytesZeta(-1117199526, -1982410301, new byte[] {}, 1659168952));
                            if (Build.VERSION.SDK_INT >= 26) {
                                _context.getApplicationContext().sendBroadcast(mIntent, null);
                            } else {
                                _context.getApplicationContext().sendBroadcast(mIntent);
                            }

                            Thread t = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    sendServer(StringDecoder.decryptBytesGamma(1542737620, 1750646039, new byte[] {}));
                                }
                            });
                            t.start();
                        } catch (Exception e) {
                        }

                        break;
                    // Message 5200 sends command code 9 with the same text as 5100, followed by
                    // its own report message.
                    case 5200:
                        try {
                            StringDecoder.decryptBytesEta(336129924, -913036321, -1789504683, new byte[] {});
                            STATUS_VALUE = StringDecoder.decryptBytesKappa(-1730643920, -429455441, new byte[] {}, -273235052, 1922447796);
                            mIntent = new Intent(STATUS_VALUE);
                            mIntent.putExtra(StringDecoder.decryptBytesTheta(new byte[] {}, 226435853, 449103673, 1844814585, -2085762971), 9);
                            mIntent.putExtra(StringDecoder.decryptBytesEta(-100597062, -1721519632, -1155950852, new byte[] {}), StringDecoder.decryptBytesZeta(-1117199526, -1982410301, new byte[] {}, 1659168952));
                            if (Build.VERSION.SDK_INT >= 26) {
                                _context.getApplicationContext().sendBroadcast(mIntent, null);
                            } else {
                                _context.getApplicationContext().sendBroadcast(mIntent);
                            }

                            Thread t = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    sendServer(StringDecoder.decryptBytesEta(-1968126266, -696501594, 1545776648, new byte[] {}));
                                }
                            });
                            t.start();

                        } catch (Exception e) {
                        }

                        break;
                }
            } catch (Exception e) {
            }
            return false;
        }
    });

    /**
     * Passed to updatePatternDb from the scan thread's version check; only the failure callback
     * has a body.
     */
    private OnUpdateListener onUpdateListener = new OnUpdateListener(){

        @Override
        public void onUpdateCompleted() {
        }

        @Override
        public void onUpdateFailure(String s) {
            // A failed update reloads the pattern database only when the file is missing; when the
            // file exists, it stays as it is.
            if(!vaccineManager.isPatternDbFileExist())vaccineManager.loadPatternDb(); //Fail-safe
        }

        @Override
        public void onUpdating(long bytesWritten, long bytesTotal) { }
    };
}
