package com.weldano.tguard.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.json.JSONObject;

import unnamed.AppRemover;
import unnamed.CustomDialog;
import unnamed.DialogState;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;
import unnamed.JsonCodeCallback;
import unnamed.DeviceStatusManager;
import unnamed.ConfigStore;

/**
 * Shows a dialog built from the intent extras and reports the resulting counts through the shared handler.
 */
public class NotiSwingActivity extends Activity {

	private static String TAG = StringDecoder.decryptBytesZeta(-2092877247, 684376863, new byte[]{}, 163250629);
	private Context _context = null;
	private Application _app = null;
	private Context _this = null;
	private Handler handler = null;
	private SharedPrefsManager _storage = null;

	private DialogState _msgbox = new DialogState();

	String m_msg = StringDecoder.decryptBytesDelta(new byte[]{}, 1912134174, -44130195, -1357254731);
	String m_content= StringDecoder.decryptBytesDelta(new byte[]{}, 1912134174, -44130195, -1357254731);
	String m_type= StringDecoder.decryptBytesDelta(new byte[]{}, 1912134174, -44130195, -1357254731);
	String m_count= StringDecoder.decryptBytesDelta(new byte[]{}, 1912134174, -44130195, -1357254731);
	String m_pkg= StringDecoder.decryptBytesDelta(new byte[]{}, 1912134174, -44130195, -1357254731);

	public CustomDialog mCustomDialog;

	Handler mHandle;

	/**
	 * Closes this activity.
	 */
	private View.OnClickListener exitClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			try {
				finish();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * Left button: reports the current counts and finishes the app.
	 */
	private View.OnClickListener leftClickListener = new View.OnClickListener() {
		public void onClick(View v) {

			Bundle bData = new Bundle();
			bData.putString(StringDecoder.decryptBytesAlpha(new byte[]{}, 126013049, -622303199), String.valueOf(_appTotalCount));
			bData.putString(StringDecoder.decryptBytesLambda(807389717, -1823070160, 73315481, new byte[]{}, 285005740), String.valueOf(_appDeleteCount));
			bData.putString(StringDecoder.decryptBytesKappa(852497404, 1371966445, new byte[]{}, 1062222106, 2055173151), String.valueOf(_appErrorCount));
			bData.putString(StringDecoder.decryptBytesGamma(839127520, 421334744, new byte[]{}), String.valueOf(_appErrorCount6));
			bData.putString(StringDecoder.decryptBytesKappa(-619174499, -1258411778, new byte[]{}, -963523240, 1674309242), String.valueOf(_appErrorCount7));

			try {
				button_click(3000);
				Thread.sleep(300);
				Message handlerMessage = new Message();
				handlerMessage.what = 1000;
				handlerMessage.setData(bData);
				mHandle.sendMessage(handlerMessage);
			} catch (Exception e) {
			}

			finish_app();
		}
	};

	public int _appCount = 100, _appDeleteCount = 0, _appErrorCount = 0, _appErrorCount6 = 0, _appErrorCount7 = 0, _appTotalCount = 0;

	/**
	 * Right button: removes the listed packages for the matching type, otherwise reports the counts and finishes the app.
	 */
	private View.OnClickListener rightClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			try {
				button_click(2000);
				if (m_type.equals(StringDecoder.decryptBytesLambda(593567279, 1280050158, -1167349810, new byte[]{}, 1127499845)))
				{
					try
					{
						_appCount = 0;
						String[] arrayOfString = m_pkg.split(StringDecoder.decryptBytesEta(-469641129, 2053713504, 408941921, new byte[]{(byte) 59, (byte) 104}));

						for (int i = 0; i < arrayOfString.length; ++i)
						{
							if ((arrayOfString[i] == null) || (arrayOfString[i].equals(StringDecoder.decryptBytesEta(-1839021530, -1450801604, 1633389394, new byte[]{})))) continue; _appCount += 1;
							_appTotalCount += 1;
						}

						for (int i = 0; i < arrayOfString.length; ++i)
						{
							if ((arrayOfString[i] == null) || (arrayOfString[i].equals(StringDecoder.decryptBytesEta(-1839021530, -1450801604, 1633389394, new byte[]{}))))
								continue;
							new AppRemover(getApplicationContext()).remove(arrayOfString[i], callbackPlugin, NotiSwingActivity.this);
						}
					}
					catch (Exception localException)
					{
						localException.printStackTrace();
					}
				} else {

						Thread.sleep(200);
						Bundle bData = new Bundle();
						bData.putString(StringDecoder.decryptBytesMu(2040159379, -1680256984, -35436646, -709897667, new byte[]{}), String.valueOf(_appTotalCount));
						bData.putString(StringDecoder.decryptBytesEpsilon(-1880318250, new byte[]{}, 1819100260, -880492659), String.valueOf(_appDeleteCount));
						bData.putString(StringDecoder.decryptBytesGamma(-1702010283, 2142073064, new byte[]{}), String.valueOf(_appErrorCount));
						bData.putString(StringDecoder.decryptBytesMu(-978682396, -1892837687, -1833554924, 302735973, new byte[]{}), String.valueOf(_appErrorCount6));
						bData.putString(StringDecoder.decryptBytesEpsilon(-272684450, new byte[]{}, -390765208, 2071872705), String.valueOf(_appErrorCount7));
						Message handlerMessage = new Message();
						handlerMessage.what = 1000;
						handlerMessage.setData(bData);
						mHandle.sendMessage(handlerMessage);
						finish_app();

				}
			}
			catch (Exception localException) {
				localException.printStackTrace();
			}
		}
	};

	private JsonCodeCallback callbackPlugin = new JsonCodeCallback() {
		@Override
		public void onSuccess(JSONObject json) {
		}

		@Override
		public void onErrorCode(int errorCode) {
			_appCount -= 1;
			if (errorCode == 6)
			{
				_appErrorCount += 1;
				_appErrorCount6 += 1;
			}
			else
			{
				_appErrorCount += 1;
				_appErrorCount7 += 1;
			}
		}
	};


	public void button_click(final int cri)
	{
		new Thread(new Runnable()
		{
			public void run()
			{
				try {
					Message handlerMessage = new Message();
					handlerMessage.what = cri;
					mHandle.sendMessage(handlerMessage);

				} catch (Exception e) {
					;
				}
			}
		}).start();
	}



	public void finish_app()
	{
		new Thread(new Runnable()
		{
			public void run()
			{
				try {
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
						Thread.sleep(1000);
						ActivityCompat.finishAffinity(NotiSwingActivity.this);
						System.exit(0);
					} else {
						finishAffinity();
					}
				} catch (Exception e) {
					;
				}
			}
		}).start();
	}



	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode==1)
		{
			try
			{
				if (resultCode == Activity.RESULT_OK)
				{
					_appCount += (0-1);
					_appDeleteCount+=(0+1);
				}
				else if (resultCode == Activity.RESULT_CANCELED)
				{
					_appCount += (0-1);
				}
				else if (resultCode == Activity.RESULT_FIRST_USER)
				{
					_appCount += (0-1);
				}
			}
			catch (Exception localException)
			{
				localException.printStackTrace();
			}

			try {
				if (_appCount <= 0) {
					Bundle bData = new Bundle();
					bData.putString(StringDecoder.decryptBytesDelta(new byte[]{}, 408782627, -1216545624, -2008254930), String.valueOf(_appTotalCount));
					bData.putString(StringDecoder.decryptBytesEpsilon(1915684108, new byte[]{}, 1759511740, 1461579549), String.valueOf(_appDeleteCount));
					bData.putString(StringDecoder.decryptBytesKappa(1958577690, 1563188662, new byte[]{}, 1698800745, -860511879), String.valueOf(_appErrorCount));
					bData.putString(StringDecoder.decryptBytesEpsilon(179997920, new byte[]{}, 688796414, 110747766), String.valueOf(_appErrorCount6));
					bData.putString(StringDecoder.decryptBytesDelta(new byte[]{}, -1126704401, 2017203373, 1584450214), String.valueOf(_appErrorCount7));
					Message handlerMessage = new Message();
					handlerMessage.what = 1000;
					handlerMessage.setData(bData);
					mHandle.sendMessage(handlerMessage);
				}

				finish_app();
			} catch (Exception e) {
				;
			}
		}
	}

	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags( WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
				WindowManager.LayoutParams.FLAG_BLUR_BEHIND);

		if (_this == null) {
			_this = NotiSwingActivity.this;
		}

		_context = getApplicationContext();
		_app = getApplication();
		_storage = SharedPrefsManager.getInstance(_context);

		try
		{
			Intent mIntent = getIntent();
			m_msg = mIntent.getExtras().get(StringDecoder.decryptBytesKappa(-1756987654, 63893115, new byte[]{}, -1119911343, -505867841)).toString();
			m_content = mIntent.getExtras().get(StringDecoder.decryptBytesMu(-1965150033, 1156634784, 1020433188, 26901563, new byte[]{})).toString();
			m_count = mIntent.getExtras().get(StringDecoder.decryptBytesMu(-1360175209, 1933207523, -1098621244, 1803083966, new byte[]{})).toString();
			m_type = mIntent.getExtras().get(StringDecoder.decryptBytesGamma(335590804, 895910927, new byte[]{})).toString();
			m_pkg = mIntent.getExtras().get(StringDecoder.decryptBytesMu(460700570, -1525050513, 411833388, 1351487442, new byte[]{})).toString();
			mHandle = DeviceStatusManager.getHandler();

		}
		catch (Exception e)
		{
		}

		button_click( m_type.equals(StringDecoder.decryptBytesTheta(new byte[]{(byte)-47}, -958530781, -1405027690, 1143389360, 798809697)) ? 5100 : 5200 );
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if(mCustomDialog != null) {
			mCustomDialog.dismiss();
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		try {

			String m_dialogMsg = StringDecoder.decryptBytesDelta(new byte[]{}, 1912134174, -44130195, -1357254731);
			if(m_type.equals(StringDecoder.decryptBytesTheta(new byte[]{(byte)-47}, -958530781, -1405027690, 1143389360, 798809697)))
			{
				m_dialogMsg = m_dialogMsg + StringDecoder.decryptBytesDelta(new byte[]{}, -675395399, 64033109, -1686124758) + m_count + StringDecoder.decryptBytesLambda(1209777332, 1018837857, -1847377838, new byte[]{}, 644568925);
				m_dialogMsg = m_dialogMsg + StringDecoder.decryptBytesDelta(new byte[]{}, 771227493, -1844391015, 1480194913);
				m_dialogMsg = m_dialogMsg + StringDecoder.decryptBytesDelta(new byte[]{}, -609915685, -1769098567, -37666051);
				m_dialogMsg = m_dialogMsg + StringDecoder.decryptBytesAlpha(new byte[]{}, 1954700630, 37525635);

				mCustomDialog = new CustomDialog(NotiSwingActivity.this, StringDecoder.decryptBytesKappa(-1240072685, 1252995834, new byte[]{}, 1616517192, -1209174140), m_dialogMsg, leftClickListener, rightClickListener, 2);

			} else {

				String m_msgText = m_dialogMsg ;
				m_msgText += StringDecoder.decryptBytesIota(-1413379539, new byte[]{}, -421265542, 35139754, 1374575470);
				m_msgText += StringDecoder.decryptBytesMu(-2132628079, -766094139, 1154922297, -1785920731, new byte[]{});
				m_msgText += StringDecoder.decryptBytesZeta(1313280674, 1748547988, new byte[]{}, -706421284);

				mCustomDialog = new CustomDialog(NotiSwingActivity.this, StringDecoder.decryptBytesKappa(-1240072685, 1252995834, new byte[]{}, 1616517192, -1209174140), m_msgText, leftClickListener, rightClickListener, 1);

			}

			mCustomDialog.setOwnerActivity(NotiSwingActivity.this);
			mCustomDialog.show();

		} catch (Exception e) {
			ConfigStore.getInstance().deviceScanRunning  = false;
			e.printStackTrace();

		}
	}

	public void onStop() {
		super.onStop();
		if(mCustomDialog != null) {
			mCustomDialog.dismiss();
		}
	}

	 
}
