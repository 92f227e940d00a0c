package unnamed;

/** A detected app (or an app entry of a scan result): malware code and name, APK path, package. */
public class AppLogEntry extends ViewConfigStrings {
    public String code;
    public String malwareName;
    public String filePath;
    public String packageName;
    public String appName;
    public String iconPath;
    public String malwareFamily;

    public AppLogEntry(String code, String malwareName, String filePath, String packageName) {
        this.code = code;
        this.malwareName = malwareName;
        this.filePath = filePath;
        this.packageName = packageName;
    }

    public AppLogEntry(String code, String malwareName, String filePath, String packageName, String appName) {
        this(code, malwareName, filePath, packageName);
        this.appName = appName;
    }
}
