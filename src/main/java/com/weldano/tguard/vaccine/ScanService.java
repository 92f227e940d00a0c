/*
 * Handles each scan alarm on an IntentService worker thread. A run stamps the trigger time and,
 * when no Firebase token is stored, registers one with the server in the background. It then
 * decides whether to scan from the stored interval, device idleness, a hashed phone-number check
 * and the server's checkAUTH reply. A scan sets ConfigStore.scheduledScanRunning, starts
 * MobileVaccineTaskV2_MD and waits for that flag to clear. It then stores the results, shows
 * notifications, reports device status, re-plans the ScanScheduler alarm if it drifted from the
 * stored time, and broadcasts the detection count. A phone-number mismatch or a zero interval from
 * the server cancels the alarm instead.
 */
package com.weldano.tguard.vaccine;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.firebase.iid.FirebaseInstanceId;
import com.jaldalio.vaccinemanager.VaccineManager;
import com.weldano.tguard.ArowanaAPIAccessV2;
import com.weldano.tguard.activity.NotiActivity;
import com.weldano.tguard.activity.NotiVirusFileActivity;
import com.weldano.tguard.v2.api.ApiCore;
import com.stealien.const_;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.ApiRequestManager;
import unnamed.ConfigState;
import unnamed.ConfigStore;
import unnamed.DateUtil;
import unnamed.DeviceStatusManager;
import unnamed.DialogState2;
import unnamed.JsonResultCallback;
import unnamed.NotificationHelper;
import unnamed.ProgressStore;
import unnamed.ScheduleStore;
import unnamed.SharedPrefsManager;
import unnamed.SimpleDialog;
import unnamed.VaccineUpdater;

public class ScanService extends IntentService {

    private static String TAG = ScanService.class.getSimpleName();

    /**
     * Fetched only while null, so one manager is kept across runs handled by this service
     * instance.
     */
    VaccineManager vaccineManager = null;
    Context context = null;
    /**
     * Created anew for each scanning run; its scan log and detection count are read after the wait
     * loop ends.
     */
    MobileVaccineTaskV2_MD mVaccineTask = null;

    SharedPrefsManager storage = null;

    private SimpleDialog mCustomDialog;
    /**
     * Count passed to the popup; while it is 0, showPopupMessage starts nothing.
     */
    public int m_nCnt = 0;
    List<String> hvirusApps = null;
    String vHList = "";

    public ScanService() {
        // The name given to IntentService names its worker thread.
        super(const_.S1(219));
    }

    final void registerInBackground(final JsonResultCallback callPlugin) {
        // doInBackground runs on an AsyncTask thread and calls the callback there, which is why
        // the callers below post their preference writes to the main looper.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {

                String token = "";
                try {
                    FirebaseInstanceId instanceID = FirebaseInstanceId.getInstance();
                    token = instanceID.getToken();
                } catch (Exception e) {
                    // A failed lookup still reaches onSuccess with an empty googleToken, so the
                    // caller sends an empty token; onFailure is reached only if building the JSON
                    // fails.
                    token = "";
                    e.printStackTrace();
                }

                try {
                    JSONObject json = new JSONObject();
                    json.put("googleToken", token);
                    if(callPlugin != null) callPlugin.onSuccess(json);
                } catch (Exception e) {
                    if(callPlugin != null) callPlugin.onFailure();
                }

                return token;
            }
        }.execute(null, null, null);

    }

    /**
     * Created without a Looper, so it binds to the thread that constructs the service, which for
     * Android services is the main thread; only message code 5 does anything.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String obj = (String)msg.obj;

            if(msg.what == 5) {
                showPopupMessage();
            }

            super.handleMessage(msg);
        }
    };

    private void showPopupMessage() {

        try {
            if (m_nCnt > 0) {
                // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context.
                Intent intent = new Intent(context, NotiActivity.class);
                intent.putExtra("msg-cnt", m_nCnt);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }
        }catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    private void writeToLogFile(String txt) {
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        String SCAN_ACTION = const_.S1(220);
        String STATUS_OK = const_.S1(221);
        String GOOGLE_TOKEN = const_.S1(222);
        String TIME_ZONE = const_.S1(223);
        String DATE_FORMAT = const_.S1(224);

        try {

            // context is set at the start of each run, before any callback uses it; if preferences
            // cannot be opened, the run ends before any scan.
            this.context = this;
            storage = SharedPrefsManager.getInstance(this);
            // The trigger stamp of this run; planRepeating resets it to null whenever a new alarm
            // is set.
            storage.putString("alarmLastTrigger", System.currentTimeMillis() + "");

        }catch (Exception e) {
            return;
        }

        try {
            // Registration runs only when no token is stored, on its own thread without being
            // joined, so the scan below never waits for it.
            String str = SharedPrefsManager.getInstance(context).getString(GOOGLE_TOKEN);
            if(str == null) str = "";
            if (str.equals("")) {
                Thread thread = new Thread(new Runnable() {
                    public void run() {
                        registerInBackground(new JsonResultCallback() {
                            @Override
                            public void onSuccess(JSONObject response) {
                                String googleToken = "";
                                try {
                                    if(!response.isNull(const_.S1(218))) googleToken = response.getString(const_.S1(218));
                                    // Sends the stored server token with the Firebase token; the
                                    // reply is handled on the main looper.
                                    ApiClient.postSignedParams(SharedPrefsManager.getInstance(context).getString("server_token"), googleToken,
                                            new JsonResultCallback() {
                                                @Override
                                                public void onSuccess(JSONObject jsonObject) {

                                                    Handler mHandler = new Handler(Looper.getMainLooper());

                                                    mHandler.post(new Runnable() {
                                                        public void run() {
                                                            String STATUS = const_.S1(214);
                                                            String GOOGLE_TOKEN = const_.S1(215);

                                                            try {

                                                                if (jsonObject != null) {
                                                                    // A reply without a status leaves the stored token
                                                                    // unchanged.
                                                                    if (jsonObject.isNull(STATUS) == true) return;

                                                                    String status = jsonObject.getString(STATUS);
                                                                    switch (status) {
                                                                        // Storing the echoed token for these three statuses
                                                                        // stops later runs from registering again, while the
                                                                        // empty string written otherwise makes the next run
                                                                        // retry.
                                                                        case "2000":           //FCM 토큰 발송 성공....
                                                                        case "2001":
                                                                        case "2002":
                                                                            SharedPrefsManager.getInstance(context).putString(GOOGLE_TOKEN, jsonObject.getString("googleToken"));
                                                                            break;

                                                                        default:                        //FCM 토큰 발송 실패..
                                                                            SharedPrefsManager.getInstance(context).putString(GOOGLE_TOKEN, "");
                                                                    }
                                                                }

                                                            }catch (Exception cc) {      //발송중에 오류 발생시..다시 보내도록 데이터 삭제..
                                                                SharedPrefsManager.getInstance(context).putString(GOOGLE_TOKEN, "");
                                                            }
                                                        }
                                                    });
                                                }
                                                @Override
                                                public void onFailure() {

                                                    Handler mHandler = new Handler(Looper.getMainLooper());

                                                    mHandler.post(new Runnable() {
                                                        public void run() {
                                                            SharedPrefsManager.getInstance(context).putString(const_.S1(216), "");
                                                        }
                                                    });
                                                }
                                            });
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void onFailure() {
                                Handler mHandler = new Handler(Looper.getMainLooper());
                                mHandler.post(new Runnable() {
                                    public void run() {
                                        SharedPrefsManager.getInstance(context).putString(const_.S1(217), "");
                                    }
                                });
                            }
                        });
                    }
                });
                thread.start();
            }
        } catch(Exception e) {

            // Reached only if starting the thread fails; errors inside the thread go through its
            // own callbacks.
            try { SharedPrefsManager.getInstance(context).putString(GOOGLE_TOKEN, "");
            } catch(Exception ee) { return; }
        }


        boolean isIdle = true;
        String intervalStr = "";
        boolean success = true;
        try {
            isIdle =  DeviceStatusManager.getInstance().isDeviceIdle(this);
            intervalStr = SharedPrefsManager.getInstance(this).getString("interval");
        } catch (Exception e) { return; }
        String DEFAULT_INTERVAL = const_.S1(225);
        if(intervalStr == null) intervalStr = DEFAULT_INTERVAL;


        Calendar cal = null;
        boolean isIntervalOver = false;
        try {
            // Taken before the scan starts, so the later ±5-minute window centres on when the
            // alarm fired rather than on when the scan ended.
            cal = Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE));
            // Example: an interval of "5" passes this check; "2" passes only if the device reports
            // idle; a non-numeric interval ends the run.
            if((Integer.parseInt(intervalStr)) > 3 || isIdle == true) isIntervalOver = true;
        } catch (Exception e) {
            return;
        }

        String myMdn = "";
        try {
            myMdn = DeviceStatusManager.getInstance().getPhoneNumber(context);
            // Only the SHA-256 of the number is compared; with no assignedMdn stored the check is
            // skipped, and a mismatch stops the scan and later cancels the alarm; exceptions here
            // are swallowed and leave the flags as they were.
            myMdn = NotificationHelper.getInstance().sha256(myMdn);
            String assignedMdn = SharedPrefsManager.getInstance(context).getString("assignedMdn");

            if(assignedMdn != null) {
                if (!myMdn.equals(assignedMdn)) {
                    success = false;
                    isIntervalOver = false;
                }
            }

            if(vaccineManager == null) vaccineManager = ArowanaAPIAccessV2.getInstance().getArowana(context);

        } catch(Exception e) {  }


        ///////////////////////////////////////////
        try {

            String authTok = SharedPrefsManager.getInstance(context).getString("server_token");
            // A missing server token falls back to fetching one before the auth check.
            if(authTok == null || authTok.equals("")) authTok = NotificationHelper.getInstance().fetchAuthToken(context);
            String resultTmp = ApiCore.getInstance().checkAUTH(authTok);

            // The reply is '|'-separated, with the status in field 0 and an interval in field 2.
            // OK with the default interval keeps the earlier decision, and OK with "0" stops the
            // scan and cancels the alarm. "NOK", any other reply or a parse failure (such as fewer
            // than three fields) only skips this run and keeps the alarm.
            String [] res = resultTmp.split("\\|");
            if(res[0].equals(STATUS_OK) && res[2].equals(DEFAULT_INTERVAL)) { }
            else if (res[0].equals(STATUS_OK) && res[2].equals("0")) { success = false; isIntervalOver = false; }    // 재조회 종료.
            else if(res[0].equals("NOK")) { isIntervalOver = false; }   // 'NOK'인 경우 무조건 받을 없으므로 재조회 인터벌 대신 종료.
            else { isIntervalOver = false; }
        } catch(Exception e) { isIntervalOver = false; }
        ////////////////////////////////////////

        if(isIntervalOver) {
            try {

                // The update check is not waited for; both of its callbacks are empty.
                VaccineUpdater vaccineUpdater = new VaccineUpdater(this.getApplicationContext());

                vaccineUpdater.checkUpdate(new JsonResultCallback() {
                    @Override
                    public void onSuccess(JSONObject response) {

                    }
                    @Override
                    public void onFailure() {

                    }
                });

                boolean bApthide = false;
                if(ConfigStore.getInstance().scheduledScanRunning) bApthide = true;

                // Nothing in this method clears scheduledScanRunning, so the loop below polls every 100 ms
                // and holds this worker until the scan task does.
                ConfigStore.getInstance().scheduledScanRunning = true;
                ConfigStore.getInstance().initialized = true;

                mVaccineTask = new MobileVaccineTaskV2_MD(context, null, 200);

                // The task is started before the wait loop, which then holds this worker until the
                // scan clears the running flag.
                mVaccineTask.call();

                while(ConfigStore.getInstance().scheduledScanRunning) {
                    Thread.sleep(100);
                }

                long curTime = System.currentTimeMillis();
                String lastStamp = curTime+"";
                DialogState2 scanLog = mVaccineTask.getScanLog();

                int detectCount = mVaccineTask.getDetectCount();

                // Marks the scan log record as type 4 and sets both its detected and remaining
                // counts to detectCount; a storage failure here is ignored, and the notifications
                // below still run.
                try {

                    String scanIdx = scanLog.id+"";

                    // last_scan and scan_id let the rest of the app find this run's result.
                    storage.putString("last_scan", lastStamp);
                    storage.putString("scan_id", scanIdx);

                    //update status..
                    ProgressStore st = new ProgressStore(context);
                    st.open();

                    scanLog.logType = 4;

                    st.updateRecord(scanLog);
                    st.updateDetectedCount(scanLog.id, detectCount);
                    st.updateRemainingCount(scanLog.id, detectCount);

                    st.close();

                } catch(Exception e) { /* pend */ }

                if(detectCount > 0) {

                    String virusCountFormat = detectCount+"";

                    String msg;

                    // A detection clears the no-detection baseline, so day counting restarts at
                    // the next clean scan.
                    storage.putString(const_.S1(226), null);
                    String extInfo = "?view=result"+"&scanid="+scanLog.id;

                    msg = "주기 검사 결과, "+virusCountFormat+"개의 악성코드가 검출되었습니다.";
                    // The notification is keyed by the scan id; the activity started below opens
                    // for the same id.
                    NotificationHelper.getInstance().showNotificationWithTimeout(context, "T가드", msg, scanLog.id+"", false);

                    Intent i = new Intent(context, NotiVirusFileActivity.class);
                    i.putExtra("dl-msg-scanid", scanLog.id);
                    i.putExtra("dl-msg-type", "1001");
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);

                } else {

                    // time since which nothing was detected..
                    String prevTimeStr = storage.getString(const_.S1(226));
                    // The first clean scan after a reset stores now as the baseline, which makes
                    // scanDiff 0.
                    long prevTime = curTime;
                    if(prevTimeStr == null) {
                        storage.putString(const_.S1(226), curTime+"");
                        prevTimeStr = curTime+"";
                    }
                    prevTime = Long.parseLong(prevTimeStr);
                    int scanDiff = DateUtil.getInstance().daysSince(prevTime);

                    // Example: a baseline from today shows the daily message; 7, 14, 21 or 28 days
                    // show the weekly message; any other day count shows none.
                    if(scanDiff == 0) {
                        String msgB = "자동검사 결과, 악성코드가 발견되지 않았습니다.";
                        NotificationHelper.getInstance().showNotificationWithTimeout(context, "T가드", msgB, "", false);
                    } else {
                        int weekPeriod = scanDiff % 7;
                        if (weekPeriod == 0) {
                            String msgB = "자동검사 결과, 지난 일주일간 악성코드가 발견되지 않았습니다.";
                            NotificationHelper.getInstance().showNotificationWithTimeout(context, "T가드", msgB, "", false);
                        }
                    }

                    // At 28 days or more the baseline moves to now, so the weekly cycle starts
                    // over; below that, the stored count of clean runs goes up by one, starting
                    // from 0 when absent.
                    if(scanDiff >= 28) {

                        String errorCountStr = storage.getString(const_.S1(227));
                        if(errorCountStr != null) { int errorCount = Integer.parseInt(errorCountStr); }

                        storage.putString(const_.S1(226), curTime+"");

                    } else {

                        String errorCountStr = storage.getString(const_.S1(227));
                        int errorCount = 0;
                        if(errorCountStr != null) {
                            errorCount = Integer.parseInt(errorCountStr);
                        }
                        storage.putString(const_.S1(227), (errorCount + 1)+"");

                    }

                }

                // send Device-Info

                ApiRequestManager.getInstance().sendDeviceStatus(context);

                // The same mode/count pair that planFixed writes, so this reads the schedule row:
                // index 0 is the time of day, 1 the period in milliseconds, 2 the start-day
                // offset.
                ConfigState cState = new ConfigState();
                cState.mode = 1;
                cState.count = 0;

                ScheduleStore scheduleStore = new ScheduleStore(context);
                scheduleStore.open();
                String [] namesOne = scheduleStore.query(cState);
                String scheduledTime = namesOne[0];

                // re-plan the alarm if the stored start time is not within 5 minutes of now
                if(!scheduledTime.equals("")) {

                    long calBefore = cal.getTimeInMillis() - 300000;       // 5 mins before
                    long calAfter = cal.getTimeInMillis() + 300000;        //  5mins after

                    String [] topTime = scheduledTime.split(":");

                    Calendar calTmp = Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE));
                    // Today's date at the stored hour, minute and second, in the same zone as cal.
                    calTmp.set(Calendar.HOUR_OF_DAY, Integer.parseInt(topTime[0]));
                    calTmp.set(Calendar.MINUTE, Integer.parseInt(topTime[1]));
                    calTmp.set(Calendar.SECOND, Integer.parseInt(topTime[2]));

                    long scanTime = calTmp.getTimeInMillis();

                    DateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
                    String formattedDate= dateFormat.format(new Date(scanTime));

                    long interval = Long.parseLong(namesOne[1]);
                    int startDayOffset = Integer.parseInt( namesOne[2]);
                    // Offset 0, from the daily option, becomes 1, so a replacement alarm starts on
                    // a later day, never today.
                    if(startDayOffset == 0) startDayOffset = 1;

                    formattedDate= dateFormat.format(new Date(calBefore));

                    formattedDate= dateFormat.format(new Date(calAfter));

                    // Example: with 03:12:45 stored, a run starting at 03:14 is inside the window
                    // and nothing changes; a run starting at 09:00 with offset 0 re-plans to
                    // tomorrow at 03:12:45 with the stored period.
                    if (!(calBefore <= scanTime && scanTime <= calAfter)) {

                        long t = ScanScheduler.getInstance(this).getScheduledTime(startDayOffset);

                        Calendar cal_r = Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE));
                        cal_r.setTimeInMillis(t);
                        cal_r.set(Calendar.HOUR_OF_DAY, Integer.parseInt(topTime[0]));
                        cal_r.set(Calendar.MINUTE, Integer.parseInt(topTime[1]));
                        cal_r.set(Calendar.SECOND, Integer.parseInt(topTime[2]));

                        long dateMillis = cal_r.getTimeInMillis();

                        // planRepeating cancels the current alarm before setting this one, so the
                        // period stays as stored and only the start moves.
                        ScanScheduler.getInstance(this).planRepeating(dateMillis, interval);

                        formattedDate= dateFormat.format(new Date(dateMillis));

                    }

                }
                ////////////////////////////////////////////////////////////

                scheduleStore.close();
                // Built with single quotes, so a receiver must parse it leniently rather than as
                // strict JSON.
                String str = "{'detect_count':'"+detectCount+"'}";
                Intent intentMsg = new Intent(SCAN_ACTION);
                intentMsg.putExtra("message", str);

                // From Android O the broadcast only reaches receivers holding a permission named
                // the same as the action string.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.getApplicationContext().sendBroadcast(intentMsg, SCAN_ACTION);
                } else {
                    context.getApplicationContext().sendBroadcast(intentMsg);
                }
            } catch(Exception e) {
            }
        }
        else {
            // Only a phone-number mismatch or an OK reply with interval "0" sets success to false;
            // other reasons for skipping leave the alarm running.
            if(success == false) {
                try { ScanScheduler.getInstance(this).cancelSchedule();
                } catch(Exception e) {}
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        return super.onStartCommand(intent, flags, startId);
    }

}
