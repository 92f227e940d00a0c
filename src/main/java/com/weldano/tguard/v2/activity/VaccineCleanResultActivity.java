/*
 * Shows the clean-scan outcome, choosing one of two messages from a string extra passed by the
 * scanning screen. The ripple button and the back arrow both just close the screen.
 */
package com.weldano.tguard.v2.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.weldano.tguard.R;

import unnamed.StringDecoder;

public class VaccineCleanResultActivity extends Activity {
	
    RippleView optimize_button;
    TextView textView1;
	ImageView btnPrev;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaccineresult);
        

        
        textView1 =(TextView) findViewById(R.id.TextView1);
        
        // The message depends on whether the extra equals one fixed decoded value; any other value
        // shows the alternate text.
        if(getIntent().getStringExtra(StringDecoder.decryptBytesGamma(-1688614818, -305629719, new byte[]{})).equals(StringDecoder.decryptBytesKappa(-714117408, 986299651, new byte[]{18}, -1577473915, -296654202))){ 
        	textView1.setText(StringDecoder.decryptBytesGamma(-1851369198, 356425617, new byte[]{}));
 
        }
        else{
        	textView1.setText(StringDecoder.decryptBytesIota(1530992595, new byte[]{}, 2135737318, -570774929, 1243887900));
 
        }
        
        
        optimize_button= (RippleView) findViewById(R.id.optimize_button);
        // Both this button and btnPrev only call finish(), returning to whatever screen is below.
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

	@Override
	public void onBackPressed() {
		// Back uses the default behaviour and closes the screen, unlike the scanning screen, which
		// overrides it.
		super.onBackPressed();
	}








}
