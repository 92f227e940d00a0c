/*
 * Watches the public Downloads folder and scans each new file whose extension matches a configured
 * value for malware, then records and reports the result. call() checks a permission and starts a
 * FileObserver. Each matching observer event starts a worker thread that runs ScanVirus, which
 * builds a VaccineManager and launches ScanPrepareTask. That task writes a scan record and then
 * starts a cloud or pattern scan. The listener's onScanCompleted stores any detections, updates
 * the record through onScanFinish and posts a message to handler, which opens a popup activity or
 * shows a notification. The shared scanRunning flag stops observer events from starting a second
 * scan while one is in progress.
 */
package com.weldano.tguard.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import com.jaldalio.vaccinemanager.VaccineManager;
import com.jaldalio.vaccinemanager.data.ScanData;
import com.jaldalio.vaccinemanager.listener.OnScanListener;
import com.weldano.tguard.activity.NotiDLFileActivity;
import com.stealien.StringTable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.AppConfig;
import unnamed.AppLogEntry;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.DeviceStatusManager;
import unnamed.DialogState2;
import unnamed.NotificationHelper;
import unnamed.PageCacheStore;
import unnamed.ProgressStore;
import unnamed.SharedPrefsManager;
import unnamed.TextItem;

/**
 * One instance holds the state of the current scan, which the observer callback, the worker
 * thread, the prepare task and the scan listener all read and write.
 */
public class MonitoringClass implements Callable<Boolean> {
    private static final String TAG = "MonitoringClass";
    /**
     * Held in a static field, so constructing another instance replaces the context used by every
     * instance.
     */
    static Context _context;
    protected ApplicationInfo appInfo;
    public static int CHANGES_ONLY = FileObserver.MOVED_TO | FileObserver.CREATE | FileObserver.DELETE;
    private FileObserver mObserver;
    public String mPath;
    private ArrayList<String> scanList;
    /**
     * Set before a scan thread starts and cleared on an exception, on cancellation, when no
     * prepare task starts, or after results are handled; while it is true, observer events start
     * no scan.
     */
    boolean scanRunning = false;
    VaccineManager vaccineManager = null;
    DialogState2 scanLog = null;
    private static final int SCAN_TYPE_SMART = 100;
    private static final int SCAN_TYPE_PATTERN = 200;
    /**
     * Size of the last scan result; it is written to the record and decides whether handler gets
     * message 0 or 1.
     */
    int detectCount = 0;
    /**
     * Full path from the most recent matching event; the scan thread and handler read it later, so
     * a newer event overwrites the path they see.
     */
    public String mFilePath = "";
    public String mType = "";
    /**
     * Set by a CREATE event and cleared once a CLOSE_WRITE scan starts, so CLOSE_WRITE scans only
     * a file whose creation was seen since the last such scan.
     */
    private boolean mCreateChk = false;
    List<AppLogEntry> virusApps = null;
    List<TextItem> virusFiles = null;
    List<String> hvirusApps = null;
    String vHList = "";
    private DeviceStatusManager sysUtil = DeviceStatusManager.getInstance();
    private PackageManager pm = null;
    private ScanPrepareTask scanPrepareTask;
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            Toast.makeText(_context, msg.obj.toString(), Toast.LENGTH_LONG).show();
        }
    };
    public MonitoringClass(Context context) {
        _context = context;
    }

    /**
     * Runs on the worker thread. It resets the per-scan lists and count, builds a VaccineManager
     * on the app data directory and registers onScanListener; the scan itself is started later by
     * ScanPrepareTask using this vaccineManager and scanList.
     */
    private void ScanVirus(String filePath) {
        try {
            scanList = null;
            scanList = new ArrayList<String>();
            scanRunning = true;
            Thread.sleep(1 * 400);

            virusApps = new ArrayList<AppLogEntry>();
            virusFiles = new ArrayList<TextItem>();
            hvirusApps = new ArrayList<String>();
            vHList = "";
            detectCount = 0;

            String path = _context.getApplicationInfo().dataDir;

            vaccineManager = new VaccineManager(_context, path, AppConfig.resolveChannelId(_context));
            pm = _context.getPackageManager();
            // onScanCompleted sets this flag back to false after each scan finishes.
            boolean hvm = ConfigStore.getInstance().dirty;
            vaccineManager.setOnScanListener(onScanListener);
            // A prepare task starts only when the dirty flag is false and none is pending.
            // If none is pending and none starts, scanRunning is cleared so later download events
            // can start a scan.
            if (!hvm && scanPrepareTask == null) {
                scanPrepareTask = new ScanPrepareTask(SCAN_TYPE_SMART, filePath);
                scanPrepareTask.execute();
            } else if (scanPrepareTask == null) {
                scanRunning = false;
            }
        } catch (Exception e) {
            // Clearing the flag on any failure lets later download events start a scan again.
            scanRunning = false;
        }
    }

    /**
     * Resolves the Downloads path once and keeps the observer in mObserver so that stopService can
     * stop it.
     */
    private void fileDLService_Start() {
        try {
            mPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            mObserver = new FileObserver(mPath) {
                HashMap<String, String> fileMap = new HashMap<String, String>();

                @Override
                public void onEvent(int event, String path) {
                    if (path == null) {
                        return;
                    }
                    // Takes the last piece of the split name as the extension; a name with no
                    // separator match yields the whole name, and the array is empty only when the
                    // name consists only of matches.
                    String filenameArray[] = path.split(StringTable.get(99));
                    if (filenameArray.length != 0) {
                        String extension = filenameArray[filenameArray.length - 1];
                        // Only the event's name is lower-cased; the StringTable value is compared
                        // as is.
                        if (extension.toLowerCase().equals(StringTable.get(100))) {
                            mFilePath = mPath + StringTable.get(101) + path;
                            switch (event) {
                                // Waits 200 ms, then scans only a file that exists and has a size
                                // above zero.
                                case FileObserver.CLOSE_WRITE:
                                    try {
                                        Thread.sleep(200);
                                    } catch (InterruptedException ie) {
                                        ie.printStackTrace();
                                    }
                                    // only scan files whose creation was seen beforehand
                                    if (!AppUtils.isFileMissing(mFilePath) && AppUtils.getFileSize(mFilePath) > 0) {
                                        if (!scanRunning && mCreateChk) {
                                            scanRunning = true;
                                            Thread mThread = new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        ScanVirus(mFilePath);
                                                    } catch (Exception e) {
                                                        e.getStackTrace();
                                                    }
                                                }
                                            });
                                            mThread.start();
                                            mCreateChk = false;
                                        }
                                    }
                                    break;
                                // Files moved into the folder are scanned without an earlier
                                // CREATE, but only when the file exists and is non-empty.
                                case FileObserver.MOVED_TO:
                                    if (AppUtils.isFileMissing(mFilePath) || AppUtils.getFileSize(mFilePath) <= 0) {
                                        return;
                                    }
                                    if (!scanRunning) {
                                        scanRunning = true;
                                        Thread mThread = new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    ScanVirus(mFilePath);
                                                } catch (Exception e) {
                                                    e.getStackTrace();
                                                }
                                            }
                                        });
                                        mThread.start();
                                    }
                                    break;
                                case FileObserver.CREATE:
                                    mCreateChk = true;
                                    break;
                            }
                        }
                    }
                }
            };
            mObserver.startWatching();
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * The constructor replaces the shared scanList with a new empty list; doInBackground then adds
     * the one path to scan.
     */
    private class ScanPrepareTask extends AsyncTask<Void, Void, Void> {
        private String file_path = "";
        public ScanPrepareTask(int mode, String file_path) {
            this.file_path = file_path;
            scanList = new ArrayList<String>();

        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... arg) {
            try {
                scanList.add(file_path);
                Thread.sleep(10);
                scanLog = new DialogState2();
                scanLog.logType = 6;
                scanLog.phoneNumber = DeviceStatusManager.getInstance().getPhoneNumber(_context);
                scanLog.scannedCount = 1;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                scanLog.scanDate = sdf.format(new Date());
                scanLog.messageKey = sdf.format(new Date());
                ProgressStore ds = new ProgressStore(_context);
                ds.open();
                scanLog.id = ds.insertBasicRecord(scanLog);
                ds.close();
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
            return null;

        }

        @Override
        protected void onPostExecute(Void result) {
            int scanType = SCAN_TYPE_PATTERN;
            String scanTypePref = SharedPrefsManager.getInstance(_context).getString(StringTable.get(109));
            if (scanTypePref != null && scanTypePref.equals(StringTable.get(110))) {
                scanType = SCAN_TYPE_SMART;
            }
            if (scanType == SCAN_TYPE_SMART) {
                vaccineManager.startCloudScan(scanList);
            } else if (scanType == SCAN_TYPE_PATTERN) {
                vaccineManager.startMidnightScan(scanList);
            }

            scanPrepareTask = null;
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
    }

    private OnScanListener onScanListener = new OnScanListener() { //바이러스백신 라이브러리
        @Override
        public void onScanCompleted(ArrayList<ScanData> result) { //검사 완료
            // The count is taken before the loop, so with three results detectCount is 3 even if
            // one entry throws and is skipped without being added to virusFiles.
            detectCount = result.size();
            if (result.size() != 0) {
                for (int i = 0; i < result.size(); i++) {
                    try {
                        String packageName = result.get(i).getPackageName(); //apk의 이름
                        String virusName = result.get(i).getMalwareName();
                        String vaccinePath = result.get(i).getPath();

                        String category = "C002";
                        String status = "S";
                        String registType = "";//미사용
                        String grade = "";
                        processVirusFile(category, virusName, vaccinePath, status, grade, "", registType);
                    } catch (Exception e) {

                    }
                }
                // Stores the detections under scanLog.id before onScanFinish updates the record's
                // counts.
                reportVirusFiles(virusFiles);
            } else {
                detectCount = 0;
            }

            // Runs before the dirty flag is cleared.
            onScanFinish();
            ConfigStore.getInstance().dirty = false;
            // Cleared last, so a new scan cannot start while these results are being handled.
            scanRunning = false;
        }

        @Override
        public void onScanning(String filePath, int progress) {

        }
    };

    /**
     * Adds an entry without the label, action, hint or detail texts that the longer overload sets.
     */
    private void processVirusFile(String category, String malwareName, String filePath) {
        TextItem virusFile = new TextItem(category, malwareName, filePath);
        virusFiles.add(virusFile);
    }
    /**
     * The action and hint texts share one StringTable value.
     */
    private void processVirusFile(String category, String malwareName, String filePath, String nType, String grade, String sign, String registType) {
        TextItem virusFile = new TextItem(category, malwareName, filePath);
        virusFile.labelText = StringTable.get(111);
        virusFile.actionText = virusFile.hintText = StringTable.get(112);
        virusFile.detailText = StringTable.get(113);
        virusFiles.add(virusFile);
    }

    /**
     * Starts the popup activity as a new task, which Android requires when the context is not an
     * activity. It passes the file path, the category of the first detection and the scan record
     * id.
     */
    private void showPopupMessage(String message) {
        try {
            Intent dialog = new Intent(_context, NotiDLFileActivity.class);
            dialog.putExtra("dl-msg-path", mFilePath);
            dialog.putExtra("dl-msg-type", mType);
            dialog.putExtra("dl-msg-scanid", scanLog.id);
            dialog.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            _context.startActivity(dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes detectCount as both the detected and the remaining count of the record. With
     * detections it shows a notification tagged with the scan id and posts message 0; with none it
     * posts message 1.
     */
    public void onScanFinish() {
        try {
            ProgressStore ds2 = new ProgressStore(_context);
            ds2.open();
            ds2.updateRecord(scanLog);
            ds2.updateDetectedCount(scanLog.id, detectCount);
            ds2.updateRemainingCount(scanLog.id, detectCount); // db에 비정상 로그 갯수 쓰기

            ds2.close();
            if (detectCount > 0) {
                String msg = "다운로드 파일 중 악성코드가 " + detectCount + "건 검출되었습니다.";
                NotificationHelper.getInstance().showNotification(_context, "T가드", msg, scanLog.id+"");
                Message msg2 = new Message();
                msg2.what = 0;
                msg2.obj = "";
                handler.sendMessage(msg2);
            } else {
                try {
                    Message msg2 = new Message();
                    msg2.what = 1;
                    msg2.obj = "";
                    handler.sendMessage(msg2);
                } catch (Exception e) {

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mType becomes the first item's category, which is "C002" for items added by onScanCompleted.
     * An empty list still opens the store and calls insertPages.
     */
    public void reportVirusFiles(List vulnerableData) {
        if (vulnerableData.size() > 0) {
            mType = ((TextItem) vulnerableData.get(0)).category;
        }
        PageCacheStore db = PageCacheStore.getInstance(_context);
        db.open();
        db.insertPages(vulnerableData, scanLog.id);
        db.close();
    }

    /**
     * Message 0 opens the popup. Message 1, sent after a clean scan, may show a timed notification
     * naming the file, depending on two stored preferences.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String text = (String)msg.obj;
            if(msg.what == 0){
                showPopupMessage(text);
            }else if(msg.what == 1) {
                String path = mFilePath;
                // Keeps the text after the last separator match; if there is none, lastIndexOf
                // gives -1, the start index becomes 0, and the whole path is used.
                String fileName = path.substring(path.lastIndexOf(StringTable.get(102))+1, path.length());
                String noti = SharedPrefsManager.getInstance(_context).getString(StringTable.get(103));
                // A missing preference is treated as equal to the StringTable(104) value, so by
                // default the notification path is taken.
                if(noti == null){
                    noti = StringTable.get(104);
                }
                if(noti.equals(StringTable.get(104))) {
                    String popupCheckOrNoti = SharedPrefsManager.getInstance(_context).getString(StringTable.get(105));


                    if (popupCheckOrNoti == null) {
                        popupCheckOrNoti = StringTable.get(104);
                    }
                    // With the second preference set to anything other than StringTable(104), the
                    // check below passes only for values 10 through 21: 9 fails, 10 passes, 21
                    // passes and 22 fails.
                    int hour = DeviceStatusManager.getDateNumber();
                    if (popupCheckOrNoti.equals(StringTable.get(104))) {
                        NotificationHelper.getInstance().showNotificationWithTimeout(_context, StringTable.get(108), StringTable.get(107)+fileName+ StringTable.get(106), "", true);
                    } else {
                        //22시부터 ~ 10시까지 막음
                        if (hour > 9 && hour < 22) {
                            NotificationHelper.getInstance().showNotificationWithTimeout(_context, StringTable.get(108), StringTable.get(107)+fileName+ StringTable.get(106), "", true);
                        }
                    }
                }
            }
            super.handleMessage(msg);
        }
    };

    private void writeToLogFile(String logMessage) {
    }
    /**
     * Drops the observer reference after stopping it, so a second call does nothing.
     */
    public void stopService(){
        try {
            if(mObserver != null){
                mObserver.stopWatching();
                mObserver = null;
            }

        }catch(Exception e){
            if(mObserver != null){
                mObserver.stopWatching();
                mObserver = null;
            }
        }
    }
    @Override
    public Boolean call() {
        boolean isSuccess = true;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean permission = ActivityCompat.checkSelfPermission(_context, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
                if (!permission) {
                    isSuccess = false;
                    return isSuccess;
                }
            }
            try {
                fileDLService_Start();
            } catch (Exception e) {

            }
        }catch(Exception e){
            isSuccess = false;
        }
        return isSuccess;
    }
}
