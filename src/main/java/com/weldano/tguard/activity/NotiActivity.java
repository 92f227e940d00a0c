/*
 * Shows a two-button SimpleDialog whose message embeds a count taken from the launching intent.
 * onCreate reads that extra into m_cnt, and onResume builds and shows the dialog around it. The
 * left button only finishes. The right button starts the app's launch activity in a cleared task,
 * writes a value through SharedPrefsManager, then finishes. okProc returns a Runnable that posts
 * irun after 100 ms to bring SplashActivity forward, and onDestroy dismisses the dialog.
 */
package com.weldano.tguard.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.weldano.tguard.v2.activity.SplashActivity;

import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;
import unnamed.SimpleDialog;

public class NotiActivity extends Activity {
	private Context _context = null;
	private Application _app = null;
	private Context _this = null;
	private Handler h = null;
	private SharedPrefsManager _storage = null;
	public SimpleDialog mCustomDialog;

	/**
	 * Initial value only; onCreate overwrites it from the intent extras.
	 */
	String m_cnt = StringDecoder.decryptBytesEpsilon(-1294206478,new byte[]{},-1023852682,117181052);

	Runnable irun = new Runnable() {
		@Override
		public void run() {
			Intent i = new Intent();
			i.setClass(_this, SplashActivity.class);
			// CLEAR_TOP with SINGLE_TOP reuses an existing SplashActivity in the task, removing
			// activities above it instead of stacking a new instance.
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(i);
			NotiActivity.this.finish();
		}
	};

	public void close() {
		finish();
	}

	public Runnable okProc() {

		return new Runnable() {
			@Override
			public void run() {
				// A no-argument Handler binds to the calling thread's Looper, so this Runnable
				// must run on a thread that has one, such as the main thread.
				h = new Handler();
				h.postDelayed(irun, 100);
			}
		};
	}

	public Runnable cancelProc() {
		return new Runnable() {
			@Override
			public void run() {
				finish();
			}
		};
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before any content view is set, or the framework
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
				WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
		if (_this == null) {
			_this = this;
		}

		_context = getApplicationContext();
		_app = getApplication();
		_storage = SharedPrefsManager.getInstance(_context);


		Bundle bundle = getIntent().getExtras();
		// Needs the extra to be present: with no extras or no such key, the toString call throws
		// NullPointerException in onCreate.
		m_cnt = bundle.get(StringDecoder.decryptBytesLambda(864358935,-2100988224,-1577316306,new byte[]{},1401395415)).toString();
	}

	private View.OnClickListener leftClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			finish();
		}
	};

	private View.OnClickListener rightClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try
			{
				// getLaunchIntentForPackage returns null when the package has no launchable
				// activity; the catch then skips the preference write and finish, leaving this
				// screen open.
				Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				// Written only after startActivity succeeds, so a launch failure leaves the stored
				// value unchanged.
				_storage.putString(StringDecoder.decryptBytesMu(1315646051,466084168,1127122990,337348361,new byte[]{}),
						String.valueOf(StringDecoder.decryptBytesAlpha(new byte[]{76},-93511281,-222405145)));
				finish();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dismissing here keeps the dialog window from outliving its owner activity.
		if (mCustomDialog != null)
			mCustomDialog.dismiss();
	}

	@Override
	protected void onResume() {
		super.onResume();
		try
		{
			// Runs on every resume, so each return to this activity builds and shows a fresh
			// dialog whose message is a prefix, m_cnt and a suffix.
			mCustomDialog = new SimpleDialog(this, StringDecoder.decryptBytesEpsilon(1720474489,new byte[]{},-1377326774,511315319),
					StringDecoder.decryptBytesRho(-1256242720,new byte[]{},-1142885436) + m_cnt + StringDecoder.decryptBytesEpsilon(38939374,new byte[]{},-520675070,468921605),
					leftClickListener, rightClickListener);
			mCustomDialog.setOwnerActivity(this);
			mCustomDialog.show();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
