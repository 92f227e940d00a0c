/*
 * Runs a device scan on a background thread and turns each JSON result into on-screen progress,
 * status text and, once the scan reports completion, a switch to one of two result screens.
 * onCreate wires the views, starts the gauge rotation and the scan, and schedules the particle and
 * icon animations; every JSON handling step is posted back to the main thread. The fields
 * detectVirus and chkText carry state from one scan callback to the next. The back button and
 * btnPrev both stop the scan without closing the screen, and onDestroy stops a scan that is still
 * running.
 */
package com.weldano.tguard.v2.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldano.tguard.R;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import org.json.JSONObject;

import unnamed.AppIconLoader;
import unnamed.StringDecoder;
import unnamed.RotatingIconView;
import unnamed.ScanController;
import unnamed.DeviceStatusManager;
import unnamed.ConfigStore;
import unnamed.SharedPrefsManager;
import unnamed.JsonResultCallback;

public class VaccinSearchActivity extends Activity{

    public static String TAG = StringDecoder.decryptBytesZeta(138730923, -899589905, new byte[]{}, 1133648687);
    /**
     * Created in onCreate before the scan thread starts, and used again by the stop handlers and
     * onDestroy.
     */
    ScanController scanTask = null;
    /**
     * Last detection count read from a scan result; it stays 0 unless a result supplies one, and 0
     * selects the clean-result screen.
     */
    int detectVirus = 0;

	TextView result;
	TextView TextView1;
	TextView searchPercent;
	TextView searchCount;

	RelativeLayout particleLayout;
	ImageView btnPrev;

    RelativeLayout iconSlide;
    RelativeLayout earth_gauge;
	ProgressBar customProgress;
	/**
	 * Set after the first result text arrives, so TextView1 is relabelled only once.
	 */
	boolean chkText =false;

	// Appends a line to the log file.
	private void writeToLogFile(String s) {
		// Makes sure the data directory exists before opening the file; the true flag appends
		// rather than truncates, and any IOException is dropped, so a failed write leaves no
		// trace.
		try {
			DeviceStatusManager.getInstance().ensureDataDirectory();
			PrintWriter writer = new PrintWriter(new BufferedWriter(new FileWriter(StringDecoder.decryptBytesMu(1569767881, 1645249810, -437766325, 21692888, new byte[]{}), true)));
			writer.println(s);
			writer.close();
		} catch (IOException e) {
		}
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaccinesearch);

        scanTask = new ScanController(getApplicationContext());

        result =(TextView) findViewById(R.id.result);
        searchPercent = (TextView) findViewById(R.id.searchPercent);
        searchCount = (TextView) findViewById(R.id.searchCount);
        
        TextView1 =(TextView) findViewById(R.id.TextView1);
        earth_gauge = (RelativeLayout) findViewById(R.id.earth_gauge);
        customProgress = (ProgressBar)findViewById(R.id.customProgress);
        
        iconSlide = (RelativeLayout) findViewById(R.id.iconSlide);
        particleLayout = (RelativeLayout) findViewById(R.id.particleLayout);

        TextView1.setText(StringDecoder.decryptBytesGamma(1870149511, -658924565, new byte[]{}));
        
        btnPrev = (ImageView) findViewById(R.id.btnPrev);

        // The rotation restarts on every layout change of the gauge, so a relayout begins a new
        // turn from 0 degrees.
        earth_gauge.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			
			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
					int oldTop, int oldRight, int oldBottom) {
		        RotateAnimation anim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);                
		        anim.setInterpolator(getApplicationContext(),android.R.anim.linear_interpolator);
		        // One full 360-degree turn about the view's centre takes 12 seconds, at constant
		        // speed because of the linear interpolator.
		        anim.setDuration(12000);
		        anim.setRepeatMode(-1);
		        anim.setRepeatCount(Animation.INFINITE);
		        earth_gauge.startAnimation(anim);
			}
		});
        
        
        // The scan runs off the main thread; the callback below hands every view update back
        // through runOnUiThread.
        new Thread(new Runnable() {
			
			@Override
			public void run() {	
					scanTask.runScan(false, new JsonResultCallback() {
						
						@Override
						public void onSuccess(final JSONObject json) {
							
							// A null result is ignored, so no views change for that callback.
							if(json==null)
								return;
								
							runOnUiThread(new Runnable() {
								
								@Override
								public void run() {

                                    try {
                                        // When the result holds this value it is saved in shared
                                        // preferences under the same key; it is also forwarded as
                                        // an extra if a detection screen is opened.
                                        if (!json.isNull(StringDecoder.decryptBytesTheta(new byte[]{}, -1298724749, -1026202476, 1919118008, -1065077504)))
                                            SharedPrefsManager.getInstance(getApplicationContext()).putString(StringDecoder.decryptBytesTheta(new byte[]{}, -1298724749, -1026202476, 1919118008, -1065077504), json.getString(StringDecoder.decryptBytesTheta(new byte[]{}, -1298724749, -1026202476, 1919118008, -1065077504)));

                                        if (!json.isNull(StringDecoder.decryptBytesEpsilon(-571810370, new byte[]{}, -1351481576, -2077419539)))
                                            detectVirus = json.getInt(StringDecoder.decryptBytesEpsilon(-571810370, new byte[]{}, -1351481576, -2077419539));

                                        // Navigation happens only when the status field equals one
                                        // particular decoded value. Code after finish() still
                                        // runs, so the progress and text views below are still
                                        // updated in that same callback.
                                        if (!json.isNull(StringDecoder.decryptBytesKappa(1044768872, -1280165019, new byte[]{}, 1425359233, -659703719)) && json.getString(StringDecoder.decryptBytesKappa(1044768872, -1280165019, new byte[]{}, 1425359233, -659703719)).equals(StringDecoder.decryptBytesTheta(new byte[]{}, -2012173656, -441691810, -1428561213, -1100364794))) {

                                            // Any count above zero opens the detection screen;
                                            // zero, or no count received yet, opens the clean
                                            // screen.
                                            if (detectVirus > 0) {
                                                Intent i = new Intent(getApplicationContext(), VaccinResult2Activity.class);
                                                if (!json.isNull(StringDecoder.decryptBytesTheta(new byte[]{}, -1298724749, -1026202476, 1919118008, -1065077504)))
                                                    i.putExtra(StringDecoder.decryptBytesZeta(1948228534, -130383728, new byte[]{}, -1888754570), json.getString(StringDecoder.decryptBytesTheta(new byte[]{}, -1298724749, -1026202476, 1919118008, -1065077504)));
                                                startActivity(i);
                                                finish();
                                            } else {
                                                Intent i = new Intent(getApplicationContext(), VaccineCleanResultActivity.class);
                                                // VaccineCleanResultActivity compares an extra to a
                                                // fixed value to choose which message it shows.
                                                i.putExtra(StringDecoder.decryptBytesEpsilon(-2027340820, new byte[]{}, -61083515, 593478565), StringDecoder.decryptBytesGamma(-1781846662, 656144479, new byte[]{83}));
                                                startActivity(i);
                                                finish();
                                            }

                                        }

                                        if (!json.isNull(StringDecoder.decryptBytesKappa(1866281500, 1902677780, new byte[]{}, -426921174, 852367170))) {
                                            searchPercent.setText("" + json.getInt(StringDecoder.decryptBytesKappa(1866281500, 1902677780, new byte[]{}, -426921174, 852367170)) + StringDecoder.decryptBytesGamma(-642943986, -1493331757, new byte[]{}));
                                        }

                                        // The counter needs both the maximum and the percentage.
                                        // If scanData is negative, the shown count is derived from
                                        // the percentage with integer division: a maximum of 250
                                        // at 40 percent gives (250/100)*40 = 80, so "80", the
                                        // separator and "250" are shown.
                                        if (!json.isNull(StringDecoder.decryptBytesEta(2126585336, -824711174, 142424828, new byte[]{})) && !json.isNull(StringDecoder.decryptBytesKappa(1866281500, 1902677780, new byte[]{}, -426921174, 852367170))) {
                                            int searchmax = json.getInt(StringDecoder.decryptBytesEta(2126585336, -824711174, 142424828, new byte[]{}));
                                            int p = json.getInt(StringDecoder.decryptBytesKappa(1866281500, 1902677780, new byte[]{}, -426921174, 852367170));
                                            String scanDataType = StringDecoder.decryptBytesGamma(-642943986, -1493331757, new byte[]{});
                                            String sp = "";
                                            int scanData = 0;
                                            // If the field is missing or not an int, the exception
                                            // is swallowed and scanData stays 0, so the
                                            // non-negative branch shows 0.
                                            try {
                                                scanData = json.getInt(StringDecoder.decryptBytesKappa(-1909711274, -48559979, new byte[]{}, 931689231, 402568732));
                                            } catch (Exception e) {
                                            }

                                            if (scanData < 0)
                                                sp = (searchmax / 100) * p + StringDecoder.decryptBytesEpsilon(335501794, new byte[]{}, 1976647061, -979453901) + searchmax;
                                            else
                                                sp = scanData + StringDecoder.decryptBytesEpsilon(335501794, new byte[]{}, 1976647061, -979453901) + searchmax;

                                            // At 100 percent the counter is forced to show the
                                            // maximum on both sides of the separator.
                                            if (p == 100)
                                                sp = searchmax + StringDecoder.decryptBytesEpsilon(335501794, new byte[]{}, 1976647061, -979453901) + searchmax;

                                            searchCount.setText(sp);

                                        }

                                        if (!json.isNull(StringDecoder.decryptBytesZeta(-2060339049, 1918037704, new byte[]{}, 1444189405))) {
                                            result.setText(json.getString(StringDecoder.decryptBytesZeta(-2060339049, 1918037704, new byte[]{}, 1444189405)));

                                            if (!chkText) {
                                                chkText = true;
                                                TextView1.setText(StringDecoder.decryptBytesBeta(560238264, new byte[]{}, 699460710));
                                            }
                                        }

                                        // This runs after the counter block, so when both fields
                                        // arrive in one result, this text replaces the computed
                                        // count.
                                        if (!json.isNull(StringDecoder.decryptBytesZeta(720123086, 1576873602, new byte[]{}, -757122873))) {

                                            String sp;
                                            sp = StringDecoder.decryptBytesBeta(-1141027277, new byte[]{}, -444500087) + json.getString(StringDecoder.decryptBytesZeta(720123086, 1576873602, new byte[]{}, -757122873));
                                            searchCount.setText(sp);
                                        }


                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

								}
							});
							
						}
						
						@Override
						public void onFailure() {
						}

					});
			}
		}).start();
		
		
		particle();
		
		// Stops the scan and changes the label, but the screen stays open.
		btnPrev.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				scanTask.stopScan();
				TextView1.setText(StringDecoder.decryptBytesZeta(1878077356, 1011295861, new byte[]{}, -328950746));
			
			}
		});
		
		// Icon setup is delayed 300 ms on the main looper.
		Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				appList();
			}
		}, 300);
    
	}


	public void appList()
    {    
    	// Icons are added only if the loader returns a non-null list; six views are created, given
    	// indexes 0 to 5, and any exception is swallowed.
    	runOnUiThread(new Runnable() {
			
			@Override
			public void run() {				
				try {
				
				if(AppIconLoader.getInstance(getApplicationContext()).getIcons()!=null){
					for(int i=0; i <6; i++){
					    RotatingIconView ricon = new RotatingIconView(getApplicationContext(), AppIconLoader.getInstance(getApplicationContext()).getIcons(), i);		
					    iconSlide.addView(ricon);
					}
				}
				
				}catch(Exception e)
				{
				}
			}
		});
    }

	@Override
	public void onBackPressed() {
				
		// Back does not call super, so it stops the scan and relabels the screen instead of
		// closing it.
		scanTask.stopScan();
		TextView1.setText(StringDecoder.decryptBytesBeta(1076768433, new byte[]{}, -1084034624));
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		StringDecoder.decryptBytesAlpha(new byte[]{}, 1381880308, 1514889003);
		
		// A silent stop is requested only when the controller exists and the shared config flag
		// reports a device scan in progress.
		if (scanTask!=null && ConfigStore.getInstance().deviceScanRunning)
			scanTask.stopScanSilently();
	}
	
	public void particle(){
		
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				final int screenWidth = dm.widthPixels;
				final int screenHeight = dm.heightPixels;

				// Ten white 10x10 pixel dots are created. Each starts at the layout origin until
				// its first fade cycle ends.
				for(int i= 0 ; i<10; i++){
					final View dot = new View(getApplicationContext());
					dot.setBackgroundColor(Color.WHITE);
					dot.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
				
					// A random offset from 0 to 1999 ms staggers the dots. The fade-in lasts 1000
					// ms, and the fade-out starts 500 ms after it, so the two overlap; a dot with
					// ST 300 fades in from 300 ms and out from 800 ms to 1800 ms.
					int ST = (int) (Math.random() * 2000.0);
					final AnimationSet set = new AnimationSet(false);
					AlphaAnimation anim = new AlphaAnimation(0f, 1f);
					anim.setStartOffset(ST);
					anim.setDuration(1000);
				
					AlphaAnimation anim2 = new AlphaAnimation(1f, 0f);
					anim2.setStartOffset(ST+500);
					anim2.setDuration(1000);
				
					set.addAnimation(anim);
					set.addAnimation(anim2);
					// The listener sits on the fade-out, the later of the two animations. When it
					// ends, the dot moves to a random spot within the screen size and the whole
					// set replays, which loops indefinitely.
					anim2.setAnimationListener(new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {
						}
					
						@Override
						public void onAnimationRepeat(Animation animation) {
						}
					
						@Override
						public void onAnimationEnd(Animation animation) {
							// Move the dot to a random spot on screen and replay its fade
							dot.setX((float) (Math.random() * screenWidth));
							dot.setY((float) (Math.random() * screenHeight));
							dot.startAnimation(set);
						}
					});
				
					dot.startAnimation(set);
					particleLayout.addView(dot);
				}
			}
		});
	}
	
	
}
