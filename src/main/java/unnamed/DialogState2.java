package unnamed;

public class DialogState2 {
    public int flag = 0;
    public int mode = 2;
    public int width = 0;
    public int height = 0;
    public int gravity = 0;
    public int padding = 0;
    public String titleKey = null;
    public String messageKey = null;
    public String buttonText = null;
    public int iconRes = 0;
    public String positiveText = null;
    public String negativeText = null;
    public String tag = StringDecoder.decryptBytesPi(-964770051, new byte[] {57}, -713479959);
}
