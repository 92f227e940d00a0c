package com.weldano.tguard.v2.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.weldano.tguard.R;
import com.weldano.tguard.activity.ExpandableListViewActivity;
import com.weldano.tguard.activity.NotiInfoActivity;
import com.weldano.tguard.activity.NotiMissMatch3Activity;
import com.weldano.tguard.activity.TrustInfoActivity;

import org.json.JSONObject;

import unnamed.JsonResultCallback;
import unnamed.MismatchDialog;
import unnamed.ScanController;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;
import unnamed.TwoButtonDialog;

// The main screen: the status header from the latest scan report, the memory-clean and detail-check buttons,
// and the way into each screen of the app.
public class MainActivity extends AppCompatActivity {

    Context mContext;
    boolean btnActivited = false;
    int memoryUse;
    int virusCnt;
    Drawable searchBtnResource;
    JSONObject jsonObject = new JSONObject();
    MismatchDialog mMissMatchDialog;
    TwoButtonDialog mCustomMemPermiDialog;
    Handler missMatchHandler = new Handler(new MissMatchHandler(this));
    String reportId;

    View mainHeader;
    ImageView weatherIcon;
    TextView headerText;
    Button btnMemoryClean;
    Button btnDetailSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mContext = getApplicationContext();

        mainHeader = findViewById(R.id.mainHeader);
        weatherIcon = (ImageView) findViewById(R.id.mainWeatherIcon);
        headerText = (TextView) findViewById(R.id.mainHeaderText);
        btnMemoryClean = (Button) findViewById(R.id.btnMemoryClean);
        btnDetailSearch = (Button) findViewById(R.id.btnDetailSearch);

        reportId = getIntent().getStringExtra(StringDecoder.decryptBytesZeta(-1115998352, -859170475, new byte[]{}, -1184984495));

        btnMemoryClean.setOnClickListener(new MemoryCleanClickListener(this));
        new Thread(new RegisterRunnable(this)).start();

        openOnClick(R.id.menuAlertNews, AlertNewsActivity.class);
        openOnClick(R.id.menuTFinder, TFinderActivity.class);
        openOnClick(R.id.menuServiceGuide, ServiceGuideActivity.class);
        openOnClick(R.id.menuVersion, VersionCheckActivity.class);
        openOnClick(R.id.menuQna, QnaActivity.class);
        openOnClick(R.id.menuGuide, GuideActivity.class);
        openOnClick(R.id.btnDetailSearch, VaccinSearchActivity.class);
        openOnClick(R.id.menuScanHistory, VachineResultListActivity.class);
        openOnClick(R.id.menuScanResult, VaccinResultActivity.class);
        openOnClick(R.id.menuSmsCheck, SmsVaccineActivity.class);
        findViewById(R.id.menuConnectionCheck).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the tid, cmd, ip and port that NotiDeviceCheckActivity stored for this step
                SharedPrefsManager prefs = SharedPrefsManager.getInstance(mContext);
                Intent intent = new Intent(MainActivity.this, NotiMissMatch3Activity.class);
                intent.putExtra(StringDecoder.decryptBytesXi(new byte[]{}, -62410855, -1070731745, 682304302),
                        prefs.getString(StringDecoder.decryptBytesGamma(1005650955, 397585415, new byte[]{})));
                intent.putExtra(StringDecoder.decryptBytesEta(-1508963683, new byte[]{}, -1927911337, -1983939706, -62437896),
                        prefs.getString(StringDecoder.decryptBytesMu(1564778753, -1019597905, -1463940189, -2010653271, new byte[]{})));
                intent.putExtra(StringDecoder.decryptBytesBeta(134527011, new byte[]{}, -96286926),
                        prefs.getString(StringDecoder.decryptBytesEta(800232919, 1103443061, -1082747311, new byte[]{})));
                intent.putExtra(StringDecoder.decryptBytesAlpha(new byte[]{}, 52091879, -1539384274),
                        prefs.getString(StringDecoder.decryptBytesMu(-1740778612, -1235264944, -1458461766, -742737615, new byte[]{})));
                intent.putExtra(StringDecoder.decryptBytesBeta(1263369972, new byte[]{}, -141371267), 1000);
                startActivity(intent);
            }
        });
        openOnClick(R.id.menuMemoryClean, MemoryCleanActivity.class);
        openOnClick(R.id.menuFileClean, FileCleanActivity.class);
        openOnClick(R.id.menuBatterySave, BatterySaveActivity.class);
        openOnClick(R.id.menuTrustInfo, TrustInfoActivity.class);
        openOnClick(R.id.menuNotiInfo, NotiInfoActivity.class);
        openOnClick(R.id.menuHelpList, ExpandableListViewActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(mi);
        memoryUse = mi.totalMem > 0 ? (int) ((mi.totalMem - mi.availMem) * 100 / mi.totalMem) : 0;
        new ScanController(this).reportScanResult(reportId, new WeatherResultCallback(this));
    }

    final void registerInBackground(final JsonResultCallback callback) {
        new AsyncTask<Void, Void, String>() {
            @Override
            public String doInBackground(Void... params) {
                String token;
                try {
                    token = FirebaseInstanceId.getInstance().getToken();
                } catch (Exception e) {
                    e.printStackTrace();
                    token = StringDecoder.decryptBytesEta(651554479, 64150681, 353217396, new byte[]{});
                }
                try {
                    JSONObject body = new JSONObject();
                    body.put(StringDecoder.decryptBytesLambda(1838152088, 1398044670, 1517133870, new byte[]{}, -404408183), token);
                    if (callback != null) callback.onSuccess(body);
                } catch (Exception ex) {
                    if (callback != null) callback.onFailure();
                }
                return token;
            }
        }.execute(null, null, null);
    }

    void openOnClick(int id, final Class<?> screen) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }

    void changeValue(final boolean value, int delay) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                btnActivited = value;
            }
        }, delay);
    }

    void weatherChoice(int type) {
        weatherIcon.setImageLevel(type);
    }

    void setHeaderColor(String top, String bottom, String statusBar) {
        mainHeader.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor(top), Color.parseColor(bottom)}));
        getWindow().setStatusBarColor(Color.parseColor(statusBar));
    }

    void setHeaderText(String text) {
        headerText.setText(text);
    }

    void setHeaderText(String prefix, String count, String suffix) {
        headerText.setText(prefix + count + suffix);
    }

    void setBtnDetailSearchImage(Drawable drawable) {
        btnDetailSearch.setBackground(drawable);
    }
}
