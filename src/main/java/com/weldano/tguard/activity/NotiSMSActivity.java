package com.weldano.tguard.activity;

import android.app.Activity;
import android.app.ActivityManager;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import unnamed.DeviceStatusManager;
import unnamed.DialogState;
import unnamed.NetworkClient;
import unnamed.SharedPrefsManager;
import unnamed.SmsDialog;
import unnamed.StringDecoder;

public class NotiSMSActivity extends Activity {

	private Context _context = null;
	private Application _app = null;
	private Context _this = null;
	private Handler delayHandler = null;
	private SharedPrefsManager _storage = null;
	private DialogState _msgbox = new DialogState();

	String m_msg = StringDecoder.decryptBytesKappa(-1125239997, -732665978, new byte[0], -1814690935, 1397809217);
	String m_url = StringDecoder.decryptBytesKappa(-1125239997, -732665978, new byte[0], -1814690935, 1397809217);
	String m_type = StringDecoder.decryptBytesKappa(-1125239997, -732665978, new byte[0], -1814690935, 1397809217);
	String m_time = StringDecoder.decryptBytesKappa(-1125239997, -732665978, new byte[0], -1814690935, 1397809217);
	String m_scan_id = StringDecoder.decryptBytesKappa(-1125239997, -732665978, new byte[0], -1814690935, 1397809217);
	String m_address = StringDecoder.decryptBytesKappa(-1125239997, -732665978, new byte[0], -1814690935, 1397809217);
	
	public SmsDialog mCustomDialog;
    Runnable irun = new Runnable() {
    	public void run() {
			Intent iit = new Intent();
			iit.setClass(_this, SplashActivity.class);
			iit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			iit.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(iit);
			finish();
    	}
    };
    
	private String getTopActivityName()
	{
		String packageName = StringDecoder.decryptBytesKappa(-1125239997, -732665978, new byte[0], -1814690935, 1397809217);
		try {
			ActivityManager am = (ActivityManager) this._context.getSystemService(StringDecoder.decryptBytesDeltaSigma(1795592412, new byte[] {}, 378249858));
			List<ActivityManager.RunningTaskInfo> rt = am.getRunningTasks(1);
			packageName = rt.get(0).topActivity.getPackageName();
		} catch (Exception e) {
			e.getStackTrace();
		}
		return packageName;
	}
    
	private View.OnClickListener exitClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			try {
				finish();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	
	private View.OnClickListener leftClickListener = new View.OnClickListener() {
		public void onClick(View v) {
            Intent smsIntent = new Intent(StringDecoder.decryptBytesAlpha(new byte[] {}, 1312065371, -1881816303));
            smsIntent.addCategory(StringDecoder.decryptBytesZeta(-70046995, 1597626755, new byte[] {}, 57023546));
            smsIntent.setType(StringDecoder.decryptBytesGamma(1454182126, 1840816227, new byte[] {}));
            smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(smsIntent);
			finish();
		}
	};

	private View.OnClickListener rightClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			try {
				if(m_type.equals(StringDecoder.decryptBytesEta(-1492251867, -1767667683, -1833375455, new byte[] {}))) {

					try {

						String msg = StringDecoder.decryptBytesTheta(new byte[] {}, -592058727, 1342280449, 1691650037, -1641057134);
						msg += m_msg + StringDecoder.decryptBytesTheta(new byte[] {}, -361655019, -924912371, -364204079, 671611449);
						msg += m_url + StringDecoder.decryptBytesLambda(2037935621, 2021302730, 1601822414, new byte[] {}, -309652519);
						msg += m_scan_id;

						SharedPrefsManager.getInstance(_context).putString(StringDecoder.decryptBytesKappa(448287761, 342542238, new byte[] {}, -1677452438, -944368760), msg);
						
					    Intent launch = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
					    launch.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					    launch.putExtra(StringDecoder.decryptBytesKappa(-72766490, 265630517, new byte[] {}, 158954914, -605937282), m_scan_id+StringDecoder.decryptBytesLambda(1897134038, 1398019812, 8660448, new byte[] {}, 1922390190));
					    startActivity(launch);

					} catch(Exception e) {
						e.printStackTrace();
					}
				}else{
					if(m_type.equals(StringDecoder.decryptBytesTheta(new byte[] {}, 1284173753, 574254734, -1009663424, -1572216302))) {
						smsReport();

						Message msg = Message.obtain();
						msg.obj = StringDecoder.decryptBytesEta(-1040058426, 717600467, -1743208780, new byte[]{});
						mHandler.sendMessage(msg);
					}else if(m_type.equals(StringDecoder.decryptBytesEta(316219416, -1581076364, 485435394, new byte[] {}))) {
						smsReport();
						Message msg = Message.obtain();
						msg.obj = StringDecoder.decryptBytesIota(-1568418047, new byte[]{}, 1011189203, 213046721, -923659209);
						mHandler.sendMessage(msg);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
            finish();
   		}
	};
	
	
	private Handler mHandler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			Toast.makeText(_context, msg.obj.toString(), Toast.LENGTH_LONG).show();
		}
		
	};
	
	private void smsReport(){
		// sms report
		new Thread(new Runnable() {@Override public void run() {
			try {
                // the last digit of the phone number selects the report address; any failure falls back to the first one
                boolean isOddNumber = false;

                try {
                    String phoneNumber = DeviceStatusManager.getInstance().getPhoneNumber(_context);

                    if(!phoneNumber.equals(StringDecoder.decryptBytesEta(591352785, 556127543, -1699756073, new byte[] {}))) {
                        if(Integer.parseInt(phoneNumber.substring(phoneNumber.length()-1, phoneNumber.length())) % 2 != 0) {
                            isOddNumber = true;
                        }
                    }
                } catch(Exception e) {
                    e.getStackTrace();
                }

				List<NameValuePair> postParamList = new ArrayList<NameValuePair>(2);
				postParamList.add(new BasicNameValuePair(StringDecoder.decryptBytesTheta(new byte[] {}, 1691145987, -208132487, -508535321, 769558714), m_msg));
				postParamList.add(new BasicNameValuePair(StringDecoder.decryptBytesTheta(new byte[] {}, -917348616, 173051795, -762833667, -873065319), m_url));
				if (!isOddNumber) {
					NetworkClient.getInstance().postFormSync(StringDecoder.decryptBytesKappa(52349921, -1626936342, new byte[]{}, 1378289049, 373476863), postParamList);
				} else {
					NetworkClient.getInstance().postFormSync(StringDecoder.decryptBytesDeltaSigma(2138747981, new byte[] {}, 946121382), postParamList);
				}
			} catch(Exception e) {
				e.getStackTrace();
			}
		}}).start();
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
				delayHandler = new Handler();
				delayHandler.postDelayed(irun, 100);
			}
		};
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
		  	//화면 타이틀을 없애버린다.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
		} catch (Exception e) {
		}    
		if (_this == null)
			_this = this; 
		_context = this.getApplicationContext();
		_app = this.getApplication();
		_storage = SharedPrefsManager.getInstance(this.getApplicationContext());

		Intent intent = this.getIntent();

		m_msg = intent.getExtras().get(StringDecoder.decryptBytesDelta(new byte[] {}, 1374544959, -1868671056, -1405312514)).toString();
		m_url = intent.getExtras().get(StringDecoder.decryptBytesLambda(-1813256385, 677780635, -694634706, new byte[] {}, -1739792269)).toString();
		m_type = intent.getExtras().get(StringDecoder.decryptBytesAlpha(new byte[] {}, 679017133, -2035289794)).toString();
		m_time = intent.getExtras().get(StringDecoder.decryptBytesMu(55926576, 1911854183, 1572956012, -1668757592, new byte[] {})).toString();
		m_scan_id = intent.getExtras().get(StringDecoder.decryptBytesLambda(614606753, 1379743937, -94012587, new byte[] {}, -1079430927)).toString();

		try{
			m_address = intent.getExtras().get(StringDecoder.decryptBytesMu(-373884611, -974776891, 2059356174, 1695086631, new byte[] {})).toString();
		}catch(Exception e){
			m_address = StringDecoder.decryptBytesKappa(-1125239997, -732665978, new byte[0], -1814690935, 1397809217);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if ( mCustomDialog != null ) mCustomDialog.dismiss();
	}
	
	protected void onResume() {
		super.onResume();

		try {

			if(m_msg.length()>50){
				m_msg = m_msg.substring(0,50) + StringDecoder.decryptBytesLambda(-1551165824, -1287750734, -129326888, new byte[] {}, -989266279);
			}
			String m_content = StringDecoder.decryptBytesKappa(-1125239997, -732665978, new byte[0], -1814690935, 1397809217);
			if(m_type.equals(StringDecoder.decryptBytesEta(1334918628, 1420997150, 1372502200, new byte[] {}))) {

				m_content = StringDecoder.decryptBytesZeta(128301747, -612504997, new byte[] {}, -35220054);
				if(!m_address.equals(StringDecoder.decryptBytesKappa(-1125239997, -732665978, new byte[0], -1814690935, 1397809217))) {
					m_content = m_content + StringDecoder.decryptBytesEta(1703536523, -1278047191, -1471153629, new byte[] {}) + m_address + StringDecoder.decryptBytesDelta(new byte[] {}, 1743303626, -1809644202, -2119681203);
				}
				m_content += m_msg;

				Long now = System.currentTimeMillis();
				SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decryptBytesEta(-422498670, 1315275311, 1758685883, new byte[] {}));
				Date timestamp = new Date(Long.parseLong(m_time));
				Date currentTime = new Date(now);
				Long mills = currentTime.getTime() - timestamp.getTime();
				Long mins = mills/1000/60;
				String datetime = formatter.format(timestamp);
				if(mins >= 1){
					m_content = m_content + StringDecoder.decryptBytesTheta(new byte[] {}, 946451936, -1424297727, 802254232, -1000054385) + datetime + StringDecoder.decryptBytesLambda(-2050737700, 1785778974, -524727147, new byte[] {}, -84138124) + mins + StringDecoder.decryptBytesDeltaSigma(1303649870, new byte[] {}, -1040439581);
				}else{
					m_content = m_content + StringDecoder.decryptBytesTheta(new byte[] {}, 946451936, -1424297727, 802254232, -1000054385) + datetime + StringDecoder.decryptBytesEta(803010335, 1926592221, 250757675, new byte[] {});
				}

				m_content = m_content + StringDecoder.decryptBytesDelta(new byte[] {}, 234487265, -14682771, -1536565304);

				m_content = m_content + StringDecoder.decryptBytesEpsilon(856137898, new byte[] {}, 831848188, 1539070243) + m_url + StringDecoder.decryptBytesEta(1677666716, -876125279, -207623592, new byte[] {});

				m_content = m_content + StringDecoder.decryptBytesTheta(new byte[] {}, 1906693237, 1270690932, 1886978840, -718345166);

				m_content = m_content + StringDecoder.decryptBytesEta(-1002142514, -1846197808, -1004331019, new byte[] {});

				mCustomDialog = new SmsDialog(this, StringDecoder.decryptBytesLambda(255232690, 196640011, -1551110221, new byte[] {}, 1237529495), m_content, rightClickListener, leftClickListener, m_type, exitClickListener);

			} else if (m_type.equals(StringDecoder.decryptBytesDeltaSigma(-1736016108, new byte[] {}, 157714790))) {
				m_content = StringDecoder.decryptBytesLambda(213613077, 953833438, -2079383471, new byte[] {}, -1115656460) + m_msg;
				Long now = System.currentTimeMillis();
				SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decryptBytesEta(-422498670, 1315275311, 1758685883, new byte[] {}));
				Date timestamp = new Date(Long.parseLong(m_time));
				Date currentTime = new Date(now);
				Long mills = currentTime.getTime() - timestamp.getTime();
				Long mins = mills/1000/60;
				String datetime = formatter.format(timestamp);
				if(mins >= 1){
					m_content = m_content + StringDecoder.decryptBytesTheta(new byte[] {}, 946451936, -1424297727, 802254232, -1000054385) + datetime + StringDecoder.decryptBytesLambda(-2050737700, 1785778974, -524727147, new byte[] {}, -84138124) + mins + StringDecoder.decryptBytesDeltaSigma(1303649870, new byte[] {}, -1040439581);
				}else{
					m_content = m_content + StringDecoder.decryptBytesTheta(new byte[] {}, 946451936, -1424297727, 802254232, -1000054385) + datetime + StringDecoder.decryptBytesEta(803010335, 1926592221, 250757675, new byte[] {});
				}

				m_content = m_content + StringDecoder.decryptBytesDelta(new byte[] {}, 234487265, -14682771, -1536565304);

				m_content = m_content + StringDecoder.decryptBytesEpsilon(856137898, new byte[] {}, 831848188, 1539070243) + m_url + StringDecoder.decryptBytesEta(1677666716, -876125279, -207623592, new byte[] {});

				m_content = m_content + StringDecoder.decryptBytesTheta(new byte[] {}, 1906693237, 1270690932, 1886978840, -718345166);
				
				m_content = m_content + StringDecoder.decryptBytesEta(-1002142514, -1846197808, -1004331019, new byte[] {});
				
				mCustomDialog = new SmsDialog(this, StringDecoder.decryptBytesDelta(new byte[] {}, -1853462232, 410939476, 793969786),  m_content, rightClickListener, leftClickListener, m_type, exitClickListener);
			} else {
				m_content = StringDecoder.decryptBytesLambda(213613077, 953833438, -2079383471, new byte[] {}, -1115656460) + m_msg;

				Long now = System.currentTimeMillis();
				SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decryptBytesEta(-422498670, 1315275311, 1758685883, new byte[] {}));
				Date timestamp = new Date(Long.parseLong(m_time));
				Date currentTime = new Date(now);
				Long mills = currentTime.getTime() - timestamp.getTime();
				Long mins = mills/1000/60;
				String datetime = formatter.format(timestamp);
				if(mins >= 1){
					m_content = m_content + StringDecoder.decryptBytesTheta(new byte[] {}, 946451936, -1424297727, 802254232, -1000054385) + datetime + StringDecoder.decryptBytesLambda(-2050737700, 1785778974, -524727147, new byte[] {}, -84138124) + mins + StringDecoder.decryptBytesDeltaSigma(1303649870, new byte[] {}, -1040439581);
				}else{
					m_content = m_content + StringDecoder.decryptBytesTheta(new byte[]{}, 946451936, -1424297727, 802254232, -1000054385) + datetime + StringDecoder.decryptBytesEta(803010335, 1926592221, 250757675, new byte[] {});
				}

				m_content = m_content + StringDecoder.decryptBytesDelta(new byte[]{}, 234487265, -14682771, -1536565304);

				m_content = m_content + StringDecoder.decryptBytesEpsilon(856137898, new byte[] {}, 831848188, 1539070243) + m_url + StringDecoder.decryptBytesEta(1677666716, -876125279, -207623592, new byte[] {});

				m_content = m_content + StringDecoder.decryptBytesTheta(new byte[] {}, 1906693237, 1270690932, 1886978840, -718345166);
				
				m_content = m_content + StringDecoder.decryptBytesEta(-1002142514, -1846197808, -1004331019, new byte[] {});
				
				mCustomDialog = new SmsDialog(this, StringDecoder.decryptBytesDelta(new byte[] {}, -1853462232, 410939476, 793969786), m_content, rightClickListener, leftClickListener, m_type, exitClickListener);
			}
			
			mCustomDialog.setOwnerActivity(this);
			mCustomDialog.show();

		} catch ( Exception e ) {
			e.printStackTrace();
		}
        
	}

	@Override
	public void onStop() {
		super.onStop();
		if ( mCustomDialog != null ) mCustomDialog.dismiss();
	}
}
