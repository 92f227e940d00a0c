package unnamed;

// One checked SMS/MMS message as ScanDatabase stores it.
public class SmsLogEntry {
    public String guid;
    public String title;
    public String sender;
    public String date;
    public String address;
    public String extra;
    public String body;
    public String category;
    public String detail;
    public String result;
    public String url;
    public String label;
    public int status;
    public int level;
    public int checked;
}
