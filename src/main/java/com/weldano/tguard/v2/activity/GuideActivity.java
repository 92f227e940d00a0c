/*
 * Shows a paged guide with dot indicators bound to the pager, and two buttons that close it. Each
 * button posts a runnable 300 ms after the tap. That runnable finishes the activity and then
 * writes a string preference, and each button uses its own decoded key and value. The guide's
 * content comes entirely from GuidePagerAdapter, built from this activity's layout inflater.
 */
package com.weldano.tguard.v2.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.andexert.library.RippleView;
import com.weldano.tguard.R;

import unnamed.SharedPrefsManager;
import unnamed.GuidePagerAdapter;
import unnamed.StringDecoder;

public class GuideActivity extends Activity {

    ViewPager guidePager;
    RippleView noMore;
    RippleView close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        guidePager = (ViewPager)findViewById(R.id.guidePager);

        GuidePagerAdapter adapter = new GuidePagerAdapter(getLayoutInflater());
        guidePager.setAdapter(adapter);

        TabLayout tab = (TabLayout) findViewById(R.id.tabDots);
        // Passing true keeps the dots refreshed if the adapter's data set changes.
        tab.setupWithViewPager(guidePager, true);


        noMore = (RippleView) findViewById(R.id.nomoreClose) ;
        close = (RippleView) findViewById(R.id.guideClose) ;

        noMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Handler is created inside the click callback, which runs on the main thread.
                // Every tap posts another runnable, so taps within the 300 ms window can each
                // finish and write.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // finish() only schedules the close, so the write after it still runs, and
                        // it uses the application context rather than the finishing activity.
                        finish();
                        SharedPrefsManager.getInstance(getApplicationContext()).putString(StringDecoder.decryptBytesAlpha(new byte[]{}, -52070722, 1637032103), StringDecoder.decryptBytesDelta(new byte[]{}, 464990721, 1775378208, -1368374973));
                    }
                },300);
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same delayed close as the other button, but with a different decoded key and
                // value pair.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                        SharedPrefsManager.getInstance(getApplicationContext()).putString(StringDecoder.decryptBytesAlpha(new byte[]{}, 137247182, 1805121681), StringDecoder.decryptBytesEta(327657948, 1462547471, 1268708819, new byte[]{}));
                    }
                },300);
            }
        });
    }
}
