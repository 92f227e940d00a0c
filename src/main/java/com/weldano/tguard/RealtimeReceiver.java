/*
 * Runs a cloud malware scan on an app named in a package broadcast, and reports back when a
 * flagged app is removed. onReceive checks a permission and builds a VaccineManager. On the first
 * action string it skips apps with a record from the past hour, then starts CloudScanTask, which
 * writes a scan log row in the background and passes the app's APK path to startCloudScan. The
 * SDK's OnScanListener turns detections into AppLogEntry records saved under that log id, then
 * calls onScanFinish, which stores counts and shows notifications under a shared static
 * five-minute cooldown. On the second action string it updates the stores for the removed package
 * and resolves a callback held in the ConfigStore singleton.
 */
package com.weldano.tguard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import com.jaldalio.vaccinemanager.VaccineManager;
import com.jaldalio.vaccinemanager.data.ScanData;
import com.jaldalio.vaccinemanager.listener.OnScanListener;
import com.weldano.tguard.vaccine.ScanTarget;
import com.weldano.tguard.vaccine.stub.ScanListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.NotificationHelper;
import unnamed.PageCacheStore;
import unnamed.AppConfig;
import unnamed.DateUtil;
import unnamed.TextItem;
import unnamed.AppLogEntry;
import unnamed.DialogState2;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;
import unnamed.ProgressStore;
import unnamed.DeviceStatusManager;
import unnamed.ConfigStore;

//브로드 캐스트 및 ScanListener 인터페이스 구현
public class RealtimeReceiver extends BroadcastReceiver implements ScanListener {

	public static String logTag = StringDecoder.decryptBytesZeta(344653361, -477593856, new byte[]{}, 236190100);

	//스캔 클래스 객체
	public static RealtimeReceiver instance = null;
	//싱글턴 인스턴스 반환
	public static RealtimeReceiver getInstance() {
		// Created on the first call without locking; later calls return the same object.
		if (instance == null) {
			instance = new RealtimeReceiver();
		}
		return instance;
	}

	/**
	 * Passed as the scanType of CloudScanTask when a scan starts.
	 */
	public static final int CLOUD_SCAN_CODE = 100;
	public static final int LOCAL_SCAN_CODE = 200;

	// 현재 스캔러가 쿨다운(휴식)상태인지를 나타내는 변수
	public static boolean scanCooldown  = false;
	//현재 수행된 검사의 갯수를 의미
	public static int scanFinishCount = 0;

	//전달받은 콘텍스트
	public Context context = null;
	//벡신 매니저 클래스 객체
	public VaccineManager vaccineManager = null;

	//현재 진단중인 패키지의 패키지명
	public String packageName = null;
	//현재 진단중인 패키지의 라벨
	public String appLabel = null;
	//현재 진단중인 패키지
	public ApplicationInfo appInfo;

	/**
	 * Log row for the current scan, created in CloudScanTask.doInBackground; its id keys every
	 * later count update and saved result, so onScanFinish and saveScanResults need it set first.
	 */
	public DialogState2 scanRecord = null;

	//검사중 발견된 악성앱의 갯수.
	public int malwareCount = 0;

	// 결과값 저장 리스트
	public List<AppLogEntry> malwareList = null;
	/**
	 * Replaced with an empty list by each CloudScanTask constructor, then given the single APK
	 * path handed to startCloudScan.
	 */
	public ArrayList<String> scanPaths;
	/**
	 * Filled by addResultRecord and reset to an empty list on each scan broadcast.
	 */
	public List<TextItem> resultList = null;

	//DeviceStatusManager 싱글턴 클래스
	public DeviceStatusManager vaccineHelper = DeviceStatusManager.getInstance();
	//앱의 아이콘을 얻어오기위한 PackageManager 클래스
	public PackageManager packageManager = null;

	public boolean enabled = true;

	/**
	 * Non-null while a task is pending; onPostExecute or onCancelled clears it so a later
	 * broadcast can start another task.
	 */
	public CloudScanTask cloudScanTask;
	// 스캔 상태와 통계를 보관하는 싱글턴
	public ConfigStore scanStats = ConfigStore.getInstance();

	/**
	 * The package name comes from the scheme-specific part of the intent's data URI; for example,
	 * a URI of scheme:com.example.app yields com.example.app.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		//API 레벨 23이상에서는 퍼미션 체크를 하고 퍼미션이 없을 경우 검사를 하지않음
		try {
			// Runtime permissions exist from API 23; an exception during the check also ends the
			// broadcast without scanning.
			if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
				if (ActivityCompat.checkSelfPermission(context, StringDecoder.decryptBytesGamma(915163836, -146811814, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
					return;
				}
			}
		} catch (Exception e) {
			return;
		}

		String action = intent.getAction();
		packageName = intent.getData().getSchemeSpecificPart();

		this.context = context;
		//private 디렉토리의 경로를 얻기위해 ApplicationInfo클래스를 이용
		String sd = context.getApplicationInfo().dataDir;
		//ApplicationInfo클래스로 받은 경로를 통해 버젼 검사 모듈을 생성 로드한다.
		vaccineManager = new VaccineManager(context, sd, AppConfig.resolveChannelId(context));

		// First action: scan the named app, but only when the flag stored in preferences reads
		// true.
		if (StringDecoder.decryptBytesAlpha(new byte[]{}, -134455459, 1863399972).equals(action)) {
			String enabledValue = SharedPrefsManager.getInstance(context).getString(StringDecoder.decryptBytesSigma(-100589551, new byte[]{}, 1798755720));

			// Boolean.valueOf gives false for null or any text other than "true" (ignoring case),
			// so a missing preference disables scanning.
			if (!Boolean.valueOf(enabledValue)) {
				return;
			}

			try {
				// One-time setup: when the marker is absent or equals its initial value, a
				// scheduled scan is registered and the marker is overwritten so this does not
				// repeat; failures are ignored and scanning continues.
				String initValue = SharedPrefsManager.getInstance(context).getString(StringDecoder.decryptBytesDelta(new byte[]{}, 1716868288, -494635583, 1207361832));
				if (initValue == null || initValue.equals(StringDecoder.decryptBytesLambda(1534169638, 102401683, 153431523, new byte[]{}, -426049129))) {
					DeviceStatusManager.getInstance().scheduleScan(context);
					SharedPrefsManager.getInstance(context).putString(StringDecoder.decryptBytesDelta(new byte[]{}, 1716868288, -494635583, 1207361832), StringDecoder.decryptBytesGamma(238664770, -494868186, new byte[]{}));
				}
			} catch (Exception e1) {
			}

			try {

				// Initialize all member variables({@link RealtimeReceiver#malwareList}, {@link RealtimeReceiver#resultList}, {@link RealtimeReceiver#malwareCount})
				{
					// Results from an earlier broadcast are dropped before this scan fills the
					// lists again.
					malwareList = new ArrayList<AppLogEntry>(); // {@link RealtimeReceiver#malwareList}
					resultList = new ArrayList<TextItem>(); // {@link RealtimeReceiver#resultList}
					malwareCount = 0; // {@link RealtimeReceiver#malwareCount}
				}

				//ApplicationInfo클래스를 이용해서 패키지이름을 주고 로컬경로를 얻어온다.
				packageManager = context.getPackageManager();
				// Throws if the package is not installed, and the outer catch then ends the
				// broadcast; publicSourceDir is the APK path that gets scanned.
				appInfo = packageManager.getApplicationInfo(packageName, 0);
				String localDirectory = appInfo.publicSourceDir;

				try {
					// Any exception in this duplicate check is swallowed and the scan still goes
					// ahead.
					try {
						// 최근 한 시간 안에 같은 패키지의 기록이 있으면 검사하지 않음
						ProgressStore mDbHelper = new ProgressStore(context);
						DateUtil dateUtil = DateUtil.getInstance();
						Date oneHourAgo = dateUtil.hoursAgo(1);

						SimpleDateFormat displayDate = new SimpleDateFormat(StringDecoder.decryptBytesLambda(-1990732912, -1349361090, 1910590369, new byte[]{}, 720135903));

						mDbHelper.open();

						String diffDate = displayDate.format(oneHourAgo);
						// The cutoff is formatted with the decoded date pattern so countWhere can
						// compare it with stored dates; a count above zero means this package
						// already has a record from the last hour.
						int count = mDbHelper.countWhere(diffDate, packageName);

						mDbHelper.close();

						if (count > 0) {

							return;
						}
					} catch (Exception e) {
					}

					appLabel = appInfo.loadLabel(packageManager).toString();

					// Set before the task starts so that onScanCompleted reaches this object's
					// listener.
					vaccineManager.setOnScanListener(scanListener);

					// A task starts only when ConfigStore shows no scan running and this receiver
					// has no pending task; otherwise this broadcast's package is dropped, since
					// nothing queues it.
					if (ConfigStore.getInstance().scanning == false && cloudScanTask == null) {
						cloudScanTask = new CloudScanTask(CLOUD_SCAN_CODE, localDirectory);
						cloudScanTask.execute();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		} else if (StringDecoder.decryptBytesDelta(new byte[]{}, 757703855, 1652671990, 1738295453).equals(action)) {
			try {

				ConfigStore config = ConfigStore.getInstance();

				// Two modes: with searchActive false, a single pending package is expected; with
				// it true, membership in requestedUninstallPackages decides.
				if(config.searchActive == false) {

					// Removals of other packages are ignored, and the early return also skips the
					// searchActive reset at the end.
					if (config.pendingUninstallPackage == null || !packageName.equals(config.pendingUninstallPackage)) {

						return;
					}

					// -1 means no log was found; it is still passed to both stores below.
					int scanLogId = -1;
					{
						ProgressStore scanLogStore = new ProgressStore(this.context);
						scanLogStore.open();

						// The first record returned by findFirstRecord(false) is the log whose
						// remaining count drops by one and whose entry for this package is marked
						// removed.
						DialogState2 latestScanLog = scanLogStore.findFirstRecord(false);

						if(latestScanLog != null) {
							scanLogId = latestScanLog.id;
						}

						scanLogStore.decrementRemainingCount(scanLogId, 1);

						scanLogStore.close();

						PageCacheStore contentPage = PageCacheStore.getInstance(this.context);
						contentPage.open();

						contentPage.markPackageRemoved(scanLogId, packageName);

						contentPage.close();

					}

					// The store updates above happen even when no callback is waiting.
					if (config.pendingCallback == null) {

						return;
					}

					// The JSON carries the log id and package name; a put failure is swallowed,
					// and the callback still runs with whatever was added.
					JSONObject json = new JSONObject();
					try {
						json.put(StringDecoder.decryptBytesIota(-1032389702, new byte[]{}, -459815764, 1929000145, 1165743028), scanLogId);
						json.put(StringDecoder.decryptBytesLambda(1273773929, 1015878428, -58486670, new byte[]{}, -1194910348), packageName);
					} catch (JSONException e1) {
						e1.getMessage();
					}
					config.pendingCallback.onSuccess(json);

					// Clearing both fields makes each request's callback fire once.
					config.pendingCallback = null;
					config.pendingUninstallPackage = null;

				} else {

					// In this mode the callback fires when the package is one of the requested
					// ones, and no store is updated.
					if (config.requestedUninstallPackages == null || !config.requestedUninstallPackages.contains(packageName) || config.pendingCallback == null) {

						return;
					}

					JSONObject json = new JSONObject();
					try {
						json.put(StringDecoder.decryptBytesLambda(1273773929, 1015878428, -58486670, new byte[]{}, -1194910348), packageName);
					} catch (JSONException e1) {
						e1.getMessage();
					}
					config.pendingCallback.onSuccess(json);

					config.pendingCallback = null;
					config.pendingUninstallPackage = null;

				}

				// Reached after either mode completes; the early returns leave the flag as it was.
				config.searchActive = false;
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	/*********************************
	 * ScanListener
	 ********************************/
	public void onScanProgress(int percent) {

	}

	private void ignore(String ttml) {

	}

	// SDK가 CloudScan이 파일에 대한 진단을 완료했을때 콜백하는 메소드.
	public OnScanListener scanListener = new OnScanListener() {
		@Override
		public void onScanning(String path, int progress){

		}

		@Override
		public void onScanCompleted(ArrayList<ScanData> list) {
			// Every reported item is counted, including items whose path fails the filter below,
			// so malwareCount can exceed the number of saved entries.
			malwareCount = list.size();

			if(list.size() != 0) {
				for(int i = 0; i < list.size(); i++) {
					try {
						String packageName = list.get(i).getPackageName();
						String category = StringDecoder.decryptBytesKappa(-738974574, 510968632, new byte[]{}, -2065908898, 1292372659);
						String label = list.get(i).getMalwareName();
						String pathURI = list.get(i).getPath();

						// Only items whose path contains the decoded marker become records; an
						// exception on one item skips just that item.
						if(pathURI.contains(StringDecoder.decryptBytesSigma(-306286, new byte[]{}, -394654984))) {

                            // The last three arguments are the same decoded value, which
                            // addMalwareRecord compares with its own constants to decide whether
                            // to raise the ConfigStore counters.
                            addMalwareRecord(category, label, pathURI, packageName, StringDecoder.decryptBytesDelta(new byte[]{}, 68280715, -1011954699, 1108739847), StringDecoder.decryptBytesLambda(142766517, -335720272, 1428007219, new byte[0], 1939249123), StringDecoder.decryptBytesLambda(142766517, -335720272, 1428007219, new byte[0], 1939249123), StringDecoder.decryptBytesLambda(142766517, -335720272, 1428007219, new byte[0], 1939249123));

						}
					} catch (Exception e) {
					}
				}

				// save to database
				saveScanResults(malwareList);
			}
			else {
				malwareCount = 0;
			}

			// Runs for both outcomes; clearing scanning afterwards lets the next broadcast start a
			// scan.
			onScanFinish();

			ConfigStore.getInstance().scanning = false;
		}

	};

	/**
	 * Builds a display entry for one detection and appends it to malwareList, which
	 * onScanCompleted then saves. The icon is written to a file through DeviceStatusManager. The
	 * name comes from appInfo of the broadcast's package, with the detected package name as the
	 * fallback for null. The fixed texts come from decoded constants. Each ConfigStore counter
	 * rises by one when its argument matches the constant.
	 */
	private void addMalwareRecord(String category, String label, String pathURI, String packageName, String labelName, String replaceValue, String removeValue, String messageValue) {
        AppLogEntry appEntry = new AppLogEntry(category, label, pathURI, packageName);

		appEntry.iconPath = vaccineHelper.saveAppIconToFile(context, packageManager, appEntry.packageName);

		String name = packageManager.getApplicationLabel(appInfo).toString();
		if(name != null) {
            appEntry.appName = name;
		} else {
            appEntry.appName = packageName;
		}

        appEntry.labelText = StringDecoder.decryptBytesAlpha(new byte[]{}, -228073135, -1530010113);
        appEntry.hintText = StringDecoder.decryptBytesSigma(-1470164227, new byte[]{}, 1532425692);
        appEntry.actionText = StringDecoder.decryptBytesSigma(-1470164227, new byte[]{}, 1532425692);
        appEntry.detailText = StringDecoder.decryptBytesSigma(1610014401, new byte[]{}, 1903405214);


        malwareList.add(appEntry);

        if(replaceValue.equals(StringDecoder.decryptBytesKappa(575584072, 182708592, new byte[]{}, -531622198, 1471223071))) {
			scanStats.retryCount++;
		}

        if(removeValue.equals(StringDecoder.decryptBytesSigma(-1120732460, new byte[]{}, -1500573663))) {
			scanStats.maxRetries++;
		}

	}

	/**
	 * Works like addMalwareRecord for file results: the texts come from the arguments, the item
	 * goes into resultList, and the same two counters may rise.
	 */
	private void addResultRecord(String category, String label, String pathURI, String labelName, String replaceValue, String removeValue, String messageValue) {
        TextItem fileItem = new TextItem(category, label, pathURI);
        fileItem.labelText = labelName;
        fileItem.hintText = replaceValue;
        fileItem.actionText = removeValue;
        fileItem.detailText = messageValue;

        resultList.add(fileItem);

        if(replaceValue.equals(StringDecoder.decryptBytesKappa(575584072, 182708592, new byte[]{}, -531622198, 1471223071))) {
			scanStats.retryCount++;
		}

        if(removeValue.equals(StringDecoder.decryptBytesSigma(-1120732460, new byte[]{}, -1500573663))) {
			scanStats.maxRetries++;
		}
	}

	/*********************************
	 * End of ScanListener
	 ********************************/

	/**
	 * Cloud scan task
	 */
	private class CloudScanTask extends AsyncTask<Void, Void, Void> {
		public String scanPath;

		/**
		 * scanType is not stored; replacing the outer scanPaths here means the one path added in
		 * doInBackground is all that gets scanned.
		 */
		public CloudScanTask(int scanType, String scanPath) {
			this.scanPath = scanPath;

            scanPaths = new ArrayList<String>();
		}

		@Override
		protected void onPreExecute() {

		}

		@Override
		public Void doInBackground(Void... params) {
			// Runs off the main thread. It adds the path, then inserts a log row (type 3, one
			// scanned item, the current time formatted once as date and once as key) and keeps the
			// generated id in scanRecord.
			try {
                scanPaths.add(scanPath);
				String message = StringDecoder.decryptBytesLambda(530057654, -1113934999, -1588007593, new byte[]{}, -1622656362) + scanPath;

				Thread.sleep(10);

				scanRecord = new DialogState2();
				scanRecord.logType = 3;
				scanRecord.phoneNumber = DeviceStatusManager.getInstance().getPhoneNumber(context);
				scanRecord.scannedCount = 1;
				{
					SimpleDateFormat displayDate = new SimpleDateFormat(StringDecoder.decryptBytesZeta(-230799067, 2045519378, new byte[]{}, 943796733));
                    scanRecord.scanDate = displayDate.format(new Date());
                    scanRecord.messageKey = displayDate.format(new Date());
				}

				ProgressStore store = new ProgressStore(context);
				store.open();
                scanRecord.id = store.insertBasicRecord(scanRecord);
				store.close();

			} catch (InterruptedException e) {
				e.printStackTrace();
				// Restores the interrupt flag, which catching InterruptedException had cleared.
				Thread.currentThread().interrupt();
			}

			return null;
		}

		@Override
		public void onPostExecute(Void result) {
			// Runs on the main thread after the row has been inserted, so scanRecord.id is set
			// before results arrive.
			vaccineManager.startCloudScan(scanPaths);
			cloudScanTask = null;
		}

		@Override
		protected void onCancelled() {
			// A cancelled task marks the in-memory log as type 2; this change is not written to
			// the store here.
			if (scanRecord != null) {
				scanRecord.logType = 2;
				scanRecord.scannedCount = 1;
			}

			cloudScanTask = null;
		}
	}

	@Override
	public void onScanTarget(ScanTarget target, int detectCount) {
		// Replaces the count set by onScanCompleted with the count the stub reports.
		malwareCount = detectCount;
	}

	/**
	 * Stores the detected count as both detected and remaining for the current log, then notifies.
	 * With detections, one notification refers to the log id. With none, a clean entry is saved
	 * and, unless a cooldown is running and the marker is unchanged, a notice shows subject to two
	 * option preferences; a five-minute cooldown then starts.
	 */
	@Override
	public void onScanFinish() {

		try {
			ConfigStore.getInstance().scanning = false;
			scanFinishCount += 1;

			{
				//진단 결과 건수를 기록한다.
				ProgressStore mDbHelper = new ProgressStore(context);
				mDbHelper.open();
				mDbHelper.updateDetectedCount(scanRecord.id, malwareCount);
				// Remaining starts equal to detected; each removal handled in onReceive lowers it
				// by one.
				mDbHelper.updateRemainingCount(scanRecord.id, malwareCount);
				mDbHelper.close();
			}

			if (malwareCount > 0) {
                String listString = StringDecoder.decryptBytesIota(-153509730, new byte[]{}, -2116455259, 361960764, 502860039) + StringDecoder.decryptBytesKappa(1139286022, 1450117144, new byte[]{}, -1469582067, -1323038373) + scanRecord.id;
				// The last argument is the log id joined with a decoded suffix.
				NotificationHelper.getInstance().showNotification(context, StringDecoder.decryptBytesEta(285874136, 105710731, 596130896, new byte[]{}), StringDecoder.decryptBytesDelta(new byte[]{}, -1220577508, 1788005497, 1869926526) + malwareCount + StringDecoder.decryptBytesGamma(38877790, -659205021, new byte[]{}), scanRecord.id + StringDecoder.decryptBytesMu(-86993172, -1374636746, 191685723, -426130843, new byte[0]));
			} else {

				// A single clean entry for the scanned package is stored under the log id, so the
				// log has a row even without detections.
				AppLogEntry result = new AppLogEntry(StringDecoder.decryptBytesZeta(-2066159656, -94159311, new byte[]{}, 1051819756), StringDecoder.decryptBytesMu(-86993172, -1374636746, 191685723, -426130843, new byte[0]), StringDecoder.decryptBytesMu(-86993172, -1374636746, 191685723, -426130843, new byte[0]), packageName, appLabel);

				List<AppLogEntry> resultList = new ArrayList<AppLogEntry>();
				resultList.add(result);

				PageCacheStore contentPage = PageCacheStore.getInstance(context);
				contentPage.open();
				contentPage.insertEntries(resultList, scanRecord.id);
				contentPage.close();

				String isChecked = SharedPrefsManager.getInstance(context).getString(StringDecoder.decryptBytesZeta(1216594144, -60377631, new byte[]{}, -130543921));
				// True when a stored marker exists and differs from the value written below, which
				// lets a notice through even during a cooldown.
				boolean differentAppName = isChecked != null && !isChecked.equals(StringDecoder.decryptBytesIota(-1748289711, new byte[]{}, 584179020, -1324654478, 26566087));

				if (scanCooldown == false || differentAppName) {
					// Writing the marker makes differentAppName false on later calls, so clean
					// scans within the cooldown stay silent.
					SharedPrefsManager.getInstance(context).putString(StringDecoder.decryptBytesZeta(1216594144, -60377631, new byte[]{}, -130543921), StringDecoder.decryptBytesIota(-1748289711, new byte[]{}, 584179020, -1324654478, 26566087));
					{
						String optionValue = SharedPrefsManager.getInstance(context).getString(StringDecoder.decryptBytesSigma(-216680661, new byte[]{}, -1914187424));
						// A missing option counts as the decoded default, so absent preferences
						// act as if they were set to it.
						if ((optionValue == null ? StringDecoder.decryptBytesKappa(-1079252900, 801088832, new byte[]{}, -706653585, -1995706135) : optionValue).equals(StringDecoder.decryptBytesKappa(-1079252900, 801088832, new byte[]{}, -706653585, -1995706135))) {
							String secondOptionValue = SharedPrefsManager.getInstance(context).getString(StringDecoder.decryptBytesAlpha(new byte[]{}, -2110552627, 738732578));
							int hour = DeviceStatusManager.getDateNumber();

							if((secondOptionValue == null ? StringDecoder.decryptBytesKappa(-1079252900, 801088832, new byte[]{}, -706653585, -1995706135) : secondOptionValue).equals(StringDecoder.decryptBytesKappa(-1079252900, 801088832, new byte[]{}, -706653585, -1995706135))) {

                                NotificationHelper.getInstance().showNotificationWithTimeout(context, StringDecoder.decryptBytesEta(285874136, 105710731, 596130896, new byte[]{}), appLabel + StringDecoder.decryptBytesLambda(-1203015795, -857361335, 1823275342, new byte[]{}, -2102301402), StringDecoder.decryptBytesMu(-86993172, -1374636746, 191685723, -426130843, new byte[0]), true);

							} else {

								// 10시부터 21시 사이에만 알림
								if(hour > 9 && hour < 22) {

									NotificationHelper.getInstance().showNotificationWithTimeout(context, StringDecoder.decryptBytesEta(285874136, 105710731, 596130896, new byte[]{}), appLabel + StringDecoder.decryptBytesLambda(-1203015795, -857361335, 1823275342, new byte[]{}, -2102301402), StringDecoder.decryptBytesMu(-86993172, -1374636746, 191685723, -426130843, new byte[0]), true);

								}

							}

						}
					}

					// The finish counter restarts each time this notice round runs.
					scanFinishCount = 0;

					// cooldown
					{
						scanCooldown = true;

						// 1000 * 60 * 5 = 300000 ms, after which resetTask clears scanCooldown on
						// the Timer's thread.
						new Timer().schedule(resetTask, 1000 * 60 * 5); // 5min
					}
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Cooldown over
	public TimerTask resetTask = new TimerTask() {
		@Override
		public void run() {
			try {
				// Only the static flag changes; the marker preference keeps its written value.
				scanCooldown = false;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * Stores the entries under the current log id, so scanRecord must already be set by
	 * CloudScanTask.
	 */
	public void saveScanResults(List<AppLogEntry> list) {
		PageCacheStore contentPage = PageCacheStore.getInstance(context);
		contentPage.open();
		contentPage.insertEntries(list, scanRecord.id);
		contentPage.close();
	}

	// 진단 결과 데이터 디비에 저장
	public void saveScanRecords(List<TextItem> list) {
		// Same as saveScanResults, but stores TextItem pages through insertPages.
		PageCacheStore contentPage = PageCacheStore.getInstance(context);
		contentPage.open();
		contentPage.insertPages(list, scanRecord.id);
		contentPage.close();
	}

}
