/*
 * Shows storage after a file clean as two wave gauges plus a percent label. The front gauge shows
 * the current free share, derived from StorageHelper's total and used capacity. The other gauge
 * shows the percent passed in the intent, and the label under them shows the command extra. Each
 * time the screen is created, it also stores the current time as a string through
 * SharedPrefsManager. Both buttons only finish the activity.
 */
package com.weldano.tguard.v2.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.weldano.tguard.R;
import com.weldano.tguard.v2.custom.WaveView;

import java.util.Date;

import unnamed.StorageHelper;
import unnamed.WaveAnimator2;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;

public class FileCleanResultActivity extends Activity {

    ImageView btnPrev;
    WaveView fileCustomProgress;
    WaveView prevfileCustomProgress;

    TextView releseFile;
    RippleView optimize_button;
    WaveAnimator2 mWaveHelper2;
    WaveAnimator2 mPrevWaveHelper2;
    TextView filePercent;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fileresult);

        fileCustomProgress = (WaveView) findViewById(R.id.fileCustomProgress);
        prevfileCustomProgress = (WaveView) findViewById(R.id.prevfileCustomProgress);
        filePercent = (TextView) findViewById(R.id.filePercent);
        optimize_button = (RippleView) findViewById(R.id.optimize_button);
        releseFile = (TextView) findViewById(R.id.relesefile);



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

        String command = intent.getStringExtra(StringDecoder.decryptBytesDelta(new byte[]{}, 1998873319, 1784751417, 1838067143));
        // Defaults to 0 when the extra is absent, which gives the second gauge a level of 0.
        int percent = intent.getIntExtra(StringDecoder.decryptBytesGamma(1633950839, -1714822551, new byte[]{}), 0);

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager am = (ActivityManager) getSystemService(StringDecoder.decryptBytesTheta(new byte[]{}, 983771741, -1033750738, 1072658874, 1417082056));
        am.getMemoryInfo(memoryInfo);

        long totalCapacity = StorageHelper.getInstance().getTotalCapacity();
        long usedCapacity = StorageHelper.getInstance().getUsedCapacity();

        // The double cast avoids integer division. For example, 30 used of 100 total gives 30.0,
        // and a fraction such as 30.6 is later truncated to 30, so 70 is shown.
        double usedPercent = (usedCapacity / (double) totalCapacity) * 100;

        // remaining free share in percent
        int progresspercent = 100-(int)usedPercent;

        // The label is the free percent followed by a decoded suffix; the same decoder call
        // supplies the suffix on the timestamp below.
        filePercent.setText(progresspercent + StringDecoder.decryptBytesLambda(317656328, 1187202432, -1733679214, new byte[0], -224062798));

        int borderColor = Color.parseColor(StringDecoder.decryptBytesTheta(new byte[]{}, -1585485287, -771474478, -2124734159, 2092057338));
        int upperWaveColor = Color.parseColor(StringDecoder.decryptBytesDelta(new byte[]{}, 2131657391, -276553703, 1010509218));
        int downWaveColor = Color.parseColor(StringDecoder.decryptBytesAlpha(new byte[]{}, 1806164352, -1632226969));

        // Both gauges get the same border width of 10 and border color; only their wave colors
        // differ.
        fileCustomProgress.setBorder(10, borderColor);
        fileCustomProgress.setWaveColor(upperWaveColor, upperWaveColor);
        // The gauge level is a 0 to 1 fraction, so a free share of 70 becomes 0.7F.
        mWaveHelper2 = new WaveAnimator2(fileCustomProgress, (float)progresspercent*0.01F);
        mWaveHelper2.start();

        prevfileCustomProgress.setBorder(10, borderColor);
        prevfileCustomProgress.setWaveColor(downWaveColor, downWaveColor);
        // The intent percent is scaled the same way, so 45 becomes 0.45F.
        mPrevWaveHelper2 = new WaveAnimator2(prevfileCustomProgress, (float)percent*0.01F);
        mPrevWaveHelper2.start();
        releseFile.setText(command);


        // Epoch milliseconds plus the decoded suffix are saved under a decoded key, replacing the
        // value each time the screen is created.
        SharedPrefsManager.getInstance(getApplicationContext()).putString(StringDecoder.decryptBytesAlpha(new byte[]{}, 1598499398, -1702289095), new Date().getTime()+StringDecoder.decryptBytesLambda(317656328, 1187202432, -1733679214, new byte[0], -224062798));
    }
}
