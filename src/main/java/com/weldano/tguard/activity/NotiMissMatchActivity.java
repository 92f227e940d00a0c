/*
 * Runs a scan of installed apps against a mismatch list and reports the results. onCreate reads
 * three intent extras and shows a DeviceCheckDialog. Confirming it starts runScan on a worker
 * thread, which builds arrayAppinfo and posts a message whose code comes from the type extra to
 * mHandler. Code 1000 logs the scan and opens a MismatchDialog, where the user removes apps one at
 * a time through AdminRemover; onActivityResult records each confirmed removal. Code 2000 sends
 * found and removed apps through ApiClient, then closes. m_appdelete_chk blocks the
 * mismatch-dialog buttons while a removal is pending.
 */
package com.weldano.tguard.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.weldano.tguard.v2.api.ApiCore;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdminRemover;
import unnamed.AgreedDialog;
import unnamed.AppLogEntry;
import unnamed.ApiClient;
import unnamed.DeviceCheckDialog;
import unnamed.DeviceStatusManager;
import unnamed.DialogState;
import unnamed.DialogState2;
import unnamed.JsonResultCallback;
import unnamed.MismatchDialog;
import unnamed.PageCacheStore;
import unnamed.ProgressStore;
import unnamed.ScanController;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;
import unnamed.TermsDialog;

public class NotiMissMatchActivity extends Activity {

	public static final String TAG = StringDecoder.decryptBytesTheta(new byte[]{}, -1362906030, 1592444461, 1490734567, -836525450);

	/**
	 * Set to the application context in onCreate; worker threads and API callbacks use it for
	 * toasts, the package manager and the stores.
	 */
	Context _context = null;
	private Context _this = null;
	private Handler h = null;
	private SharedPrefsManager _storage = null;
	private DialogState _msgbox = new DialogState();
	/**
	 * Filled lazily by runScan on first use and reused by later scans.
	 */
	private PackageManager _pm = null;

	/**
	 * Built only when mHandler receives 1000 with at least one flagged app; rightClickListener and
	 * onActivityResult dereference it.
	 */
	public MismatchDialog mCustomDialog;
	public DeviceCheckDialog mCustomDevDialog;

	public AgreedDialog mCustomAgreedDialog;
	public AgreedDialog mCustomAgreedDialog2;
	public TermsDialog mCustomTermsDialog;
	ScanController scanTask = null;

	/**
	 * Full installed-app list from the latest scan; insertScanLog stores its size as the scanned
	 * count.
	 */
	private List<ApplicationInfo> _app = null;

	/**
	 * Replaced in onCreate from an intent extra and parsed as an int at the end of runScan to
	 * choose the mHandler message code.
	 */
	String m_filepath = StringDecoder.decryptBytesTheta(new byte[0], -885941903, -939401883, -918297965, -1407961024);
	String m_type = StringDecoder.decryptBytesTheta(new byte[0], -885941903, -939401883, -918297965, -1407961024);
	String m_cmd = StringDecoder.decryptBytesGamma(-1516736891, 1657081059, new byte[]{});	
	String m_tid = StringDecoder.decryptBytesTheta(new byte[0], -885941903, -939401883, -918297965, -1407961024);

	int removedCnt = 0;
	int appDeleteCnt = 0;
	boolean AppDelete = false;
	/**
	 * True from the start of a removal until onActivityResult sees request code 1; while set, the
	 * three mismatch-dialog buttons only show a toast.
	 */
	private boolean m_appdelete_chk = false;
	/**
	 * Package chosen for removal; onActivityResult reads it back to record a successful removal.
	 */
	private String m_pakage_name = StringDecoder.decryptBytesTheta(new byte[0], -885941903, -939401883, -918297965, -1407961024);
	/**
	 * One inner JSONArray per flagged app: package name, base64 label, install time, update time,
	 * base64 installer, versionName, and an optional permission string. runScan replaces it on
	 * each scan.
	 */
	JSONArray arrayAppinfo;
	/**
	 * Package names whose removal returned RESULT_OK; when its length equals arrayAppinfo's, the
	 * report is sent.
	 */
	JSONArray arrayAppDeleteinfo;
	/**
	 * Exit button of the mismatch dialog: it is refused during a removal, and otherwise opens a
	 * TermsDialog whose confirm button sends message 2000 (report and close) and whose cancel
	 * button only dismisses it.
	 */
	View.OnClickListener exitClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			try{
				if(m_appdelete_chk){
					Toast.makeText(getApplicationContext(), StringDecoder.decryptBytesEta(-195877863, -1737342933, -594041570, new byte[]{}), Toast.LENGTH_SHORT).show();
				}else{
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mCustomTermsDialog = new TermsDialog(NotiMissMatchActivity.this, StringDecoder.decryptBytesEta(1613279782, -1150597431, -859480695, new byte[]{}), new View.OnClickListener(){
								@Override
								public void onClick(View paramView) {
									Message msg = new Message();
									msg.what = 2000;
									mHandler.sendMessage(msg);
								}		
							},
							new View.OnClickListener(){
								@Override
								public void onClick(View paramView) {
									mCustomTermsDialog.dismiss();	
								}			
							});
							if(!mCustomTermsDialog.isShowing())mCustomTermsDialog.show();
						}
					});
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	};
	/**
	 * Left button never changes state; it only shows one of two toasts depending on whether a
	 * removal is pending.
	 */
	View.OnClickListener leftClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			try{
				if(m_appdelete_chk){
					Toast.makeText(getApplicationContext(), StringDecoder.decryptBytesLambda(322455616, 2099246216, -1860499309, new byte[]{}, -1531957576), Toast.LENGTH_SHORT).show();
				}else{
					Toast.makeText(getApplicationContext(), StringDecoder.decryptBytesIota(1486246586, new byte[]{}, 1962297620, -72089573, -1462415591), Toast.LENGTH_SHORT).show();
				}
			}catch (Exception e) {
			    e.printStackTrace();
			}
		}
	};

	/**
	 * Right button starts removing the app currently selected in the mismatch dialog.
	 */
	View.OnClickListener rightClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			try{
				if(m_appdelete_chk){
					Toast.makeText(getApplicationContext(), StringDecoder.decryptBytesAlpha(new byte[]{}, 702598747, -1716407559), Toast.LENGTH_SHORT).show();
					return;
				}
				if (mCustomDialog.getSelectedItem() != null) {
					try {
						// Set before the removal call so repeat taps are rejected; the catch
						// resets it if the call throws, letting the user try again.
						m_appdelete_chk = true;
						// Index 0 holds the package name in the entries runScan builds.
						m_pakage_name = mCustomDialog.getSelectedItem().getString(0);						
						// This activity is passed in; onActivityResult handles request code 1 and
						// clears the pending flag there.
						new AdminRemover(getApplicationContext()).removeAdminWithActivity(m_pakage_name, true, callbackPlugin, NotiMissMatchActivity.this);
						// Stores the current time in milliseconds, concatenated with a string,
						// under a preferences key.
						SharedPrefsManager.getInstance(getApplicationContext()).putString(StringDecoder.decryptBytesKappa(-833899347, 16746433, new byte[]{}, 1631641601, -725511089), new Date().getTime() + StringDecoder.decryptBytesEta(1426148129, 1999201895, 755440344, new byte[0]));
						mCustomDialog.showLoading();
					} catch (Exception e) {
						m_appdelete_chk = false;
					}
				}else{
					Toast.makeText(getApplicationContext(), StringDecoder.decryptBytesMu(-731455626, -1098910970, 45979822, 1197460643, new byte[]{}), Toast.LENGTH_SHORT).show();
				}
			}catch (Exception e) {
			    e.printStackTrace();
			}
		}
	};
	
	/**
	 * Both callbacks do nothing; the outcome of a removal is handled in onActivityResult.
	 */
	private JsonResultCallback callbackPlugin = new JsonResultCallback() {
		
		@Override
		public void onSuccess(JSONObject jsonObject) {
		}
		
		@Override
		public void onFailure() {
		}
	};

	/**
	 * Created while the activity is constructed on the main thread, so messages sent from scan or
	 * API threads are handled on the main thread. Returning false lets the Handler's own
	 * handleMessage run too.
	 */
	Handler mHandler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			StringDecoder.decryptBytesEta(1682145879, 1913216970, 582883717, new byte[0]);
			switch (msg.what) {
			case 1000:
				// With no flagged apps the dialog is skipped and the report is sent straight away
				// through message 2000.
				if (arrayAppinfo.length() > 0) {		
					try{
						// A logging failure is ignored so the dialog still appears.
						insertScanLog();
					}catch(Exception e){					
					}
					
					// The app count is placed between two strings, e.g. 3 flagged apps gives
					// prefix + "3" + suffix.
					String strContent = StringDecoder.decryptBytesZeta(871436981, 1047466157, new byte[]{}, -2024201575) +arrayAppinfo.length()+  StringDecoder.decryptBytesIota(1289637761, new byte[]{}, 210593591, -2018589258, -402181311);
					mCustomDialog = new MismatchDialog(NotiMissMatchActivity.this, StringDecoder.decryptBytesXi(1145924950, new byte[]{}, -1355753890), strContent, StringDecoder.decryptBytesAlpha(new byte[]{}, -1442006069, 1060278924), leftClickListener, rightClickListener, exitClickListener, arrayAppinfo);
					mCustomDialog.setOwnerActivity(NotiMissMatchActivity.this);
					if(!isFinishing() && !mCustomDialog.isShowing())mCustomDialog.show();	
				}else{
					Message tMsg = new Message();
					tMsg.what = 2000;
					mHandler.sendMessage(tMsg);
				}								      
				break;
				
			case 2000:
				// The report is built and posted on a new thread, away from the main thread.
				new Thread(new Runnable() {
					@Override
					public void run() {
						// Fields are a formatted timestamp, m_tid, the fixed number 1000, m_cmd,
						// the found count (made a string by concatenation), the found list, the
						// removed count as an int, and the removed list.
						JSONObject m_json = new JSONObject();
						try {
							SimpleDateFormat transFormat = new SimpleDateFormat(StringDecoder.decryptBytesMu(1338638408, -1005305761, -98373495, -2031637767, new byte[]{}));
							m_json.put(StringDecoder.decryptBytesEta(1316987861, 1488273487, 854949709, new byte[]{}), transFormat.format(new Date()));
							m_json.put(StringDecoder.decryptBytesKappa(360202150, 1341102297, new byte[]{}, -985656895, 1050426494), m_tid);
							m_json.put(StringDecoder.decryptBytesAlpha(new byte[]{}, 89783650, -708456410), 1000);
							m_json.put(StringDecoder.decryptBytesLambda(-1496942833, -2099723746, -95605923, new byte[]{}, 403886185), m_cmd);
							m_json.put(StringDecoder.decryptBytesZeta(-83173339, -1628729794, new byte[]{}, -1744292864), arrayAppinfo.length() + StringDecoder.decryptBytesKappa(782570668, -406167877, new byte[0], 901841930, -135449276));
							m_json.put(StringDecoder.decryptBytesLambda(-1193775804, 528820794, -1071685076, new byte[]{}, 1875686536), arrayAppinfo);
							m_json.put(StringDecoder.decryptBytesLambda(559013977, -341611946, 908031267, new byte[]{}, -1759274290), arrayAppDeleteinfo.length());
							m_json.put(StringDecoder.decryptBytesTheta(new byte[]{}, -382524065, -494828562, 813756714, -326272608), arrayAppDeleteinfo);
												
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
						// Both callbacks post to the main looper before showing toasts or dialogs.
						ApiClient.postSignedJson(m_json,new JsonResultCallback() {								
								@Override
								public void onSuccess(JSONObject object) {
									new Handler(Looper.getMainLooper()).post( new Runnable() {
										@Override
										public void run() {
											try {
												StringDecoder.decryptBytesTheta(new byte[0], 186424026, 623131637, 1872364918, -949001368);
												if(!object.isNull(StringDecoder.decryptBytesIota(-927826514, new byte[]{}, -1195985509, -2003296113, -1844615835))){
													object.getString(StringDecoder.decryptBytesIota(-927826514, new byte[]{}, -1195985509, -2003296113, -1844615835));
												}
												
												Toast.makeText(_context, StringDecoder.decryptBytesKappa(-1468771909, -706972159, new byte[]{}, -135138094, -1781533684), Toast.LENGTH_SHORT).show();
													
												// An empty scan ends with an AgreedDialog whose
												// button finishes the activity; otherwise the
												// activity finishes at once with a toast.
												if (arrayAppinfo.length() <= 0) {
													mCustomAgreedDialog = new AgreedDialog(NotiMissMatchActivity.this,StringDecoder.decryptBytesKappa(-1468771909, -706972159, new byte[]{}, -135138094, -1781533684), 
														new View.OnClickListener() {								
															@Override
															public void onClick(View v) {
																finish();						
																mCustomAgreedDialog.dismiss();	
															}
														});
													if(!mCustomAgreedDialog.isShowing()) mCustomAgreedDialog.show();	
												}else{
													finish();
														
													Toast.makeText(_context, StringDecoder.decryptBytesKappa(-1468771909, -706972159, new byte[]{}, -135138094, -1781533684), Toast.LENGTH_SHORT).show();
												}
											}catch(Exception e){
												e.printStackTrace();
											}							
										}	
									});					
								}
								
								@Override
								public void onFailure() {
									// Failure only shows a toast; the activity stays open so the
									// user can try again from the dialogs.
									new Handler(Looper.getMainLooper()).post( new Runnable() {
										@Override
										public void run() {
											try{
																								
												Toast.makeText(_context, StringDecoder.decryptBytesDelta(new byte[]{}, -375097831, -1947691836, -1220647048), Toast.LENGTH_SHORT).show();
																						
											}catch(Exception e){
												e.printStackTrace();
											}
										}
									});
								}
							});
						
						// Runs after postSignedJson returns, whatever the outcome, closing the
						// terms and mismatch dialogs.
						if(mCustomTermsDialog != null){
							mCustomTermsDialog.dismiss();	
						}
						if(mCustomDialog != null){
							mCustomDialog.dismiss();						
						}
					}
				}).start();						
				break;
				
			default:
				break;
				
			}
		return false;
		}
	});
	
	/**
	 * Finishes the activity and then dismisses the confirmation and device dialogs; any exception
	 * is printed.
	 */
	private View.OnClickListener exitClickListener2 = new View.OnClickListener() {
		public void onClick(View v) {
			try{
				finish();
				mCustomAgreedDialog2.dismiss();
				mCustomDevDialog.dismiss();	
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	};

	/**
	 * Hides the device dialog and asks for confirmation: the first button restores the device
	 * dialog, the second finishes the activity and dismisses both.
	 */
	private View.OnClickListener leftClickListener2 = new View.OnClickListener() {
		public void onClick(View v) {
			try{
				mCustomDevDialog.hide();
				mCustomAgreedDialog2 = new AgreedDialog(
						NotiMissMatchActivity.this,
						StringDecoder.decryptBytesTheta(new byte[]{}, -164272474, 1734908048, 846407209, 1315112688),
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								mCustomDevDialog.show();
								mCustomAgreedDialog2.dismiss();
							}
						}, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								finish();
								mCustomAgreedDialog2.dismiss();
								mCustomDevDialog.dismiss();	
							}
						},
						StringDecoder.decryptBytesTheta(new byte[]{}, 1528153495, -52313924, -1909070548, -1751106842));
				if (!mCustomAgreedDialog2.isShowing())
					mCustomAgreedDialog2.show();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	};
	
	/**
	 * Starts the scan thread and dismisses the device dialog; the scan continues on its own thread
	 * and reports back through mHandler.
	 */
	private View.OnClickListener rightClickListener2 = new View.OnClickListener() {
		public void onClick(View v) {
			try{
				runScan();
				mCustomDevDialog.dismiss();	
			}catch(Exception e){
				e.printStackTrace();
			}
				
		}
	};
	
	/**
	 * Returns the input unchanged when Base64 decoding throws; flag 0 is Base64.DEFAULT, and the
	 * bytes become a String in the platform default charset.
	 */
	private String base64Decoding(String value) {
		String temp = value;
		try {			
			temp = new String(Base64.decode(value, 0));
		}catch (Exception e) {
		}
		return temp;
	}
	
	/**
	 * Replaces one regex pattern before encoding and again in the encoded text. Base64.DEFAULT
	 * inserts line breaks, so long labels yield multi-line output unless the pattern covers them.
	 * On an exception it returns temp as far as it had got.
	 */
	private String base64Encoding(String value) {
		String temp = value;
		try{					
			if(temp.contains(StringDecoder.decryptBytesZeta(-216358028, -1743653127, new byte[]{}, 1302974996))){
				temp = temp.replaceAll(StringDecoder.decryptBytesZeta(-216358028, -1743653127, new byte[]{}, 1302974996), StringDecoder.decryptBytesTheta(new byte[0], -885941903, -939401883, -918297965, -1407961024));
			}				
			temp = Base64.encodeToString(temp.getBytes(StringDecoder.decryptBytesXi(-370948652, new byte[]{}, 1105413748)), Base64.DEFAULT);
			temp = temp.replaceAll(StringDecoder.decryptBytesZeta(-216358028, -1743653127, new byte[]{}, 1302974996),  StringDecoder.decryptBytesTheta(new byte[0], -885941903, -939401883, -918297965, -1407961024));
		}catch (Exception e) {
		}
		
		return temp;
	}
	
	/**
	 * Needs a finished scan, since _app and arrayAppinfo must be set; only message 1000 calls it.
	 * It writes one progress record, log type 5, with scanned and detected counts and the same
	 * timestamp as date and message key, then one AppLogEntry per flagged app tied to that record.
	 */
	final void insertScanLog(){
		DialogState2 Info = new DialogState2();
		Info.logType 	= 5;
		Info.phoneNumber = DeviceStatusManager.getInstance().getPhoneNumber(_context);
		Info.scannedCount 	= _app.size();
		Info.detectedCount = arrayAppinfo.length();
		SimpleDateFormat transFormat = new SimpleDateFormat(StringDecoder.decryptBytesTheta(new byte[]{}, -1720098513, -79387105, -1182766331, 713922317));
		Info.scanDate = transFormat.format(new Date());
		Info.messageKey = transFormat.format(new Date());

		ProgressStore dbProgress = new ProgressStore(_context);
		dbProgress.open();
		// The id returned by the insert links the entries written to PageCacheStore below.
		Info.id = dbProgress.insertRecord(Info);
		dbProgress.close();

		List<AppLogEntry> AppinfoList = new ArrayList<AppLogEntry>();
		for(int i = 0; i < arrayAppinfo.length(); i++) {
			try {
				JSONArray mtemp = arrayAppinfo.getJSONArray(i);			
				
				String _packagename = mtemp.getString(0);
				String _filter_info = StringDecoder.decryptBytesTheta(new byte[0], -885941903, -939401883, -918297965, -1407961024);
				// Also reads index 0, so this field holds the package name as well.
				String _app_detail_flag = mtemp.getString(0);
				// Index 1 holds the base64 label written by runScan; it is decoded back to text
				// for the log.
				String _app_Name = base64Decoding(mtemp.getString(1));
				AppinfoList.add(new AppLogEntry(StringDecoder.decryptBytesTheta(new byte[0], -885941903, -939401883, -918297965, -1407961024), _packagename, _filter_info, _app_detail_flag, _app_Name));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		PageCacheStore pageDb = PageCacheStore.getInstance(_context);
		pageDb.open();
		pageDb.insertEntries( AppinfoList,Info.id);
		pageDb.close();
	}
	
	private boolean isSystemPackage(ApplicationInfo aInfo) {
		// A null entry counts as a system package, so runScan skips it.
		if (aInfo == null) {
			return true;
		}
		if ((aInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Builds arrayAppinfo and arrayAppDeleteinfo on a worker thread, then posts the code parsed
	 * from m_type to mHandler.
	 */
	private void runScan() {
		try {
			new Thread(new Runnable() {
				@Override
				public void run() {
					String cmd = m_cmd;
					String m_tid = NotiMissMatchActivity.this.m_tid;

				    SharedPrefsManager storage = SharedPrefsManager.getInstance(_context);
				    String policy = storage.getString(StringDecoder.decryptBytesLambda(-1963692475, -1082407716, -1162119997, new byte[]{}, 1193807871) );
					
					// With no stored policy the thread ends without a message, so no dialog
					// follows and the device dialog is already dismissed.
					if(policy == null) {
						return;
					}

					String realPackage = null;
					
					// Any result from execUpdateMismatch other than the expected string also ends
					// the scan without a message.
					if(!ApiCore.getInstance().execUpdateMismatch(policy).equals(StringDecoder.decryptBytesLambda(-1433234340, -1368650485, -1928231194, new byte[]{}, 1057419731)) ) {
						return;
					}
					List<String> mismatchPackage = ApiCore.getInstance().chkMismatch();					
					
					if(_pm == null){
						_pm = _context.getPackageManager();
					}
					_app = _pm.getInstalledApplications(PackageManager.GET_META_DATA);
					// New arrays on every scan, so a rescan drops earlier removals and resets the
					// count that onActivityResult compares.
					arrayAppinfo = new JSONArray();
					arrayAppDeleteinfo = new JSONArray();
					StringDecoder.decryptBytesXi(137498190, new byte[0], -405574919);

					// Filters run in order: system apps, packages not in the mismatch list, one
					// excluded package, then one more string comparison; only survivors get an
					// entry.
					for (int i = 0; i < _app.size(); i++) {
						ApplicationInfo info		 = _app.get(i);

						if(isSystemPackage(info)){
							continue;
						}

						String packageName = info.packageName.toString();
						if(!mismatchPackage.contains(packageName)){							
							continue;
						}
						
						if(StringDecoder.decryptBytesZeta(38530512, 1215932993, new byte[]{}, 2053781079).equals(packageName)) {	// Exception
							continue;
						}								
						
						if(packageName != null) {
							if(packageName.equals(StringDecoder.decryptBytesXi(137498190, new byte[0], -405574919))==false ) {
								realPackage = packageName;
							} else {
								continue;
							}
						} else {
							continue;
						}
						
						PackageInfo packageInfo = null;
						
						try {
							// A package uninstalled since the listing throws here; the catch
							// leaves packageInfo null and the app is skipped.
							packageInfo = _context.getPackageManager().getPackageInfo(realPackage, 0);
						} catch (Exception e) {							
						}

						if(packageInfo == null) {	
							continue;
						}

						String[] uses_permission_list=null;
						// If this lookup fails the list stays null and the entry is still added,
						// only without the permission field.
						try {
							uses_permission_list = _pm.getPackageInfo(realPackage,PackageManager.GET_PERMISSIONS).requestedPermissions;							
						} catch (Exception e2) {
							e2.printStackTrace();
						}

						JSONArray tempPackageInfo = new JSONArray();
						String installer	 = _pm.getInstallerPackageName(packageInfo.packageName);
						tempPackageInfo.put(packageInfo.packageName);
						// Concatenating a string turns the CharSequence label into a String before
						// encoding.
						tempPackageInfo.put(base64Encoding(_pm.getApplicationLabel(info) + StringDecoder.decryptBytesXi(137498190, new byte[0], -405574919)));		// base64Encoding
						SimpleDateFormat transFormat = new SimpleDateFormat(StringDecoder.decryptBytesDelta(new byte[]{}, -1678318024, -1346174313, 1997163671));
						
						tempPackageInfo.put(transFormat.format(new Date(packageInfo.firstInstallTime)) + StringDecoder.decryptBytesXi(137498190, new byte[0], -405574919));
						tempPackageInfo.put(transFormat.format(new Date(packageInfo.lastUpdateTime)) + StringDecoder.decryptBytesXi(137498190, new byte[0], -405574919));
						
						// A null installer, or one equal to the compared string, is replaced by a
						// fixed string before encoding.
						if (installer != null && installer.equals(StringDecoder.decryptBytesXi(137498190, new byte[0], -405574919)) == false) {
							tempPackageInfo.put(base64Encoding(installer));		// base64Encoding
						} else {
							tempPackageInfo.put(base64Encoding(StringDecoder.decryptBytesEta(1988577009, 1876845939, -2029653967, new byte[]{})));		// base64Encoding
						}
						tempPackageInfo.put(packageInfo.versionName);	
						
						String permission = StringDecoder.decryptBytesXi(137498190, new byte[0], -405574919);
						try {
							if(uses_permission_list != null){
								// Each requested permission matching one of nine strings adds its
								// text after the last separator; as lastIndexOf gives -1 when the
								// separator is absent, start index -1 + 1 = 0 keeps the whole
								// string.
								for (String sTmp : uses_permission_list) {									
									// only the listed permissions are collected, by their short name
									if (sTmp.equals(StringDecoder.decryptBytesGamma(-435654029, -1689559785, new byte[]{}))
											|| sTmp.equals(StringDecoder.decryptBytesZeta(1876496197, -1542009568, new byte[]{}, -1337162015))
											|| sTmp.equals(StringDecoder.decryptBytesTheta(new byte[]{}, 1047331830, -553547828, -1880267400, 2008273643))
											|| sTmp.equals(StringDecoder.decryptBytesLambda(-270528897, 1532404290, -1579538287, new byte[]{}, -1690762533))
											|| sTmp.equals(StringDecoder.decryptBytesEpsilon(-1767869927, new byte[]{}, -1542319854, -303450386))
											|| sTmp.equals(StringDecoder.decryptBytesGamma(-2028334787, -726433971, new byte[]{}))
											|| sTmp.equals(StringDecoder.decryptBytesZeta(108722226, -1225225589, new byte[]{}, -1339172420))
											|| sTmp.equals(StringDecoder.decryptBytesIota(-236459474, new byte[]{}, -120701457, 1084781017, -775604093))
											|| sTmp.equals(StringDecoder.decryptBytesLambda(89119254, -1926722114, 1669317803, new byte[]{}, 658197785))) {
										// The first match is stored alone; later ones are joined
										// after a separator string.
										if(permission.equals(StringDecoder.decryptBytesXi(137498190, new byte[0], -405574919))) {
											permission = sTmp.substring(sTmp.lastIndexOf(StringDecoder.decryptBytesIota(-52697077, new byte[]{}, 638836055, -1006150079, 1086059061))+1, sTmp.length());
										} else {
											permission = permission + StringDecoder.decryptBytesXi(-498243104, new byte[]{}, -1086589592) + sTmp.substring(sTmp.lastIndexOf(StringDecoder.decryptBytesIota(-52697077, new byte[]{}, 638836055, -1006150079, 1086059061))+1, sTmp.length());
										}
									}
								}
							}							
							// The permission field is added only when something matched, so
							// entries hold six or seven elements.
							if(!permission.equals(StringDecoder.decryptBytesXi(137498190, new byte[0], -405574919))) {
								tempPackageInfo.put(permission);	
							}
						} catch(Exception e) {
						}

						arrayAppinfo.put(tempPackageInfo);						
						
					}

					try{
						Message msg = new Message();
						// For example "1000" shows the mismatch dialog and "2000" sends the report
						// at once; a non-numeric value throws inside the try and no message is
						// sent.
						msg.what = Integer.parseInt(m_type);
						mHandler.sendMessage(msg);
					}catch(Exception e){
					}
					
				}
			}).start();			
		}catch(Exception  e){
			e.printStackTrace();
		}		
	}
	
	private void writeToLogFile (String traceInfo) {
		PrintWriter out = null;
		
		try {
			DeviceStatusManager.getInstance().ensureDataDirectory();	
			// FileWriter opened with append true adds each line to the end of the file.
			out = new PrintWriter(new BufferedWriter(new FileWriter(StringDecoder.decryptBytesXi(-972343406, new byte[]{}, -278658041), true)));
			out.println(traceInfo);
			out.close();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e2) {
			e2.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);	
		// Every result for request code 1 clears the pending flag, so the mismatch buttons work
		// again.
		if (requestCode == 1) {
			m_appdelete_chk = false;
			try {
				if (resultCode == RESULT_OK) {
					String m_pakage_name = this.m_pakage_name;
					// RESULT_OK records the package and refreshes the dialog list; e.g. with 3
					// flagged apps, the third confirmed removal makes both lengths 3 and sends
					// 2000.
					this.arrayAppDeleteinfo.put(m_pakage_name);
											
					mCustomDialog.setListData(this.arrayAppDeleteinfo);
					if (this.arrayAppDeleteinfo.length() == this.arrayAppinfo.length()){						
						Message msg = new Message();
						msg.what = 2000;
						mHandler.sendMessage(msg);
					}										
				} else if (resultCode == RESULT_CANCELED) {
					String m_pakage_name = this.m_pakage_name;
					mCustomDialog.hideLoading();					
				} else if(resultCode == 1) {
					String m_pakage_name = this.m_pakage_name;
					mCustomDialog.hideLoading();					
				}
			} catch(Exception e) {
				e.printStackTrace();
			}		
		} 
	}
	
	@Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


	@Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        // requestWindowFeature must come before any content is added to the window; all UI here
        // comes from dialogs.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        if(_this == null)
		{
			_this = this;
		}
        scanTask = new ScanController(getApplicationContext());
        _context				= getApplicationContext();
        _storage = SharedPrefsManager.getInstance(_context);
		
		// If getExtras() is null the exception leaves all three fields at their initial values; if
		// a later key is missing, earlier assignments stay.
		try {
			Intent intent = getIntent();
			m_type = intent.getExtras().get(StringDecoder.decryptBytesKappa(1984520004, 524390992, new byte[]{}, 1499426494, 2022172457)).toString();
			m_cmd = intent.getExtras().get(StringDecoder.decryptBytesEta(1136636775, 890662170, 142762794, new byte[]{})).toString();			
			m_tid = intent.getExtras().get(StringDecoder.decryptBytesGamma(272220305, -277849233, new byte[]{})).toString();
		}catch (Exception e) {
			
		}
		
		String strContent = StringDecoder.decryptBytesEta(28364032, 2086372263, -330647139, new byte[]{});
		// Its left, right and exit buttons use the second set of listeners; m_cmd from the intent
		// is passed in as well.
		mCustomDevDialog = new DeviceCheckDialog(NotiMissMatchActivity.this, StringDecoder.decryptBytesEta(1132690626, -1498418221, -501617652, new byte[]{}), strContent, 
				StringDecoder.decryptBytesEta(1132690626, -1498418221, -501617652, new byte[]{}), leftClickListener2, rightClickListener2, exitClickListener2, m_cmd);
	
		mCustomDevDialog.setOwnerActivity(NotiMissMatchActivity.this);

		if(!mCustomDevDialog.isShowing())mCustomDevDialog.show();
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dismissing open dialogs here stops them outliving the destroyed activity's window.
		if(mCustomDialog != null){
			mCustomDialog.dismiss();
		}
		if(mCustomDevDialog != null){
			mCustomDevDialog.dismiss();
		}
	}


	@Override
	protected void onResume() {
		super.onResume();
	}	


}
