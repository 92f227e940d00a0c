/*
 * Shows a three-action CustomDialog about a file, using a file path, type and scan id read from
 * the launching intent. State flows from onCreate, which fills the fields from extras, to
 * onResume, which builds the dialog text, to the click listeners, which act on the same fields.
 * The right action deletes the file, or accepts that it is already gone. It then records the
 * removal in PageCacheStore, posts a toast through mHandler, decrements a ProgressStore count and
 * finishes. The left action starts the app's launch activity in a cleared task, and the exit
 * action only finishes.
 */
package com.weldano.tguard.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.jaldalio.vaccinemanager.util.CopUtil;
import com.weldano.tguard.v2.activity.SplashActivity;

import unnamed.PageCacheStore;
import unnamed.DialogState;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;
import unnamed.CustomDialog;
import unnamed.ProgressStore;
import unnamed.AppUtils;

public class NotiDLFileActivity extends Activity {
	public static final String TAG = StringDecoder.decryptBytesMu(1067386123,-1902253967,589744433,1838239660,new byte[]{});
	private Context _context = null;
	private Application _app = null;
	private Context _this = null;
	private Handler h = null;
	private SharedPrefsManager _storage = null;
	private DialogState _msgbox = new DialogState();

	/**
	 * These defaults survive if reading extras fails; m_filepath and m_type use identical decode
	 * arguments, so both start with the same value.
	 */
	String m_filepath = StringDecoder.decryptBytesIota(-737995109,new byte[]{},84433841,-395572664,2008646743);
	String m_type = StringDecoder.decryptBytesIota(-737995109,new byte[]{},84433841,-395572664,2008646743);
	String m_scan_id = StringDecoder.decryptBytesKappa(651765555,595605544,new byte[]{},-1922699500,1980457989);

	Runnable irun = new Runnable() {
		@Override
		public void run() {
			Intent i = new Intent();
			i.setClass(_this, SplashActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(i);
			NotiDLFileActivity.this.finish();
		}
	};

	public Runnable okProc() {

		return new Runnable() {
			@Override
			public void run() {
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

		try
		{
			Intent i = getIntent();
			// All three reads share one try, so a missing key stops the rest: if the type key is
			// absent, m_filepath is set but m_scan_id keeps its default.
			m_filepath = i.getExtras().get(StringDecoder.decryptBytesDelta(new byte[]{},-194653362,-69801518,-1315186899)).toString();
			m_type = i.getExtras().get(StringDecoder.decryptBytesEta(574378878,118623098,-110574725,new byte[]{})).toString();
			m_scan_id = 	i.getExtras().get(StringDecoder.decryptBytesTheta(new byte[]{},-512632740,653608251,-1870464732,-593753871)).toString() ;
		}
		catch( Exception ex )
		{
		}
	}


	private View.OnClickListener exitClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			try
			{
				finish();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	};

	public CustomDialog mCustomDialog;

	private View.OnClickListener leftClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			try
			{
				Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				finish();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	};

	@Override
	public void onBackPressed() {
		// The default onBackPressed already finishes the activity; finish is then called again.
		super.onBackPressed();

		finish();
	}

	// 리스트 갱신 및 파일 삭제
	private View.OnClickListener rightClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try
			{
				PageCacheStore dbUtil = PageCacheStore.getInstance(_context);
				dbUtil.open();
				// A non-numeric scan id throws NumberFormatException here, and the catch prints
				// the trace without finishing, so the dialog's activity stays open.
				int rowNumber = Integer.parseInt(m_scan_id);
				String filePath = m_filepath;

				// Deletion only happens for a positive row and a non-null path; scan id "0" skips
				// it but still reaches the progress update below with row 0.
				if (rowNumber > 0) {
					if (filePath != null) {
						// Short-circuit: a file that is already missing skips deleteFile, counts
						// as success and still gets its row marked removed.
						boolean deleteSuccess = AppUtils.isFileMissing(filePath) || CopUtil.deleteFile(filePath);
						if (deleteSuccess) {
							dbUtil.markFileRemoved(rowNumber, filePath);
							// Message.obtain takes a pooled Message; the toast text travels in obj
							// and is shown by mHandler.
							Message msg = Message.obtain();
							msg.obj = StringDecoder.decryptBytesKappa(-826076829,-548285410,new byte[]{},1539129822,-1399939951);
							mHandler.sendMessage(msg);
						}
					}
				}
				dbUtil.close();

				// Runs whether or not a file was deleted, as long as the parse above succeeded.
				ProgressStore progressStore = new ProgressStore(_context);
				progressStore.open();
				progressStore.decrementRemainingCount(rowNumber, 0);
				progressStore.close();


				finish();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	};

	/**
	 * Created as a field, this Handler binds to the thread that constructs the activity, normally
	 * the main thread, so the Toast is shown on the UI thread.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(android.os.Message msg)
		{
			Toast.makeText(_context, msg.obj.toString(), Toast.LENGTH_LONG).show();
		};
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
			String filename = StringDecoder.decryptBytesIota(-737995109,new byte[]{},84433841,-395572664,2008646743);
			// The first assignment above is discarded; the text is prefixes, the path and a
			// separator, then a label, the type and the same separator.
			filename = StringDecoder.decryptBytesZeta(-247728193,1250655066,new byte[]{},-539711656) + StringDecoder.decryptBytesMu(1470343070,-295400021,-1114930419,-1688707366,new byte[]{}) + m_filepath + StringDecoder.decryptBytesMu(1092334502,1816445951,-1352748475,-400737539,new byte[]{});
			filename = filename + StringDecoder.decryptBytesRho(1543815845,new byte[]{},-1464945603)    + m_type + StringDecoder.decryptBytesMu(1092334502,1816445951,-1352748475,-400737539,new byte[]{});
			mCustomDialog = new CustomDialog(this,
					StringDecoder.decryptBytesTheta(new byte[]{},885950084,-2069037230,-1104331743,-1366299445),
					filename,
					StringDecoder.decryptBytesTheta(new byte[]{},1751169740,-175451894,-1065509021,1687986366),
					leftClickListener, rightClickListener, exitClickListener);
			mCustomDialog.setOwnerActivity(this);

			if(!mCustomDialog.isShowing())
			{
				mCustomDialog.show();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
