/*
 * Plain data holder with public mutable fields and preset defaults and no methods, so callers read
 * and set fields directly; logType starts at 2 and tag comes from StringDecoder.
 */
package unnamed;

public class DialogState2 {
    public int id = 0;
    public int logType = 2;
    public int scannedCount = 0;
    public int detectedCount = 0;
    public int remainingCount = 0;
    public int padding = 0;
    public String scanDate = null;
    public String messageKey = null;
    public String phoneNumber = null;
    public int iconRes = 0;
    public String positiveText = null;
    public String negativeText = null;
    public String tag = StringDecoder.decryptBytesPi(-964770051, new byte[] {57}, -713479959);
}
