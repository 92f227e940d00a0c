/*
 * Re-arms the repeating scan schedule and restarts related services whenever this receiver gets a
 * broadcast. onReceive first stores the Context in a field, which the start helpers and the worker
 * thread read, so it must be set before they run. A background thread reads saved preference
 * values, works out a start time and passes it with the interval to ScanScheduler.planRepeating,
 * then may post a notification and overwrite one preference. Meanwhile, on the calling thread,
 * onReceive starts TguardService, conditionally starts FloatingService, and asks an AlarmReceiver
 * to schedule its alarm. Each of these steps catches its own exceptions, so a failure in one does
 * not stop the later ones.
 */
package com.weldano.tguard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.weldano.tguard.service.TguardService;
import com.weldano.tguard.vaccine.ScanScheduler;

import unnamed.NotificationHelper;
import unnamed.BackgroundService;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;

public class BootReceiver extends BroadcastReceiver {
    /**
     * Computed once, when the class is initialized, by StringDecoder.decryptBytesIota.
     */
    public static final String logTag = StringDecoder.decryptBytesIota(-689676696, new byte[]{}, -2124293009, -888333218, 1403432020);

    /**
     * Lazily created shared instance returned by getInstance.
     */
    public static BootReceiver instance = null;

    /**
     * Assigned at the start of every onReceive call; any helper called on an instance whose
     * onReceive has not yet run sees null here, and its try block catches the resulting exception.
     */
    public Context context;

    /**
     * Assigned inside the worker thread started by onReceive, not on the calling thread.
     */
    public SharedPrefsManager prefs = null;
    /**
     * Created on first need in onReceive and reused by later calls on the same instance.
     */
    public AlarmReceiver alarmReceiver = null;

    private void logMessage(String message) {
    }

    public static BootReceiver getInstance() {
        if (instance == null) {
            instance = new BootReceiver();
        }

        return instance;
    }

    /**
     * Below Android O it uses a plain startService; from O on it uses
     * ContextCompat.startForegroundService, because a started foreground service must then promote
     * itself with startForeground soon after starting.
     */
    private void startMonitoringService() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Service 호출
                context.startService(new Intent(context,
                        com.weldano.tguard.service.MonitoringService.class));
            } else {
                // Service 호출
                ContextCompat.startForegroundService(context, new Intent(context,
                        com.weldano.tguard.service.MonitoringService.class));
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Starts the service only below Android O; on O and later this method does nothing.
     */
    private void startBackgroundService() {
        try {
            // Service 호출
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                context.startService(new Intent(context, BackgroundService.class));
            }
        } catch (Exception e){
            e.getStackTrace();
        }
    }

    /**
     * Starts SwingService only when NotificationHelper.hasKnownLauncher returns true for the
     * stored context, using the same version split as the other start helpers.
     */
    public void startSwingServiceIfEnabled() {
        try {
            if (NotificationHelper.getInstance().hasKnownLauncher(context)) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    // Service 호출
                    context.startService(new Intent(context,
                            com.weldano.tguard.SwingService.class));
                } else {
                    // Service 호출
                    ContextCompat.startForegroundService(context, new Intent(context,
                            com.weldano.tguard.SwingService.class));
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }


    /**
     * Same version split as startMonitoringService; any exception is swallowed without a trace.
     */
    public void startFloatingService() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Service 호출
                context.startService(new Intent(context,
                        com.weldano.tguard.v2.service.FloatingService.class));
            } else {
                // Service 호출
                ContextCompat.startForegroundService(context, new Intent(context,
                        com.weldano.tguard.v2.service.FloatingService.class));
            }
        } catch (Exception e) {}
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must come first, because the worker thread and the start helpers read this field rather
        // than the parameter.
        this.context = context;

        /* repeat alarm */
        new Thread(new Runnable(){
            @Override
            public void run() {
                // Runs on a separate thread so that preference reads and scheduling stay off the
                // thread that delivers onReceive.
                try {
                    StringBuilder message = new StringBuilder();
                    prefs = SharedPrefsManager.getInstance(BootReceiver.this.context);
                    //현재 시간
                    long now = System.currentTimeMillis();

                    String stringDateTime = prefs.getString(StringDecoder.decryptBytesAlpha(new byte[]{}, -2027629689, 1657072358));

                    // With no saved time, the thread returns here, so nothing is planned and the
                    // notification step is skipped.
                    if (stringDateTime == null) {
                        return;
                    }

                    // Long.parseLong throws on non-numeric text, and the outer catch then ends the
                    // thread with nothing scheduled.
                    long oldDateTime = stringDateTime == null ? 0 : Long.parseLong(stringDateTime);

                    //Alarm 시간
                    String alarmInterval = prefs.getString(StringDecoder.decryptBytesEpsilon(1703009444, new byte[]{}, -635887090, -418161546));
                    // A missing interval or delay counts as 0.
                    long interval = alarmInterval == null ? 0 : Long.parseLong(alarmInterval);
                    String stringDelay = prefs.getString(StringDecoder.decryptBytesLambda(
                            1307233342, 956293583, 1098008417, new byte[]{}, -1357494609));
                    long delayMills = stringDelay == null ? 0 : Long.parseLong(stringDelay);

                    long startTimeMills = oldDateTime;

                    StringDecoder.decryptFlag(687160540, new byte[]{}, 997143770);

                    // A saved time still in the future is kept as the start. Example for a past
                    // time: saved 1000, now 5000, delay 200, interval 3000; the sum is 3200, below
                    // 5000, so the start comes from ScanScheduler. With delay 2000 the sum is
                    // 5000, now is not greater, and 5000 is used. If now equals the saved time,
                    // the start is 0.
                    if (now < oldDateTime) {
                        StringDecoder.decryptBytesEta(1100905474, -1854246857, -615304814, new byte[]{});
                    } else if(now > oldDateTime) {
                        startTimeMills = delayMills + interval;
                        if (now > startTimeMills) {
                            // The scheduler's time for index 0 is passed through getMidnightTime
                            // with true before it becomes the start.
                            startTimeMills =  ScanScheduler.getInstance(BootReceiver.this.context).getScheduledTime(0);
                            startTimeMills = ScanScheduler.getInstance(BootReceiver.this.context).getMidnightTime(startTimeMills, true);

                            StringDecoder.decryptBytesIota(
                                    -1643728913, new byte[]{},-259350820, 1179008623, -250111134);
                        } else {
                            StringDecoder.decryptBytesDelta(new byte[]{}, -1426370300, -160655233, -1233352373);
                        }
                    } else {
                        startTimeMills = 0;
                    }


                    // Reached from all three branches, always with the interval read above.
                    ScanScheduler.getInstance(BootReceiver.this.context).planRepeating(startTimeMills, interval);

                    // --- notification
                    try {

                        // Reads the same key that is overwritten below, and both checks must pass
                        // before the other two values are read.
                        if (prefs.getString(StringDecoder.decryptBytesEpsilon(
                                -1378933848, new byte[]{}, -92533718, -1233538326)) != null) {

                            if (prefs.getString(StringDecoder.decryptBytesEpsilon(
                                    -1378933848, new byte[]{}, -92533718, -1233538326)).equals(StringDecoder.decryptBytesGamma(1518693443, 292997031, new byte[] {(byte) 0x9f}))) {
                                String deleteFileCnt = prefs.getString(StringDecoder.decryptBytesEta(
                                        -1377390233, 131716316, -300130127, new byte[]{} ));
                                String dateTime_last = prefs.getString(StringDecoder.decryptBytesDelta(
                                        new byte[]{}, 1266240190, 1444099139, 1232667001) );
                                // Both values must be present before anything is shown or written.
                                if( deleteFileCnt != null && dateTime_last != null ){
                                    NotificationHelper.getInstance().showNotification(BootReceiver.this.context,
                                            StringDecoder.decryptBytesEpsilon(-1139852004, new byte[]{}, -768530790, 1711665374),
                                            ""
                                                    + StringDecoder.decryptBytesEpsilon(-1683047099, new byte[]{}, 1245456919, 1817045467)
                                                    + dateTime_last
                                                    + StringDecoder.decryptBytesKappa(382196044, 787760135, new byte[]{}, -2110065088, 594342096)
                                            , StringDecoder.decryptFlag(687160540, new byte[]{}, 997143770));

                                    // After the notification is posted, this key is replaced with
                                    // String.valueOf of the decryptFlag result.
                                    prefs.putObject(StringDecoder.decryptBytesEpsilon(
                                            -1378933848, new byte[]{}, -92533718, -1233538326), String.valueOf(
                                            StringDecoder.decryptFlag(408318485, new byte[] {(byte) 0xa5}, 2119876772)) );
                                }
                            }
                        }
                    } catch (Exception e){e.printStackTrace();}

                } catch (Exception e){ e.printStackTrace();}
            }
        }).start();

        // To check tguard service
        try {
            // On O and later the intent carries an action and is started as a foreground service;
            // below O it is started through the application context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent tguardService = new Intent(context, TguardService.getInstance().getClass());
                tguardService.setAction(StringDecoder.decryptBytesIota(994490267, new byte[]{},  1010215113, 253414589, 1212578890));
                context.startForegroundService(tguardService);
            } else {
                Intent tguardService = new Intent(context, TguardService.getInstance().getClass());
                context.getApplicationContext().startService(tguardService);
            }
        } catch (Exception e1) {}

        // The decoded constant is on the left, so a missing preference (null) gives false instead
        // of an exception.
        if (StringDecoder.decryptBytesEpsilon(-1752892358, new byte[]{}, 1720912671, 1427405807).equals(SharedPrefsManager.getInstance(context)
                .getString(StringDecoder.decryptBytesEpsilon(307754155, new byte[]{}, -569542605, -17089517)))) {
            startFloatingService();
        }

        try {
            // scheduleAlarm runs on the calling thread, at the same time as the worker thread
            // above, so its order relative to planRepeating is not fixed.
            if (alarmReceiver == null) {
                alarmReceiver = new AlarmReceiver();
            }
            alarmReceiver.scheduleAlarm(context);
        } catch (Exception ex) {}
    }
}
