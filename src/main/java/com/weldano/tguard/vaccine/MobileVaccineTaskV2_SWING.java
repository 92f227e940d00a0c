/*
 * Runs a malware pattern scan over installed non-system apps and streams progress and results to
 * the JSON callback. The constructor creates the VaccineManager engine and optionally checks for
 * rooting before it registers onScanListener. call() starts ScanPrepareTask, which collects the
 * APK paths in the background, stores a new scan log, and then hands the list to startPatternScan
 * on the main thread. The engine callbacks turn engine percentages into scannedCount and send
 * progress JSON. On completion the results are split into apps and files, persisted through the
 * report methods, and followed by a finish message. The counters totalCount, scannedCount and
 * detectCount are shared by the callbacks and the getters.
 */
package com.weldano.tguard.vaccine;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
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

import unnamed.AppConfig;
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

/**
 * Runs a pattern scan of installed non-system apps through VaccineManager and passes progress and
 * results to the JSON callback. Results are stored under scanLog.id, so scanLog must exist
 * before any report method runs.
 */
public class MobileVaccineTaskV2_SWING implements Callable<String>, com.weldano.tguard.vaccine.stub.ScanListener,
		VirusReporter {

	public static final String TAG = "MobileVaccineTaskV2_SWING";

	public int mScanType;

	private static final int SCAN_TYPE_SMART = 100;
	private static final int SCAN_TYPE_PATTERN = 200;

	public Context _context = null;

	private JsonResultCallback callbackPlugin = null;

	private VaccineManager vaccineManager = null;

	ProgressStore scanLogDS = null;
	PageCacheStore virusDS = null;
	RecordStore mobileAlertDS = null;

	/**
	 * Null until ScanPrepareTask.doInBackground builds it, so onScanFinish, reportRooting,
	 * setStopFlag and onCancelled check it before use.
	 */
	DialogState2 scanLog = null;
	List<AppLogEntry> virusApps = null;
	List<TextItem> virusFiles = null;
	List roots = null;
	List procList = null;
	List netList = null;

	SharedPrefsManager storage = null;

	/**
	 * Set to the size of the prepared path list and then raised by reportTargetCount; it is the
	 * denominator for every progress figure.
	 */
	public int totalCount = 0;
	/**
	 * Derived in onScanning from the engine's percentage rather than counted one by one.
	 */
	public int scannedCount = 0;
	/**
	 * Holds the last computed percentage, so it is returned unchanged while totalCount is still 0.
	 */
	public int proc_percentage = 0;
	public int detectCount = 0;

	private ConfigStore smUtil = ConfigStore.getInstance();
	private DeviceStatusManager sysUtil = DeviceStatusManager.getInstance();

	private PackageManager pm = null;

	/**
	 * When false, checkRooting in the constructor does nothing.
	 */
	private boolean root_chk = true;
	private boolean detectRoot = false;
	/**
	 * Pipe-terminated package names of the detected apps, e.g. "a.b|c.d|"; it is rebuilt on each
	 * completed scan.
	 */
	private String strPkgList = "";

	private Handler mainHandler;

	public MobileVaccineTaskV2_SWING(Context ctx,
									 JsonResultCallback cbPlugin, boolean root_chk, int itemCode) {

		mScanType = itemCode;
		scanList = new ArrayList<>();
		_context = ctx;
		callbackPlugin = cbPlugin;
		storage = SharedPrefsManager.getInstance(_context);


		virusApps = new ArrayList<AppLogEntry>();
		virusFiles = new ArrayList<TextItem>();
		roots = new ArrayList();
		procList = new ArrayList();
		netList = new ArrayList();

		this.root_chk = root_chk;
		pm = ctx.getPackageManager();

		mainHandler = new Handler(Looper.getMainLooper());

		// The app's private data directory is the path given to the engine.
		String externalPath = _context.getApplicationInfo().dataDir;
		vaccineManager = new VaccineManager(_context, externalPath, AppConfig.resolveChannelId(_context));

		// This must follow the assignments above, because checkRooting uses vaccineManager, roots
		// and storage. If it finds root, it sends the finish JSON during construction while
		// scanLog is still null, so the log key is sent empty.
		checkRooting();

		vaccineManager.setOnScanListener(onScanListener);
	}

	/******************
	 *
	 * Callback Function
	 *
	 ******************/

	private void sendScanProgress(JSONObject json) {
		if( callbackPlugin != null ) {
			callbackPlugin.onSuccess(json);
		}
	}

	private JSONObject getTaskJSON(String task) {
		JSONObject json = new JSONObject();
		try {
			json.put("task", task);
		} catch( JSONException e ) {
		}
		return json;
	}

	// creating utility: called when sending progress
	private JSONObject getProgressInfo(ScanTarget scanTarget) {
		// getProgress also updates proc_percentage as a side effect; total_cnt and all_total_cnt
		// both carry totalCount.
		int percentage = getProgress();

		JSONObject progressInfo = new JSONObject();
		try {
			progressInfo.put("code", scanTarget.getCode());
			progressInfo.put("path", scanTarget.getPath());
			progressInfo.put("percentage", percentage);
			progressInfo.put("detect_cnt", detectCount);
			progressInfo.put("scan_cnt", scannedCount);
			progressInfo.put("total_cnt", totalCount);
			progressInfo.put("all_total_cnt", totalCount);
		} catch( JSONException ex ) {
			ex.getMessage();
		}

		return progressInfo;
	}

	/**
	 * Integer percentage that truncates, e.g. scannedCount 10 of totalCount 40 gives 1000/40 = 25.
	 * A zero total skips the division and keeps the previous value.
	 */
	private int getProgress() {
		if( totalCount > 0 ) {
			proc_percentage = (scannedCount * 100) / totalCount;
		}
		return proc_percentage;
	}

	private class ScanPrepareTask extends AsyncTask<Void, Void, Void> {

		public ScanPrepareTask(int itemCode) {
			MobileVaccineTaskV2_SWING.this.mScanType = itemCode;
			// Replaces the list made in the outer constructor, so a new preparation never sees
			// paths left over from an earlier one.
			scanList = new ArrayList<String>();
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected Void doInBackground(Void... params) {
			PackageManager pm = _context.getPackageManager();

			List<ApplicationInfo> packageList = pm.getInstalledApplications(0);
			try {

				for( ApplicationInfo applicationInfo : packageList ) {

					// cancel(true) from setStopFlag interrupts this worker, and the check ends the
					// loop early. scanLog then stays unset, and AsyncTask calls onCancelled
					// instead of onPostExecute.
					if( Thread.currentThread().isInterrupted() == true ) {
						return null;
					}

					// Skips this app's own package.
					if( applicationInfo.packageName.equals(_context.getPackageName()) == true ) {
						continue;
					}

					String codePath = applicationInfo.publicSourceDir;

					// Keeps only paths that CopUtil reports as non-system and scannable; every
					// other app is left out of the count.
					if( CopUtil.isSystemApp(_context, codePath) == false &&
							CopUtil.isScannablePath(codePath) == true ) {
						scanList.add(codePath);
					}

					Thread.sleep(0);
				}

				// Overwrites the total, so anything reportTargetCount added earlier is discarded.
				totalCount = scanList.size();

				scanLog = new DialogState2();
				scanLog.logType = 1;
				scanLog.phoneNumber = DeviceStatusManager.getInstance().getPhoneNumber(_context);
				scanLog.scannedCount = totalCount;

				// ScanCheckService parses scanDate with this same pattern, so the two formats must
				// stay identical.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
				scanLog.scanDate = sdf.format(new Date());
				scanLog.messageKey = sdf.format(new Date());

				scanLogDS = new ProgressStore(_context);
				scanLogDS.open();
				// The returned value becomes scanLog.id, the key every later report and
				// ResultReporter use.
				scanLog.id = scanLogDS.insertBasicRecord(scanLog);
				scanLogDS.close();
			} catch( InterruptedException ex ) {
				ex.printStackTrace();
				// Restores the interrupt flag that the exception cleared, so callers on this
				// thread can still see the interruption.
				Thread.currentThread().interrupt();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Runs on the main thread after the path list and the log id exist. Clearing
			// scanPrepareTask afterwards allows a later call() to prepare again.
			vaccineManager.startPatternScan(scanList);

			scanPrepareTask = null;
		}

		@Override
		protected void onCancelled() {
			if( scanLog != null ) {
				scanLog.logType = 2;
				scanLog.scannedCount = scannedCount;
			}
			scanPrepareTask = null;
		}
	}

	private ScanPrepareTask scanPrepareTask;

	private ArrayList<String> scanList;

	private void writeToLogFile_MobileVaccineTask(String msg) {
	}

	@Override
	public String call() throws Exception {

		Calendar thatDay = Calendar.getInstance(TimeZone.getTimeZone(const_.S1(189)));

		long nTime = System.currentTimeMillis();

		SimpleDateFormat transFormat = new SimpleDateFormat(const_.S1(190));
		String transDay = transFormat.format(new Date(nTime));

		if (scanPrepareTask == null) {
			scanPrepareTask = new ScanPrepareTask(mScanType);
			scanPrepareTask.execute();
		}
		return null;
	}

	@Override
	public void onScanTarget(ScanTarget scanTarget, int detectCount) {
		// Keeps the count passed in so the progress JSON and the finish message report the same
		// detections.
		this.detectCount = detectCount;
		sendScanProgress(getProgressInfo(scanTarget));
	}

	@Override
	public void onScanFinish() {

		ConfigStore.getInstance().swingScanRunning = false;

		JSONObject json = new JSONObject();
		try {
			json.put("detect_cnt", detectCount);
			json.put("finish", "true");
			String scanLogKey = const_.S1(191);
			if (this.scanLog != null)
				json.put(scanLogKey, "" + this.scanLog.id);
			else
				json.put(scanLogKey, "");
		} catch( Exception ex ) {
			ex.printStackTrace();
		}

		if( callbackPlugin != null ) {
			callbackPlugin.onSuccess(json);
		}
	}

	public int getScanCount() {
		return scannedCount;
	}

	public int getDetectCount() {
		return detectCount;
	}

	public DialogState2 getScanLog() {
		return scanLog;
	}

	public String getAppList() {
		return strPkgList;
	}

	public boolean getDetectRoot() {
		return detectRoot;
	}

	@Override
	public void reportTargetCount(int count) {
		// Adds to the total rather than replacing it.
		totalCount += count;
	}

	/**
	 * Result code given to every entry found by a completed pattern scan.
	 */
	private static final String VIRUS_SUSPICIOUS = "C002";

	/******************
	 *
	 * ScanLog to DB
	 *
	 ******************/
	@Override
	public void reportVirusFiles(List virusList) {
		// Stores the list under the current scan log's flag and also publishes it as
		// ConfigStore.lastVirusFiles.
		virusDS = PageCacheStore.getInstance(_context);
		virusDS.open();
		virusDS.insertPages(virusList, scanLog.id);
		virusDS.close();
		ConfigStore.getInstance().lastVirusFiles = virusList;
	}

	@Override
	public void reportNetwork(List virusList) {
	}

	@Override
	public void reportProcess(List virusList) {
	}

	/**
	 * Saves the entries under scanLog.id when a scan log exists and keeps their count in
	 * preferences as a string.
	 */
	@Override
	public void reportRooting(List virusList) {
		if( scanLog != null ) {
			mobileAlertDS = new RecordStore(_context);
			mobileAlertDS.open();
			mobileAlertDS.saveRootingEntries(virusList, scanLog.id);
			mobileAlertDS.close();
		}

		storage.putString(const_.S1(192), String.valueOf(virusList.size()));
	}

	@Override
	public void reportVirusApps(List virusList) {
		virusDS = PageCacheStore.getInstance(_context);
		virusDS.open();
		virusDS.insertEntries(virusList, scanLog.id);
		virusDS.close();
		ConfigStore.getInstance().lastVirusApps = virusList;
	}

	/**
	 * Marks the log as stopped and cancels the prepare task only while it is running. Then it
	 * halts the engine and clears swingScanRunning.
	 */
	public void setStopFlag() {

		if( scanLog != null ) {
			scanLog.logType = 2;
			scanLog.scannedCount = scannedCount;
		}

		if (scanPrepareTask != null) {
			if (scanPrepareTask.getStatus() == AsyncTask.Status.RUNNING) {
				scanPrepareTask.cancel(true);
			}
		}

		vaccineManager.stopScan();
		ConfigStore.getInstance().swingScanRunning = false;
	}

	private OnScanListener onScanListener = new OnScanListener() {
		@Override
		public void onScanning(String targetPath, int progress) {

			// Maps the engine's percent back onto the target count, e.g. totalCount 40 and
			// progress 25 give 10. getProgress later turns that back into 25.
			scannedCount = (totalCount * progress) / 100;

			try {
				// Pauses each callback for 10 ms. Any exception, including an interruption,
				// silently drops that progress update.
				Thread.sleep(10);
				// The code is sent empty because the engine reports only a path.
				ScanTarget scanTarget = new ScanTarget("", targetPath);
				onScanTarget(scanTarget, detectCount);
			} catch( Exception ex ) {
			}
		}

		@Override
		public void onScanCompleted(ArrayList<ScanData> result) {

			// Fresh lists ensure each completion reports only its own results.
			virusApps = new ArrayList<AppLogEntry>();
			virusFiles = new ArrayList<TextItem>();
			strPkgList = "";

			// Counts every result, including entries whose processing throws below and is skipped.
			detectCount = result.size();

			if( result.size() != 0 ) {

				for( int i = 0; i < result.size(); i++ ) {
					try {

						String pkgName = result.get(i).getPackageName();
						String vName = result.get(i).getMalwareName();
						String path = result.get(i).getPath();

						// Paths under /data/app/ are treated as installed apps and everything else
						// as a loose file.
						if (path.contains("/data/app/")) {
							processVirusApp(VIRUS_SUSPICIOUS, vName, path, pkgName, "S", "", "", "");
							strPkgList = strPkgList + pkgName + "|";
						} else {
							processVirusFile(VIRUS_SUSPICIOUS, vName, path, "S", "", "", "");
						}
					} catch (Exception ex) {
					}
				}
							
				// Both lists are persisted only when something was found; the finish message is
				// sent either way.
				reportVirusApps(virusApps);
				reportVirusFiles(virusFiles);
			}
			onScanFinish();
			ConfigStore.getInstance().swingScanRunning = false;
		}
	};

	private void processVirusFile(String virusCode, String virusName, String codePath, String type, String wCode, String maxCode, String detailCode) {
		// Wraps one detected file in a TextItem with fixed display texts and appends it to
		// virusFiles.
		TextItem fileItem = new TextItem(virusCode, virusName, codePath);

		fileItem.labelText = const_.S1(186);
		fileItem.hintText = fileItem.actionText = const_.S1(187);
		fileItem.detailText = const_.S1(188);

		virusFiles.add(fileItem);

	}

	private void processVirusApp(String virusCode, String virusName, String codePath, String packageName) {

		AppLogEntry appItem = new AppLogEntry(virusCode, virusName, codePath, packageName);
		appItem.iconPath = sysUtil.saveAppIconToFile(_context, pm, appItem.packageName);

		String appName = null;
		try {
			appName = _context.getPackageManager().getApplicationLabel(_context.getPackageManager().getApplicationInfo(packageName,
					PackageManager.GET_UNINSTALLED_PACKAGES)).toString();
		} catch (PackageManager.NameNotFoundException e) {
		}

		if (appName != null) appItem.appName = appName;
		else appItem.appName = packageName;

		String delimiter = const_.S1(179);
		if (virusName.contains(delimiter)) appItem.malwareFamily = virusName.split(delimiter)[0];

		virusApps.add(appItem);
	}

	private void processVirusApp(String virusCode, String virusName, String codePath, String packageName, String type, String wCode, String maxCode, String detailCode) {
		// Builds an app entry with a saved icon and the installed label, falling back to the
		// package name when the package is not found.
		AppLogEntry appItem = new AppLogEntry(virusCode, virusName, codePath, packageName);
		appItem.iconPath = sysUtil.saveAppIconToFile(_context, pm, appItem.packageName);

		String appName = null;

		try {
			appName = _context.getPackageManager().getApplicationLabel(_context.getPackageManager().getApplicationInfo(packageName,
					PackageManager.GET_UNINSTALLED_PACKAGES)).toString();
		} catch (PackageManager.NameNotFoundException e) {
		}

		if (appName != null) appItem.appName = appName;
		else appItem.appName = packageName;

		String delimiter = const_.S1(180);
		// contains matches the delimiter literally, while split treats it as a regular expression;
		// malwareFamily takes the text before the first split.
		if (virusName.contains(delimiter)) appItem.malwareFamily = virusName.split(delimiter)[0];

		appItem.labelText = const_.S1(181);
		appItem.hintText = appItem.actionText = const_.S1(182);
		appItem.detailText = const_.S1(183);

		virusApps.add(appItem);

		// Each matching code raises the shared ConfigStore counter by one.
		if (wCode.equals(const_.S1(184))) smUtil.retryCount++;
		if (maxCode.equals(const_.S1(185))) smUtil.maxRetries++;
	}

	private void checkRooting() {

		try {
			if( root_chk ) {
				RootResult rootResult = vaccineManager.checkRooting();
				if( rootResult != null ) {

					int status = rootResult.getStatus();

					if( status != 0 ) {
						detectRoot = true;
						roots.add(getRootings(String.valueOf(status), ""));
						reportRooting(roots);

						onScanFinish();
						ConfigStore.getInstance().swingScanRunning = false;
					}
				}
			}
		} catch( Exception ex ) {
		}
	}

	private SequencedCode getRootings(String code, String path) {
		return new SequencedCode(code, path);
	}
}
