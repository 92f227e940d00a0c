/*
 * Holds one process-wide set of mutable fields that other code reads and writes directly:
 * counters, titles, flags, a uid-keyed map of RecordGroup and pending lists. getInstance creates
 * the single object on its first call and returns that same object afterwards, so every caller
 * shares these values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigStore {
    /**
     * Null until the first getInstance call; being public, it can also be reassigned from outside.
     */
    public static ConfigStore instance = null;

    public final String root = StringDecoder.decryptBytesMu(-1890437835, -1048823256, -1274218158, -90897200,new byte[]{});
    public int pageCount = 0;
    public int rowCount = 0;
    public int selectedCount = 0;
    public int scrollOffset = 0;
    public int retryCount = 0;
    public int maxRetries = 0;

    public String title = StringDecoder.decryptBytesLambda(-1282589119, -1641786776, -18400239,new byte[] {},227677570);
    public String subtitle = StringDecoder.decryptBytesLambda(-1282589119, -1641786776, -18400239,new byte[] {},227677570);
    public String footer = StringDecoder.decryptBytesLambda(-1282589119, -1641786776, -18400239,new byte[] {},227677570);

    public boolean loading;
    /**
     * Keyed by integer uid; the constructor fills it with an empty HashMap, so it is non-null from
     * creation.
     */
    public Map<Integer,RecordGroup> socketsByUid;

    public JsonResultCallback pendingCallback = null;
    public JsonResultCallback currentNode = null;

    public String pendingUninstallPackage = null;
    public boolean searchActive;

    public ArrayList<String> requestedUninstallPackages = null;

    public List pendingItems = null;
    public List lastVirusFiles = null;
    public List lastVirusApps = null;

    public boolean deviceScanRunning;
    public boolean scheduledScanRunning;
    public boolean dirty;
    public boolean scanning;
    public boolean swingScanRunning;
    public boolean initialized;

    private ConfigStore() {
        this.loading = false;
        this.socketsByUid = new HashMap();
    }

    public static ConfigStore getInstance() {
        // Lazy creation: the private constructor runs only here, and only while instance is still
        // null.
        if (instance == null) instance = new ConfigStore();

        return instance;
    }

}
