/*
 * Shows a dialog for the still-pending detections of one scan and carries out the user's choice.
 * onCreate reads a type code and a scan id from the launching intent and asks ScanController for
 * that scan's result. It turns three JSON arrays into Record entries and keeps only those with
 * state 0. When the list is not empty, it sends the type code to mHandler, which builds and shows
 * a CustomVirusDialog for codes 1000 and 1001. The dialog's listeners share virusInfos and
 * m_scan_id: one deletes matching files, updates PageCacheStore and ProgressStore and requests app
 * uninstalls; one restarts the app's launcher entry; one just closes.
 */
package com.weldano.tguard.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.jaldalio.vaccinemanager.util.CopUtil;
import com.weldano.tguard.v2.activity.SplashActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AdminUninstaller;
import unnamed.AppUtils;
import unnamed.CustomVirusDialog;
import unnamed.DialogState;
import unnamed.JsonResultCallback;
import unnamed.PageCacheStore;
import unnamed.ProgressStore;
import unnamed.Record;
import unnamed.ScanController;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;

@SuppressWarnings("deprecation")
public class NotiVirusFileActivity extends Activity {
	public static final String TAG = StringDecoder.decryptBytesSigma(-814708654, new byte [] {} , 782659600);
	Context _context = null;
	private Application _app = null;
	private Context _this = null;
	private Handler delayHandler = null;
	private SharedPrefsManager _storage = null;
	private DialogState _msgbox = new DialogState();
	public CustomVirusDialog mCustomDialog;
	ScanController scanTask = null;

	String m_filepath = StringDecoder.decryptBytesKappa(329437063, -1243258816, new byte [] {} , -1252228515, -1353418481);
	/**
	 * m_type and m_scan_id keep these starting values when onCreate cannot read the intent extras,
	 * because that read swallows its exception. Both are later parsed with Integer.parseInt, so a
	 * non-numeric value makes those parses throw.
	 */
	String m_type = StringDecoder.decryptBytesKappa(329437063, -1243258816, new byte [] {} , -1252228515, -1353418481);
	String m_scan_id = StringDecoder.decryptBytesMu(1731181519, 396660876, -1600002141, 1398990902, new byte [] {} );
	
	/**
	 * Reset to zero on each tap of the right button. It counts files that were deleted or were
	 * already missing, and that total is subtracted from the scan's remaining count.
	 */
	int removedCnt = 0;
	int appDeleteCnt = 0;
	
	
	boolean AppDelete = false;
	
	/**
	 * Reopens SplashActivity with the scan id as an extra, then closes this activity. CLEAR_TOP
	 * with SINGLE_TOP reuses an existing SplashActivity at the top of the task instead of stacking
	 * a new copy.
	 */
	Runnable irun = new Runnable() {
        public void run() {
        	Intent irintent = new Intent();
        	irintent.setClass(_this, SplashActivity.class);
        	irintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	irintent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        	irintent.putExtra(StringDecoder.decryptBytesMu(-440811798, 943543021, -523290586, 1594242051, new byte [] {} ),  m_scan_id);
        	startActivity(irintent);
    		finish();
        }

	};
	
	private View.OnClickListener exitClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			
			try {
				//사용자가 종료버튼 클릭했을 경우
				finish();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	private View.OnClickListener leftClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			try {
				// Restarts the app from its own launcher entry and clears the current task. If the
				// package has no launch intent, the call returns null, the next line throws, and
				// the catch leaves this activity open.
				Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());  
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				finish();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	private View.OnClickListener rightClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			// 하나씩 치료
			try {
				// Reset here so that a second tap counts only the files removed on that tap.
				removedCnt = 0;
				PageCacheStore pageCache = PageCacheStore.getInstance(getApplicationContext());
				// A non-numeric scan id throws here and jumps to the catch. Then nothing is
				// deleted or uninstalled, and the activity stays open.
				int scanId = Integer.parseInt(m_scan_id);
				
				for (int ii=0; ii<virusInfos.size(); ii++){
					// Only entries still pending (state 0) with this target type are handled.
					// Entries set to 1 below are skipped if the button is tapped again.
					if (virusInfos.get(ii).getState() == 0 && virusInfos.get(ii).getTargetType().equals(StringDecoder.decryptBytesMu(516470776, -1530074268, 2127276430, 257414164, new byte [] {} ))){
						//파일 삭제한다.
						String file_path = virusInfos.get(ii).getPath();
						// A scan id of zero or less, or a record with no path, skips the file and
						// leaves its state at 0.
						if( scanId > 0 && file_path != null )
						{
							// A file that is already missing counts as removed without a delete
							// attempt, because of the short-circuit. Example: three pending files
							// where one is gone, one deletes and one fails gives removedCnt 2, and
							// only the failed one stays at state 0.
							if (AppUtils.isFileMissing(file_path) || CopUtil.deleteFile(file_path)) {
								// The cache is opened and closed around each single mark, so every
								// removal is recorded on its own.
								pageCache.open();
								pageCache.markFileRemoved(scanId, file_path);
								pageCache.close();

								// 스캔된 항목에서 삭제된것이 있는지 확인
								removedCnt++;
								virusInfos.get(ii).setState(1);
							}
						}
						
					}
					
				}
				
				// Runs even when removedCnt is 0, in which case the decrement is by zero.
				ProgressStore progress = new ProgressStore(getApplicationContext());
				progress.open();
				progress.decrementRemainingCount(scanId, removedCnt);				
				progress.close();
									
				if (removedCnt > 0) {
					Toast.makeText(getApplicationContext(),
									StringDecoder.decryptBytesBeta(new byte [] {} , 874115039, -1132476060, -479142402) + removedCnt + StringDecoder.decryptBytesDelta(-1198119952, 758525265, new byte [] {} , -968564415),
									Toast.LENGTH_LONG).show();
				} 
				
				
				// This loop does not check state. Each record whose target type matches this
				// string has its path passed as the package to uninstall, and both callbacks
				// ignore the result.
				for(int ii=0; ii<virusInfos.size(); ii++){
					if(virusInfos.get(ii).getTargetType().equals(StringDecoder.decryptBytesTheta(new byte [] {} , 265448829, -222025359, -34694412, -454532343))){
						//앱을 삭제한다.
						AdminUninstaller mAU = new AdminUninstaller(getApplicationContext());
						mAU.uninstallPackage(virusInfos.get(ii).getPath(), false, new JsonResultCallback() {
							@Override
							public void onSuccess(JSONObject respObj) {}
							@Override
							public void onFailure() {}
						});
					}
				}
				// Closes right after the uninstall requests, without waiting for their callbacks.
				finish();
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	
	//취소 열기
	public Runnable cancelProc() {
		// Builds a task that only closes this activity. Nothing happens until the caller runs it.
		Runnable handler = new Runnable() {

			public void run() {
				finish();
			}
		};
		return handler;
	}
	
	//확인 열기
	public Runnable okProc() {
		// The returned task, when run, creates a Handler on the running thread's looper and posts
		// irun after 100 ms. That thread therefore needs a looper, such as the main thread.
		Runnable handler = new Runnable() {

			public void run() {
				delayHandler = new Handler();
				delayHandler.postDelayed(irun, 100);
			}
		};
		return handler;
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	
	ArrayList<Record> virusInfos;
	
	@SuppressWarnings("static-access")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// 화면이 자동으로 꺼지지 않도록 처리
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		
		// Blurs whatever is behind this window, so the dialog appears over the previous screen.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
		
		if (_this == null) {
			_this = this;
		}
		
		scanTask = new ScanController(getApplicationContext());
		
		_context = getApplicationContext();
		_app = getApplication();
		// getInstance is static, so calling it through the still-null _storage field does not
		// throw. The static-access suppression on onCreate covers this call.
		_storage = _storage.getInstance(_context);
		
		try 
		{
			Intent intent = getIntent();
			// If there are no extras, or a key is absent, the lookup returns null and toString
			// throws. The empty catch then keeps the starting values of m_type and m_scan_id.
			m_type = intent.getExtras().get(StringDecoder.decryptBytesMu(-1220731546, 1566154775, 2121872876, 1428355070, new byte [] {} )).toString();
			m_scan_id =  intent.getExtras().get(StringDecoder.decryptBytesKappa(-2088030320, 1966816997, new byte [] {} , 1067774033, 765824085)).toString();
			
		}catch(Exception e) 
		{ 
		}
			
		// 스캔 결과를 받아 감염 목록을 만든다.
		try {
			// The callbacks touch the UI only through handlers tied to the main looper or to
			// mHandler. So they do not depend on the thread reportScanResult calls them on.
			scanTask.reportScanResult(m_scan_id, new JsonResultCallback() {
				@Override
				public void onSuccess(JSONObject respObj) {
					try {
						String TAG = StringDecoder.decryptBytesMu(53455642, -613461176, 1087037706, 279091693, new byte [] {} );
						String logMessage = StringDecoder.decryptBytesZeta(-46655245, new byte [] {} , -1745042456, -396624898, 141123747) + respObj.toString();

						if (respObj != null) {

							// virusInfos is created only here, so it stays null until a successful
							// result arrives. The dialogs and listeners read it only after this
							// point.
							virusInfos = new ArrayList<Record>();
							// Within each array item, every field is set only when its key is
							// present and not null; otherwise the Record keeps its default.
							if(!respObj.isNull(StringDecoder.decryptBytesLambda(742883249, 1301814773, 1987466726, new byte [] {} , 1323046033))) {
								JSONArray jsonArray = respObj.getJSONArray(StringDecoder.decryptBytesLambda(742883249, 1301814773, 1987466726, new byte [] {} , 1323046033));
								if (jsonArray.length() > 0) {
									for (int i = 0; i < jsonArray.length(); i++) {
										JSONObject itemObject = jsonArray.getJSONObject(i);
										Record vir_info = new Record();
										
										if(!itemObject.isNull(StringDecoder.decryptBytesEpsilon(1962390026, new byte [] {} , 1827027057, 1347147827))) {
											vir_info.setScanId(itemObject.getString(StringDecoder.decryptBytesEpsilon(1962390026, new byte [] {} , 1827027057, 1347147827)));
										}
										
										if(!itemObject.isNull(StringDecoder.decryptBytesSigma(-1612705985, new byte [] {} , -1913290201))) {
											vir_info.setPath(itemObject.getString(StringDecoder.decryptBytesSigma(-1612705985, new byte [] {} , -1913290201)));
										}
										
										
										
										if(!itemObject.isNull(StringDecoder.decryptBytesDelta(1219283407, 1576315130, new byte [] {} , 1492722130))) {
											vir_info.setTitle(itemObject.getString(StringDecoder.decryptBytesDelta(1219283407, 1576315130, new byte [] {} , 1492722130)));
										}
										
										if(!itemObject.isNull(StringDecoder.decryptBytesEpsilon(831800822, new byte [] {} , 1391979475, -588056215))) {
											vir_info.setState(itemObject.getInt(StringDecoder.decryptBytesEpsilon(831800822, new byte [] {} , 1391979475, -588056215)));
										}
										
										if(!itemObject.isNull(StringDecoder.decryptBytesLambda(1254853008, 1293718447, -17204075, new byte [] {} , 1009018672))) {
											vir_info.setVirusCode(itemObject.getString(StringDecoder.decryptBytesLambda(1254853008, 1293718447, -17204075, new byte [] {} , 1009018672)));
										}
										
										if(!itemObject.isNull(StringDecoder.decryptBytesSigma(114151181, new byte [] {} , 899429233))) {
											vir_info.setCount(itemObject.getInt(StringDecoder.decryptBytesSigma(114151181, new byte [] {} , 899429233)));
										}
										// Every entry from this array gets the same fixed target
										// type. The right button's loops choose between deleting
										// and uninstalling by matching this value.
										vir_info.setTargetType(StringDecoder.decryptBytesMu(-710590270, 1753596831, -590928495, 1868433935, new byte [] {} ));
										
										// Only pending entries are kept. Example: three items with
										// states 0, 1 and 0 add two Records.
										if(vir_info.getState() == 0){
											virusInfos.add(vir_info);
										}
									}
								}
							}
							
							// This second array is read with the same keys and the same target
							// type as the first.
							if(!respObj.isNull(StringDecoder.decryptBytesSigma(414140444, new byte [] {} , 1833136454))) {
								JSONArray jsonArray = respObj.getJSONArray(StringDecoder.decryptBytesSigma(414140444, new byte [] {} , 1833136454));
								if (jsonArray.length() > 0) {
									for (int i = 0; i < jsonArray.length(); i++) {
										JSONObject itemObject = jsonArray.getJSONObject(i);
										Record vir_info = new Record();
										
										if(!itemObject.isNull(StringDecoder.decryptBytesEpsilon(1962390026, new byte [] {} , 1827027057, 1347147827))) {
											vir_info.setScanId(itemObject.getString(StringDecoder.decryptBytesEpsilon(1962390026, new byte [] {} , 1827027057, 1347147827)));
										}
										
										if(!itemObject.isNull(StringDecoder.decryptBytesSigma(-1612705985, new byte [] {} , -1913290201))) {
											vir_info.setPath(itemObject.getString(StringDecoder.decryptBytesSigma(-1612705985, new byte [] {} , -1913290201)));
										}
										
										
										
										if(!itemObject.isNull(StringDecoder.decryptBytesDelta(1219283407, 1576315130, new byte [] {} , 1492722130))) {
											vir_info.setTitle(itemObject.getString(StringDecoder.decryptBytesDelta(1219283407, 1576315130, new byte [] {} , 1492722130)));
										}
										
										if(!itemObject.isNull(StringDecoder.decryptBytesEpsilon(831800822, new byte [] {} , 1391979475, -588056215))) {
											vir_info.setState(itemObject.getInt(StringDecoder.decryptBytesEpsilon(831800822, new byte [] {} , 1391979475, -588056215)));
										}
										
										if(!itemObject.isNull(StringDecoder.decryptBytesLambda(1254853008, 1293718447, -17204075, new byte [] {} , 1009018672))) {
											vir_info.setVirusCode(itemObject.getString(StringDecoder.decryptBytesLambda(1254853008, 1293718447, -17204075, new byte [] {} , 1009018672)));
										}
										
										if(!itemObject.isNull(StringDecoder.decryptBytesSigma(114151181, new byte [] {} , 899429233))) {
											vir_info.setCount(itemObject.getInt(StringDecoder.decryptBytesSigma(114151181, new byte [] {} , 899429233)));
										}
										vir_info.setTargetType(StringDecoder.decryptBytesMu(-710590270, 1753596831, -590928495, 1868433935, new byte [] {} ));
										
										if(vir_info.getState() == 0){
											virusInfos.add(vir_info);
										}
									}
								}
							}
							
							// The third array uses its own keys for path, title and count, and a
							// different target type string.
							if(!respObj.isNull(StringDecoder.decryptBytesTheta(new byte [] {} , 61661841, 1242097492, -2146200801, 691943010))) {
								JSONArray jsonArray = respObj.getJSONArray(StringDecoder.decryptBytesTheta(new byte [] {} , 61661841, 1242097492, -2146200801, 691943010));
								if (jsonArray.length() > 0) {
									for (int i = 0; i < jsonArray.length(); i++) {
										JSONObject itemObject = jsonArray.getJSONObject(i);
										Record vir_info = new Record();
										
										if(!itemObject.isNull(StringDecoder.decryptBytesEpsilon(1962390026, new byte [] {} , 1827027057, 1347147827))) {
											vir_info.setScanId(itemObject.getString(StringDecoder.decryptBytesEpsilon(1962390026, new byte [] {} , 1827027057, 1347147827)));
										}
										
										if(!itemObject.isNull(StringDecoder.decryptBytesLambda(30179460, -322035279, 394320804, new byte [] {} , 805097359))) {
											vir_info.setPath(itemObject.getString(StringDecoder.decryptBytesLambda(30179460, -322035279, 394320804, new byte [] {} , 805097359)));
										}
										
										
										
										if(!itemObject.isNull(StringDecoder.decryptBytesDelta(-620625509, 849005199, new byte [] {} , -1825057671))) {
											vir_info.setTitle(itemObject.getString(StringDecoder.decryptBytesDelta(-620625509, 849005199, new byte [] {} , -1825057671)));
										}
										
										if(!itemObject.isNull(StringDecoder.decryptBytesEpsilon(831800822, new byte [] {} , 1391979475, -588056215))) {
											vir_info.setState(itemObject.getInt(StringDecoder.decryptBytesEpsilon(831800822, new byte [] {} , 1391979475, -588056215)));
										}
										
										if(!itemObject.isNull(StringDecoder.decryptBytesLambda(1254853008, 1293718447, -17204075, new byte [] {} , 1009018672))) {
											vir_info.setVirusCode(itemObject.getString(StringDecoder.decryptBytesLambda(1254853008, 1293718447, -17204075, new byte [] {} , 1009018672)));
										}
										
										if(!itemObject.isNull(StringDecoder.decryptBytesLambda(-438610492, -4775029, -206987730, new byte [] {} , 1810447510))) {
											vir_info.setCount(itemObject.getInt(StringDecoder.decryptBytesLambda(-438610492, -4775029, -206987730, new byte [] {} , 1810447510)));
										}
										vir_info.setTargetType(StringDecoder.decryptBytesBeta(new byte [] {} , 643583792, 942059759, -954666991));
										
										if(vir_info.getState() == 0){
											virusInfos.add(vir_info);
										}
									}
								}
							}

							try {
								// An empty list sends no message, so no dialog appears and the
								// activity stays on screen with nothing shown.
								if (virusInfos.size() > 0) {
									Message msg = new Message();
									// A non-numeric m_type throws here. The catch below then posts
									// an error toast instead of a dialog.
									msg.what = Integer.parseInt(m_type);
									mHandler.sendMessage(msg);
								}
							} catch (Exception e) {
								e.printStackTrace();
								// This local handler hides the field mHandler. Because it is bound
								// to the main looper, the Toast is shown on the UI thread whatever
								// thread runs this callback.
								Handler mHandler = new Handler(Looper.getMainLooper());
								mHandler.post(new Runnable() {
								    public void run() {
								    	Toast.makeText(_context, StringDecoder.decryptBytesTheta(new byte [] {} , 1049404055, -1425317266, 934247039, -300360265), Toast.LENGTH_LONG).show();
									}
								});
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
						Handler mHandler = new Handler(Looper.getMainLooper());
						mHandler.post(new Runnable() {
						    public void run() {
						    	Toast.makeText(_context, StringDecoder.decryptBytesKappa(-1279749804, 1928950347, new byte [] {} , 723703791, 1382347884), Toast.LENGTH_LONG).show();
							}
						});
					}
				}
				@Override
				public void onFailure() {
					// On failure, only a toast is posted on the main looper. virusInfos stays
					// unset and no dialog is shown.
					Handler mHandler = new Handler(Looper.getMainLooper());
					mHandler.post(new Runnable() {
					    public void run() {
					    	Toast.makeText(_context, StringDecoder.decryptBytesAlpha(new byte [] {} , 576082363, 2125070310), Toast.LENGTH_LONG).show();
						}
					});
				}
			});
		} catch (Exception e) {e.printStackTrace();}
	}
	

	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// Dismisses the dialog so that its window does not outlive the activity that owns it.
		if(mCustomDialog != null){
			mCustomDialog.dismiss();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * Built without a looper argument, this Handler binds to the looper of the thread that creates
	 * the activity. Messages from the scan callback are therefore handled there, and the dialog is
	 * built there.
	 */
	Handler mHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			String TAG = StringDecoder.decryptBytesTheta(new byte [] {} , -1865601962, -1333776270, 673951435, -1123055843);
			
			switch (msg.what) {	
				// Cases 1000 and 1001 differ only in the title string given to the dialog.
				case 1000:
				{	
					// The message text is a prefix, then the number of pending entries, then a
					// suffix. For example, 3 entries put 3 between the two strings.
					String file = StringDecoder.decryptBytesGamma(117360005, 137264941, new byte [] {} ) + virusInfos.size() + StringDecoder.decryptBytesMu(-1109408382, 1727975616, -98453084, 712466147, new byte [] {} );
					int scanId = Integer.parseInt(m_scan_id);
					
					// The dialog receives the three click listeners and the same virusInfos list
					// that rightClickListener later reads and updates.
					mCustomDialog = new CustomVirusDialog(NotiVirusFileActivity.this, scanId, StringDecoder.decryptBytesGamma(1183240747, -250351929, new byte [] {} ), file, StringDecoder.decryptBytesSigma(-314829906, new byte [] {} , 1331237), leftClickListener, rightClickListener, exitClickListener, virusInfos);
					mCustomDialog.setOwnerActivity(NotiVirusFileActivity.this);
					
					if(mCustomDialog.isShowing()) return false;
					else mCustomDialog.show();
					
					break;
				}
				case 1001:
				{							
					String file = StringDecoder.decryptBytesGamma(117360005, 137264941, new byte [] {} ) + virusInfos.size() + StringDecoder.decryptBytesMu(-1109408382, 1727975616, -98453084, 712466147, new byte [] {} );
					int scanId = Integer.parseInt(m_scan_id);
					mCustomDialog = new CustomVirusDialog(NotiVirusFileActivity.this, scanId, StringDecoder.decryptBytesAlpha(new byte [] {} , 1223101050, 386651517), file, StringDecoder.decryptBytesSigma(-314829906, new byte [] {} , 1331237), leftClickListener, rightClickListener, exitClickListener, virusInfos);
					mCustomDialog.setOwnerActivity(NotiVirusFileActivity.this);
						
					if(mCustomDialog.isShowing()) return false;
					else mCustomDialog.show();
					
					break;
				}
				// Any other type code is ignored and no dialog is shown.
				default:
				{								
					break;
				}
			}
			
			// Returning false lets the Handler's own handleMessage run as well. Nothing in this
			// code overrides it.
			return false;
		}
	});
}
