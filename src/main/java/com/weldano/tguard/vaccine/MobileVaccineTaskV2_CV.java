/*
 * Runs an on-device malware scan and reports progress and results as JSON through a
 * JsonResultCallback. call() starts a background ScanPrepareTask, which gathers installed
 * non-system app paths and external-storage APKs, sets totalCount and saves a scan-log record
 * whose id keys every later report. onPostExecute then hands the path list to the VaccineManager.
 * That engine calls back through onScanListener: onScanning turns percentages into progress
 * messages, and onScanCompleted sorts detections into apps or files, stores them, runs a rooting
 * check and sends the finish messages. The flags scanStopDestory and IsScanCompleted, set by the
 * stop methods or by completion, make any later completion callback return at once.
 */
package com.weldano.tguard.vaccine;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.jaldalio.vaccinemanager.VaccineManager;
import com.jaldalio.vaccinemanager.core.RootResult;
import com.jaldalio.vaccinemanager.data.ScanData;
import com.jaldalio.vaccinemanager.listener.OnScanListener;
import com.jaldalio.vaccinemanager.util.CopUtil;
import com.weldano.tguard.ArowanaAPIAccessV2;
import com.weldano.tguard.vaccine.stub.VirusReporter;
import com.stealien.const_;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig2;
import unnamed.AppLogEntry;
import unnamed.ConfigStore;
import unnamed.DeviceStatusManager;
import unnamed.DialogState2;
import unnamed.JsonResultCallback;
import unnamed.PageCacheStore;
import unnamed.ProgressStore;
import unnamed.RecordStore;
import unnamed.SequencedCode;
import unnamed.SharedPrefsManager;
import unnamed.TextItem;

public class MobileVaccineTaskV2_CV implements Callable<String> ,com.weldano.tguard.vaccine.stub.ScanListener, VirusReporter {
	public static final String TAG = "MobileVaccineTaskV2_CV";
	public Context _context = null;
	private JsonResultCallback callbackPlugin = null;
	private VaccineManager vaccineManager = null;

	/**
	 * Stores and fields below are filled during a scan run; scanLog is null until ScanPrepareTask
	 * has inserted its record.
	 */
	ProgressStore scanLogDS = null;
	PageCacheStore virusDS = null;
	RecordStore mobileAlertDS = null;
	DialogState2 scanLog = null;
	List<AppLogEntry> virusApps = null;
	List<TextItem> virusFiles = null;
	List roots = null;
	
	List procList = null;
	List netList = null;
	
	private ScanPrepareTask scanPrepareTask;
	
	SharedPrefsManager storage = null;

	/**
	 * totalCount is reassigned to the scan list size in doInBackground, so any count added earlier
	 * by reportTargetCount is replaced there.
	 */
	public int totalCount = 0;
	public int scannedCount = 0;
	public int proc_percentage = 0;
	public int detectCount = 0;
	
	private ConfigStore smUtil = ConfigStore.getInstance();
	private DeviceStatusManager sysUtil = DeviceStatusManager.getInstance();
	
	private PackageManager pm = null;
	
	/**
	 * Only these two values start an engine scan in onPostExecute; any other scanType prepares the
	 * list but starts nothing.
	 */
	private static final int SCAN_TYPE_SMART = 100; // Smart Scan
	private static final int SCAN_TYPE_PATTERN = 200; // Pattern Scan
	public int mScanType; 

	private ArrayList<String> scanList;
	/**
	 * When true, a stop does not send the finish message and later completion callbacks are
	 * ignored.
	 */
	private boolean scanStopDestory = false;
	
	public boolean IsScanCompleted = false;
	
	// 스캔 진행/완료 시 전달받음
	private OnScanListener onScanListener = new OnScanListener() {
		@Override
		public void onScanCompleted(ArrayList<ScanData> arrayList) {
			// This guard drops a completion that arrives after a stop or after a completion
			// already handled, so results are stored and reported at most once per run.
			if(scanStopDestory || IsScanCompleted){
				return;
			}
			detectCount = arrayList.size();

			if(arrayList.size() != 0){
				for (int i = 0; i < arrayList.size(); i++) {
					// Each detection is handled in its own try, so one failing entry does not
					// prevent the remaining entries from being recorded.
					try {
						String packageName = arrayList.get(i).getPackageName();
						String malwareName = arrayList.get(i).getMalwareName();
						String filePath = arrayList.get(i).getPath();
						
						// Paths under /data/app/ are installed packages and become app entries;
						// any other path is recorded as a file entry.
						if (filePath.contains("/data/app/")) {
							processVirusApp("C002", malwareName, filePath,
									packageName, "S", "", "", "");
						} else {
							processVirusFile("C002", malwareName, filePath,
									"S", "", "", "");
						}
					} catch (Exception e) {
					}
				}

				// 기기 악성코드 업데이트 보고
				reportVirusApps(virusApps);

				// 기기 악성파일 업데이트 보고
				reportVirusFiles(virusFiles);
				
				AppConfig2.detectionFlag = false;
			}
			try {
				// The rooting check runs even when no malware was found, and a failure in it is
				// swallowed so the finish steps below still run.
				sendScanProgress(getTaskJSON("루팅여부 검사중"));
				RootResult rootResult = vaccineManager.checkRooting();
				if (rootResult != null) {
					int rooting = rootResult.getStatus();
					// A non-zero status counts as rooted; its numeric value is stored as the entry
					// code.
					if (rooting != 0) {
						roots.add(getRootings(String.valueOf(rooting),""));
						// 루팅 사용자 알람 보고
						reportRooting(roots);
					}
				}
			} catch (Exception e) {
			}
			onScanFinish();
			
			ConfigStore.getInstance().deviceScanRunning = false;
			IsScanCompleted=true;
			// Sent after onScanFinish so the final progress message always shows 100 percent, with
			// scan_cnt equal to totalCount.
			sendScanProgress(finishSendCount());
		}
		@Override
		public void onScanning(String targetName, int progress) {
			// Integer math multiplies before dividing: progress 40 with totalCount 250 gives
			// 40*250/100 = 100 scanned items.
			scannedCount = progress*totalCount/100;
			try {
				ScanTarget scantarget = new ScanTarget("", targetName);
				onScanTarget(scantarget, detectCount);
			} catch (Exception e) {
			}
		}
	};

	/**
	 * Constructor
	 * 
	 * @param context
	 * @param callback
	 * @param scanType
	 */
	public MobileVaccineTaskV2_CV(Context context, JsonResultCallback callback, int scanType) {
		scanStopDestory = false;
		IsScanCompleted	= false;
		mScanType = scanType;
		scanList = new ArrayList<String>();

		this._context = context;
		callbackPlugin = callback;
		storage = SharedPrefsManager.getInstance(context);

		virusApps = new ArrayList<AppLogEntry>();
		virusFiles = new ArrayList<TextItem>();
		roots = new ArrayList();
		
		procList = new ArrayList();
		netList = new ArrayList();
		
		pm = context.getPackageManager();

		mainHandler = new Handler(Looper.getMainLooper());
		if(vaccineManager == null){
			ArowanaAPIAccessV2 arowanaAPIAccessV2 = ArowanaAPIAccessV2.getInstance();
			vaccineManager = arowanaAPIAccessV2.getArowana(_context);
		}
		
		// The listener is registered in the constructor, so engine callbacks can reach this
		// instance as soon as a scan starts.
		vaccineManager.setOnScanListener(onScanListener);
	}

	private JSONObject finishSendCount() {
		// Called for its side effect of refreshing proc_percentage; the message itself hardcodes
		// 100.
		getProgress();
		JSONObject jsonobject = new JSONObject();
		try {
			jsonobject.put("code", "");
			jsonobject.put("path", "");
			jsonobject.put("percentage", 100);
			jsonobject.put("detect_cnt", detectCount);
			jsonobject.put("scan_cnt", totalCount);
			jsonobject.put("total_cnt", totalCount);
			jsonobject.put("all_total_cnt", totalCount);
		} catch (JSONException e) {
			e.getMessage();
		}

		return jsonobject;
	}

	private int getProgress(){
		// With totalCount 0 the division is skipped and the previous percentage is kept, e.g.
		// scannedCount 100 of 250 gives 40.
		if (totalCount > 0) {
			proc_percentage = (scannedCount * 100) / totalCount;
		}	
		return proc_percentage;
	}
	private JSONObject getProgressInfo(ScanTarget scanTarget) {

		int progress = getProgress();

		JSONObject jsonobject = new JSONObject();
		try {
			jsonobject.put("code", scanTarget.getCode());
			jsonobject.put("path", scanTarget.getPath());
			jsonobject.put("percentage", progress);
			jsonobject.put("detect_cnt", detectCount);
			jsonobject.put("scan_cnt", scannedCount);
			jsonobject.put("total_cnt", totalCount);
			jsonobject.put("all_total_cnt", totalCount);
		} catch (JSONException e) {
			e.getMessage();
		}

		return jsonobject;
	}

	private SequencedCode getRootings(String code, String path) {
		return new SequencedCode(code, path);
	}

	private JSONObject getSearchInfo(int searchCnt) {

		JSONObject jsonobject = new JSONObject();
		try {
			jsonobject.put("search_cnt", searchCnt);
		} catch (JSONException e) {
			e.getMessage();
		}

		return jsonobject;
	}

	private JSONObject getTaskJSON(String taskName) {

		JSONObject jsonobject = new JSONObject();
		try {
			jsonobject.put("task", taskName);
		} catch (JSONException e) {
		}

		return jsonobject;
	}
	
	private void processVirusApp(String type, String malwareName, String filePath,
			String packageName) {
		AppLogEntry appLogItem = new AppLogEntry(type, malwareName, filePath, packageName);

		appLogItem.iconPath = sysUtil.saveAppIconToFile(_context, pm, appLogItem.packageName);

		String appLabel = null;
		try {
			appLabel = _context.getPackageManager().getApplicationLabel(
					_context.getPackageManager().getApplicationInfo(
							packageName,
							PackageManager.GET_UNINSTALLED_PACKAGES)).toString();
		} catch (PackageManager.NameNotFoundException e) {
		}
		if (appLabel != null) {
			appLogItem.appName = appLabel;
		} else {
			appLogItem.appName = packageName;
		}

		String separator = const_.S1(151);
		if (malwareName.contains(separator)) {
			appLogItem.malwareFamily = malwareName.split(separator)[0];
		}

		virusApps.add(appLogItem);
	}

	/**
	 * Builds an app entry with icon, label and malware family, then adds it to virusApps; the last
	 * three flags only bump shared retry counters.
	 */
	private void processVirusApp(String type, String malwareName, String filePath,
			String packageName, String scanFlag, String retryFlag, String maxRetryFlag, String flag) {
		AppLogEntry appLogItem = new AppLogEntry(type, malwareName, filePath, packageName);
		try  {  
			appLogItem.iconPath = sysUtil.saveAppIconToFile(_context,pm, appLogItem.packageName);	
			
		} catch (Exception e)	{  
			// A failure while saving the icon leaves an empty icon path instead of aborting the
			// entry.
			appLogItem.iconPath = "";
		} 
		String appLabel = null;
		try {
			appLabel = _context.getPackageManager().getApplicationLabel(
					_context.getPackageManager().getApplicationInfo(
							packageName,
							PackageManager.GET_UNINSTALLED_PACKAGES)).toString();
		} catch (PackageManager.NameNotFoundException e) {
		}
		if (appLabel != null) {
			appLogItem.appName = appLabel;
		} else {
			// When the package can't be resolved, the raw package name is used as the display
			// name.
			appLogItem.appName = packageName;
		}

		String separator = const_.S1(152);
		// The malware family is the part of the name before the first separator; names without the
		// separator leave malwareFamily unset.
		if (malwareName.contains(separator)) {
			appLogItem.malwareFamily = malwareName.split(separator)[0];
		}

		appLogItem.labelText = const_.S1(153);
		appLogItem.actionText = appLogItem.hintText = const_.S1(154);
		appLogItem.detailText = const_.S1(155);

		virusApps.add(appLogItem);
		if (retryFlag.equals(const_.S1(156))) {
			smUtil.retryCount++;
		}
		if (maxRetryFlag.equals(const_.S1(157))) {
			smUtil.maxRetries++;
		}
	}

	private void processVirusFile(String type, String malwareName, String filePath,
			String status, String scanFlag, String retryFlag, String maxRetryFlag) {
		TextItem fileItem = new TextItem(type, malwareName, filePath);

		fileItem.labelText = const_.S1(158);
		fileItem.actionText = fileItem.hintText = const_.S1(159);
		fileItem.detailText = const_.S1(160);

		virusFiles.add(fileItem);
	}

	private void sendScanProgress(JSONObject jsonobject) {

		if (callbackPlugin != null) {
			callbackPlugin.onSuccess(jsonobject);

		}
	}

	private void writeToLogFile_MobileVaccineTask(String value) {

	}

	@Override
	public String call() throws Exception {
		StringBuilder sb = new StringBuilder();
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(const_.S1(161)));

		long now = System.currentTimeMillis();
		Date date = new Date(now);
		SimpleDateFormat sdfNow = new SimpleDateFormat(const_.S1(162));
		String time = sdfNow.format(date);

		// A non-null task means preparation is still running, so a repeated call does nothing;
		// onPostExecute and onCancelled clear the field to allow a new run.
		if (scanPrepareTask == null) {
			IsScanCompleted = false;
			// Result lists are replaced so detections from a previous run are not reported again.
			virusApps = new ArrayList<AppLogEntry>();
			virusFiles = new ArrayList<TextItem>();
			roots = new ArrayList();
			scanPrepareTask = new ScanPrepareTask(mScanType);
			scanPrepareTask.execute();
		}
		return null;
	}

	public int getDetectCount() {
		return detectCount;
	}

	public int getScanCount() {
		return scannedCount;
	}

	public DialogState2 getScanLog() {
		return scanLog;
	}

	/**
	 * 스캔 완료
	 */
	 @Override
	public void onScanFinish() {
		// An empty target is sent first so listeners get one last progress update before the
		// finish message.
		ScanTarget scantarget = new ScanTarget("", "");
		onScanTarget(scantarget, detectCount);

		ConfigStore.getInstance().deviceScanRunning = false;
		
		JSONObject jsonobject = new JSONObject();
		try {
			jsonobject.put("detect_cnt", detectCount);
			jsonobject.put("finish", "true");
			// The scan-log id is sent as a string, or as an empty string when no log record
			// exists.
			jsonobject.put(const_.S1(163), scanLog != null ? scanLog.id + "" : "");
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// 진단종료 결과값 반환
		if (callbackPlugin != null) {
			callbackPlugin.onSuccess(jsonobject);
		}
	}

	

	/**
	 * 진단 항목 결과 보고
	 * 
	 */
	@Override
	public void onScanTarget(ScanTarget scanTarget, int detectCount) {
		// The passed count replaces the field before the progress JSON is built, so the message
		// carries that count.
		this.detectCount = detectCount;
		JSONObject jsonobject = getProgressInfo(scanTarget);
		sendScanProgress(jsonobject);
	}

	/**
	 * 기기 내 횡포 프로세스 보고
	 * 
	 * @param reportList
	 *            탐지된 프로세스 리스트
	 */
	@Override
	public void reportProcess(List reportList) {
	}

	/**
	 * 기기 루팅 여부 보고
	 * 
	 * @param reportList
	 *            루팅 여부
	 */
	@Override
	public void reportRooting(List reportList) {
		// 모바일 루팅 이력 저장
		mobileAlertDS = new RecordStore(_context);
		mobileAlertDS.open();
		// Rooting entries are keyed by the current scan-log id; the list size is also saved to
		// shared preferences.
		mobileAlertDS.saveRootingEntries(reportList, scanLog.id);
		mobileAlertDS.close();
		storage.putString(const_.S1(164), String.valueOf(reportList.size()));
		
	}

	/**
	 * 네트워크 사용 프로세스 보고
	 * 
	 * @param reportList
	 *            프로세스 리스트
	 */
	@Override
	public void reportNetwork(List reportList) {
	}

	/**
	 * 스캔 대상 카운트
	 * 
	 * @param count
	 */
	@Override
	public void reportTargetCount(int count) {
		totalCount += count;
	}

	/**
	 * 휴대폰 검사
	 * 
	 * @param reportList
	 *            the list of virus apps
	 */
	@Override
	public void reportVirusApps(List reportList) {

		virusDS = PageCacheStore.getInstance(_context);
		virusDS.open();
		// Entries are written under this scan's log id, and the same list object is then published
		// through ConfigStore.
		virusDS.insertEntries(reportList, scanLog.id);
		virusDS.close();

		ConfigStore.getInstance().lastVirusApps = reportList;
	}

	/**
	 * 휴대폰 파일검사
	 * 
	 * @param reportList
	 *            the list of virus files
	 */
	@Override
	public void reportVirusFiles(List reportList) {

		virusDS = PageCacheStore.getInstance(_context);
		virusDS.open();
		// Files go through insertPages, apps through insertEntries, both keyed by the scan-log id.
		virusDS.insertPages(reportList, scanLog.id);

		virusDS.close();

		ConfigStore.getInstance().lastVirusFiles = reportList;
	}

	public void setStopFlag() {

		if (scanLog != null) {
			// logType 2 marks the log as stopped, and scannedCount keeps the progress reached so
			// far.
			scanLog.logType = 2;
			scanLog.scannedCount = scannedCount;
		}

		if (scanPrepareTask != null) {
			if (scanPrepareTask.getStatus() == AsyncTask.Status.RUNNING) {
				// cancel(true) interrupts the worker thread, which the preparation loop checks so
				// it can return early.
				scanPrepareTask.cancel(true);
			}
		}
		if(vaccineManager.isScanning()){
			vaccineManager.stopScan();
		}
		ConfigStore.getInstance().deviceScanRunning = false;
		IsScanCompleted=true;
		// A plain stop still sends the finish message; setStopFlag_des sets the flag first so it
		// is skipped.
		if (!scanStopDestory) {
			onScanFinish();
		}
	}

	public void setStopFlag_des() {
		scanStopDestory = true;
		setStopFlag();
	}

	private Handler mainHandler;

	private class ScanPrepareTask extends AsyncTask<Void, Void, Void> {
		/**
		 * Sets the outer mScanType and gives the outer instance a fresh scanList, so every
		 * preparation starts from an empty list.
		 */
		public ScanPrepareTask(int scanType) {
			mScanType = scanType;
			scanList = new ArrayList<String>();
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected Void doInBackground(Void... params) {

			// 1. SystemApp과 본 앱을 제외한 사용자 App을 검사대상에 추가
			PackageManager pm = _context.getPackageManager();
			List<ApplicationInfo> packages = pm
					.getInstalledApplications(0);

			try {
				int index = 0;
				for (ApplicationInfo pinfo : packages) {
					if (Thread.currentThread().isInterrupted())
						return null;

					// The app's own package is always skipped.
					if (pinfo.packageName.equals(_context.getPackageName()))
						continue;
	
					String path = pinfo.publicSourceDir;
					if (!CopUtil.isSystemApp(_context, path) && CopUtil.isScannablePath(path)) {
						scanList.add(path);
						// The count is sent before the increment, so the first added app reports
						// search_cnt 0, the second 1, and so on.
						sendScanProgress(getSearchInfo(index));
						index++;
					}
				}

				// 2. External Directory내에 존재하는 apk파일을 검사대상에 추가
				scanList.addAll(CopUtil.getDirectoryApks(Environment
						.getExternalStorageDirectory().getAbsolutePath()));

				// The total covers installed apps plus external APKs, e.g. 30 apps and 5 APK files
				// give 35.
				totalCount = scanList.size();
				sendScanProgress(getSearchInfo(totalCount));
	
				scanLog = new DialogState2();
				// logType 1 marks a log created for a started scan, as against 2 set on stop or
				// cancel.
				scanLog.logType = 1;
				scanLog.phoneNumber = DeviceStatusManager.getInstance().getPhoneNumber(_context);
				scanLog.scannedCount = totalCount;
	
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
				scanLog.scanDate = sdf.format(new Date());
				scanLog.messageKey = sdf.format(new Date());
	
				scanLogDS = new ProgressStore(_context);
				scanLogDS.open();
				// The returned flag keys this scan's record; reportVirusApps, reportVirusFiles and
				// reportRooting pass scanLog.id and so need this step to have run first.
				scanLog.id = scanLogDS.insertBasicRecord(scanLog);
				scanLogDS.close();
			} catch (Exception e) {
				e.printStackTrace();
				Thread.currentThread().interrupt();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if(mScanType == SCAN_TYPE_SMART){
				// SCAN_TYPE_SMART starts the cloud scan and SCAN_TYPE_PATTERN the other engine
				// mode, both over the prepared path list.
				vaccineManager.startCloudScan(scanList);
			}else if(mScanType == SCAN_TYPE_PATTERN){
				vaccineManager.startMidnightScan(scanList);
			}
			scanPrepareTask = null;

		}

		@Override
		protected void onCancelled() {
			// A cancelled task skips onPostExecute, so no engine scan starts; the log is only
			// marked stopped in memory.
			if (scanLog != null) {
				scanLog.logType = 2;
				scanLog.scannedCount = scannedCount;
			}
			scanPrepareTask = null;
		}
	}


}
