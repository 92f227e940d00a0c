package com.weldano.tguard.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.weldano.tguard.R;

import java.util.Calendar;
import java.util.TimeZone;

import unnamed.CustomInfoDialog;
import unnamed.DialogState;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;
import unnamed.VirusInfoDialog;

public class NotiInfoActivity extends Activity {

	private Context _context = null;
	private Application _app = null;
	private Context _this = null;
	private Handler h = null;

	private SharedPrefsManager _storage = null;
	private DialogState _msgbox = new DialogState();

	public VirusInfoDialog mCustomDialog;
	public CustomInfoDialog mCustomDialog2;
	private int mType = 1;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notiinfo);

		if (_this == null) {
			_this = this;
		}

		_context = getApplicationContext();
		_app = this.getApplication();

		_storage = SharedPrefsManager.getInstance(_context);
		try {
			Intent i = getIntent();

			mType = i.getIntExtra(StringDecoder.decryptBytesIota(-1016948234, new byte[] {}, 1618523747, 934428362, -2088134786), 1);
		} catch (Exception ex) {
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mCustomDialog != null)
			mCustomDialog.dismiss();
		if (mCustomDialog2 != null)
			mCustomDialog2.dismiss();

	}

	private View.OnClickListener exitClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				Intent intent = new Intent();
				setResult(-1, intent);
				finish();
			} catch (Exception localException) {
				localException.printStackTrace();
			}
		}
	};

	private View.OnClickListener rightClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (mType == 3) {
				if (mCustomDialog2.checkBox.isChecked()) {
					setDate();
				}

				moveTaskToBack(true);
				finish();
			}

			Intent intent = new Intent();
			setResult(-1, intent);

			finish();
		}
	};
	private View.OnClickListener imageClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (mCustomDialog2.checkBox.isChecked()) {
				setDate();
			}
			new Thread(new Runnable() {

				@Override
				public void run() {
					Intent intent = new Intent(StringDecoder.decryptBytesEta(498192119, -389466601, -302441353, new byte[] {}));
					intent.setData(Uri.parse(StringDecoder.decryptBytesEta(1144976607, -1292099725, 705794786, new byte[] {})));
					startActivity(intent);
				}
			}).start();

			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			moveTaskToBack(true);
			finish();
		}
	};

	private void setDate() {
		// Now
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decryptBytesTheta(new byte[] {}, 848309009, -183374091, 2085723944, 609057844)));
		long currentTime = calendar.getTimeInMillis();
		SharedPrefsManager.getInstance(_context).putLong(currentTime);

	}

	public Runnable cancelProc() {
		return new Runnable() {
			@Override
			public void run() {

				finish();
			}
		};
	}

	public Runnable okProc() {
		return new Runnable() {
			@Override
			public void run() {
				finish();
			}
		};
	}

	@Override
	public void onStop() {
		super.onStop();

		if (mCustomDialog != null)
			mCustomDialog.dismiss();
		if (mCustomDialog2 != null)
			mCustomDialog2.dismiss();

	}

	@Override
	protected void onResume() {
		super.onResume();

		try {
			String msg = StringDecoder.decryptBytesIota(1368512990, new byte[] {}, 364147858, 850012900, -792846990);
			if (mType == 1) {
				msg += StringDecoder.decryptBytesMu(-1662802009, 1501980288, 1786517711, -2036263368, new byte[] {});
				msg += StringDecoder.decryptBytesKappa(777864930, 258280859, new byte[] {}, 2060166694, -1405827793);
				msg += StringDecoder.decryptBytesZeta(64406866, 92611466, new byte[] {}, -2054880238);
				msg += StringDecoder.decryptBytesGamma(-1393857609, -1187348563, new byte[] {});
				msg += StringDecoder.decryptBytesMu(-1898391447, -1388560064, -265549944, -1892435606, new byte[] {});
				msg += StringDecoder.decryptBytesIota(858951601, new byte[] {}, -1612651109, -2113528939, -1752040595);
				msg += StringDecoder.decryptBytesDelta(new byte[] {}, 493907197, -1882557409, -1206235231);
				msg += StringDecoder.decryptBytesEta(-1934851660, 58528452, -1295654149, new byte[] {});
				msg += StringDecoder.decryptBytesEta(-115756474, -654049333, 17558646, new byte[] {});
				msg += StringDecoder.decryptBytesMu(1096210063, 1416631365, 704711556, -227690178, new byte[] {});

				mCustomDialog = new VirusInfoDialog(this, StringDecoder.decryptBytesLambda(-50277742, 691081282, 412060685, new byte[] {}, -80738791)
						, msg, rightClickListener, StringDecoder.decryptBytesIota(1368512990, new byte[] {}, 364147858, 850012900, -792846990), exitClickListener);

				mCustomDialog.setOwnerActivity(NotiInfoActivity.this);
				mCustomDialog.show();
			} else if (mType == 3) {
				mCustomDialog2 = new CustomInfoDialog(this, StringDecoder.decryptBytesAlpha(new byte[] {}, -1454337300, -1703118980)
						, msg
						, rightClickListener, StringDecoder.decryptBytesIota(1368512990, new byte[] {}, 364147858, 850012900, -792846990)
						, exitClickListener, imageClickListener, mType);
				mCustomDialog2.setOwnerActivity(NotiInfoActivity.this);
				mCustomDialog2.show();
				return;
			}

			else {
				msg += StringDecoder.decryptBytesDelta(new byte[] {}, -1594336873, -986968430, 744942833);
				msg += StringDecoder.decryptBytesEpsilon(-840325689, new byte[] {}, -715033845, -1261823446);
				msg += StringDecoder.decryptBytesMu(1394038148, 2026660394, -1519603616, 1850437769, new byte[] {});
				msg += StringDecoder.decryptBytesLambda(-10712016, -492406359, 1503714881, new byte[] {}, 371017479);
				msg += StringDecoder.decryptBytesAlpha(new byte[] {}, 446652573, -1153669525);
				msg += StringDecoder.decryptBytesTheta(new byte[] {}, 55148441, -2138780100, 1920659047, 1435167567);
				msg += StringDecoder.decryptBytesMu(672956943, -934712846, -48692503, 1828870651, new byte[] {});
				msg += StringDecoder.decryptBytesGamma(239164344, -1116485485, new byte[] {});
				msg += StringDecoder.decryptBytesDelta(new byte[] {}, -745524290, -1464579284, 582386346);
				msg += StringDecoder.decryptBytesIota(2087139877, new byte[] {}, -963099748, 21285515, 337298599);

				mCustomDialog = new VirusInfoDialog(this, StringDecoder.decryptBytesZeta(2127868031, -219687850, new byte[] {}, -711475516)
						, msg, rightClickListener, StringDecoder.decryptBytesIota(1368512990, new byte[] {}, 364147858, 850012900, -792846990), exitClickListener);

				mCustomDialog.setOwnerActivity(NotiInfoActivity.this);
				mCustomDialog.show();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
