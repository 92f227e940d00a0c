package unnamed;

import android.os.Build;

import java.util.List;
import java.util.Locale;

public class ConfigCache {
    public static volatile String cachedEntries = null;
    public static final Object lock = new Object();
    public static final int MARSHMALLOW_SDK = 23;

    public static void initCache() {
        if (null != cachedEntries) {
            return;
        }

        if (Build.VERSION.SDK_INT < MARSHMALLOW_SDK) {
            cachedEntries = StringDecoder.decode(-289963402, -123356395, new byte[0], -1954039322);
            return;
        }

        if (Logger.isEnabled()) {
            if (Logger.isDebug()) {
                Logger.log(StringDecoder.decode(new byte[]{}, -688811528, 2096876307));
                throw new GuardException(StringDecoder.decode(new byte[]{}, -688811528, 2096876307));
            }
        }

        synchronized (lock) {
            cachedEntries = StringDecoder.decode(-289963402, -123356395, new byte[0], -1954039322);
            List<String> entries = ConfigReader.INSTANCE.readLines(
                    StringDecoder.decode(-1907655920, 1152954365, new byte[]{}, 1997428704));
            if (null == entries) {
                return;
            }

            // Entries are joined with a separator before and after each one.
            cachedEntries = StringDecoder.decode(new byte[]{}, -256908518, 1942905665);
            for (String entry : entries) {
                cachedEntries += entry.trim() + StringDecoder.decode(new byte[]{}, -256908518, 1942905665);
            }
        }
    }

    /**
     * Formats the given message with the given arguments. The prefix put in
     * front of the message depends on whether the message's first word is one
     * of the cached entries.
     * @param id the message to be formatted.
     * @param args to be used by format message method.
     * @return the formatted message.
     */
    public static String formatMessage(String id, Object... args) {
        String newId = "";
        String configId = id;

        if (Build.VERSION.SDK_INT < MARSHMALLOW_SDK) {
            return String.format(Locale.ENGLISH,
                    StringDecoder.decode(521118851, new byte[]{}, 576901162, -2128140088, 1378309300) + id, args);
        } else {
            if (null == cachedEntries) {
                initCache();
            }

            String value = configId.trim();
            int index = value.indexOf(' ');
            if (index >= 0) {
                newId = value.substring(0, index);
            } else {
                newId = value;
            }

            if (cachedEntries.contains(StringDecoder.decode(new byte[]{}, -256908518, 1942905665) + newId
                    + StringDecoder.decode(new byte[]{}, -256908518, 1942905665))) {
                return String.format(Locale.ENGLISH,
                        StringDecoder.decode(-641728910, new byte[]{}, 157254) + value, args);
            }

            return String.format(Locale.ENGLISH,
                    StringDecoder.decode(521118851, new byte[]{}, 576901162, -2128140088, 1378309300) + value, args);
        }
    }
}
