/*
 * Backs a help screen with three image buttons: one builds a device report and hands it to another
 * app through an intent, one runs a registration check against a server, and one closes the
 * screen. The report joins the device model, OS release, this app's version name and code, and an
 * operator string picked from telephony data by API level. The check gets a Firebase token on a
 * background task and skips the request when the token matches a stored id that is still fresh.
 * Otherwise it sends the token with a stored number through ApiClient. Replies are posted to the
 * main thread before any toast, icon change or preference write, and all preference keys and
 * visible text come from StringDecoder at run time.
 */
package com.weldano.tguard.v2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;
import com.weldano.tguard.R;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.JsonResultCallback;
import unnamed.MismatchDialog;
import unnamed.NotificationHelper;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;
import unnamed.TermsDialog;

public class QnaActivity extends Activity {
    private static final String TAG = StringDecoder.decryptBytesEpsilon(1248711887, new byte[]{}, -354855304, 525918950);

    ImageView btnEmailQnA;
    ImageView btnDeviceCheck;
    ImageView btnPrev;
    /**
     * Application context, not the activity, so toasts and preference access posted later from
     * background callbacks do not hold this screen.
     */
    Context mContext;

    public MismatchDialog mMissMatchDialog;
    public TermsDialog mCustomDialog;
    JSONArray jsonArray1;
    JSONObject jsonObject;

    /**
     * Runs on an AsyncTask worker thread and reports through the callback, so callback code runs
     * off the main thread and must post UI work to the main looper. The callback gets a JSON
     * object with the token under one decoded key. If getToken throws, the token becomes a decoded
     * fallback. If building the object throws, onFailure is called instead.
     */
    final void registerInBackground(final JsonResultCallback callback) {
        new AsyncTask<Void, Void, String>() {
            @Override
            public String doInBackground(Void... params) {
                StringDecoder.decryptBytesEta(651554479, 64150681, 353217396, new byte[]{});
                String token;
                try {
                    token = FirebaseInstanceId.getInstance().getToken();
                } catch (Exception e) {
                    e.printStackTrace();
                    token = StringDecoder.decryptBytesEta(651554479, 64150681, 353217396, new byte[]{});
                }
                try {
                    JSONObject body = new JSONObject();
                    // A null token makes org.json remove this key rather than store it, so the
                    // caller's isNull check then treats the token as absent.
                    body.put(StringDecoder.decryptBytesLambda(1838152088, 1398044670, 1517133870, new byte[]{}, -404408183), token);
                    if (callback != null) callback.onSuccess(body);
                } catch (Exception ex) {
                    if (callback != null) callback.onFailure();
                }
                return token;
            }
        }.execute(null, null, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qna);
        mContext = getApplicationContext();

        btnEmailQnA = findViewById(R.id.btnEmailQnA);
        btnDeviceCheck = findViewById(R.id.btnDeviceCheck);
        btnPrev = findViewById(R.id.btnPrev);
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Kept in finals so the click listener below can capture them; they are read once here,
        // not on each click.
        final String versionName2 = packageInfo.versionName;
        final int versionCode2 = packageInfo.versionCode;
        btnEmailQnA.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                TelephonyManager telephonyManager = (TelephonyManager) getApplication().getSystemService(StringDecoder.decryptBytesDelta(new byte[]{}, 1643346099, -19745936, -266351865));
                // All five strings start from the same decoded value, so any that the branches
                // below do not overwrite keep that default.
                String defaultValue = StringDecoder.decryptBytesEpsilon(-1277675005, new byte[]{}, 192644052, -216619738);
                String subscriberId = StringDecoder.decryptBytesEpsilon(-1277675005, new byte[]{}, 192644052, -216619738);
                String operatorInfo = StringDecoder.decryptBytesEpsilon(-1277675005, new byte[]{}, 192644052, -216619738);
                String networkOperator = StringDecoder.decryptBytesEpsilon(-1277675005, new byte[]{}, 192644052, -216619738);
                String networkOperatorName = StringDecoder.decryptBytesEpsilon(-1277675005, new byte[]{}, 192644052, -216619738);
                // Below Android 10 only the subscriber id is read. From Android 10 on, apps
                // without privileged access cannot read it, so the SIM and network operator names
                // are read instead, inside a try.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    subscriberId = telephonyManager.getSubscriberId();
                } else {
                    try {
                        operatorInfo = telephonyManager.getSimOperatorName();
                        networkOperator = telephonyManager.getNetworkOperator();
                        networkOperatorName = telephonyManager.getNetworkOperatorName();
                    } catch (Exception ex) {
                        operatorInfo = StringDecoder.decryptBytesEpsilon(-1277675005, new byte[]{}, 192644052, -216619738);
                        networkOperator = StringDecoder.decryptBytesEpsilon(-1277675005, new byte[]{}, 192644052, -216619738);
                        networkOperatorName = StringDecoder.decryptBytesEpsilon(-1277675005, new byte[]{}, 192644052, -216619738);
                    }
                }
                // Pre-Android-10 path: the first five characters of the subscriber id become the
                // operator string. For example, an id starting "12345" gives "12345", unless those
                // five characters equal a decoded constant, which swaps in a decoded replacement.
                // A null id falls through to the else-if and its emptiness test.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && subscriberId != null) {
                    if (StringDecoder.decryptBytesKappa(-1712710113, 1622115669, new byte[]{}, -789667649, 1183443199).equals(subscriberId.substring(0, 5))) {
                        operatorInfo = StringDecoder.decryptBytesAlpha(new byte[]{}, 637270950, 1123797879);
                    } else {
                        operatorInfo = subscriberId.substring(0, 5);
                    }
                } else if (operatorInfo == null || operatorInfo.length() <= 0) {
                    if (networkOperator != null && networkOperator.length() > 0) {
                        operatorInfo = networkOperator.substring(0, 5) + StringDecoder.decryptBytesKappa(-1776901382, 471968043, new byte[]{}, -964310475, 1788206783);
                    } else {
                        operatorInfo = defaultValue;
                    }
                    if (networkOperatorName != null && networkOperatorName.length() > 0) {
                        operatorInfo = operatorInfo + networkOperatorName;
                    }
                }
                // Device report text. Html.fromHtml below turns any markup in the decoded pieces
                // into styled text, so the receiving app gets a spanned body, not raw tags.
                String msgString = StringDecoder.decryptBytesKappa(1523975300, -1164009174, new byte[]{}, 1242741501, 791960405) + Build.MODEL
                        + StringDecoder.decryptBytesZeta(1280276501, -453815047, new byte[]{}, 451270866) + Build.VERSION.RELEASE
                        + StringDecoder.decryptBytesDelta(new byte[]{}, 437706435, -902087732, 387907430) + versionName2
                        + StringDecoder.decryptBytesMu(224941525, -691914128, -507550958, -172710085, new byte[]{33}) + versionCode2
                        + StringDecoder.decryptBytesGamma(-1513165200, -263877623, new byte[]{}) + operatorInfo
                        + StringDecoder.decryptBytesIota(797089322, new byte[]{}, -63466017, -88088683, -1793010188);
                Intent i;
                // Android 6.0 and later use two intents. The selector intent carries the decoded
                // action and data URI and decides which apps can handle it. The second intent
                // carries the extras and is what the chooser actually sends.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    i = new Intent(StringDecoder.decryptBytesKappa(-470988662, -1620528326, new byte[]{}, -918579654, 2053586833));
                    i.setData(Uri.parse(StringDecoder.decryptBytesEpsilon(827190811, new byte[]{}, -1741288329, -227490768)));
                    Intent i2 = new Intent(StringDecoder.decryptBytesKappa(-544809828, -460236068, new byte[]{}, 1808208071, 527913030));
                    i2.putExtra(StringDecoder.decryptBytesAlpha(new byte[]{}, -1082280859, 181919287), new String[]{});
                    // Flag values 1 and 2 are Intent.FLAG_GRANT_READ_URI_PERMISSION and
                    // FLAG_GRANT_WRITE_URI_PERMISSION, so the receiving app gets read and write
                    // access to the intent's URIs.
                    i2.addFlags(1);
                    i2.addFlags(2);
                    i2.setSelector(i);
                    i2.putExtra(StringDecoder.decryptBytesEta(951448614, -603591180, 812347875, new byte[]{}), StringDecoder.decryptBytesDelta(new byte[]{}, -403090513, 769808402, 522899957));
                    i2.putExtra(StringDecoder.decryptBytesLambda(-765675361, -1664987539, 1369552208, new byte[]{}, 758319206), Html.fromHtml(msgString));
                    // Starting only when some activity resolves avoids an
                    // ActivityNotFoundException on devices with no matching app; in that case the
                    // click does nothing visible.
                    if (i2.resolveActivity(getPackageManager()) != null) {
                        startActivity(Intent.createChooser(i2, StringDecoder.decryptBytesEpsilon(-1762142502, new byte[]{}, 1971040575, 555887474)));
                    }
                } else {
                    // Before Android 6.0 a single intent carries the action, data and extras, and
                    // it starts directly without a chooser.
                    i = new Intent(StringDecoder.decryptBytesKappa(-470988662, -1620528326, new byte[]{}, -918579654, 2053586833));
                    i.setData(Uri.parse(StringDecoder.decryptBytesEpsilon(827190811, new byte[]{}, -1741288329, -227490768)));
                    i.putExtra(StringDecoder.decryptBytesAlpha(new byte[]{}, -1082280859, 181919287), new String[]{});
                    i.putExtra(StringDecoder.decryptBytesEta(951448614, -603591180, 812347875, new byte[]{}), StringDecoder.decryptBytesDelta(new byte[]{}, -403090513, 769808402, 522899957));
                    i.putExtra(StringDecoder.decryptBytesLambda(-765675361, -1664987539, 1369552208, new byte[]{}, 758319206), Html.fromHtml(msgString));
                    if (i.resolveActivity(getPackageManager()) != null) {
                        startActivity(i);
                    }
                }
            }
        });
        SharedPrefsManager sharedPrefsManager = SharedPrefsManager.getInstance(mContext);
        // A missing key is replaced with the same decoded default used for comparison below, so a
        // device with nothing stored keeps the off icon. Any other stored value switches the icon
        // on at startup.
        String certKey = sharedPrefsManager.getString(StringDecoder.decryptString(1371159368, new byte[]{}, 923495441));
        if (certKey == null) {
            certKey = StringDecoder.decryptString(1402527276, new byte[0], -228337036);
        }
        String defaultKeyValue = StringDecoder.decryptString(1402527276, new byte[0], -228337036);
        if (!certKey.equals(defaultKeyValue)) {
            btnDeviceCheck.setImageResource(R.drawable.icon_question_certificationkey_on);
        }
        btnDeviceCheck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The click starts a plain thread that in turn starts the AsyncTask. Every result
                // path below therefore posts to the main looper before touching views or showing
                // toasts.
                new Thread(new Runnable() {
                    public void run() {
                        registerInBackground(new JsonResultCallback() {
                            public void onSuccess(JSONObject body) {
                                try {
                                    // Starts at a decoded placeholder and takes the callback's
                                    // token only when the key is present and non-null. A missing
                                    // token therefore compares against a stored id as that
                                    // placeholder.
                                    String token3 = StringDecoder.decryptBytesGamma(2006754251, -730898998, new byte[0]);
                                    if (!body.isNull(StringDecoder.decryptBytesTheta(new byte[]{}, 1200914865, -1450069227, 906393318, 49748849))) {
                                        token3 = body.getString(StringDecoder.decryptBytesTheta(new byte[]{}, 1200914865, -1450069227, 906393318, 49748849));
                                    }

                                    SharedPrefsManager sharedPrefsManager = SharedPrefsManager.getInstance(mContext);
                                    String registrationId = sharedPrefsManager.getString(StringDecoder.decryptBytesZeta(-1272037881, -1074530395, new byte[]{}, -770463267));
                                    if (registrationId == null) {
                                        // The stored id defaults to the same placeholder as the
                                        // token, so with neither present the equality check below
                                        // is true and no request is sent.
                                        registrationId = StringDecoder.decryptBytesGamma(2006754251, -730898998, new byte[0]);
                                    }
                                    // The limit is 1440 minutes, one day. For example, 30 minutes
                                    // since the last check keeps the stored id, so an unchanged
                                    // token returns early; 1500 minutes turns the id into the
                                    // placeholder, so a real token no longer matches and the
                                    // request goes out.
                                    long limitHour = 1440L;
                                    long betweenMin = NotificationHelper.getInstance().getMinutesSinceLastCheck(mContext);
                                    // once the limit has passed, the stored id no longer counts as registered
                                    if (!registrationId.equals(StringDecoder.decryptBytesGamma(2006754251, -730898998, new byte[0])) && betweenMin >= limitHour) {
                                        registrationId = StringDecoder.decryptBytesGamma(2006754251, -730898998, new byte[0]);
                                    }

                                    // A matching token counts as already registered: a toast is
                                    // posted and the method returns before any network call.
                                    if (token3.equals(registrationId)) {
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            public void run() {
                                                Toast.makeText(mContext, StringDecoder.decryptBytesKappa(2068875040, 1293461171, new byte[]{}, -1594118514, -575451686), Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                        return;
                                    }

                                    // Final copy so the nested anonymous callbacks can store the
                                    // exact token that was sent.
                                    final String token2 = token3;
                                    sharedPrefsManager = SharedPrefsManager.getInstance(mContext);
                                    String prefKey = StringDecoder.decryptBytesDelta(new byte[]{}, -1158647506, -891042588, -368900647);
                                    String msisdn = sharedPrefsManager.getString(prefKey);
                                    // Sends the stored number and the token. Both callbacks post
                                    // to the main looper, so the result handling works the same on
                                    // whichever thread ApiClient calls back.
                                    ApiClient.postSignedParams(msisdn, token3, new JsonResultCallback() {
                                        public void onSuccess(final JSONObject body) {
                                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                public void run() {
                                                    try {
                                                        // A null body or a missing status field ends
                                                        // silently: no toast, no preference change, icon
                                                        // unchanged.
                                                        if (body == null || body.isNull(StringDecoder.decryptBytesAlpha(new byte[]{}, 228649762, 31373598))) {
                                                            return;
                                                        }
                                                        String certStatus = body.getString(StringDecoder.decryptBytesAlpha(new byte[]{}, 228649762, 31373598));
                                                        byte statusIndex = -1;
                                                        // The hash code narrows the status to three
                                                        // candidates, and equals confirms the exact decoded
                                                        // string. A different string whose hash collides
                                                        // leaves statusIndex at -1 and reaches the default
                                                        // branch.
                                                        switch(certStatus.hashCode()) {
                                                            case 1537214:
                                                                if (certStatus.equals(StringDecoder.decryptBytesZeta(1197797495, -621068780, new byte[]{}, 620909887))) {
                                                                    statusIndex = 0;
                                                                }
                                                                break;
                                                            case 1537215:
                                                                if (certStatus.equals(StringDecoder.decryptBytesZeta(1038392339, 1665220867, new byte[]{}, -1192906982))) {
                                                                    statusIndex = 1;
                                                                }
                                                                break;
                                                            case 1537216:
                                                                if (certStatus.equals(StringDecoder.decryptBytesMu(2090883100, 1118457935, -1868903425, 490147183, new byte[]{}))) {
                                                                    statusIndex = 2;
                                                                }
                                                        }

                                                        SharedPrefsManager sharedPrefsManager;
                                                        // Each of the three known statuses stores the sent
                                                        // token under the same decoded key, turns the icon
                                                        // on, and writes NotificationHelper's current time
                                                        // under a second decoded key. They differ only in
                                                        // which toast text they show.
                                                        switch(statusIndex) {
                                                            case 0:
                                                                sharedPrefsManager = SharedPrefsManager.getInstance(mContext);
                                                                sharedPrefsManager.putString(StringDecoder.decryptBytesAlpha(new byte[]{}, 1449452172, 600178211), token2);
                                                                Toast.makeText(mContext, StringDecoder.decryptBytesAlpha(new byte[]{}, -221665872, 455332196), Toast.LENGTH_SHORT).show();
                                                                btnDeviceCheck.setImageResource(R.drawable.icon_question_certificationkey_on);
                                                                sharedPrefsManager = SharedPrefsManager.getInstance(mContext);
                                                                String lastCheckKey = StringDecoder.decryptBytesGamma(1770866837, -2017239332, new byte[]{});
                                                                sharedPrefsManager.putString(lastCheckKey, NotificationHelper.getInstance().getCurrentTime());
                                                                break;
                                                            case 1:
                                                                sharedPrefsManager = SharedPrefsManager.getInstance(mContext);
                                                                sharedPrefsManager.putString(StringDecoder.decryptBytesAlpha(new byte[]{}, 1449452172, 600178211), token2);
                                                                // Status index 1 shows a different decoded message
                                                                // from indexes 0 and 2; the stored values are the
                                                                // same.
                                                                Toast.makeText(mContext, StringDecoder.decryptBytesLambda(-248697043, 1112738004, -1102870176, new byte[]{}, -124232683), Toast.LENGTH_SHORT).show();
                                                                btnDeviceCheck.setImageResource(R.drawable.icon_question_certificationkey_on);
                                                                sharedPrefsManager = SharedPrefsManager.getInstance(mContext);
                                                                lastCheckKey = StringDecoder.decryptBytesGamma(1770866837, -2017239332, new byte[]{});
                                                                sharedPrefsManager.putString(lastCheckKey, NotificationHelper.getInstance().getCurrentTime());
                                                                break;
                                                            case 2:
                                                                sharedPrefsManager = SharedPrefsManager.getInstance(mContext);
                                                                sharedPrefsManager.putString(StringDecoder.decryptBytesAlpha(new byte[]{}, 1449452172, 600178211), token2);
                                                                Toast.makeText(mContext, StringDecoder.decryptBytesAlpha(new byte[]{}, -221665872, 455332196), Toast.LENGTH_SHORT).show();
                                                                btnDeviceCheck.setImageResource(R.drawable.icon_question_certificationkey_on);
                                                                sharedPrefsManager = SharedPrefsManager.getInstance(mContext);
                                                                lastCheckKey = StringDecoder.decryptBytesGamma(1770866837, -2017239332, new byte[]{});
                                                                sharedPrefsManager.putString(lastCheckKey, NotificationHelper.getInstance().getCurrentTime());
                                                                break;
                                                            default:
                                                                // An unknown status shows the raw status text
                                                                // between two decoded pieces and leaves the stored
                                                                // token and icon unchanged.
                                                                Toast.makeText(mContext, StringDecoder.decryptBytesZeta(-1890195821, -2132954883, new byte[]{}, 970330676) + body.getString(StringDecoder.decryptBytesAlpha(new byte[]{}, 228649762, 31373598)) + StringDecoder.decryptBytesMu(-1135459617, -117075893, -686958843, 292645956, new byte[]{}), Toast.LENGTH_SHORT).show();
                                                        }
                                                    } catch (Exception ex) {
                                                        // Any exception while reading the reply overwrites
                                                        // the stored token with a decoded reset value, so a
                                                        // half-processed reply does not leave a token that
                                                        // would make the next check skip the request.
                                                        Toast.makeText(mContext, StringDecoder.decryptBytesZeta(-1976377618, -1899926596, new byte[]{}, 1260563380), Toast.LENGTH_SHORT).show();
                                                        SharedPrefsManager sharedPrefsManager = SharedPrefsManager.getInstance(mContext);
                                                        String resetValue = StringDecoder.decryptBytesTheta(new byte[0], 1706512136, 589270333, 673579255, 1440246368);
                                                        sharedPrefsManager.putString(StringDecoder.decryptBytesAlpha(new byte[]{}, 1449452172, 600178211), resetValue);
                                                    }
                                                }
                                            });
                                        }

                                        // A failed request writes a decoded value under its own
                                        // decoded key and shows a toast. It does not touch the
                                        // stored token or the icon.
                                        public void onFailure() {
                                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                public void run() {
                                                    SharedPrefsManager sharedPrefsManager = SharedPrefsManager.getInstance(mContext);
                                                    sharedPrefsManager.putString(StringDecoder.decryptBytesTheta(new byte[]{}, -940812098, -1964688068, 269529663, -99197923), StringDecoder.decryptBytesEpsilon(362812748, new byte[0], 310423773, -1821667218));
                                                    Toast.makeText(mContext, StringDecoder.decryptBytesDelta(new byte[]{}, -1571341860, -1741161242, -1053746551), Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }
                                    });
                                } catch (Exception ex) {
                                    // An exception before the request, such as in reading the
                                    // token or preferences, is only printed; the user sees no
                                    // toast.
                                    ex.printStackTrace();
                                }

                            }

                            // Runs when building the token object failed. The toast and the
                            // preference write are posted together to the main looper, and no
                            // server request is made.
                            public void onFailure() {
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    public void run() {
                                        Toast.makeText(mContext, StringDecoder.decryptBytesIota(-1623332186, new byte[]{}, 1560731514, -649823204, 136121671), Toast.LENGTH_SHORT).show();
                                        SharedPrefsManager sharedPrefsManager = SharedPrefsManager.getInstance(mContext);
                                        String failureValue = StringDecoder.decryptBytesDelta(new byte[0], -2109757213, 2078296625, -1938439741);
                                        sharedPrefsManager.putString(StringDecoder.decryptBytesMu(-548553349, 58517004, -1319943604, 1836805184, new byte[]{}), failureValue);
                                    }
                                });
                            }
                        });
                    }
                }).start();
            }
        });
        // Only closes this screen; nothing above is cancelled, so a pending check still posts its
        // toast through the application context.
        btnPrev.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }
}
