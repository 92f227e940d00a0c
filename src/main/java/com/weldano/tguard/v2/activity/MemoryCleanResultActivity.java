/*
 * Shows memory use after a cleanup. It reads the freed size and the earlier used percentage from
 * the intent and measures current use. It shows either the freed size or, when the freed string
 * equals a fixed value, the drop in percentage points. Two wave views show the current and earlier
 * levels, and the current time is saved to shared preferences. Both buttons close the screen.
 */
package com.weldano.tguard.v2.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.weldano.tguard.R;
import com.weldano.tguard.v2.custom.WaveView;

import java.util.Date;

import unnamed.WaveAnimator2;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;
import unnamed.AppUtils;

public class MemoryCleanResultActivity extends Activity {

    WaveView memoryCustomProgress,prevMemoryCustomProgress;
    TextView memoryPercent;
    RelativeLayout mainLayout;
    TextView releseMemory;
    ImageView btnPrev;
    RippleView optimize_button;
    WaveAnimator2 mWaveHelper2;
    WaveAnimator2 mPrevWaveHelper2;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memoryresult);

        memoryCustomProgress = (WaveView) findViewById(R.id.memoryCustomProgress);
        prevMemoryCustomProgress = (WaveView) findViewById(R.id.prevMemoryCustomProgress);
        memoryPercent = (TextView) findViewById(R.id.memoryPercent);
        optimize_button = (RippleView) findViewById(R.id.optimize_button);
        releseMemory = (TextView) findViewById(R.id.releseMemory);
        mainLayout = (RelativeLayout)findViewById(R.id.mainLayout);

        optimize_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnPrev = (ImageView) findViewById(R.id.btnPrev);
        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        String lastReleseMemory = intent.getStringExtra(StringDecoder.decryptBytesEpsilon(931087088,new byte[]{},102531142,734718383));
        // The earlier used percentage defaults to 0 when the extra is missing.
        int prevMemoryState = intent.getIntExtra(StringDecoder.decryptBytesTheta(new byte[]{},-122868929,237706913,448572250,-1649568491), 0);


        int borderColor=0,waveColor=0;
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getSystemService(StringDecoder.decryptBytesDelta(new byte[]{},-1888271955,1323412023,1379674354));
        activityManager.getMemoryInfo(memoryInfo);
        double result2 = 0;
        double result3 = 0;

        // Current used share is computed as in the cleaning screen: (totalMem - availMem) /
        // totalMem * 100.
        result2 = ((memoryInfo.totalMem - memoryInfo.availMem));
        result3 = result2 / memoryInfo.totalMem * 100;

        memoryPercent.setText((int) result3 + StringDecoder.decryptBytesTheta(new byte[]{},-1143539333,-1299449272,-824172016,1735149351));

        // The freed-memory extra must be present, since equals is called on it directly. Any other
        // value is split by stripMarkers and shown as number plus unit.
        if(!lastReleseMemory.equals(StringDecoder.decryptBytesAlpha(new byte[]{49},-1186222522,-1113122912))) {
            String[] lastReleseMemoryString = AppUtils.stripMarkers(lastReleseMemory);
            releseMemory.setText(lastReleseMemoryString[0]+lastReleseMemoryString[1]);
        }else{
            int diffPercent = 0;
            // Example: earlier 75 and now 60 give a 15-point drop. If usage rose, the difference
            // is negative and a fixed message is shown instead.
            diffPercent = prevMemoryState - (int)result3;
            if(diffPercent < 0){
                releseMemory.setText(StringDecoder.decryptBytesIota(1826410731,new byte[]{},-1712553479,413041402,442385439));
            }else {
                releseMemory.setText(String.valueOf(diffPercent) + StringDecoder.decryptBytesEta(-1661774390,-1766304356,-2108329468,new byte[]{-121}));
            }
        }

         borderColor = Color.parseColor(StringDecoder.decryptBytesKappa(-314617962,1599368051,new byte[]{},-1576010579,-1121360025));
         waveColor = Color.parseColor(StringDecoder.decryptBytesGamma(930635097,1058726441,new byte[]{}));
        int prevWaveColor = Color.parseColor(StringDecoder.decryptBytesIota(525128089,new byte[]{},-1001162785,1105434055,-1460842999));
        memoryCustomProgress.setBorder(10, borderColor);
        memoryCustomProgress.setWaveColor(waveColor, waveColor);
        // The int cast applies before the multiply, so 62.8 becomes 62 and then 0.62.
        mWaveHelper2 = new WaveAnimator2(memoryCustomProgress, (int) result3 * 0.01f);
        mWaveHelper2.start();

        prevMemoryCustomProgress.setBorder(10, borderColor);
        prevMemoryCustomProgress.setWaveColor(prevWaveColor, prevWaveColor);
        // The second wave uses the earlier percentage, so the two views compare usage before and
        // after cleaning.
        mPrevWaveHelper2 = new WaveAnimator2(prevMemoryCustomProgress, prevMemoryState * 0.01f);
        mPrevWaveHelper2.start();
        // Saves the current epoch milliseconds as a string, followed by a fixed suffix, under a
        // fixed key.
        SharedPrefsManager.getInstance(getApplicationContext()).putString(StringDecoder.decryptBytesKappa(1950669387,2095107272,new byte[]{},-1568662264,952643154), new Date().getTime() + StringDecoder.decryptBytesTheta(new byte[]{},-1143539333,-1299449272,-824172016,1735149351));
    }

}
