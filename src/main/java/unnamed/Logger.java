package unnamed;

import android.util.Log;

/**
 * Debug log of the shell helpers.
 */
public class Logger {
    public static void log(String message) {
        Log.d("Logger", message);
    }
}
