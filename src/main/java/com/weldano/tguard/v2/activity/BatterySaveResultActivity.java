/*
 * Shows the outcome of a battery-saving run, using intent extras to choose which of two result
 * layouts is visible. onCreate sets the layout and wires both buttons to finish(), then calls
 * bindHeader last, because bindHeader looks up views that only exist once the layout is set.
 * bindHeader reads the result type and either shows the saved-app count or shows the already-saved
 * layout instead.
 */
package com.weldano.tguard.v2.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.weldano.tguard.R;

import unnamed.StringDecoder;

/**
 * 배터리 절약 결과 화면
 */
public class BatterySaveResultActivity extends AppCompatActivity {

    /**
     * Values a caller puts under EXTRA_RESULT_TYPE; bindHeader ignores any other value and leaves
     * both layouts as they are in the XML.
     */
    public static final int RESULT_TYPE_SAVED = 0X01;
    public static final int RESULT_TYPE_ALREADY_SAVED = 0X02;
    /**
     * Extra keys come from StringDecoder at class load, so senders must use these constants rather
     * than literal keys.
     */
    public static final String EXTRA_RESULT_TYPE = StringDecoder.decryptBytesKappa(758369040, 691593435, 1785207241, 2100190076, new byte[]{});
    public static final String EXTRA_SAVED_APPS = StringDecoder.decryptBytesZeta(584402283, -1021497633, new byte[]{}, 812293412);

    private RippleView optimize_button;

    private void bindHeader() {
        TextView tvSaveApps = (TextView) findViewById(R.id.tvSaveAppCnt);

        Bundle extras = getIntent().getExtras();
        // With no extras or no result type, nothing is bound and the layout's default visibility
        // stays.
        if (extras != null && extras.containsKey(EXTRA_RESULT_TYPE)) {
            int resultType = extras.getInt(EXTRA_RESULT_TYPE);
            if (resultType == RESULT_TYPE_SAVED) {
                // A saved result without a count changes nothing, so neither layout is toggled.
                if (extras != null && extras.containsKey(EXTRA_SAVED_APPS)) {
                    int savedApps = extras.getInt(EXTRA_SAVED_APPS);

                    // The count is concatenated with a decoded suffix; 5 saved apps gives "5"
                    // followed by that suffix.
                    tvSaveApps.setText(savedApps + StringDecoder.decryptBytesMu(642570131, 409444870, new byte[0], 969917198, 98223171));
                    findViewById(R.id.resultCountLayout).setVisibility(View.VISIBLE);
                    findViewById(R.id.resultCountLayout2).setVisibility(View.GONE);
                }

            } else if (resultType == RESULT_TYPE_ALREADY_SAVED) {
                findViewById(R.id.resultCountLayout).setVisibility(View.GONE);
                findViewById(R.id.resultCountLayout2).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_save_result);

        optimize_button = (RippleView) findViewById(R.id.optimize_button);
        ImageView btnPrev = (ImageView) findViewById(R.id.btnPrev);

        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        optimize_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        bindHeader();
    }
}
