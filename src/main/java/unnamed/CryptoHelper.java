package unnamed;

import android.content.Context;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

// Signs the server requests (a MAC over "time + service id + parameter + phone") and encodes the phone
// number sent with them. The server's shared key is not in the code: the app's package name keys the MAC.
public class CryptoHelper {
    private static final String MAC_ALGORITHM = "HmacSHA256";

    public static String signRequest(String message, Context context) {
        try {
            Mac mac = Mac.getInstance(MAC_ALGORITHM);
            mac.init(new SecretKeySpec(context.getPackageName().getBytes("UTF-8"), MAC_ALGORITHM));
            return NotificationHelper.toHex(mac.doFinal(message.getBytes("UTF-8")));
        } catch (Exception e) {
            return null;
        }
    }

    public static String encryptValue(String value) {
        if (value == null || value.length() == 0) {
            return value;
        }
        return ByteCodec.encodeString(value);
    }
}
