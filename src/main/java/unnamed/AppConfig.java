/*
 * Holds five static keys produced by StringDecoder when the class initialises, plus two empty
 * string arrays. resolveChannelId reads a stored token from SharedPrefsManager. It falls back to
 * NotificationHelper.fetchAuthToken when that token is absent or equals a decoded sentinel value.
 */
package unnamed;

import android.content.Context;

public class AppConfig {

    /**
     * Decoded once at class initialisation; the fields are not final, so any code may reassign
     * them later.
     */
    public static String keyPrimary = StringDecoder.decode(-1243705779, 1678669798, new byte[]{});

    public static String keySecondary = StringDecoder.decode(-923079818, new byte[]{}, -1330638837, -63918506, 29531031);

    public static String keyTertiary = StringDecoder.decode(1071598984, new byte[]{}, 1726928283, 372496815, 1524103671);

    public static String keyQuaternary = StringDecoder.decode(new byte[]{}, 210285938, 1873607460);

    public static String keyQuinary = StringDecoder.decode(47585277, new byte[]{}, 1361362821, 1463955092, -1941179445);

    public final static String[] EMPTY_LIST_A = {};

    public final static String[] EMPTY_LIST_B = {};

    public final static String resolveChannelId(Context context) {
        SharedPrefsManager sharedMgr = SharedPrefsManager.getInstance(context);
        String token = sharedMgr.getString(StringDecoder.decode(-553808161, 572236235, -1123049100, 674445622, new byte[]{}));

        // The null test comes first so equals is never called on null; a fallback token is
        // returned as is and is not written back to the preferences here.
        if(token == null || token.equals(StringDecoder.decode(880533461, new byte[]{}, -1099795971, 855592134))) {
            NotificationHelper helper = NotificationHelper.getInstance();
            token = helper.fetchAuthToken(context);
        } //if

        return token;
    } //resolveChannelId

}
