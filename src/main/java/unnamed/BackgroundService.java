package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// The service UserService.packageService_Staret and BootReceiver.startBackgroundService start; neither is called.
public class BackgroundService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
