/*
 * Plans the repeating alarm that starts ScanService. planFixed turns a schedule option into a
 * start-day offset and a repeat period. It picks a random early-hours time on the start day
 * through getScheduledTime and getMidnightTime, then hands both to planRepeating. planRepeating
 * replaces any existing alarm with an RTC_WAKEUP repeating alarm and records its settings in
 * shared preferences and SettingsStore. planFixed also saves the chosen time of day, period and
 * offset in ScheduleStore, where ScanService reads them back to re-plan an alarm that has drifted.
 * One process-wide instance holds the Context used for every alarm and store call.
 */
package com.weldano.tguard.vaccine;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.stealien.const_;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.TimeZone;

import unnamed.ConfigState;
import unnamed.DateUtil;
import unnamed.ScheduleStore;
import unnamed.SettingsStore;
import unnamed.SharedPrefsManager;

public class ScanScheduler {

    /**
     * Context from the first getInstance call, used to build the PendingIntent and to reach
     * AlarmManager and the stores.
     */
    private Context context = null;
    private static String TAG = ScanScheduler.class.getSimpleName();
    private static ScanScheduler scheduler = null;
    private DateUtil dateUtil = null;

    boolean testMode = false;

    private ScanScheduler(Context context) {
        this.context = context;
    }

    private long getDaysTimeMillis(int days) {
        // Multiplied in int before widening to long; the largest value planFixed passes, 19 days,
        // gives 1,641,600,000 ms, which still fits.
        long daysTime = days*24*3600*1000;
        return daysTime;
    }

    public static ScanScheduler getInstance(Context ctx) {

        // Lazily created singleton: the context passed on the first call is kept, and ctx
        // arguments on later calls are ignored.
        if (scheduler == null) {

            scheduler = new ScanScheduler(ctx);

        }

        return scheduler;
    }

    private long getRandomInRange(int rangeStart, int rangeEnd) {

        // Only the difference between two hours of the same calendar is used, so the date it holds
        // does not matter; for 0 and 6 the range is 6 × 3,600,000 = 21,600,000 ms.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(const_.S1(194)));
        cal.set(Calendar.HOUR_OF_DAY, rangeStart);  cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        long startTime = cal.getTimeInMillis();
        // An end hour of 24 rolls the lenient calendar over to the next midnight, so the range
        // covers the rest of the day; for example, start 20 gives 4 hours.
        cal.set(Calendar.HOUR_OF_DAY, rangeEnd);
        int range = (int)Math.abs(cal.getTimeInMillis() - startTime);

        // The offset in milliseconds is uniform over [0, range).
        return new Random().nextInt(range);

    }

    private PendingIntent getScanTask() {

        Intent startIntent = new Intent(context, ScanService.class);
        // Every call uses request code 0 and the same explicit intent, so AlarmManager treats each
        // new PendingIntent as matching the alarm registered before; FLAG_CANCEL_CURRENT drops the
        // previous PendingIntent object.
        PendingIntent scanTask = PendingIntent.getService(context, 0,
                startIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        return scanTask;
    }

    private void writeToLogFile_ScanScheduler(String sData) {
    }

    public void cancelSchedule() {
        try {
            StringBuilder sb = new StringBuilder();
            // "Etc/GMT-9" is the POSIX-style zone name for UTC+9, because the sign is inverted in
            // Etc names.
            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Etc/GMT-9"));
            sb.append("\n\n AlamCancle Triggered Time: "+ new Date(cal.getTimeInMillis()).toString());

            long nowTimeMillis = System.currentTimeMillis();
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String nowStringTime = dateFormat.format(new Date(nowTimeMillis));
            sb.append("\n start cancle: "+ nowStringTime);

            PendingIntent scanTask = getScanTask();
            AlarmManager alarmMgr = (AlarmManager)context.getSystemService(Service.ALARM_SERVICE);
            // Removes any alarm whose intent matches the scan intent; any exception is only
            // printed, so callers carry on as if it had succeeded.
            alarmMgr.cancel(scanTask);

        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /* midnight of the given day plus a random offset, in millis */
    public long getMidnightTime(long timeMillis, boolean bPreprocess) {

        // With bPreprocess the offset falls between 00:00 and 06:00; if the given time is already
        // at or past 06:00, a full day is added so the result lands in the next day's early hours,
        // e.g. 14:30 gives the next day between 00:00 and 06:00.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(const_.S1(195)));
        cal.setTimeInMillis(timeMillis);

        int curTime = cal.get(Calendar.HOUR_OF_DAY);

        long addTime = 0;
        if(bPreprocess) {
            int startAM = 0;
            int endAM = 6;
            addTime = getRandomInRange(startAM, endAM);
            if(curTime >= 6) addTime += 1000*3600*24;
        } else {
            // Without bPreprocess the offset length equals the hours left in the day but is added
            // to midnight; for example, at 20:xx the result lies between 00:00 and 04:00 of that
            // same day.
            addTime = getRandomInRange(curTime, 24);
        }

        // Truncates to the start of the given day in the zone above before the offset is added.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

        long ret = cal.getTimeInMillis();
        ret = ret+addTime;
        return ret;
    }

    public long getScheduledTime(int interval) {

        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(const_.S1(196)));
        // Adds interval whole days to now and keeps the current time of day; the lenient calendar
        // carries DAY_OF_YEAR past the year end into the next year.
        cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR) + interval);

        return cal.getTimeInMillis();

    }

    /**
     * A null option falls back to the default, which starts today and repeats daily; each other
     * known option sets a start-day offset and a period in days, and unrecognised options return
     * without touching the alarm.
     */
    public void planFixed(String option) {


        StringBuilder sb = new StringBuilder();
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(const_.S1(197)));
        sb.append(const_.S1(198)+ new Date(cal.getTimeInMillis()).toString());

        String defaultOpt = const_.S1(199);
        String opt = defaultOpt;
        if(option != null) opt = option;

        boolean isDefaultOption = opt.equals(defaultOpt);
        int interval = 0;    /* 시작날 */
        int intervalDays = 0;
        if(isDefaultOption) {
            interval = 0; intervalDays = 1;
        } else {
            if(opt.equals(const_.S1(200))) {
                // nextInt(1) always returns 0, so this option repeats every 2 days; the next three
                // give periods of 4–6, 7–12 and 7–19 days.
                interval = 2; intervalDays = 2 + new Random().nextInt(1);
            } else if(opt.equals(const_.S1(201))) {
                interval = 4; intervalDays = 4 + new Random().nextInt(3);
            } else if(opt.equals(const_.S1(202))) {
                interval = 7; intervalDays = 7 + new Random().nextInt(6);
            } else if(opt.equals(const_.S1(203))) {
                interval = 14; intervalDays = 7 + new Random().nextInt(13);
            } else {
                // other options schedule nothing; one of them clears the current schedule
                if(opt.equals(const_.S1(210))) {
                    // The clearing option cancels the alarm and nulls three stored preference
                    // values before returning.
                    cancelSchedule();
                    SharedPrefsManager.getInstance(context).putString(const_.S1(211), null);
                    SharedPrefsManager.getInstance(context).putString(const_.S1(212), null);
                    SharedPrefsManager.getInstance(context).putString(const_.S1(213), null);
                }
                return;
            }
        }

        sb.append(const_.S1(204)+opt).append(const_.S1(205)+"true");

        // Example: the option with offset 4, chosen at 15:00, gives a date four days ahead; since
        // 15 ≥ 6, getMidnightTime moves it one more day, to between 00:00 and 06:00 on day five.
        long scheduledTime = getScheduledTime(interval);
        // This value is the repeat period in milliseconds passed to planRepeating, not a trigger
        // time.
        long firstTrigger = getDaysTimeMillis(intervalDays);

        long dateMillis = getMidnightTime(scheduledTime, true);
        planRepeating(dateMillis, firstTrigger);

        DateFormat dateFormat = new SimpleDateFormat(const_.S1(206));

        String formattedDate= dateFormat.format(new Date(dateMillis));

        sb.append(const_.S1(207)+formattedDate);
        writeToLogFile_ScanScheduler(const_.S1(208)+formattedDate);

        // Keeps the text from index 11 on; ScanService splits this stored value on ':' into hour,
        // minute and second, so the format used here must place HH:mm:ss at that position.
        String sDate = formattedDate.substring(11);
        // mode 1 with count 0 identifies the schedule row; ScanService queries with the same pair
        // and reads index 1 as the period in milliseconds and index 2 as the start-day offset.
        ConfigState cState = new ConfigState();
        cState.mode = 1;
        cState.count = 0;
        cState.nameA = sDate;
        cState.nameB = Long.toString(firstTrigger);
        cState.nameC = Integer.toString(interval);

        ScheduleStore st = new ScheduleStore(context); st.open();
        String [] namesOne = st.query(cState);
        sb.append(const_.S1(209)+namesOne[0]);
        // An empty first value from the query means no schedule row exists yet, so one is
        // inserted; otherwise the row is overwritten.
        if(!namesOne[0].equals("")) st.update(cState);
        else st.insert(cState);
        st.close();

    }

    
    /**
     * @param time		Starting time
     * @param interval	Polling Time
     */
    public void planRepeating(long time, long interval) {

        // Only one scan alarm exists at a time: the old one is cancelled first, then the new one
        // fires at time and every interval milliseconds after, waking the device.
        try {

            StringBuilder sb = new StringBuilder();
            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Etc/GMT-9"));
            sb.append("\n\n planRepeating Triggered Time: "+ new Date(cal.getTimeInMillis()).toString());

            /* Cancle old schedule */
            cancelSchedule();

            // alarm 구간(주기) 설정 시작시간.. 설정
            PendingIntent scanTask = getScanTask();
            AlarmManager alarmMgr = (AlarmManager)context.getSystemService(Service.ALARM_SERVICE);
            alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, time, interval, scanTask);

            // ScanService sets alarmLastTrigger on each run, so clearing it here means a null
            // value shows that the new alarm has not fired yet.
            SharedPrefsManager.getInstance(context).putString("alarmLastTrigger", null);
            SharedPrefsManager.getInstance(context).putString("alarmFirstTrigger", time +"");
            SharedPrefsManager.getInstance(context).putString("alarmIntervalMillis", interval+"");

            // The start time is also stored as readable text under Scan_Scheduler; a failure there
            // is ignored and leaves the alarm in place.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String formattedDate= dateFormat.format(new Date(time));

            // alarm 시작 시간을 설정 테이블에 저장..
            try { SettingsStore.getInstance().storeProperty("Scan_Scheduler", formattedDate);
            } catch (Exception e) {}

        } catch(Exception e) { e.printStackTrace();}

    }

    public void startReservationSchedule() {
    }

}
