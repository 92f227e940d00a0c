package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

// The app's settings store: keyed strings, and the single values (status code, push registration id, clean time) that
// their callers read and write without a key.
public class SharedPrefsManager {
    private static final String PREFS_NAME = "tguard_prefs";
    private static final String KEY_INT_VALUE = "int_value";
    private static final String KEY_STRING_VALUE = "string_value";
    private static final String KEY_LONG_VALUE = "long_value";
    private final SharedPreferences prefs;

    private SharedPrefsManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPrefsManager getInstance(Context context) {
        return new SharedPrefsManager(context);
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    public void putObject(String key, Object value) {
        putString(key, String.valueOf(value));
    }

    public int getIntValue() {
        return prefs.getInt(KEY_INT_VALUE, -1);
    }

    public void putIntValue(int value) {
        prefs.edit().putInt(KEY_INT_VALUE, value).commit();
    }

    public String getPushRegId() {
        return prefs.getString(KEY_STRING_VALUE, null);
    }

    public void putPushRegId(String value) {
        if (value == null) {
            prefs.edit().remove(KEY_STRING_VALUE).commit();
        } else {
            prefs.edit().putString(KEY_STRING_VALUE, value).commit();
        }
    }

    public void putLong(long value) {
        prefs.edit().putLong(KEY_LONG_VALUE, value).commit();
    }

    public void clearAll() {
        prefs.edit().clear().commit();
    }
}
