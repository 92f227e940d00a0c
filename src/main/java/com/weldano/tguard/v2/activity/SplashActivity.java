/*
 * Shows an animated loading screen, then routes the user through permission, carrier, terms,
 * settings and account checks before opening MainActivity. Two seconds after onCreate,
 * nextActivity starts the background service and picks the next screen. Screens started for a
 * result bring control back through onActivityResult, which calls nextActivity again. Server and
 * update callbacks are turned into numbered Messages (1000, 1001, 1002, 1003, 1009) sent to one
 * Handler, so UI steps run on the main thread in a fixed order: validate the user, check the
 * pattern database, then startTguard. Progress between steps is kept in SharedPrefsManager and
 * SettingsStore entries, plus the handler, vaccineManager and mContext fields.
 */
package com.weldano.tguard.v2.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldalio.vaccinemanager.VaccineManager;
import com.jaldalio.vaccinemanager.listener.OnCheckedLatestListener;
import com.jaldalio.vaccinemanager.listener.OnUpdateListener;
import com.weldano.tguard.AlarmReceiver;
import com.weldano.tguard.ArowanaAPIAccessV2;
import com.weldano.tguard.GlobalApplication;
import com.weldano.tguard.R;
import com.weldano.tguard.service.TguardService;
import com.weldano.tguard.v2.plugin.UserService;

import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import org.apache.http.HttpException;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.NotificationHelper;
import unnamed.NetworkClient;
import unnamed.CryptoHelper;
import unnamed.AppIconLoader;
import unnamed.SettingsStore;
import unnamed.AppConfig2;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;
import unnamed.TermsDialog;
import unnamed.JsonResultCallback;
import unnamed.AdminRemover;
import unnamed.RecordInfo;
import unnamed.DeviceStatusManager;
import unnamed.ConfigStore;

public class SplashActivity extends Activity {

    private static final String TAG = StringDecoder.decryptBytesMu(-876147350,-541321180,1184214590,662992669,new byte[]{});
    public final static String FileName = StringDecoder.decryptBytesIota(36204478,new byte[]{},1947609440,1200354659,1385971128);
    /**
     * Set to this in onCreate; openTermAcitivity uses it as the Intent's context.
     */
    Activity activity = null;
    UserService userService = null;
    GlobalApplication globalApplication = null;
    /**
     * Built by setHander on the main thread, so every Message sent to it is handled there, even
     * when it is sent from a network or update callback thread.
     */
    Handler handler = null;
    /**
     * Bound to the main looper; the update listener posts through it before sending a Message to
     * handler.
     */
    private Handler mainHandler;
    /**
     * Obtained lazily in checkEngineVersion; the update listener's failure path relies on it
     * already being set there.
     */
    private VaccineManager vaccineManager = null;
    private SharedPrefsManager storage = null;
    TextView loadingText;
    /**
     * Set once in onCreate and handed to MainActivity as an Intent extra by startTguard.
     */
    String vaccineCheckResult;

    private ImageView splashProgress;
    private AnimationDrawable animationDrawable;
    /**
     * Rebuilt each time message 1003 arrives; its button listeners reach the dialog through this
     * field to dismiss it.
     */
    public TermsDialog mCustomDialog;

    /**
     * Created in startTguard; onDestroy removes it from mHandler so a pending launch of
     * MainActivity does not run after this activity is destroyed.
     */
    private Runnable mRunnable;
    private Handler mHandler;

    // BPCP API Access Info
    String _bpcpServiceId1      = StringDecoder.decryptBytesRho(-1957234362,new byte[]{},-1412930815);
    String _bpcpServiceId2      = StringDecoder.decryptBytesZeta(1565681227,323143885,new byte[]{},1955363342);
    /**
     * Included in the signed origin string built by JoinChk.
     */
    String _bpcpServiceId3      = StringDecoder.decryptBytesTheta(new byte[]{},-281436425,-528515858,830045002,-559652669);
    String _bpcpServiceId4      = StringDecoder.decryptBytesAlpha(new byte[]{},1117101872,-134515198);
    /**
     * Sent as a form field by both JoinChk and JoinAvailChk.
     */
    String _prod_id             = StringDecoder.decryptBytesAlpha(new byte[]{},-1696996133,616695546);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_intro);

        // The handler must exist before any server call can post a result code to it.
        setHander();

        // mContext must be assigned before the intent handling and cleanVirusApp below, which use
        // it.
        mContext = getApplicationContext();

        // Copies launch extras into preferences: the first extra's value is stored as is, while
        // for the second only its presence matters and a fixed value is stored. Any exception is
        // swallowed so a malformed intent cannot stop the splash.
        try {
            Intent intent = getIntent();
            String message = intent.getStringExtra(StringDecoder.decryptBytesIota(1490505372,new byte[]{},68184793,605237557,141518755));
            if (message != null) {
                SharedPrefsManager.getInstance(mContext).putString(StringDecoder.decryptBytesKappa(-1216245528,923921967,new byte[]{},407798625,1806722927), message);

            }
            String message2 = intent.getStringExtra(StringDecoder.decryptBytesTheta(new byte[]{},1202489794,-1153813587,1658523657,-376256429));
            if (message2 != null)
                SharedPrefsManager.getInstance(mContext).putString(StringDecoder.decryptBytesGamma(-310285754,-1019313167,new byte[]{}), StringDecoder.decryptBytesMu(1918606945,1148780207,-1609727917,1724589636,new byte[]{}));
        } catch(Exception e){}

        vaccineCheckResult = StringDecoder.decryptBytesTheta(new byte[0],-1648018109,-1760447908,-1853090626,-1901035583);
        userService = new UserService(this);

        loadingText = (TextView) findViewById(R.id.loadingText);
        splashProgress = (ImageView) findViewById(R.id.splashProgress);
        // The drawable must be set as the background first; the cast to AnimationDrawable on the
        // next lines only holds if that resource is an animation list.
        splashProgress.setBackgroundResource(R.drawable.splash_loading);

        animationDrawable = (AnimationDrawable) splashProgress.getBackground();
        animationDrawable.start();

        try {
            mainHandler = new Handler(Looper.getMainLooper());
            // 2초후 Intro 화면 넘기기
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    nextActivity();
                }
            }, 2000);
            // Runs right away, before the delayed nextActivity fires, and only when
            // hasKnownLauncher reports true for this context.
            NotificationHelper notificationHelper = NotificationHelper.getInstance();
            if (notificationHelper.hasKnownLauncher(mContext)) {
                cleanVirusApp();
            }
        } catch (Exception e) {
        }

    }

    /**
     * Maps result codes to UI steps. 1000 and 1002 come from account calls, 1001 from the pattern
     * database check or update, 1003 from assignUser, and 1009 from a failed validation.
     */
    public void setHander() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    // Sent by assignUser when the server's error message matches a specific value:
                    // show a toast, then validate the existing user instead.
                    case 1000:
                        Toast.makeText(getApplicationContext(), StringDecoder.decryptBytesLambda(-992830737,1169246850,-1777790624,new byte[]{},-938134981), Toast.LENGTH_LONG).show();
                        userValidate();
                        break;
                    // Reached on both branches of checkEngineVersion, and after an update either
                    // completes or fails, so startTguard always follows the database check.
                    case 1001:
                        startTguard();
                        break;
                    // Sent after a successful validation; the loading text changes before the
                    // pattern database version check starts.
                    case 1002:
                        loadingText.setText(StringDecoder.decryptBytesDelta(new byte[]{},1800853860,-113361661,-1562188558));
                        checkEngineVersion();
                        break;
                    // Sent by assignUser when the response has no error field. The first listener
                    // closes the splash; the second calls assignUser again, which can lead back
                    // here or to 1000.
                    case 1003:
                        mCustomDialog = new TermsDialog(SplashActivity.this,StringDecoder.decryptBytesKappa(1390835213,1099450068,new byte[]{},-1667947328,722228444),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                        mCustomDialog.dismiss();
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        assignUser();
                                        mCustomDialog.dismiss();
                                    }
                                });
                        mCustomDialog.setOwnerActivity(SplashActivity.this);
                        mCustomDialog.setRightLabel(StringDecoder.decryptBytesKappa(-515505230,-479967486,new byte[]{},-135090588,-1223384878));
                        mCustomDialog.setLeftLabel(StringDecoder.decryptBytesMu(-619155466,297768022,-1234690603,683774229,new byte[]{}));

                        if (!mCustomDialog.isShowing())
                            mCustomDialog.show();
                        break;

                    // Sent when validation fails. Two lines are written under one settings key and
                    // three preference entries are reset, then the terms screen opens with request
                    // code 1, so its RESULT_OK restarts the flow through nextActivity.
                    case 1009:
                        SettingsStore.getInstance().writeLine(StringDecoder.decryptBytesEpsilon(1152395422,new byte[]{},57083699,-1247474567),StringDecoder.decryptBytesEpsilon(896931431,new byte[]{},-2124630676,708788305));
                        SettingsStore.getInstance().writeLine(StringDecoder.decryptBytesEpsilon(1152395422,new byte[]{},57083699,-1247474567),StringDecoder.decryptBytesLambda(-155918163,-707107691,287717779,new byte[]{},546999659));
                        SharedPrefsManager.getInstance(getApplicationContext()).putString(StringDecoder.decryptBytesIota(544599457,new byte[]{},-396382081,1307852490,1641352683), StringDecoder.decryptBytesEpsilon(401223118,new byte[]{},1208758339,462279333));
                        SharedPrefsManager.getInstance(getApplicationContext()).putString(StringDecoder.decryptBytesGamma(-963195093,90255667,new byte[]{}), StringDecoder.decryptBytesEpsilon(401223118,new byte[]{},1208758339,462279333));
                        SharedPrefsManager.getInstance(getApplicationContext()).putString(StringDecoder.decryptBytesTheta(new byte[]{},-386291708,2086035170,1141390843,-343218611), StringDecoder.decryptBytesIota(1142141655,new byte[0],1172710883,444911552,650514543));
                        openTermAcitivity();
                        break;
                    default:
                        break;
                }
                // Returning false lets the Handler go on to its own handleMessage, which does
                // nothing for a plain Handler.
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK continues the flow; any other result leaves the splash on screen.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    nextActivity();
                    break;
                // Case 2 has no break. After storing the value under the key that nextActivity
                // reads before choosing between openSettingActivity and tokenCheck, it falls into
                // case 3 and calls nextActivity.
                case 2:
                    // Setting Activity에서 돌아왔다
                    SharedPrefsManager.getInstance(getApplicationContext()).putString(StringDecoder.decryptBytesEta(-1695166724,-2009528744,-1212156089,new byte[]{}), StringDecoder.decryptBytesMu(313713389,609374066,-492561869,-387868162,new byte[]{}));// 환경설정 설정하였다

                case 3:
                    nextActivity();
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mHandler is only set once startTguard has run, so it can still be null here.
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
    }

    /**
     * Called from the two-second timer and after each child screen returns OK, so it must be safe
     * to run more than once. Any exception is swallowed, which leaves the splash showing.
     */
    private void nextActivity() {
        try {
            globalApplication = (GlobalApplication) getApplicationContext();

            // Resets a shared flag on every pass before any routing decision.
            AppConfig2.flagEdf = false;

            // The service is started before the permission check, so it runs even when the
            // permission screen is shown next.
            start_service();

            // 세개다 성공한 경우에만 Tguard를 구동시킨다.
            if (globalApplication.isPhonePermission() && globalApplication.isSmsPermission() && globalApplication.isStoragePermission() ) {
                // usim 체크
                if (!isUsimCheck()) {
                    // A failed carrier check blocks the rest of the flow; the dialog's only button
                    // closes the splash.
                    AlertDialog dialog = null;
                    dialog = new AlertDialog.Builder(this).create();
                    dialog.setTitle(StringDecoder.decryptBytesRho(949985056,new byte[]{},1803886103));
                    dialog.setMessage(StringDecoder.decryptBytesMu(-1883986844,646884197,936543790,-656057074,new byte[]{}));
                    dialog.setButton(StringDecoder.decryptBytesKappa(-1336677216,-41079872,new byte[]{},-1662449003,896462983), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            finish();
                        }
                    });
                    dialog.show();
                } else {
                    // A missing entry is replaced with a default so the equals call below cannot
                    // throw.
                    String config = SharedPrefsManager.getInstance(getApplicationContext()).getString(StringDecoder.decryptBytesDelta(new byte[]{},1702815947,965861790,-128978727));
                    if (config == null)
                        config = StringDecoder.decryptBytesIota(-1989162785,new byte[]{},94900768,1119357087,-847863561);

                    // Goes to the account path if either the settings store flag or the stored
                    // config value says setup was done; otherwise the terms screen is shown first.
                    if (SettingsStore.getInstance().isEnabled(StringDecoder.decryptBytesAlpha(new byte[]{},198872287,-933451653),StringDecoder.decryptBytesDelta(new byte[]{},1702815947,965861790,-128978727))
                            || config.equals(StringDecoder.decryptBytesMu(313713389,609374066,-492561869,-387868162,new byte[]{}))) {
                        // A missing or default token sends the user to settings (request 2); once
                        // that returns, case 2 stores this key and nextActivity runs again.
                        String token = SharedPrefsManager.getInstance(getApplicationContext()).getString(StringDecoder.decryptBytesEta(-1695166724,-2009528744,-1212156089,new byte[]{}));
                        if (token == null || token.equals(StringDecoder.decryptBytesIota(-1989162785,new byte[]{},94900768,1119357087,-847863561))) {
                            openSettingActivity();
                        }
                        else {
                            tokenCheck();
                        }
                    }
                    else {
                        openTermAcitivity();
                    }
                }
            }
            else {
                openPermissionActivity();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends the join availability request on a worker thread, because network calls are not
     * allowed on the main thread. Its JSON result is discarded; only the preference int written
     * inside JoinAvailChk remains. Launching MainActivity is queued separately on the UI thread.
     */
    private void startTguard() {

        Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    JoinAvailChk(StringDecoder.decryptBytesEta(1987722163,122871335,-21749106,new byte[]{}));
                } catch (Exception e) {
                }
            }
        });
        thread.start();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Posted through mHandler with no delay, rather than run directly, so that
                // onDestroy can still cancel it.
                mRunnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Scheduling happens only once: after it runs, the flag below is set
                            // to the compared value, so later launches skip this block. It also
                            // needs globalApplication, which nextActivity assigns.
                            if (globalApplication.isPhonePermission() && globalApplication.isSmsPermission() && globalApplication.isStoragePermission() ) {
                                String token = SharedPrefsManager.getInstance(getApplicationContext()).getString(StringDecoder.decryptBytesLambda(-764928540,1344904704,-2019378502,new byte[]{},-1191803489));
                                if (token == null || !token.equals(StringDecoder.decryptBytesAlpha(new byte[]{},-1934491079,1680554862))) {
                                    Random rand = new Random();
                                    int r_day; // 1~6사이
                                    int r_hour; // 08 ~ 20
                                    int r_min; // 00 ~ 58

                                    // nextInt(6) gives 0 to 5, so r_day is 1 to 6. nextInt(59)
                                    // gives 0 to 58 for r_min.
                                    r_day = rand.nextInt(6) + 1;
                                    r_hour = DeviceStatusManager.randomInt(8, 20);
                                    r_min = rand.nextInt(59);

                                    // commit writes synchronously, so the three values are stored
                                    // before the alarm is rescheduled below.
                                    PreferenceManager.getDefaultSharedPreferences(SplashActivity.this).edit()
                                            .putInt(StringDecoder.decryptBytesMu(850436811,1781758118,900151980,459462087,new byte[]{}), r_day)
                                            .putInt(StringDecoder.decryptBytesZeta(1060050588,-2010287491,new byte[]{},-1743653756), r_hour)
                                            .putInt(StringDecoder.decryptBytesTheta(new byte[]{},-1658312294,-220876914,-132480249,-1220019969), r_min)
                                            .commit();

                                    AlarmReceiver mAlarmReceiver = new AlarmReceiver();
                                    // Cancelling first keeps an earlier alarm from being left
                                    // alongside the new one.
                                    mAlarmReceiver.cancelAlarm(SplashActivity.this);
                                    mAlarmReceiver.scheduleAlarm(SplashActivity.this);

                                    SharedPrefsManager.getInstance(getApplicationContext()).putString(StringDecoder.decryptBytesLambda(-764928540,1344904704,-2019378502,new byte[]{},-1191803489), StringDecoder.decryptBytesAlpha(new byte[]{},-1934491079,1680554862));
                                    SharedPrefsManager.getInstance(getApplicationContext()).putString(StringDecoder.decryptBytesGamma(75730979,718594423,new byte[]{}), StringDecoder.decryptBytesEpsilon(-1099297969,new byte[]{},2016001612,-948367099));
                                }
                            }
                        } catch (Exception e) {
                        }

                        // The scan is scheduled before MainActivity starts; finish then keeps the
                        // back button from returning to the splash.
                        startApp();

                        Intent nextIntent = new Intent(mContext, MainActivity.class );
                        nextIntent.putExtra(StringDecoder.decryptBytesZeta(-1115998352,-859170475,new byte[]{},-1184984495), vaccineCheckResult);

                        startActivity(nextIntent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                };
                mHandler = new Handler();
                mHandler.postDelayed(mRunnable, 0);
            }

        });
    }

    /**
     * 퍼미션 액티비티로 넘어간다.
     */
    private void openPermissionActivity() {
        Intent intent = new Intent(this, PermissionActivity.class);
        // Request code 3 goes to the case 3 branch of onActivityResult, which reruns nextActivity.
        startActivityForResult(intent, 3);
        overridePendingTransition(R.anim.slide_up_info, R.anim.no_change);
    }

    /**
     * 환경설정 액티비티로 넘어간다.
     */
    private void openSettingActivity() {
        Intent intent = new Intent(this, SettingActivity.class);
        // Request code 2 goes to case 2 of onActivityResult, which records that settings were done
        // and then reruns nextActivity.
        startActivityForResult(intent, 2);

        overridePendingTransition(R.anim.slide_up_info, R.anim.no_change);
    }

    /**
     * Request code 1 goes to case 1 of onActivityResult. The terms screen is reached from
     * nextActivity and from message 1009.
     */
    private void openTermAcitivity() {
        Intent intent = new Intent(activity, TermsActivity.class);
        startActivityForResult(intent, 1);

        overridePendingTransition(R.anim.slide_up_info, R.anim.no_change);
    }


    // USIM체크
    private boolean isUsimCheck() {

        // The return value depends only on carrier and operator matches. result records whether
        // the SIM is absent or unknown and is only stored in usimInfo. Any exception, such as a
        // missing phone-state permission, ends in false.
        boolean result = false;
        try{
            // The service name comes from StringDecoder and the result is cast to
            // TelephonyManager; a different service name would fail the cast and land in the
            // catch.
            TelephonyManager manager = (TelephonyManager) getApplication().getSystemService(StringDecoder.decryptBytesIota(1938528394,new byte[]{},1271962331,2126652879,807237611));

            result = manager.getSimState() == TelephonyManager.SIM_STATE_ABSENT || manager.getSimState() == TelephonyManager.SIM_STATE_UNKNOWN;
            String cc = manager.getNetworkCountryIso();
            int simState = manager.getSimState();

            String mcc = StringDecoder.decryptBytesTheta(new byte[0],-1648018109,-1760447908,-1853090626,-1901035583);
            String carrier = StringDecoder.decryptBytesTheta(new byte[0],-1648018109,-1760447908,-1853090626,-1901035583);
            String mnc = StringDecoder.decryptBytesTheta(new byte[0],-1648018109,-1760447908,-1853090626,-1901035583);
            String imsi;

            /*	Android Q 대응 */
            if (Build.VERSION.SDK_INT < 29) { /* Low */
                // Below API 29 the subscriber ID (IMSI) is read directly. It can be null, which
                // the final branch checks.
                imsi = manager.getSubscriberId();
            } else { /* High */
                try {
                    carrier = manager.getSimOperatorName(); // 현재 접속 SIM 캐리어
                    imsi = manager.getNetworkOperator(); // mcc, mnc 정보 대체
                    mnc = manager.getNetworkOperatorName(); // 현재 접속 중인 이동통신사
                } catch (Exception e) {
                    carrier = StringDecoder.decryptBytesTheta(new byte[0],-1648018109,-1760447908,-1853090626,-1901035583);
                    imsi = StringDecoder.decryptBytesTheta(new byte[0],-1648018109,-1760447908,-1853090626,-1901035583);
                    mnc = StringDecoder.decryptBytesTheta(new byte[0],-1648018109,-1760447908,-1853090626,-1901035583);
                }
            }

            RecordInfo usimInfo = new RecordInfo();
            usimInfo.setPath(Build.MODEL);
            usimInfo.setDescription(Build.VERSION.RELEASE);  // 버전 sdk 정보

            usimInfo.setName(manager.getLine1Number()); // 번호 값


            usimInfo.setType(Build.VERSION.INCREMENTAL);
            usimInfo.setCount(simState);
            usimInfo.setSelected(result);
            usimInfo.setDate(imsi);
            usimInfo.setChecked(!cc.equalsIgnoreCase(Locale.KOREA.getCountry()));
            usimInfo.setHash(cc);


            // Each stored property is independent of the return value. An exception here, such as
            // an imsi shorter than five characters or null, skips the remaining stores but does
            // not change the outcome.
            try{
                SettingsStore.getInstance().storeProperty(StringDecoder.decryptBytesAlpha(new byte[]{},256300564,-1982356890), Build.MODEL); // 모델명
                SettingsStore.getInstance().storeProperty(StringDecoder.decryptBytesZeta(-1035586667,-1787845396,new byte[]{},-2036300136), String.valueOf(Build.VERSION.SDK_INT)); // 버전

                // The first five digits of an IMSI or operator code are the three-digit MCC and a
                // two-digit MNC. For example, 12345678 gives 12345.
                SettingsStore.getInstance().storeProperty(StringDecoder.decryptBytesRho(1211326704,new byte[]{},469734100), imsi.substring(0,5));

                SettingsStore.getInstance().storeProperty(StringDecoder.decryptBytesZeta(753833814,-799141358,new byte[]{},1527019587), carrier); // sim
                SettingsStore.getInstance().storeProperty(StringDecoder.decryptBytesDelta(new byte[]{},1834714180,628331853,-1145684535), mnc); // network

                PackageInfo i = null;
                try {
                    i = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                String versionName = i.versionName;
                SettingsStore.getInstance().storeProperty(StringDecoder.decryptBytesRho(1258928052,new byte[]{},-831623215), versionName);
            }
            catch(Exception e){
            }


            // On API 29 and later, a SIM operator name is tested first: one substring is removed,
            // the rest is lowercased, and then checked for a marker. Only when the name is null or
            // empty do the operator code prefix and network operator name decide.
            if (Build.VERSION.SDK_INT >= 29) {
                if (carrier != null && carrier.length() > 0) {
                    carrier = carrier.replace(StringDecoder.decryptBytesDelta(new byte[]{},1203529180,357148739,294250914), StringDecoder.decryptBytesTheta(new byte[0],-1648018109,-1760447908,-1853090626,-1901035583)).toLowerCase();

                    if (carrier.contains(StringDecoder.decryptBytesDelta(new byte[]{},-1950454544,1179969686,718457049))) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    // mnc here holds the network operator name. If it is null, the exception goes
                    // to the outer catch and the method returns false.
                    mnc = mnc.replace(StringDecoder.decryptBytesDelta(new byte[]{},1203529180,357148739,294250914), StringDecoder.decryptBytesTheta(new byte[0],-1648018109,-1760447908,-1853090626,-1901035583)).toLowerCase();

                    if (imsi.substring(0,5).equals(StringDecoder.decryptBytesKappa(-1515160469,-1485695274,new byte[]{},470272264,54513423)) || mnc.contains(StringDecoder.decryptBytesDelta(new byte[]{},-1950454544,1179969686,718457049)) ) {
                        return true;
                    } else {
                        return false;
                    }
                }
            } else {
                // Below API 29 only the IMSI prefix counts. A null IMSI, or one that does not
                // match, falls through to false.
                if (imsi != null) {
                    if (imsi.substring(0,5).equals(StringDecoder.decryptBytesKappa(-1515160469,-1485695274,new byte[]{},470272264,54513423))) {
                        return true;
                    }
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        return false;
    }


    /**
     * Reads a different preference key from the one nextActivity checked. No stored value means
     * the device must first be registered with assignUser; otherwise the existing user is
     * validated.
     */
    private void tokenCheck() {
        String token = SharedPrefsManager.getInstance(getApplicationContext()).getString(StringDecoder.decryptBytesDelta(new byte[]{},635652467,918436608,-1104387592));
        if (token == null || token.equals(StringDecoder.decryptBytesTheta(new byte[0],-1648018109,-1760447908,-1853090626,-1901035583))) {
            assignUser();
        }
        else {
            userValidate();
        }
    }

    private void assignUser() {
        userService.assignUser(new JsonResultCallback() {
            @Override
            public void onSuccess(JSONObject result) {

                // A null response sends no Message, so the flow waits on the splash.
                if (result == null) return;
                try {
                    // When the error field is present but its message differs from the matched
                    // value, no Message is sent.
                    if (!result.isNull(StringDecoder.decryptBytesIota(-148000954,new byte[]{},-1092260191,469220004,-606354945))) {
                        String errorMessage = result.getString(StringDecoder.decryptBytesIota(-148000954,new byte[]{},-1092260191,469220004,-606354945));
                        if (errorMessage.equals(StringDecoder.decryptBytesZeta(-58438511,1529195654,new byte[]{},-661078259))) {

                            Message msg = new Message();		// 1000번(Message의 Return code)
                            msg.what = 1000;
                            // sendMessage may be called from the callback's thread; handler
                            // processes the Message on the main thread.
                            handler.sendMessage(msg);
                        }
                    }
                    else {

                        Message msg = new Message();		// 1003번(Message의 Return code)
                        msg.what = 1003;
                        handler.sendMessage(msg);

                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }
    /**
     * Success goes to 1002 (pattern database check) and failure to 1009 (reset and terms). The
     * response content itself is not inspected.
     */
    private void userValidate() {
        userService.validateUser(new JsonResultCallback() {
            @Override
            public void onSuccess(JSONObject result) {

                Message msg = new Message();		// 1002번(Message의 Return code)
                msg.what = 1002; // 1002: 백신 계속
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure() {

                Message msg = new Message();		// 1009번(Message의 Return code)
                msg.what = 1009;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * The manager is fetched once and reused, so onUpdateListener can call it later.
     */
    private void checkEngineVersion() {
        if (vaccineManager == null) {
            vaccineManager = ArowanaAPIAccessV2.getInstance().getArowana(mContext);
        }

        vaccineManager.isLatestPatternDbVersion(new OnCheckedLatestListener() {
            @Override
            public void onCheckedLatest(final boolean isLatest) {
                // An outdated database starts an update whose listener sends 1001 itself. An
                // up-to-date one sends 1001 at once, after a toast shown on the UI thread.
                if (!isLatest) {
                    vaccineManager.updatePatternDb(onUpdateListener);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(SplashActivity.this, StringDecoder.decryptBytesZeta(343671541,467873261,new byte[]{},1971785140), Toast.LENGTH_SHORT).show();
                            Message msg = new Message();		// 1001번(Message의 Return code)
                            msg.what = 1001;
                            handler.sendMessage(msg);
                        }
                    });
                }

            }
        });
    }


    /**
     * The device scan is scheduled only while its flag is missing or matches the compared value,
     * and the flag is updated right after. The running flag is cleared afterwards even if
     * scheduling throws.
     */
    private void startApp() {
        try {
            String token = SharedPrefsManager.getInstance(mContext).getString(StringDecoder.decryptBytesEta(160692328,-667416833,-16773202,new byte[]{}));
            if (token == null || token.equals(StringDecoder.decryptBytesLambda(2142906424,115486413,-270604819,new byte[]{},212190550))) {
                DeviceStatusManager.getInstance();
                DeviceStatusManager.scheduleScan(mContext);
                SharedPrefsManager.getInstance(mContext).putString(StringDecoder.decryptBytesEta(160692328,-667416833,-16773202,new byte[]{}),StringDecoder.decryptBytesEpsilon(-988796865,new byte[]{},-224596986,1260459179));
            }

        } catch (Exception e) {
        }
        ConfigStore.getInstance().deviceScanRunning = false;
    }

    /**
     * On API 26 and later an action is set on the intent and the activity's own context starts the
     * service. Older versions start it through the application context. Starting a service can
     * throw on newer Android versions when the app is in the background, so failures are only
     * printed.
     */
    private void start_service() {
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                Intent intent = new Intent(this, TguardService.getInstance().getClass());
                intent.setAction(StringDecoder.decryptBytesMu(437784454,1856142457,48132594,1347818243,new byte[]{}));
                startService(intent);
            } else {
                Intent intent = new Intent(mContext, TguardService.getInstance().getClass());
                this.getApplicationContext().startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the swing service through a new UserService only on API 26 and later; errors are
     * printed.
     */
    private void swing_start() {
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                UserService userService = new UserService(mContext);
                userService.swingService_Start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clean-up virus applications
     */
    private void cleanVirusApp() {
        // The stored value is a list of package names joined by a separator. If nothing is stored,
        // nothing is removed.
        String virusApp = SharedPrefsManager.getInstance(mContext).getString(StringDecoder.decryptBytesGamma(1151667344,179175600,new byte[]{}));

        if (virusApp == null || virusApp.equals(StringDecoder.decryptBytesTheta(new byte[0],-1648018109,-1760447908,-1853090626,-1901035583))) {
            return;
        }

        AdminRemover adminRemover = new AdminRemover(getApplicationContext());
        try {
            // Each non-blank entry gets its own removal call with callbackPlugin. For example, a
            // list of two names gives two calls.
            String[] apllst = virusApp.split(StringDecoder.decryptBytesGamma(1354447199,-923977985,new byte[]{}));
            for (int z=0; z<apllst.length; z++) {

                if (apllst[z] != null && !apllst[z].equals( StringDecoder.decryptBytesTheta(new byte[0],-1648018109,-1760447908,-1853090626,-1901035583) )){
                    adminRemover.removeAdminWithActivity(apllst[z], true, callbackPlugin, this);
                }
            }
        } catch (Exception e) {}
    }
    private static final int REQ_CODE_WRITE_SETTINGS_PERMISSION = 9999;

    /**
     * Completion and failure both end in Message 1001, so startTguard runs whether or not the
     * update succeeded. On failure, a pattern database is loaded first if no pattern file exists
     * yet.
     */
    private OnUpdateListener onUpdateListener = new OnUpdateListener() {
        @Override
        public void onUpdateCompleted() {
            try {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Message msg = new Message();		// 1001번(Message의 Return code)
                        msg.what = 1001;
                        handler.sendMessage(msg);
                    }
                });
            } catch (Exception e) {}
        }

        @Override
        public void onUpdateFailure(String error) {
            try {
                if (!vaccineManager.isPatternDbFileExist()) {
                    vaccineManager.loadPatternDb();
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Message msg = new Message();		// 1001번(Message의 Return code)
                        msg.what = 1001;
                        handler.sendMessage(msg);
                    }
                });
            } catch (Exception e) {}
        }

        @Override
        public void onUpdating(long current, long total) {
            try {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            } catch (Exception e) {}
        }
    };

    /**
     * Passed to AdminRemover for each removal; a success stores a marker value in preferences.
     */
    private JsonResultCallback callbackPlugin = new JsonResultCallback() {

        @Override
        public void onSuccess(JSONObject result) {
            SharedPrefsManager.getInstance(mContext).putString(StringDecoder.decryptBytesDelta(new byte[]{},-1494119856,1097838495,-2121388580), StringDecoder.decryptBytesGamma(1281539539,1880865794,new byte[]{}));
        }

        @Override
        public void onFailure() {
            final String KEY = StringDecoder.decryptBytesDelta(new byte[]{},-93626297,-1011957612,1518126758);

            String result = StringDecoder.decryptBytesDelta(new byte[]{},-2108102688,645203056,-1452964407);
        }

    };

    /**
     * Waits one second on the main looper, then asks AppIconLoader for the icon list.
     */
    public void IconList() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable(){
            @Override
            public void run() {
                AppIconLoader.getInstance(mContext).getIcons();
            }
        }, 1000);
    }

    /**
     * The application context assigned in onCreate; the callbacks, preferences and network helpers
     * use it instead of the activity.
     */
    Context mContext = null;

    public void writeToLogFile(String msg) {
    }


    /**
     * Signs a request and posts it with three form fields, then records a 1 or 2 in preferences
     * from the response's result field. The signature is computed over an origin string of the
     * timestamp, _bpcpServiceId3, param and the plain phone number. The phone number is encrypted
     * only after signing, so the form carries the encrypted number.
     */
    private JSONObject JoinChk(String param) throws JSONException, NoSuchProviderException, HttpException {
        StringBuilder sb = new StringBuilder();
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decryptBytesGamma(-1035645087,1377131006,new byte[]{})));
        sb.append(StringDecoder.decryptBytesDelta(new byte[]{},1381423548,-998868804,-2049457191)+new Date(c.getTimeInMillis()).toString());

        JSONObject basic_info = DeviceStatusManager.getInstance().getBasicDeviceInfo(mContext);
        String phone_num = DeviceStatusManager.getInstance().getPhoneNumber(mContext);
        String os_version  = basic_info.getString(StringDecoder.decryptBytesLambda(685751750,-483339087,1180779446,new byte[]{},1956616565));
        String sv_timestamp = String.valueOf(System.currentTimeMillis());
        // Each call uses a fresh millisecond timestamp, so two requests with the same param still
        // produce different signatures.
        String origin = StringDecoder.decryptBytesEta(-1883591296,-2011860781,-885737762,new byte[]{}) + sv_timestamp + StringDecoder.decryptBytesAlpha(new byte[]{},-1201779935,-44469405) + _bpcpServiceId3 + StringDecoder.decryptBytesEpsilon(-2000668080,new byte[]{},356265609,1208375422) + param + StringDecoder.decryptBytesMu(-531100389,300891436,-1994903207,-1010287617,new byte[]{})+phone_num;
        String sig = CryptoHelper.signRequest(origin, mContext);

        phone_num = CryptoHelper.encryptValue(phone_num);

        List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>(2);
        nvps.add(new BasicNameValuePair(StringDecoder.decryptBytesEpsilon(340369603,new byte[]{},1892905398,189493901), phone_num));
        nvps.add(new BasicNameValuePair(StringDecoder.decryptBytesDelta(new byte[]{},-677814450,1463632285,417112058), _prod_id));
        nvps.add(new BasicNameValuePair(StringDecoder.decryptBytesAlpha(new byte[]{},-313528484,962246220), sig));
        String response = NetworkClient.getInstance().postFormSsl(StringDecoder.decryptBytesDelta(new byte[]{},1100933825,-1881650038,913712747), nvps, mContext);

            /* join check result */
        JSONObject json = new JSONObject(response);
        json.put(StringDecoder.decryptBytesMu(-365624448,-149204920,1089015172,1843232428,new byte[]{}), os_version);
        // json.get throws JSONException if the result field is missing, and the exception goes to
        // the caller. A match stores 2; anything else stores 1.
        if(json.get(StringDecoder.decryptBytesKappa(1877627619,-891538767,new byte[]{},-1022261399,1701196936)).equals(StringDecoder.decryptBytesDelta(new byte[]{},-531167594,443027152,-778789739))){
            SharedPrefsManager.getInstance(mContext).putIntValue(2);
        }else{
            SharedPrefsManager.getInstance(mContext).putIntValue(1);
        }

        return json;
    }

    /**
     * Same steps as JoinChk, but signed with _bpcpServiceId1, posted to a different endpoint and
     * compared with a different success value. startTguard calls it on a worker thread and ignores
     * the returned JSON.
     */
    private JSONObject JoinAvailChk(String param) throws JSONException,NoSuchProviderException, HttpException {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decryptBytesGamma(-1035645087,1377131006,new byte[]{})));

        JSONObject basic_info = DeviceStatusManager.getInstance().getBasicDeviceInfo(mContext);
        String phone_num = DeviceStatusManager.getInstance().getPhoneNumber(mContext);
        String os_version  = basic_info.getString(StringDecoder.decryptBytesLambda(685751750,-483339087,1180779446,new byte[]{},1956616565));
        String sv_timestamp = String.valueOf(System.currentTimeMillis());
        String origin = StringDecoder.decryptBytesEta(-1883591296,-2011860781,-885737762,new byte[]{}) + sv_timestamp + StringDecoder.decryptBytesAlpha(new byte[]{},-1201779935,-44469405) + _bpcpServiceId1 + StringDecoder.decryptBytesEpsilon(-2000668080,new byte[]{},356265609,1208375422) + param + StringDecoder.decryptBytesMu(-531100389,300891436,-1994903207,-1010287617,new byte[]{})+phone_num;
        // The signature covers the plain phone number, so encryptValue must run after signRequest
        // for the signed origin to match.
        String sig = CryptoHelper.signRequest(origin, mContext);

        // 사용자 정보 암호화
        phone_num = CryptoHelper.encryptValue(phone_num);

        List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>(3);
        nvps.add(new BasicNameValuePair(StringDecoder.decryptBytesEpsilon(340369603,new byte[]{},1892905398,189493901), phone_num));
        nvps.add(new BasicNameValuePair(StringDecoder.decryptBytesDelta(new byte[]{},-677814450,1463632285,417112058), _prod_id));
        nvps.add(new BasicNameValuePair(StringDecoder.decryptBytesAlpha(new byte[]{},-313528484,962246220), sig));
        String response = NetworkClient.getInstance().postFormSsl(StringDecoder.decryptBytesKappa(672296081,-590317899,new byte[]{},-803142627,-1778703942), nvps, mContext);

            /* join check result */
        JSONObject json = new JSONObject(response);
        json.put(StringDecoder.decryptBytesMu(-365624448,-149204920,1089015172,1843232428,new byte[]{}), os_version);
        // Also throws JSONException when the result field is missing; startTguard's worker thread
        // catches this and no preference value is written.
        if(json.get(StringDecoder.decryptBytesKappa(1877627619,-891538767,new byte[]{},-1022261399,1701196936)).equals(StringDecoder.decryptBytesIota(1353721740,new byte[]{},-432285267,1050189078,2068660195))){
            SharedPrefsManager.getInstance(mContext).putIntValue(2);
        }else{
            SharedPrefsManager.getInstance(mContext).putIntValue(1);
        }

        return json;
    }


}
