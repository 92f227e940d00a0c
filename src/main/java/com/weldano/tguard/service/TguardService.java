/*
 * Runs as a long-lived service that starts the monitoring and floating helpers, registers
 * broadcast receivers for package install/remove events and, when a known launcher is present, for
 * results on a custom action, and on Android O and later can be promoted to the foreground.
 * onCreate sets the shared application context and builds the receivers and helpers.
 * onStartCommand then reacts to start and stop actions by showing or removing the ongoing
 * notification that prepareNotification builds. The static context set in onCreate is read by
 * prepareNotification and by every start/stop helper, so those only work after onCreate has run.
 */
package com.weldano.tguard.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.weldano.tguard.R;
import com.weldano.tguard.RealtimeReceiver;
import com.weldano.tguard.SwingReceiver;
import com.stealien.const_;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import unnamed.DeviceStatusManager;
import unnamed.NotificationHelper;

public class TguardService extends Service {
    static Context context;
    FloatingClass floatingClass;
    MonitoringClass monitoringClass;
    boolean IsSwing;
    boolean IsRealtime = false;
    public boolean IsMonitoring = false;
    public boolean IsForService = false;

    /**
     * Tag built from the simple class name, for log output.
     */
    private static final String TAG = TguardService.class.getSimpleName();
    /**
     * Reset to 0 in onCreate (on O and later) and in onDestroy.
     */
    private static int stateService;
    /**
     * Obtained only on Android O and later in onCreate, and read only inside prepareNotification's
     * O branch, so older versions never touch it while it is null.
     */
    private NotificationManager mNotificationManager;
    /**
     * Channel id used both to look up or create the channel and to build the notification on O and
     * later.
     */
    private String CHANNEL_ID = const_.S1(129);

    private static TguardService tguardService;

    private void connect() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 10000);
    }

    public static TguardService getInstance(){
        if(tguardService == null)
        {
            tguardService = new TguardService();
        }
        return tguardService;
    }

    /**
     * Builds the foreground notification: a custom layout whose stop button sends an action back
     * to this service, and whose body tap opens an activity chosen by API level.
     */
    private Notification prepareNotification() {
        Notification n = null;

        // Channels exist only from O onward; the lookup creates the channel once, and later calls
        // reuse it unchanged.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mNotificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                NotificationChannel channel = new NotificationChannel(
                        CHANNEL_ID,
                        const_.S1(130),
                        NotificationManager.IMPORTANCE_DEFAULT);

                channel.enableVibration(false);
                mNotificationManager.createNotificationChannel(channel);
            }
        }

        // The content intent is built three ways: O and later sends the package name under one
        // extra key, Lollipop to N sends it under a different key plus the app uid, and older
        // versions use an action, a category and a data URI ending in the package name.
        Intent it = new Intent();

        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
            it.setAction(const_.S1(131));
            String PkName = getPackageName();
            it.putExtra(const_.S1(132), PkName);
        } else if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ){
            it.setAction(const_.S1(131));
            String PkName = getPackageName();
            it.putExtra(const_.S1(133), PkName);
            int Uid = getApplicationInfo().uid;
            it.putExtra(const_.S1(134), Uid);
        } else {
            it.setAction(const_.S1(135));
            it.addCategory(const_.S1(136));
            it.setData(Uri.parse(const_.S1(137) + context.getPackageName()));
        }

        // With request code 0 and FLAG_UPDATE_CURRENT, each rebuild replaces the extras of the
        // existing PendingIntent instead of adding a new one.
        PendingIntent pi = PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_UPDATE_CURRENT);

        // Targets this service with its own action, so pressing the stop button comes back through
        // onStartCommand.
        Intent notificationIntent = new Intent(this, TguardService.class);
        notificationIntent.setAction(const_.S1(138));
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Only the stop button gets a click handler; taps elsewhere fall through to the content
        // intent set below.
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.notification);
        views.setOnClickPendingIntent(R.id.btn_stop, pendingIntent);
        views.setTextViewText(R.id.noti_title, const_.S1(139));
        views.setTextViewText(R.id.noti_content, const_.S1(140));

        if(Build.VERSION.SDK_INT < 21){ //  Color Sets for action button on notification layout
            int titleColor  = ContextCompat.getColor(context,R.color.notiTitle);
            int contentColor = ContextCompat.getColor(context,R.color.notiContent);
            views.setTextColor(R.id.noti_title,titleColor);                         // Text Color for Notification Title
            views.setTextColor(R.id.noti_content,contentColor);                   // Text Color for Notification Content
        }


        // The channel-id constructor is needed on O and later, where a notification without a
        // channel is not shown.
        NotificationCompat.Builder b =  Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                new NotificationCompat.Builder(this, CHANNEL_ID) :
                new NotificationCompat.Builder(this);
        // Ongoing keeps the user from swiping it away while the service is in the foreground.
        b.setContent(views)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setCategory(const_.S1(141))
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setAutoCancel(true)
                .setContentIntent(pi);

        // Public visibility shows the full content on the lock screen; the constant does not exist
        // before API 21.
        if (Build.VERSION.SDK_INT >= 21) b.setVisibility( Notification.VISIBILITY_PUBLIC);

        n = b.build();

        return n;
    }

    /**
     * Appends one line to a fixed log file under shared storage, asking DeviceStatusManager to
     * ensure the data directory first; the true flag on FileWriter opens the file in append mode,
     * and I/O errors are only printed.
     */
    private void writeToLogFile(String s){
        try {
            try {
                DeviceStatusManager.getInstance().ensureDataDirectory();

                PrintWriter writer = new PrintWriter(
                        new BufferedWriter(
                                new FileWriter(
                                        "/sdcard/Tguard/MonitoringService.log",
                                        true)));
                writer.println(s);
                writer.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } finally {
        }
    }

    /**
     * Binding is not supported; returning null means clients can only start the service, not bind
     * to it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Runs once: activityCon is set true after the floating view has been toggled, so later
        // configuration changes skip this block.
        if(!FloatingClass.activityCon) {
            try {
                if (floatingClass == null) {
                    floatingClass = new FloatingClass(context);
                }
                // Shows then hides the floating action view, leaving it invisible; if the view
                // does not exist yet, the flag stays false and the next change tries again.
                if (FloatingClass.actionView != null) {
                    FloatingClass.actionView.setVisibility(View.VISIBLE);
                    FloatingClass.actionView.setVisibility(View.INVISIBLE);
                    FloatingClass.activityCon = true;
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Each setup step sits in its own try block, so a failure registering one receiver does not
     * stop the others or the helper start-up.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                stateService = 0;
            }
            // Stored in a static field that prepareNotification and the helper methods read; it
            // must be set before any of them run.
            context = this.getApplicationContext();
            // The swing receiver is registered only when a known launcher is found and only on API
            // 26 and later.
            IsSwing = NotificationHelper.getInstance().hasKnownLauncher(context);
            try {
                if (IsSwing && (Build.VERSION.SDK_INT >= 26)) {
                    IntentFilter swingFilter = new IntentFilter(
                            "com.weldano.tguard.RECEIVE_SWING_RESULT");
                    registerReceiver(SwingReceiver.getInstance(), swingFilter);
                }
            } catch (Exception e) {
            }

            try {
                // IsRealtime guards against registering the same package receiver twice on this
                // instance.
                if (!IsRealtime && (Build.VERSION.SDK_INT >= 26)) {
                    IntentFilter filter = new IntentFilter(
                            "android.intent.action.PACKAGE_ADDED");
                    filter.addAction("android.intent.action.PACKAGE_REMOVED");
                    filter.addAction("android.intent.action.PACKAGE_INSTALL");
                    // Package broadcasts carry a package: data URI, so without this scheme the
                    // filter would match none of them.
                    filter.addDataScheme("package");

                    registerReceiver(RealtimeReceiver.getInstance(), filter);

                    IsRealtime = true;

                }
            } catch (Exception e) {
            }

            // Starts monitoring before creating the floating helper; a failure in the first step
            // skips the second.
            try {
                startMonitoringService();

                if (floatingClass == null) {
                    floatingClass = new FloatingClass(context);
                }
            } catch (Exception e) {
                e.getStackTrace();
            }
        }catch (Exception e){

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            stateService = 0;
        }catch (Exception e){

        }
    }

    /**
     * On O and later, start and stop actions switch foreground mode on and off; older versions
     * return START_STICKY without reading the intent.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
            return START_STICKY;
        }

        // A null intent is what the system passes when it restarts the process, so on O and later
        // the service stops itself instead of running without a notification.
        if (intent == null) {
            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        }

        // The intent must carry an action; a null action makes the equals calls below throw.
        String action = intent.getAction();
        // Notification id 1 is fixed, so repeated start actions update the same notification
        // rather than stacking new ones.
        if (action.equals(const_.S1(143))) {
            startForeground(1, prepareNotification());
        } else if (action.equals(const_.S1(142))) {
            stopForeground(true);
            Toast.makeText(context, const_.S1(144), Toast.LENGTH_SHORT).show();
        }

        // On O and later the system does not recreate the service after it is killed.
        return START_NOT_STICKY;
    }

    /**
     * Creates the floating helper with the static context on first use, then starts it.
     */
    public void startFlotService(){
        if (floatingClass == null) {
            floatingClass = new FloatingClass(context);
        }

        floatingClass.call();
    }

    /**
     * Creates the monitoring helper with the static context on first use; IsMonitoring takes
     * whatever call() returns.
     */
    public void startMonitoringService(){
        if(monitoringClass == null){
            monitoringClass = new MonitoringClass(context);
        }
        IsMonitoring = monitoringClass.call();
    }

    /**
     * Creates the helper first if needed so stopService always has an instance to act on.
     */
    public void stopFlotService() {
        if (floatingClass == null) {
            floatingClass = new FloatingClass(context);
        }

        floatingClass.stopService();
    }

    public void stopMonitoringService(){
        if(monitoringClass == null){
            monitoringClass = new MonitoringClass(context);
        }
        // The flag is cleared before stopService, so it reads false even if stopping throws.
        IsMonitoring = false;
        monitoringClass.stopService();
    }


}
