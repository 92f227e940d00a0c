/*
 * Runs a malware scan through VaccineManager over installed non-system apps and APK files on
 * external storage, and reports progress and results as JSON to a JsonResultCallback. call()
 * resets the counters and lists, then starts ScanPrepareTask. That task builds the scan list in
 * the background, writes a scan-log record whose id later entries are linked to, and then starts a
 * cloud or midnight scan based on the scan type. The VaccineManager listener turns percent
 * progress into scannedCount. On completion it turns each result into an app or file entry, stores
 * them, checks rooting and sends the finish messages. The stop methods halt both the preparation
 * and the engine, and IsScanCompleted and scanStopDestory keep the completion steps from running
 * after a stop.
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

import unnamed.PageCacheStore;
import unnamed.AppConfig;
import unnamed.SequencedCode;
import unnamed.TextItem;
import unnamed.RecordStore;
import unnamed.AppLogEntry;
import unnamed.DialogState2;
import unnamed.SharedPrefsManager;
import unnamed.ProgressStore;
import unnamed.JsonResultCallback;
import unnamed.DeviceStatusManager;
import unnamed.ConfigStore;

/**
 * The report and onScan methods below come from the two implemented stub interfaces;
 * VaccineManager itself calls back only through the onScanListener field.
 */
public class MobileVaccineTaskV2_MD implements Callable<String>, com.weldano.tguard.vaccine.stub.ScanListener, VirusReporter
{
	public static final String TAG = "MobileVaccineTaskV2_MD";
	public Context _context = null;

	private JsonResultCallback callbackPlugin = null;
	private VaccineManager vaccineManager = null;

	ProgressStore scanLogDS = null;
	PageCacheStore virusDS = null;
	RecordStore mobileAlertDS = null;
	DialogState2 scanLog = null;
	/**
	 * Filled while onScanCompleted handles results; call() replaces both lists with new ones
	 * before each run.
	 */
	List<AppLogEntry> virusApps = null;
	List<TextItem> virusFiles = null;
	/**
	 * Holds SequencedCode rooting entries; an entry is added only when the rooting status is
	 * nonzero.
	 */
	List roots = null;
	List procList = null;
	List netList = null;
	SharedPrefsManager storage = null;

	/**
	 * Set by the prepare task to the size of the scan list, which overwrites anything
	 * reportTargetCount added earlier.
	 */
	public int totalCount = 0;
	/**
	 * Never counted directly: onScanning derives it from the engine's percentage, and setStopFlag
	 * copies it into the scan log.
	 */
	public int scannedCount = 0;
	/**
	 * Keeps the last computed percentage, so getProgress returns the previous value while
	 * totalCount is 0.
	 */
	public int proc_percentage = 0;
	public int detectCount = 0;
	
	private ConfigStore smUtil = ConfigStore.getInstance();
	private DeviceStatusManager sysUtil = DeviceStatusManager.getInstance();
	private PackageManager pm = null;


	/**
	 * Non-null only while preparation is pending or running; call() starts a new scan only when it
	 * is null, and onPostExecute and onCancelled clear it.
	 */
	private ScanPrepareTask scanPrepareTask;
	private ArrayList<String> scanList;
	private Handler mainHandler;

	/**
	 * Only SCAN_TYPE_SMART and SCAN_TYPE_PATTERN start an engine scan; any other value prepares
	 * the list and the log but scans nothing.
	 */
	public int mScanType;
	private static final int SCAN_TYPE_SMART	= 100;
	private static final int SCAN_TYPE_PATTERN	= 200;

	private boolean scanStopDestory = false;				//DES 탈퇴 시 스캔 중지와 함께 더 이상 진행되지 않도록 하는 플래그
	public boolean IsScanCompleted = false;					//스캔 완료 여부

	/**
	 * Builds the engine with the app's data directory and the resolved channel id, and registers
	 * the listener before any scan can start.
	 */
	public MobileVaccineTaskV2_MD(Context context, JsonResultCallback callbackPlugin, int scanType)
	{
		scanStopDestory = false;
		IsScanCompleted = false;
		mScanType = scanType;
		scanList = new ArrayList<>();
		this._context = context;
		this.callbackPlugin = callbackPlugin;
		this.storage = SharedPrefsManager.getInstance(context);
		virusApps = new ArrayList<>();
		virusFiles = new ArrayList<>();
		roots = new ArrayList();
		procList = new ArrayList();
		netList = new ArrayList();
		this.pm = context.getPackageManager();
		mainHandler = new Handler(Looper.getMainLooper());
		vaccineManager = new VaccineManager(_context, _context.getApplicationInfo().dataDir, AppConfig.resolveChannelId(_context));
		vaccineManager.setOnScanListener(onScanListener);
	}

	private class ScanPrepareTask extends AsyncTask<Void, Void, Void>
	{
		/**
		 * Writes the outer mScanType and replaces the outer scanList, so the list built in
		 * doInBackground is the one onPostExecute hands to the engine.
		 */
		public ScanPrepareTask(int scanType)
		{
			mScanType = scanType;
			scanList = new ArrayList<>();
		}


		@Override
		protected void onPreExecute()
		{
		}

		@Override
		protected Void doInBackground(Void... params)
		{
			final PackageManager packageManager = _context.getPackageManager();
			List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(0);
			try
			{
				int count = 0;
				for (int i = 0; i < installedApplications.size(); i++)
				{
					ApplicationInfo appInfo = installedApplications.get(i);
					// cancel(true) from setStopFlag interrupts this thread, and the loop stops at
					// the next app; AsyncTask then calls onCancelled instead of onPostExecute.
					if (Thread.currentThread().isInterrupted()) return null;

					// Skips this app itself and system apps, so only other user-installed APKs
					// with a scannable path are queued.
					if (appInfo.packageName.equals(_context.getPackageName())) continue;

					String apkPath = appInfo.publicSourceDir;
					if (CopUtil.isSystemApp(_context, apkPath)) continue;
					if (CopUtil.isScannablePath(apkPath))
					{
						scanList.add(apkPath);
						// count is post-incremented, so the reports run 0, 1, 2 for three queued
						// apps. After the storage APKs are appended, the final report sends the
						// real total, for example 3 + 5 = 8.
						sendScanProgress(getSearchInfo(count++));
					}
				}
				scanList.addAll(CopUtil.getDirectoryApks(Environment.getExternalStorageDirectory().getAbsolutePath()));
				totalCount = scanList.size();
				sendScanProgress(getSearchInfo(totalCount));

				// The log starts as type 1; the stop paths later switch it to type 2 and store the
				// scanned count.
				scanLog = new DialogState2();
				scanLog.logType = 1;
				scanLog.phoneNumber = DeviceStatusManager.getInstance().getPhoneNumber(_context);
				scanLog.scannedCount = totalCount;
				SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
				scanLog.scanDate = sdf1.format(new Date());
				scanLog.messageKey = sdf1.format(new Date());

				scanLogDS = new ProgressStore(_context);
				scanLogDS.open();
				// The id returned by the insert is kept in scanLog.id. The report methods use it
				// to link their entries to this scan, so they need scanLog to be set by this task
				// first.
				scanLog.id = scanLogDS.insertBasicRecord(scanLog);
				scanLogDS.close();
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
				// An exception leaves scanList as far as it got; unless the task was cancelled,
				// onPostExecute still starts the scan with that partial list.
				Thread.currentThread().interrupt();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			// Runs on the main thread after the list is complete, so the engine gets the full list
			// in one call.
			if (mScanType == SCAN_TYPE_SMART) {
				vaccineManager.startCloudScan(scanList);
			}
			else if (mScanType == SCAN_TYPE_PATTERN) {
				vaccineManager.startMidnightScan(scanList);
			}
			scanPrepareTask = null;
		}

		@Override
		protected void onCancelled()
		{
			// Marks the log as stopped only in memory; nothing here writes the change back to the
			// store.
			if (scanLog != null)
			{
				scanLog.logType = 2;
				scanLog.scannedCount = scannedCount;
			}
			scanPrepareTask = null;
		}
	}

	private JSONObject getTaskJSON(String task)
	{
		JSONObject json = new JSONObject();
		try
		{
			json.put("task", task);
		}
		catch (JSONException e)
		{
		}

		return json;
	}
	/**
	 * Builds a progress message; all_total_cnt always equals total_cnt here.
	 */
	private JSONObject getProgressInfo(ScanTarget scanTarget)
	{
		int progress = getProgress();
		JSONObject json = new JSONObject();
		try
		{
			json.put("code", scanTarget.getCode());
			json.put("path", scanTarget.getPath());
			json.put("percentage", progress);
			json.put("detect_cnt", detectCount);
			json.put("scan_cnt", scannedCount);
			json.put("total_cnt", totalCount);
			json.put("all_total_cnt", totalCount);
		}
		catch (JSONException e)
		{
			e.getMessage();
		}

		return json;
	}
	/**
	 * Reports 100 percent and scan_cnt equal to totalCount, whatever scannedCount has reached.
	 */
	private JSONObject finishSendCount()
	{
		int progress = getProgress();
		JSONObject json = new JSONObject();
		try
		{
			json.put("code",  "");
			json.put("path",  "");
			json.put("percentage", 100);
			json.put("detect_cnt", detectCount);
			json.put("scan_cnt", totalCount);
			json.put("total_cnt", totalCount);
			json.put("all_total_cnt", totalCount);
		}
		catch (JSONException e)
		{
			e.getMessage();
		}

		return json;
	}

	private JSONObject getSearchInfo(int count)
	{
		JSONObject json = new JSONObject();
		try
		{
			json.put("search_cnt", count);
		}
		catch (JSONException e)
		{
			e.getMessage();
		}

		return json;
	}

	/**
	 * Integer division rounds down: with 3 of 8 scanned, 300 / 8 = 37.
	 */
	private int getProgress()
	{
		if (totalCount > 0)
		{
			proc_percentage = (scannedCount * 100) / totalCount;
		}
		return proc_percentage;
	}

	private void sendScanProgress(JSONObject json)
	{
		if (callbackPlugin != null)
		{
			callbackPlugin.onSuccess(json);
		}
	}

	private SequencedCode getRootings(String code, String path)
	{
		return new SequencedCode(code, path);
	}

	/**
	 * Saves each rooting entry under the current scan-log id, then stores the entry count as a
	 * string in shared preferences.
	 */
	@Override
	public void reportRooting(List cqList)
	{
		mobileAlertDS = new RecordStore(_context);
    	mobileAlertDS.open();
    	mobileAlertDS.saveRootingEntries(cqList, scanLog.id);
    	mobileAlertDS.close();

    	storage.putString(const_.S1(178), String.valueOf(cqList.size()));
	}
	
	/**
	 * ConfigStore keeps a reference to the list passed in, not a copy, so it holds the last stored
	 * result until the next report replaces it.
	 */
	@Override
	public void reportVirusApps(List reportList)
	{
		virusDS = PageCacheStore.getInstance(_context);
		virusDS.open();
		virusDS.insertEntries(reportList, scanLog.id);
		virusDS.close();

		ConfigStore.getInstance().lastVirusApps = reportList;
	}

	@Override
	public void reportVirusFiles(List reportList)
	{
		virusDS = PageCacheStore.getInstance(_context);
		virusDS.open();
		virusDS.insertPages(reportList, scanLog.id);
		virusDS.close();

		ConfigStore.getInstance().lastVirusFiles = reportList;
	}

	@Override
    public void reportProcess(List procList)
    {
    }

    @Override
	public void reportNetwork(List netList)
    {
    }

	/**
	 * Adds to the total rather than replacing it; the prepare task later assigns totalCount
	 * outright.
	 */
	@Override
	public void reportTargetCount(int count)
	{
		totalCount += count;
	}

	/**
	 * Each progress message carries the latest detection count supplied by the caller, together
	 * with the current counters.
	 */
	@Override
	public void onScanTarget(ScanTarget scanTarget, int detectionCount)
	{
		detectCount = detectionCount;
		sendScanProgress(getProgressInfo(scanTarget));
	}

	/**
	 * Sends a last progress message with an empty code and path, then a message with the detection
	 * count and the scan-log id, or an empty id if no log exists. Both the completion path and
	 * setStopFlag call this.
	 */
	@Override
	public void onScanFinish()
	{
		onScanTarget(new ScanTarget("", ""), detectCount);
		ConfigStore.getInstance().scheduledScanRunning = false;
		JSONObject json = new JSONObject();
		try
		{
			json.put("detect_cnt", detectCount);
			json.put("finish", "true");
			json.put(const_.S1(177), scanLog != null ? "" + scanLog.id : "");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}



		if(callbackPlugin != null)
		{
			callbackPlugin.onSuccess(json);
		}


	}

	private OnScanListener onScanListener = new OnScanListener()
	{
		// After a stop, IsScanCompleted is already true, so results that arrive later are ignored
		// and no second set of finish messages is sent.
		@Override
		public void onScanCompleted(ArrayList<ScanData> resultList) {
			//모든 스캔이 종료된 시점에 최대한 한번만 실행 되도록, 스캔중지나 DES 탈퇴 시에는 진행하지 않음
			if((!scanStopDestory) && (!IsScanCompleted)) {
				detectCount = resultList.size();
				if (resultList.size() != 0) {
					for (int i = 0; i < resultList.size(); i++) {
						try {
							String packageName = resultList.get(i).getPackageName();
							String virusName = resultList.get(i).getMalwareName();
							String path = resultList.get(i).getPath();

							// Results whose path contains /data/app/ become installed-app entries;
							// every other path becomes a file entry. A result that throws is
							// skipped and does not stop the loop.
							if (path.contains("/data/app/"))
								processVirusApp("C002", virusName, path, packageName, "S", "", "", "");
							else {
								processVirusFile("C002", virusName, path, "S", "", "", "");
							}
						} catch (Exception e) {
						}
					}
					reportVirusApps(virusApps);
					reportVirusFiles(virusFiles);
				}

				try {
					sendScanProgress(getTaskJSON("\ub8e8\ud305\uc5ec\ubd80 \uac80\uc0ac\uc911"));
					// Rooting is checked only after the malware results are stored, so its entry
					// links to the same scan-log id.
					RootResult rootResult = vaccineManager.checkRooting();
					if (rootResult != null) {
						int rootingCode = rootResult.getStatus();
						if (rootingCode != 0) {
							roots.add(getRootings(String.valueOf(rootingCode), ""));
							reportRooting(roots);
						}
					}
				} catch (Exception e) {
				}
				// The callback gets three messages in turn: the empty-target progress, the finish
				// message, and the 100 percent counts from finishSendCount.
				onScanFinish();
				ConfigStore.getInstance().scheduledScanRunning = false;
				IsScanCompleted = true;
				sendScanProgress(finishSendCount());
			}
		}

		@Override
		public void onScanning(String path, int progress) {
			scannedCount = (totalCount*progress)/100;
			try {
				ScanTarget scanTarget = new ScanTarget("", path);
				onScanTarget(scanTarget, detectCount);
			} catch (Exception e) {
			}
		}
	};

	/**
	 * Stops whichever stage is active and sets IsScanCompleted so that a late onScanCompleted does
	 * nothing. It sends the finish messages itself unless the stop came from setStopFlag_des.
	 */
	public void setStopFlag()
	{
		if(scanLog != null)
		{
			scanLog.logType = 2;
			scanLog.scannedCount = scannedCount;
		}

		if(scanPrepareTask != null && scanPrepareTask.getStatus() == AsyncTask.Status.RUNNING)
		{
			scanPrepareTask.cancel(true);
		}

		if (vaccineManager.isScanning()) {
			vaccineManager.stopScan();
		}
		ConfigStore.getInstance().scheduledScanRunning = false;
		IsScanCompleted = true;
		if (!scanStopDestory) 	onScanFinish();
	}
	/**
	 * Sets the flag before stopping, so neither the completion processing nor the finish messages
	 * run.
	 */
	public void setStopFlag_des()
	{
		scanStopDestory = true;
		setStopFlag();
	}

	public int getScanCount()
	{
		return scannedCount;
	}

	public int getDetectCount()
	{
		return detectCount;
	}

	public DialogState2 getScanLog()
	{
		return scanLog;
	}

	private void processVirusApp(String type, String malwareName,String filePath,String packageName)
	{
		AppLogEntry vp = new AppLogEntry(type, malwareName, filePath, packageName);
		vp.iconPath = sysUtil.saveAppIconToFile(_context, pm, vp.packageName);

		String virusAppName = null;
		try
		{
			virusAppName = _context.getPackageManager().getApplicationLabel(_context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES)).toString();
		}
		catch (PackageManager.NameNotFoundException e)
		{
			virusAppName = null;
		}


		// * get app name from package manager
		if(virusAppName != null)
			vp.appName = virusAppName;
		// * get app name from package name
		else
			vp.appName = packageName;


		if(malwareName.contains(const_.S1(165)))
			vp.malwareFamily = malwareName.split(const_.S1(165))[0];

		virusApps.add(vp);
	}

	/**
	 * Falls back to an empty icon path if saving the icon throws, and uses the package name as the
	 * display name when the package can't be found.
	 */
	private void processVirusApp(String type, String malwareName,String filePath, String packageName, String eventType, String varientID, String keepState, String fileName)
	{
		AppLogEntry vp = new AppLogEntry(type, malwareName, filePath, packageName);

		try {
			vp.iconPath = sysUtil.saveAppIconToFile(_context, pm, vp.packageName);
		}catch (Exception e) {
			vp.iconPath = "";
		}

		String virusAppName = null;
		try
		{
			virusAppName = _context.getPackageManager().getApplicationLabel(_context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES)).toString();
		}
		catch (PackageManager.NameNotFoundException e)
		{
			virusAppName = null;
		}

		// * get app name from package manager
		if(virusAppName != null)
			vp.appName = virusAppName;
			// * get app name from package name
		else
			vp.appName = packageName;


		// When the separator appears in the malware name, the part before its first occurrence
		// becomes the family.
		if(malwareName.contains(const_.S1(166)))
			vp.malwareFamily = malwareName.split(const_.S1(166))[0];

		vp.labelText = const_.S1(167);
		vp.actionText = vp.hintText = const_.S1(168);
		vp.detailText = const_.S1(169);

		virusApps.add(vp);

		// Each matching value adds one to the shared ConfigStore counter, and that count persists
		// across entries and scans.
		if(varientID.equals(const_.S1(170)))
			smUtil.maxRetries = smUtil.maxRetries+1;

		if(keepState.equals(const_.S1(171)))
			smUtil.retryCount = smUtil.retryCount+1;
	}

	/**
	 * Builds a file entry with fixed label, action, hint and detail texts and adds it to
	 * virusFiles.
	 */
	private void processVirusFile(String type, String malwareName,String filePath,String eventType,String varientID,String keepState,String fasata)
	{
		TextItem vf = new TextItem(type, malwareName, filePath);

		vf.labelText = const_.S1(172);
		vf.actionText = vf.hintText = const_.S1(173);
		vf.detailText = const_.S1(174);

		virusFiles.add(vf);
	}


	private void writeToLogFile_MobileVaccineTask(String logMessage)
	{
	}

	/**
	 * Returns null at once, and the results arrive later through the callback. Calling it while
	 * preparation is pending does nothing, so an active run is never reset partway.
	 */
	@Override
	public String call() throws Exception
	{
		Calendar logCal = Calendar.getInstance(TimeZone.getTimeZone(const_.S1(175)));
		long now = System.currentTimeMillis();
		Date date = new Date(now);
		SimpleDateFormat sdfNow = new SimpleDateFormat(const_.S1(176));
		String formatDateTime = sdfNow.format(date);
		
		if (scanPrepareTask == null)
		{
			IsScanCompleted = false;
			virusApps = new ArrayList<>();
			virusFiles = new ArrayList<>();
			roots = new ArrayList();
			scannedCount = 0;
			detectCount = 0;
			proc_percentage = 0;
			scanPrepareTask = new ScanPrepareTask(mScanType);
			scanPrepareTask.execute();
		}
		return null;
	}
}
