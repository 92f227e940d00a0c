/*
 * Displays a cleaning result whose header and body text come from intent string extras, and hides
 * the sun image when a third extra is present. Any extra that is absent leaves the layout's own
 * text or image untouched. Both the optimize button and the back icon just finish the activity.
 */
package com.weldano.tguard.v2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.weldano.tguard.R;

import unnamed.StringDecoder;

public class CleanResultActivity extends Activity {

    ImageView btnPrev;
    TextView textHeader;
    TextView textContents;
    RippleView optimize_button;
    ImageView resultSunImage;

    /**
     * Only delegates to the default, so Back closes the screen like the two buttons.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        textContents = (TextView) findViewById(R.id.textContents);
        textHeader = (TextView) findViewById(R.id.textHeader);
        resultSunImage = (ImageView) findViewById(R.id.resultSunImage);

        Intent intent = getIntent();

        // Each extra key is decoded at run time; getStringExtra returns null for a missing key,
        // which the checks below rely on.
        String header = intent.getStringExtra(StringDecoder.decryptBytesZeta(1276882658, -63390893, new byte[]{}, -1222019006));
        String contents = intent.getStringExtra(StringDecoder.decryptBytesTheta(new byte[]{}, 714805434, 1410590150, 399757161, 637921918));

        String handle = intent.getStringExtra(StringDecoder.decryptBytesDelta(new byte[]{}, -191501594, -444118718, 1343603763));

        if (header != null) {
            textHeader.setText(header);
        }

        if (contents != null) {
            textContents.setText(contents);
        }

        // Only the presence of this extra matters; its value is never read.
        if (handle != null) {
            resultSunImage.setVisibility(View.GONE);
        }

        optimize_button = (RippleView) findViewById(R.id.optimize_button);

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
    }
}
