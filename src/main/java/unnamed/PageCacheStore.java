package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detections of each scan, kept per scan id (the scan log's flag): apps as AppLogEntry, files as
 * TextItem. A row the user has removed (deleted file, uninstalled app) gets state 1. Rows read back
 * carry their scan id in scanId (the result lists hand it back to markFileRemoved) and their state in state.
 */
public class PageCacheStore {
    public static final String TABLE = "detection";
    static final String CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + " scan_id INTEGER, kind INTEGER, code TEXT, name TEXT, path TEXT, package TEXT, label TEXT, icon TEXT,"
            + " family TEXT, state INTEGER DEFAULT 0)";
    private static final String[] COLUMNS = {"scan_id", "code", "name", "path", "package", "label", "icon", "family", "state"};
    private static final int APP = 0, FILE = 1;

    private static PageCacheStore instance;
    private final DatabaseHelper helper;
    private SQLiteDatabase database;

    private PageCacheStore(Context context) {
        this.helper = DatabaseHelper.getInstance(context);
    }

    public static synchronized PageCacheStore getInstance(Context context) {
        if (instance == null)
            instance = new PageCacheStore(context);
        return instance;
    }

    public void open() {
        try { this.database = this.helper.getWritableDatabase(); } catch (Exception e) {}
    }

    public void close() {
        this.helper.close();
    }

    private void insert(int scanId, int kind, String code, String name, String path, String pkg, String label,
                        String icon, String family) {
        ContentValues values = new ContentValues();
        values.put("scan_id", scanId);
        values.put("kind", kind);
        values.put("code", code);
        values.put("name", name);
        values.put("path", path);
        values.put("package", pkg);
        values.put("label", label);
        values.put("icon", icon);
        values.put("family", family);
        database.insert(TABLE, null, values);
    }

    public void insertEntries(List<AppLogEntry> entries, int scanId) {
        try {
            for (AppLogEntry e : entries)
                insert(scanId, APP, e.code, e.malwareName, e.filePath, e.packageName, e.appName, e.iconPath, e.malwareFamily);
        } catch (Exception e) {}
    }

    public void insertPages(List<TextItem> pages, int scanId) {
        try {
            for (TextItem t : pages)
                insert(scanId, FILE, t.category, t.name, t.path, null, null, null, null);
        } catch (Exception e) {}
    }

    /** the pages of an SMS/MMS URL check, with the message info, the checked URL and the verdict */
    public void insertPagesWithInfo(List<TextItem> pages, int scanId, String info, String url, int result) {
        try {
            for (TextItem t : pages)
                insert(scanId, FILE, t.category, t.name, t.path, url, info, null, String.valueOf(result));
        } catch (Exception e) {}
    }

    private Cursor query(int scanId, int kind, boolean handled) {
        return database.query(TABLE, COLUMNS, "scan_id=? AND kind=? AND state" + (handled ? ">0" : "=0"),
                new String[]{String.valueOf(scanId), String.valueOf(kind)}, null, null, "_id");
    }

    private List<AppLogEntry> entries(int scanId, boolean handled) {
        List<AppLogEntry> list = new ArrayList<>();
        try (Cursor c = query(scanId, APP, handled)) {
            while (c.moveToNext()) {
                AppLogEntry e = new AppLogEntry(c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5));
                e.iconPath = c.getString(6);
                e.malwareFamily = c.getString(7);
                e.state = c.getInt(8);
                e.scanId = c.getInt(0);
                list.add(e);
            }
        } catch (Exception e) {}
        return list;
    }

    private List<TextItem> pages(int scanId, boolean handled) {
        List<TextItem> list = new ArrayList<>();
        try (Cursor c = query(scanId, FILE, handled)) {
            while (c.moveToNext()) {
                TextItem t = new TextItem(c.getString(1), c.getString(2), c.getString(3));
                t.state = c.getInt(8);
                t.scanId = c.getInt(0);
                list.add(t);
            }
        } catch (Exception e) {}
        return list;
    }

    /** apps of the scan not yet removed */
    public List<AppLogEntry> loadPendingApps(int scanId) { return entries(scanId, false); }

    /** files of the scan not yet removed */
    public List<TextItem> loadPendingFiles(int scanId) { return pages(scanId, false); }

    /** files of the scan already removed */
    public List<TextItem> loadRemovedFiles(int scanId) { return pages(scanId, true); }

    /** apps of the scan already removed */
    public List<AppLogEntry> loadRemovedApps(int scanId) { return entries(scanId, true); }

    private JSONObject row(int scanId, String code, String name, String path, int state) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("description", String.valueOf(scanId));
        o.put("title", name);
        o.put("imageUrl", path);
        o.put("author", code);
        o.put("state", state);
        o.put("count", 1);
        return o;
    }

    public JSONArray toJsonEntries(List<AppLogEntry> entries) {
        JSONArray array = new JSONArray();
        try {
            for (AppLogEntry e : entries) {
                JSONObject o = row(e.scanId, e.code, e.malwareName, e.filePath, e.state);
                o.put("package", e.packageName);
                o.put("label", e.appName);
                o.put("icon", e.iconPath);
                array.put(o);
            }
        } catch (JSONException e) {}
        return array;
    }

    public JSONArray toJsonPages(List<TextItem> pages) {
        JSONArray array = new JSONArray();
        try {
            for (TextItem t : pages)
                array.put(row(t.scanId, t.category, t.name, t.path, t.state));
        } catch (JSONException e) {}
        return array;
    }

    private void complete(String where, String[] args) {
        try {
            ContentValues values = new ContentValues();
            values.put("state", 1);
            database.update(TABLE, values, where, args);
        } catch (Exception e) {}
    }

    /** the file (or app APK) at path, found in the scan, was removed */
    public void markFileRemoved(int scanId, String path) {
        complete("scan_id=? AND path=?", new String[]{String.valueOf(scanId), path});
    }

    /** the package, found in the scan, was uninstalled */
    public void markPackageRemoved(int scanId, String packageName) {
        complete("scan_id=? AND package=?", new String[]{String.valueOf(scanId), packageName});
    }
}
