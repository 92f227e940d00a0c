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

import com.weldano.tguard.v2.activity.SplashActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.DialogState;
import unnamed.KisaDialog;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;

public class NotiKISAActivity extends Activity {

	private Context _context = null;
	private Application _app = null;
	private Context _this = null;
	private Handler h = null;

	private SharedPrefsManager _storage = null;
	private DialogState _msgbox = new DialogState();
	public KisaDialog mCustomDialog;
	String m_title = StringDecoder.decryptBytesRho(1305630823, new byte[] {}, -1332073641);
	String m_type = StringDecoder.decryptBytesRho(1305630823, new byte[] {}, -1332073641);
	String m_content = StringDecoder.decryptBytesRho(1305630823, new byte[] {}, -1332073641);

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);

		if (_this == null) {
			_this = this;
		}

		_context = getApplicationContext();
		_app = this.getApplication();

		_storage = SharedPrefsManager.getInstance(_context);
		try {
			Intent i = getIntent();

			m_title = i.getExtras().get(StringDecoder.decryptBytesLambda(1318514586, -1046262355, -169371623, new byte[] {}, 33413791)).toString();
			m_type = i.getExtras().get(StringDecoder.decryptBytesEpsilon(-1122282245, new byte[] {}, 321027993, 2055268444)).toString();
			m_content = i.getExtras().get(StringDecoder.decryptBytesEta(1391928638, 1308053077, 1988847887, new byte[] {})).toString();

		} catch (Exception ex) {
		}

	}

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Toast.makeText(_context, msg.obj.toString(), Toast.LENGTH_LONG).show();
		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mCustomDialog != null)
			mCustomDialog.dismiss();

	}

	private View.OnClickListener exitClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				finish();
			} catch (Exception localException) {
				localException.printStackTrace();
			}
		}
	};
	private View.OnClickListener leftClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				finish();
			} catch (Exception localException) {
				localException.printStackTrace();
			}
		}
	};

	private View.OnClickListener rightClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				SharedPrefsManager.getInstance(_context).putString(StringDecoder.decryptBytesDelta(new byte[] {}, 495207041, -1447572704, -654430958),
						StringDecoder.decryptBytesZeta(-1617534662, 1350061227, new byte[] {}, 1846892825));

				Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
				i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(i);
				finish();
			} catch (Exception localException) {
				localException.printStackTrace();
			}
		}
	};

	public Runnable cancelProc() {
		return new Runnable() {
			@Override
			public void run() {

				finish();
			}
		};
	}

	Runnable irun = new Runnable() {

		@Override
		public void run() {
			Intent intent = new Intent();
			intent.setClass(_this, SplashActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			finish();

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

	@Override
	protected void onResume() {
		super.onResume();

		try {
			long mNow = System.currentTimeMillis();
			Date mReDate = new Date(mNow);
			SimpleDateFormat mFormat = new SimpleDateFormat(StringDecoder.decryptBytesRho(1400893327, new byte[] {}, -169992819));
			String mFormatDate = mFormat.format(mReDate);

			// Build and display a standard confirmation dialog

			m_title = StringDecoder.decryptBytesRho(948681793, new byte[] {}, 254856393);

			m_content = StringDecoder.decryptBytesRho(1305630823, new byte[] {}, -1332073641);
			m_content = StringDecoder.decryptBytesZeta(1412620488, -2094022269, new byte[] {}, 1221390427);
			m_content = m_content + StringDecoder.decryptBytesZeta(1985940066, 389834058, new byte[] {}, -836389794);
			m_content = m_content + mFormatDate + StringDecoder.decryptBytesLambda(-486807228, -1418701152, 2066535145, new byte[] {}, 583855886);

			mCustomDialog = new KisaDialog(this, m_title, m_content, leftClickListener, rightClickListener, exitClickListener);
			mCustomDialog.setOwnerActivity(NotiKISAActivity.this);
			mCustomDialog.show();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}
}
