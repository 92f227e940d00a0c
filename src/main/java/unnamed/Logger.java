package unnamed;

import android.util.Log;

/**
 * Debug log of the shell helpers.
 */
public class Logger {
    public static boolean isEnabled() {
        return Log.isLoggable("Logger", Log.DEBUG);
    }

    public static boolean isDebug() {
        return android.os.Debug.isDebuggerConnected();
    }

    public static void log(String message) {
        Log.d("Logger", message);
    }
}
