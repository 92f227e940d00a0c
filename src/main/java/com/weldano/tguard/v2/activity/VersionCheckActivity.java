/*
 * Shows whether the device's pattern database and the installed app are current, and offers an
 * update action for each. onCreate binds the views and fills the engine section from a
 * VaccineManager: the latest version comes from a worker thread, the current version is read
 * directly, and an up-to-date flag arrives through a listener. The app section compares the
 * installed versionName with a version returned by a signed server request made on another worker
 * thread. Every view change from those threads and callbacks is routed to the UI thread. The
 * shared state is each update button's activated flag: false means an update is available and lets
 * its click and touch listeners act, and true makes them do nothing.
 */
package com.weldano.tguard.v2.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldalio.vaccinemanager.VaccineManager;
import com.jaldalio.vaccinemanager.listener.OnCheckedLatestListener;
import com.jaldalio.vaccinemanager.remote.model.PatternVersion;
import com.weldano.tguard.ArowanaAPIAccessV2;
import com.weldano.tguard.R;
import com.stealien.const_;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.JsonResultCallback;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;
import unnamed.VaccineUpdateChecker;
import unnamed.VaccineUpdater;

public class VersionCheckActivity extends AppCompatActivity{
    public static final String TAG = "VersionCheckActivity";

    ImageView btnPrev;
    /**
     * For both update buttons, setActivated(false) marks an available update, while
     * setActivated(true) is paired with the btn_update_off image and disables their listeners.
     */
    ImageView btnSdkUpdate;
    ImageView btnEngineUpdate;

    /**
     * The new* views show the newest known version and the now* views the installed one, each as a
     * prefix string followed by the value.
     */
    TextView newSdkVersion;
    TextView nowSdkVersion;
    TextView textSdkUpdate;

    TextView newEnginVersion;
    TextView nowEnginVersion;
    TextView textEngineUpdate;

    VaccineUpdateChecker vaccineCheckVersion = null;
    /**
     * Obtained once in onCreate, then used on the UI thread and on the pattern-version worker
     * thread.
     */
    private VaccineManager vaccineManager = null;
    /**
     * Created in onCreate before the engine button's click listener, which calls its checkUpdate.
     */
    VaccineUpdater vaccineUpdate = null;

    /**
     * Holds the last checkUpdate response with code 600 or 601. It is written on the callback's
     * thread and read by the runnable that callback posts to the UI thread.
     */
    JSONObject json_temp = null;
    /**
     * Starts as the formatted current time and is replaced by the latest pattern version's updated
     * value when the worker thread gets one. Both that thread and its UI runnable use it.
     */
    String mCheckValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_check);

        btnPrev = (ImageView)findViewById(R.id.btnPrev);
        btnPrev.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
	vaccineUpdate = new VaccineUpdater(getApplicationContext());

        //-------------------------
        // 엔진
        //-------------------------
        newEnginVersion = (TextView)findViewById(R.id.newEnginVersion);
        nowEnginVersion = (TextView)findViewById(R.id.nowEnginVersion);
        newSdkVersion = (TextView)findViewById(R.id.newSdkVersion);
        nowSdkVersion = (TextView)findViewById(R.id.nowSdkVersion);
        textSdkUpdate = (TextView)findViewById(R.id.textSdkUpdate);
        textEngineUpdate = (TextView)findViewById(R.id.textEngineUpdate);
        btnEngineUpdate = (ImageView)findViewById(R.id.btnEngineUpdate);
        btnSdkUpdate = (ImageView)findViewById(R.id.btnSdkUpdate);

        // Starts the engine section in the no-update state: activated, off image, and the neutral
        // text and color that the catch below restores.
        btnEngineUpdate.setActivated(true);
        btnEngineUpdate.setImageResource(R.drawable.btn_update_off);

        String strEngineCheck = const_.S1(145);
        textEngineUpdate.setText(strEngineCheck);
        textEngineUpdate.setTextColor(Color.parseColor(const_.S1(146)));

        // The formatted time is used twice. It is the initial mCheckValue, shown as the latest
        // engine value when no latest version arrives, and it is the current engine value when no
        // current version is found.
        Date trday = new Date();
        SimpleDateFormat currentDate = new SimpleDateFormat(const_.S1(147));
        mCheckValue = currentDate.format(trday);
        
        
        try {
            
            if (vaccineManager == null) {
                // An exception from obtaining the manager, or from any call below in this try,
                // sends control to the catch, which resets the engine section to its neutral
                // state.
                vaccineManager = ArowanaAPIAccessV2.getInstance().getArowana(this);
            
            }

            // Fetches the latest pattern version off the UI thread so onCreate continues without
            // waiting. The result is shown through runOnUiThread because views may only be changed
            // on the UI thread.
            Thread getPatternVersion = new Thread(new Runnable() {
               @Override
               public void run() {
                   PatternVersion latestVersion = vaccineManager.getLatestPatternDbVersion();


                   if (latestVersion != null) {
                       // The value is trimmed and passed through one replaceAll. When
                       // latestVersion is null, mCheckValue keeps the formatted time set above.
                       mCheckValue = latestVersion.getUpdated();
                       mCheckValue = mCheckValue.trim();
                       mCheckValue = mCheckValue.replaceAll(StringDecoder.decode(-149625207, new byte[]{}, 1277598440, -1496977307, 157997180), StringDecoder.decode(1059004339, 1918234515, 197966418, new byte[0]));
                   }
                   // Posted after the fetch whether or not a version was found, so the
                   // latest-engine text is also set when there is no version.
                   runOnUiThread(new Runnable() {
                       @Override
                       public void run() {
                           newEnginVersion.setText(StringDecoder.decode(1322498245, -538554207, 782645757, -1139895879, new byte[]{}) + mCheckValue);
                       }
                   });
               }
            });
            getPatternVersion.start();

            // Unlike the latest version, the current version is read directly on the UI thread.
            PatternVersion versionItem = vaccineManager.getCurrentPatternDbVersion();
            
            String nowEngineVersionCheck = const_.S1(148);
            if (versionItem != null) {
                String value = versionItem.getUpdated();
                // 공백/ "-" 제거
                value = value.trim();
                // Dashes are removed after trimming, so an updated value of " 12-34-56 " is shown
                // as 123456 after the prefix.
                value = value.replaceAll("-", "");
                nowEnginVersion.setText(nowEngineVersionCheck + value);
            }
            else {
                // With no current version, the formatted time from above is shown instead.
                nowEnginVersion.setText(nowEngineVersionCheck + currentDate.format(trday));
            }

            // Each branch posts its change with runOnUiThread, so the state is applied on the UI
            // thread whichever thread calls the listener.
            vaccineManager.isLatestPatternDbVersion(new OnCheckedLatestListener() {
                @Override
                public void onCheckedLatest(boolean isLatest) {
                    if (isLatest == false) { // 최신 버전이 아니다.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Not latest: deactivating the button lets its click listener
                                // start checkUpdate and its touch listener recolor the text.
                                btnEngineUpdate.setActivated(false);
                                btnEngineUpdate.setImageResource(R.drawable.btn_update_on);
                                textEngineUpdate.setText(StringDecoder.decode(588504398, -57685774, new byte[]{}, -1584383690));
                                textEngineUpdate.setTextColor(Color.parseColor(StringDecoder.decode(-791191712, 751884637, 1039142613, new byte[]{}, 742373976)));
                            }
                        });
                    }
                    else { // 최신 버전이다.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Latest: an activated button makes clicks and touches on the
                                // engine button do nothing.
                                btnEngineUpdate.setActivated(true);
                                btnEngineUpdate.setImageResource(R.drawable.btn_update_off);
                                textEngineUpdate.setText(StringDecoder.decode(1772196871, new byte[]{}, 870405179, 724166503, -1110487979));
                                textEngineUpdate.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, -377292534, -2047434487, 1365310580, 1533205842)));
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Restores the state set before the try, reusing strEngineCheck and the same color
            // string.
            btnEngineUpdate.setActivated(true);
            btnEngineUpdate.setImageResource(R.drawable.btn_update_off);
            textEngineUpdate.setText(strEngineCheck);
            textEngineUpdate.setTextColor(Color.parseColor(const_.S1(146)));
       }

        // 현재버전
        try
        {
            // Reads the installed app's versionName. getPackageInfo can throw
            // NameNotFoundException, which is handled at the end of this block.
            PackageInfo i = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = i.versionName;

            // Both SDK fields start at the installed version. newSdkVersion is replaced only when
            // the server response carries the expected status.
            nowSdkVersion.setText(const_.S1(149) + version);
            newSdkVersion.setText(const_.S1(150) + version);

            // The signed request runs on its own thread. Each outcome below (success, reported
            // failure, or an exception from the call) posts its view changes to the main looper.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // A string saved in SharedPrefsManager under a decoded key becomes the fourth
                    // argument of the request.
                    String value = SharedPrefsManager.getInstance(VersionCheckActivity.this.getApplicationContext()).getString(StringDecoder.decode(1856100377, 1713096369, new byte[]{}, -457489565, 1401427344));
                    try {
                        ApiClient.sendSignedRequestB(StringDecoder.decode(new byte[]{90}, -1705946680, 1193380335, -792520597), StringDecoder.decode(2104590873, 687543659, new byte[0], 1233667125, -2032308010), StringDecoder.decode(-940188582, new byte[]{}, 584734989, -778033818), value, new JsonResultCallback() {
                            @Override
                            public void onSuccess(final JSONObject response) {
                                // A Handler on the main looper puts parsing and view updates on
                                // the UI thread. onCreate also runs on that thread, so these
                                // runnables run only after onCreate returns, after the default
                                // button states set near its end.
                                android.os.Handler mHandler = new android.os.Handler(Looper.getMainLooper());

                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // A null response, an unexpected status and any JSON
                                            // error below all show the same text, color and off
                                            // image as the latest case.
                                            if (response != null) {
                                                String status = response.getString(StringDecoder.decode(304761849, new byte[]{}, 1601189172, 1752170134, -1281865625));
                                                if (status.equals(StringDecoder.decode(1691778136, 19494433, 511483699, 1228274835, new byte[]{})))
                                                {
                                                    JSONArray itemsJSONArray = response.getJSONArray(StringDecoder.decode(-1110226526, new byte[]{}, 70187814, 1916032747));

                                                    // Only the first element is used. An empty array
                                                    // throws here and lands in the catch, which gives
                                                    // the up-to-date display.
                                                    JSONObject itemJSONObject = (JSONObject)itemsJSONArray.get(0);

                                                    // The server's version string is shown with a prefix
                                                    // before any comparison.
                                                    newSdkVersion.setText(StringDecoder.decode(new byte[]{}, -2037573859, -2002976875, -180889563) + itemJSONObject.getString(StringDecoder.decode(1578911165, new byte[]{}, -171552103, 61144513, -1208343693)));

                                                    // 버전 체크
                                                    boolean isLatest = false;

                                                    // Both versions are reduced to integers by the same
                                                    // two replace calls and parseInt. For example, if
                                                    // they become 105 locally and 110 from the server,
                                                    // 105 >= 110 fails and isLatest stays false. Equal
                                                    // or higher local values count as latest.
                                                    try {
                                                        String version2 = version.replace(StringDecoder.decode(new byte[]{85}, -1824753558, 872488754, -1441208231, 340756463), StringDecoder.decode(-996364059, -1880722289, new byte[0]));
                                                        version2 = version2.replace(StringDecoder.decode(44024995, -1737477247, new byte[]{}, 719285459), StringDecoder.decode(-996364059, -1880722289, new byte[0]));
                                                        int version2Value = Integer.parseInt(version2);

                                                        String serverVersion = itemJSONObject.getString(StringDecoder.decode(1578911165, new byte[]{}, -171552103, 61144513, -1208343693)).replace(StringDecoder.decode(new byte[]{85}, -1824753558, 872488754, -1441208231, 340756463), StringDecoder.decode(-996364059, -1880722289, new byte[0]));
                                                        serverVersion = serverVersion.replace(StringDecoder.decode(44024995, -1737477247, new byte[]{}, 719285459), StringDecoder.decode(-996364059, -1880722289, new byte[0]));
                                                        int serverVersionValue = Integer.parseInt(serverVersion);

                                                        if (version2Value >= serverVersionValue) { // 최신 버전일때
                                                            isLatest = true;
                                                        }
                                                        else { // 최신버전이 아닐때
                                                            isLatest = false;
                                                        }
                                                    } catch (Exception e) {

                                                    }

                                                    // If either parseInt throws, the empty catch leaves
                                                    // isLatest false, so versions that cannot be parsed
                                                    // take the update-available path.
                                                    if (!isLatest) { // 최신 버전이 아닐 때
                                                        textSdkUpdate.setText(StringDecoder.decode(1225242911, new byte[]{}, 589784704, 1959582369, 803487770));
                                                        textSdkUpdate.setTextColor(Color.parseColor(StringDecoder.decode(-1478796200, -2041852438, new byte[]{}, 1284778434)));
                                                        btnSdkUpdate.setActivated(false);
                                                        // Returning skips the setActivated(true) after the
                                                        // if/else, so the button stays deactivated and its
                                                        // click and touch listeners act.
                                                        return;
                                                    }
                                                    else { // 최신일때
                                                        textSdkUpdate.setText(StringDecoder.decode(-2068280959, -1170058384, -1219309508, 653967894, new byte[]{}));
                                                        textSdkUpdate.setTextColor(Color.parseColor(StringDecoder.decode(-23987042, new byte[]{}, 1535015603)));
                                                        btnSdkUpdate.setImageResource(R.drawable.btn_update_off);
                                                    }
                                                }
                                                else {
                                                    textSdkUpdate.setText(StringDecoder.decode(-2068280959, -1170058384, -1219309508, 653967894, new byte[]{}));
                                                    textSdkUpdate.setTextColor(Color.parseColor(StringDecoder.decode(-23987042, new byte[]{}, 1535015603)));
                                                    btnSdkUpdate.setImageResource(R.drawable.btn_update_off);
                                                }
                                            }
                                            else {
                                                textSdkUpdate.setText(StringDecoder.decode(-2068280959, -1170058384, -1219309508, 653967894, new byte[]{}));
                                                textSdkUpdate.setTextColor(Color.parseColor(StringDecoder.decode(-23987042, new byte[]{}, 1535015603)));
                                                btnSdkUpdate.setImageResource(R.drawable.btn_update_off);
                                            }

                                            // Reached on every path that does not return, which
                                            // makes the SDK button inert.
                                            btnSdkUpdate.setActivated(true);
                                        } catch (Exception e) {
                                            // Covers JSON errors such as a missing key or an empty
                                            // items array, using the same text and color as the
                                            // up-to-date case.
                                            String strUpdatecheck = StringDecoder.decode(-2068280959, -1170058384, -1219309508, 653967894, new byte[]{});
                                            textSdkUpdate.setText(strUpdatecheck);
                                            textSdkUpdate.setTextColor(Color.parseColor(StringDecoder.decode(-23987042, new byte[]{}, 1535015603)));
                                            btnSdkUpdate.setImageResource(R.drawable.btn_update_off);
                                            btnSdkUpdate.setActivated(true);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure() {

                                android.os.Handler mHandler = new android.os.Handler(Looper.getMainLooper());

                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // On a reported failure, a separate text and color are
                                        // shown and the button stays inert.
                                        String strUpdatecheck = StringDecoder.decode(2056606361, -1043440516, 133854199, -600846406, new byte[]{});
                                        textSdkUpdate.setText(strUpdatecheck);
                                        textSdkUpdate.setTextColor(Color.parseColor(StringDecoder.decode(-591248753, new byte[]{}, 1564247103)));
                                        btnSdkUpdate.setImageResource(R.drawable.btn_update_off);
                                        btnSdkUpdate.setActivated(true);
                                    }
                                });
                            }
                        });

                    } catch (Exception e) {
                        // 에러
                        new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {
                            // Reached when sendSignedRequestB itself throws. It shows another text
                            // and color and leaves the button inert.
                            @Override
                            public void run() {
                                String strUpdatecheck = StringDecoder.decode(380569558, 1001070254, 1208539997, new byte[]{}, 1134698764);
                                textSdkUpdate.setText(strUpdatecheck);
                                textSdkUpdate.setTextColor(Color.parseColor(StringDecoder.decode(31529936, -553858796, new byte[]{})));
                                btnSdkUpdate.setImageResource(R.drawable.btn_update_off);
                                btnSdkUpdate.setActivated(true);
                            }
                        });
                    }
                }
            }).start();
            
        } catch (PackageManager.NameNotFoundException e) {
            // If the package info cannot be read, no request is sent and the SDK text views keep
            // their layout values.
            e.printStackTrace();
        }


        // Default for the SDK button until a posted result changes it. Those results run after
        // onCreate, so they take effect after this line.
        btnSdkUpdate.setActivated(true);
        btnSdkUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a deactivated button, meaning an update is available, starts an Intent with
                // the decoded action and URI.
                if (!btnSdkUpdate.isActivated()) {
                    Intent it = new Intent(StringDecoder.decode(-98119570, 2073675817, new byte[]{}, 1377731473));
                    it.setData(Uri.parse(StringDecoder.decode(159980374, -1286834514, new byte[]{})));
                    startActivity(it);
                }
            }
        });

        // While an update is available, pressing changes the label color, and lifting or sliding
        // off restores it. Returning false leaves the event to the view, so the click listener
        // still fires.
        btnSdkUpdate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (!btnSdkUpdate.isActivated()) {
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            textSdkUpdate.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 1473149510, -764848667, 1263511278, -2126047443)));
                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (!view.isPressed()) {
                                textSdkUpdate.setTextColor(Color.parseColor(StringDecoder.decode(1387071400, 1976785944, 403426145, new byte[]{})));
                            }
                            else {
                                textSdkUpdate.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 1473149510, -764848667, 1263511278, -2126047443)));
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            textSdkUpdate.setTextColor(Color.parseColor(StringDecoder.decode(1387071400, 1976785944, 403426145, new byte[]{})));
                            break;
                    }
                }
                return false;
            }
        });

        // Makes the engine button clickable by default. runOnUiThread runs at once when called on
        // the UI thread and is queued otherwise, so only queued check results take effect after
        // this line.
        btnEngineUpdate.setActivated(false);
        btnEngineUpdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // checkUpdate starts only while the button is deactivated. A successful
                        // update reactivates it, so later clicks do nothing.
                        if (!btnEngineUpdate.isActivated()) {
                                    vaccineUpdate.checkUpdate(new JsonResultCallback() {
                                        @Override
                                        public void onSuccess(JSONObject json) {
                                            try {
                                                // code selects the branch below. The key read in the
                                                // next call must also exist, because getString
                                                // throws JSONException when it is missing and the
                                                // catch then ends the callback with no view change.
                                                int code = json.getInt(StringDecoder.decode(722382498, 301966276, new byte[]{}, -2064571552));
                                                json.getString(StringDecoder.decode(1377621862, -1149294957, new byte[]{}, 1345733674));

                                                // For codes 600 and 601, a response whose decoded
                                                // field is null or absent is ignored with no view
                                                // change. Otherwise the response is kept in
                                                // json_temp for the UI runnable.
                                                if (code == 600 || code == 601) {
                                                    if (json.isNull(StringDecoder.decode(-1150479083, -1910665073, new byte[]{})))
                                                        return;

                                                    json_temp = json;

                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            try {
                                                                // Shows a response field after a replaceAll, then a
                                                                // toast, then switches the engine section to the
                                                                // no-update state. If the field is missing, the
                                                                // catch skips the remaining steps.
                                                                nowEnginVersion.setText(StringDecoder.decode(new byte[]{}, -2067369038, -1352383730, -955843880, 349532512) + json_temp.getString(StringDecoder.decode(65024358, -835113011, new byte[]{})).replaceAll(StringDecoder.decode(-585859219, 174602033, new byte[]{}), StringDecoder.decode(236376255, new byte[0], -2146365204, 897393080, 1853876315)));
                                                                Toast.makeText(getApplicationContext(), StringDecoder.decode(-1585852138, new byte[]{}, 502529782, 649473416), Toast.LENGTH_LONG).show();
                                                                btnEngineUpdate.setActivated(true);
                                                                btnEngineUpdate.setImageResource(R.drawable.btn_update_off);
                                                                textEngineUpdate.setText(StringDecoder.decode(579777637, -425767298, -314570130, 1797656432, new byte[]{}));
                                                                textEngineUpdate.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 115334300, -1622535214, 2095694624)));

                                                            } catch (Exception e) {
                                                            }
                                                        }
                                                    });
                                                } else {
                                                    // Any other code only shows a toast, and the button
                                                    // stays deactivated so the user can try again.
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            Toast.makeText(getApplicationContext(), StringDecoder.decode(634422037, new byte[]{}, 1750873326, 1818702220), Toast.LENGTH_LONG).show();
                                                        }
                                                    });
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        // On failure nothing changes, and the button stays
                                        // deactivated.
                                        @Override
                                        public void onFailure() {
                                        }
                                    });
                        }
                    }
        });

        // Same press, slide and lift coloring as the SDK button, applied only while an engine
        // update is available. Returning false keeps the click listener working.
        btnEngineUpdate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (!btnEngineUpdate.isActivated()) {
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            textEngineUpdate.setTextColor(Color.parseColor(StringDecoder.decode(-2006058587, new byte[]{}, -92934075, -2038498005)));
                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (!view.isPressed()) {
                                textEngineUpdate.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 117376973, 199329405)));
                            }
                            else {
                                textEngineUpdate.setTextColor(Color.parseColor(StringDecoder.decode(-2006058587, new byte[]{}, -92934075, -2038498005)));
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            textEngineUpdate.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 117376973, 199329405)));
                            break;
                    }
                }
                return false;
            }
        });

        // Each terms button opens TermsDetailActivity with three extras whose keys and values come
        // from decode calls.
        findViewById(R.id.btnUseTerm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), TermsDetailActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, 168761033, -1564677684, -623677491, 1386455436), StringDecoder.decode(532869764, 1573531634, new byte[]{}, 205479964, 312695596));
                intent.putExtra(StringDecoder.decode(-715017197, new byte[]{}, -985100489, -2039368769, 643265169), StringDecoder.decode(-1765271408, 1131516416, 102373627, new byte[]{}));
                intent.putExtra(StringDecoder.decode(-86888323, 1354479574, -477001359, -2026416075, new byte[]{}), StringDecoder.decode(new byte[]{}, -2034769542, -2026013021, -1437750905));
                startActivity(intent);
            }
        });
        // Same three extra keys are set with this button's own decoded values.
        findViewById(R.id.btnPersonalTerm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), TermsDetailActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, -721359148, 1010259827), StringDecoder.decode(607303729, -139920976, 518701185, new byte[]{}));
                intent.putExtra(StringDecoder.decode(-1848237346, new byte[]{}, -1726557821), StringDecoder.decode(-77851026, -532108596, new byte[]{}));
                intent.putExtra(StringDecoder.decode(-1457000487, -1984890144, -475557865, -789697652, new byte[]{}), StringDecoder.decode(-690795377, 1130048022, -487718156, new byte[]{}, 202506881));
                startActivity(intent);
            }
        });
        // Same pattern again, with the values for this third button.
        findViewById(R.id.btnLicenseTerm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), TermsDetailActivity.class);
                intent.putExtra(StringDecoder.decode(1283634915, -1181864734, new byte[]{}), StringDecoder.decode(new byte[]{}, -1603337101, -204529895, -1415889877));
                intent.putExtra(StringDecoder.decode(468935668, new byte[]{}, -446713377, 1193071915, 878902262), StringDecoder.decode(new byte[]{}, -1461707483, 1976924852));
                intent.putExtra(StringDecoder.decode(-251852975, 1851205165, -54675900, new byte[]{}, 1474111769), StringDecoder.decode(new byte[]{}, 1896474189, -1139994763, -973960084, 1185025810));
                startActivity(intent);
            }
        });
    }
}
