/*
 * Watches the public Downloads directory, scans a newly written or moved-in file with
 * VaccineManager's cloud scan, then records and reports the result. On Android O and later the
 * service runs in the foreground. onStartCommand starts a FileObserver, and its events start a
 * thread that calls ScanVirus. ScanVirus resets the results and builds a VaccineManager;
 * ScanPrepareTask then inserts a scan-log row in the background and starts the cloud scan on the
 * main thread. onScanListener stores the detections, and onScanFinish updates the log and posts to
 * handler, which opens a popup when something was found or otherwise may show a notification
 * naming the file. The shared scanRunning flag keeps a second event from starting another scan,
 * and keeps mFilePath fixed while one runs.
 */
package com.weldano.tguard.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import com.jaldalio.vaccinemanager.VaccineManager;
import com.jaldalio.vaccinemanager.data.ScanData;
import com.jaldalio.vaccinemanager.listener.OnScanListener;
import com.weldano.tguard.R;
import com.weldano.tguard.activity.NotiDLFileActivity;
import com.stealien.const_;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.NotificationHelper;
import unnamed.PageCacheStore;
import unnamed.AppConfig;
import unnamed.TextItem;
import unnamed.AppLogEntry;
import unnamed.DialogState2;
import unnamed.SharedPrefsManager;
import unnamed.ProgressStore;
import unnamed.DeviceStatusManager;
import unnamed.ConfigStore;

public class MonitoringService extends Service{
	private static final String TAG = "MonitoringService";
	/**
	 * Set in onStartCommand and read by the handlers, ScanVirus and ScanPrepareTask, so nothing
	 * here that uses it may run before the first start command.
	 */
	static Context context;	
	private FileObserver mObserver;
	protected ApplicationInfo appInfo;
	/**
	 * Set before the scan thread starts. It is cleared in onScanCompleted, in onCancelled, or by
	 * ScanVirus when it skips the scan.
	 */
	boolean scanRunning = false;
	VaccineManager vaccineManager = null;
	DialogState2 scanLog = null;
	/**
	 * Result count of the latest scan, written in onScanCompleted and saved as both the detected
	 * and the remaining count.
	 */
	int detectCount = 0;
	public String mPath;
	/**
	 * Full path of the file being scanned, built from mPath, a separator constant and the event's
	 * relative name; the handler and showPopupMessage read it.
	 */
	public String mFilePath = "";
	/**
	 * Category of the first detected item, passed to the popup activity.
	 */
	public String mType = "";
	/**
	 * Armed by CREATE so that a later CLOSE_WRITE scans only a file created while watching;
	 * cleared once that scan starts.
	 */
	private boolean mCreateChk = false;
	List<AppLogEntry> virusApps = null;
	List<TextItem> virusFiles = null;
	List<String> hvirusApps = null;
	String vHList = "";
	private DeviceStatusManager sysUtil = DeviceStatusManager.getInstance();
	private ScanPrepareTask scanPrepareTask = null;
	private PackageManager pm = null;
	public static int CHANGES_ONLY = 896;
	
	private ArrayList<String> scanList;

	/**
	 * Created with the no-argument constructor, so it posts to the looper of the thread that built
	 * the service, and it shows msg.obj as a long toast.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Toast.makeText(context, msg.obj.toString(), Toast.LENGTH_LONG).show();
		}
	};
	
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service can only be started, not bound.
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            	NotificationChannel serviceChannel = new NotificationChannel(
					"tguard_channel_0130",
					"파일 다운로드 검사 서비스",
					NotificationManager.IMPORTANCE_DEFAULT
				);
				NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
				// The channel must exist before startForeground is given a notification that names
				// it.
				manager.createNotificationChannel(serviceChannel);
				
				Notification notification = new NotificationCompat.Builder(this, "tguard_channel_0130")
					.setSmallIcon(R.drawable.tguard_statusbaricon)
					.setContentTitle("")
					.setContentText("")
					.build();
				startForeground(11, notification);
            }
        } catch (Exception e) {}
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
	    super.onStartCommand(intent, flags, startId);
	    
		context = getApplicationContext();
		try {
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				// Despite the variable name, this checks READ_PHONE_STATE. On M and later the
				// watcher starts only when that is granted; below M it starts unconditionally.
				boolean isWriteStoragePermissionGranted = (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED);
				if (isWriteStoragePermissionGranted) {
					fileDLService_Start();
				}
			}else {
				fileDLService_Start();
			}
		} catch (Exception e) {}
		
		// START_STICKY asks the system to recreate the service after it is killed. onStartCommand
		// then runs again and builds a new observer.
		return START_STICKY;
	}	

	@Override
	public void onDestroy() {
		try {
			if (mObserver != null) {
				mObserver.stopWatching();
			}
			super.onDestroy();
		}catch (Exception e) {}
	}

	private void fileDLService_Start() {
		try {
			// A FileObserver watches only this directory itself, not its subdirectories.
			mPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
			mObserver = new FileObserver(mPath) {
				HashMap<String, String> fileMap = new HashMap<String, String>();

				public void onEvent(int event, String path) {
					if (path == null) {
						return;
					}

					// The last piece after splitting on the separator, lowercased, is taken as the
					// extension. A name without the separator yields one piece, the whole name,
					// which is then compared.
					String str[] = path.split(const_.S1(114));

					if (str.length != 0) {
						String ext = str[str.length - 1].toLowerCase();
						if (!ext.equals(const_.S1(115))) {
							return;
						}

						// Kept while a scan runs, so the scan thread and the handler name the
						// file that is scanned.
						if (!scanRunning)
							mFilePath = mPath + const_.S1(116) + path;

						// CREATE only arms mCreateChk, and CLOSE_WRITE scans only when armed.
						// MOVED_TO scans at once, since a file moved or renamed into the directory
						// arrives complete.
						switch (event) {
							case FileObserver.CLOSE_WRITE:
								if (!scanRunning && mCreateChk) {
									scanRunning = true;
									// The scan runs on its own thread so that onEvent returns at
									// once. scanRunning is set first, so events arriving meanwhile
									// are ignored.
									new Thread(new Runnable() {
										@Override
										public void run() {
											try {
												ScanVirus(mFilePath);
											}
											catch (Exception e) {
												e.getStackTrace();
											}
										}
									}).start();
									// Later CLOSE_WRITE events for the same file, such as a reopen
									// and close, start no new scan until another CREATE arrives.
									mCreateChk = false;
								}
								break;
							case FileObserver.CREATE:
								mCreateChk = true;
								break;
							case FileObserver.MOVED_TO:
								if (!scanRunning) {
									scanRunning = true;
									new Thread(new Runnable() {
										@Override
										public void run() {
											try {
												ScanVirus(mFilePath);
											}
											catch (Exception e) {
												e.getStackTrace();
											}
										}
									}).start();
								}
								break;
							default:
								break;
						}
					}
				}
			};
			mObserver.startWatching();

		}
		catch (Exception e) {
			e.getStackTrace();
		}
	}


	//스캔 실행
	private void ScanVirus(String filePath) {
		// Runs on the worker thread. It resets the result lists and builds a VaccineManager rooted
		// at the app's data directory. It then starts ScanPrepareTask only when ConfigStore's
		// dirty flag is clear and no task is pending.
		try {
			scanList = null;
			scanList = new ArrayList<String>();

			scanRunning = true;
			Thread.sleep(400);

			// 결과 초기화
			virusApps = new ArrayList<AppLogEntry>();
			virusFiles = new ArrayList<TextItem>();
			hvirusApps = new ArrayList<String>();
			vHList = "";
			detectCount = 0;

			// 스캔 실행
			String path = (context.getApplicationInfo().dataDir);
			vaccineManager = new VaccineManager(context, path, AppConfig.resolveChannelId(context));

			pm = context.getPackageManager();
			boolean updated = ConfigStore.getInstance().dirty;

			vaccineManager.setOnScanListener(onScanListener);
			// There are three cases. If the flag is clear and no task is pending, the scan starts.
			// If the flag is set and no task is pending, scanRunning is cleared and this file is
			// skipped. If a task is pending, nothing happens and that task's scan clears the flag
			// later.
			if(!updated && scanPrepareTask == null) {
				scanPrepareTask = new ScanPrepareTask(SCAN_TYPE_SMART, filePath);
				scanPrepareTask.execute();
			} else if (scanPrepareTask == null) {
				scanRunning = false;
			}
		}catch (Exception e){}
	}
	
	/**
	 * Writes scanLog back with detectCount as both counts. With two results, for example, the user
	 * sees a notification carrying the number 2 and handler gets what 0, which opens the popup.
	 * With zero results handler gets what 1. An exception while saving returns without posting
	 * anything.
	 */
	public void onScanFinish() {
		try {
			ProgressStore provider = new ProgressStore(context);
			provider.open();
			provider.updateRecord(scanLog);
			provider.updateDetectedCount(scanLog.id, detectCount);
			provider.updateRemainingCount(scanLog.id, detectCount);
			provider.close();

			if (detectCount > 0) {
				// Notification 생성
				NotificationHelper notifier = NotificationHelper.getInstance();
				String txt = "악성코드가 " + detectCount + "건 검출되었습니다.";
				notifier.showNotification(context, "T가드", txt,"" + scanLog.id);

				Message message=new Message();
		        message.what=0;
		        message.obj="";
		        handler.sendMessage(message);
		        return;
			}

		}catch (Exception e){
			e.printStackTrace();
			return;
		}

		try{
			Message message=new Message();
	        message.what=1;
	        message.obj="";
	        handler.sendMessage(message);
		}catch (Exception e){}
	}

	/**
	 * handleMessage runs on the service's creating thread. what 0 opens the popup activity, while
	 * what 1 may notify about the scanned file.
	 */
	public Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			String tmpMsg = (String) msg.obj;
			if (msg.what == 0) {
				showPopupMessage(tmpMsg);
			} else if (msg.what == 1) {
				// Takes the text after the last separator. If the separator is absent, lastIndexOf
				// gives -1, so +1 starts at 0 and the whole path is used.
				String fileName = mFilePath.substring(mFilePath.lastIndexOf(const_.S1(117)) + 1, mFilePath.length());
				
				String notiDownYn = SharedPrefsManager.getInstance(context).getString(const_.S1(118));
				// A missing setting is treated like one stored with the S1(119) value.
				if (notiDownYn == null)
					notiDownYn = const_.S1(119);
				
				if (notiDownYn.equals(const_.S1(119))) {
					String useNotification = SharedPrefsManager.getInstance(context).getString(const_.S1(120));
					if (useNotification == null)
						useNotification = const_.S1(119);

					// When the second setting differs from that value, the notification appears
					// only when hour is 10 through 21; at 9 or 22 nothing is shown.
					int hour = DeviceStatusManager.getDateNumber();
					if(useNotification.equals(const_.S1(119))){
						NotificationHelper notifier = NotificationHelper.getInstance();
						String txt = const_.S1(122) + fileName + const_.S1(121);
						notifier.showNotificationWithTimeout(context, const_.S1(123), txt, "", true);
					}else{
						if(hour > 9 && hour < 22){
							NotificationHelper notifier = NotificationHelper.getInstance();
							String txt = const_.S1(122) + fileName + const_.S1(121);
							notifier.showNotificationWithTimeout(context, const_.S1(123), txt, "", true);
						}
					}
				}
			}
			super.handleMessage(msg);
		}
	};
	
	
	// 스캔 리스너 인터페이스 구현
	private OnScanListener onScanListener = new OnScanListener() {
		@Override
		public void onScanning(String path, int progress) {
		}

		@Override
		public void onScanCompleted(ArrayList<ScanData> results) {
			// 스캔 종료
			detectCount = results.size();
			if (results.size() != 0) {
				for(int i = 0; i < results.size(); i++){
					String scan_pkgName = null;
					String scan_name = null;
					String scan_path = null;
					
					try{
						scan_pkgName = results.get(i).getPackageName();
						scan_name = results.get(i).getMalwareName();
						scan_path = results.get(i).getPath();
					
						// 스캔로그 작성
						processVirusFile("C002", scan_name, scan_path, 
							"S", "",
							"", "");
					}catch (Exception e){}
				}
				
				reportVirusFiles(virusFiles);
			}else {
				detectCount = 0;
			}
			
			onScanFinish();
			// Both flags are cleared only after the results are stored and onScanFinish has
			// posted, so the next scan starts afterwards.
			ConfigStore.getInstance().dirty	= false;
			scanRunning = false;
		}
	};
	
	//---------- process
	private void processVirusFile(String malType, String malNm, String filePath) {
		TextItem item = new TextItem(malType, malNm, filePath);
		virusFiles.add(item);
	}	

	/**
	 * Label, hint, action and detail get fixed constant strings, so every item carries the same
	 * texts whatever the scan found.
	 */
	private void processVirusFile(String malType, String malNm, String filePath, String malLevel, String virusNm, String codeAuth, String codeNm) {
		TextItem item = new TextItem(malType, malNm, filePath);
		item.labelText = const_.S1(124);
		item.hintText = item.actionText = const_.S1(125);
		item.detailText = const_.S1(126);
		virusFiles.add(item);
	}	
	
	public void reportVirusFiles(List<TextItem> itemList) {
		if(itemList.size() > 0) {
			
			// The first item's category becomes mType. An empty list leaves the previous value in
			// place.
			mType = itemList.get(0).category;
		}
		PageCacheStore provider = PageCacheStore.getInstance(context);
		provider.open();
		// scanLog.id must already hold the record id set by ScanPrepareTask.
		provider.insertPages(itemList, scanLog.id);
		provider.close();
	}	

	/**
	 * Inserts the scan log record in the background, then starts the cloud scan on the main
	 * thread, so the listener always finds scanLog.id set.
	 */
	private class ScanPrepareTask extends AsyncTask<Void, Void, Void> {
		/**
		 * The single file this task will scan.
		 */
		private String file_path;

		public ScanPrepareTask(int scanType, String file_path) {
			// The constructor runs on the scan thread before execute and replaces the shared
			// scanList.
			this.file_path = file_path;

			// 스캔 대상 생성
			scanList = new ArrayList<String>();
		}


		@Override
		protected void onPreExecute() {}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				scanList.add(file_path);

				String scanlog = "scanList=" + file_path;
				Thread.sleep(10);
				// 실행 관련 수행
				scanLog = new DialogState2();
				scanLog.logType = 3;
				scanLog.phoneNumber = DeviceStatusManager.getInstance().getPhoneNumber(context);
				scanLog.scannedCount = 1;

				// Minute precision, so two scans in the same minute get the same scanDate and
				// messageKey.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
				scanLog.scanDate = sdf.format(new Date());
				scanLog.messageKey = sdf.format(new Date());

				ProgressStore provider = new ProgressStore(context);
				provider.open();
				scanLog.id = provider.insertBasicRecord(scanLog);
				provider.close();
			} catch (InterruptedException e) {
				e.printStackTrace();
				Thread.currentThread().interrupt();
			}

			return null;
		}

		@Override
		protected void onCancelled() {
			if (scanLog != null) {
				scanLog.logType = 2;
				scanLog.scannedCount = 1;
			}
			scanPrepareTask = null;
			scanRunning = false;
		}

		@Override
		protected void onPostExecute(Void result) {
			vaccineManager.startCloudScan(scanList);
			scanPrepareTask = null;
		}
	}
	
	/**
	 * The msg argument is not read. NEW_TASK is required because the activity is started from a
	 * non-activity context.
	 */
	private void showPopupMessage(String msg) {
		try {
			Intent showIntent = new Intent(context, NotiDLFileActivity.class);
			showIntent.putExtra("dl-msg-path", mFilePath);
			showIntent.putExtra("dl-msg-type", mType);
			showIntent.putExtra("dl-msg-scanid", scanLog.id);
			showIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(showIntent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Appends one line to a fixed log file. Closing out also closes fw, and the finally block
	 * closes fw if an exception came before out existed.
	 */
	private void writeToLogFile(String strLine) {
		FileWriter fw = null;
		PrintWriter out = null;
		
		try	{
			DeviceStatusManager.getInstance().ensureDataDirectory();
			fw = new FileWriter("/sdcard/Tguard/MonitoringService.log", true);
			out = new PrintWriter(new BufferedWriter(fw));
			out.println(strLine);	
			out.close();
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (fw != null) {
					fw.close();
					fw = null;
				}
			} catch (IOException e) {
				;
			}
		}	
	}

	private static final int SCAN_TYPE_PATTERN = 200;
	private static final int SCAN_TYPE_SMART = 100;
}
