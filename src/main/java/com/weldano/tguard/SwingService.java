/*
 * Runs as a started service whose only work is holding the shared SwingReceiver registered for one
 * intent action during its lifetime. On API 26 and above it first creates a notification channel
 * and moves itself to the foreground; it unregisters the receiver when it is destroyed.
 */
package com.weldano.tguard;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import unnamed.StringDecoder;

public class SwingService extends Service {
    private static final String TAG = StringDecoder.decryptBytesMu(1220288654, -904656215, -734718289, -2087707988, new byte[]{});

    public SwingService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it runs only when started.
        return null;
    }

    @Override
    public void onCreate() {
        try {
            // Notification channels exist only from API 26 on, so on older versions the service
            // skips the foreground step and only registers the receiver.
            if (Build.VERSION.SDK_INT >= 26) {
                String channelId = StringDecoder.decryptBytesLambda(-1616266333, -1252897671, 1267025454, new byte[]{}, -194226749);
                NotificationChannel channel = new NotificationChannel(
                        channelId,
                        StringDecoder.decryptBytesSigma(2015799660, new byte[]{}, 140139611),
                        NotificationManager.IMPORTANCE_DEFAULT
                );

                NotificationManager manager = (NotificationManager) getSystemService(StringDecoder.decryptBytesEpsilon(975680582, new byte[]{}, -33630155, 1182382948));
                manager.createNotificationChannel(channel);
                Notification notification = new NotificationCompat.Builder(this, channelId)
                        .setContentTitle(StringDecoder.decryptBytesLambda(416693321, 504594504, -935947452, new byte[0], -1911356532))
                        .setContentText(StringDecoder.decryptBytesLambda(416693321, 504594504, -935947452, new byte[0], -1911356532))
                        .build();
                // startForeground needs a nonzero notification id; 10 is fixed, so repeated
                // creations replace the same notification.
                startForeground(10, notification);
            }
            IntentFilter intentFilter = new IntentFilter(StringDecoder.decryptBytesIota(-170221535, new byte[]{}, 409052558, -1781196532, 1741579853));
            // Registers the same singleton that onDestroy unregisters; if anything before this
            // throws, the catch swallows it and the receiver stays unregistered.
            registerReceiver(SwingReceiver.getInstance(), intentFilter);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        String TAG2 = StringDecoder.decryptBytesMu(1220288654, -904656215, -734718289, -2087707988, new byte[]{});
        String logMessage = StringDecoder.decryptBytesMu(1141899144, 1108452115, -692920181, 1988252700, new byte[]{});
        try {
            // unregisterReceiver throws when the receiver was never registered, for example when
            // onCreate failed early, so the call is wrapped to let destruction finish.
            unregisterReceiver(SwingReceiver.getInstance());
        } catch (Exception e) {

        }
    }
}
