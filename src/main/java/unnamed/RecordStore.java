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
 * Mobile alerts of each scan, per scan id: network events, processes (edges) and rooting entries
 * (cq entries), each a SequencedCode(code, value).
 */
public class RecordStore {
    public static final String TABLE = "mobile_alert";
    static final String CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + " scan_id INTEGER, kind INTEGER, code TEXT, value TEXT, state INTEGER DEFAULT 0)";
    private static final int EVENT = 0, PROCESS = 1, ROOTING = 2;

    private final DatabaseHelper helper;
    private SQLiteDatabase database;

    public RecordStore(Context context) {
        this.helper = DatabaseHelper.getInstance(context);
    }

    public void open() {
        try { this.database = this.helper.getWritableDatabase(); } catch (Exception e) {}
    }

    public void close() {
        this.helper.close();
    }

    public void saveRootingEntries(List<SequencedCode> entries, int scanId) {
        try {
            for (SequencedCode s : entries) {
                ContentValues values = new ContentValues();
                values.put("scan_id", scanId);
                values.put("kind", ROOTING);
                values.put("code", s.code);
                values.put("value", s.value);
                database.insert(TABLE, null, values);
            }
        } catch (Exception e) {}
    }

    /** the entries of one kind of the scan; with all, also those already handled */
    private List<SequencedCode> query(int kind, int scanId, boolean all) {
        List<SequencedCode> list = new ArrayList<>();
        try (Cursor c = database.query(TABLE, new String[]{"code", "value"},
                "scan_id=? AND kind=?" + (all ? "" : " AND state=0"),
                new String[]{String.valueOf(scanId), String.valueOf(kind)}, null, null, "_id")) {
            while (c.moveToNext())
                list.add(new SequencedCode(c.getString(0), c.getString(1)));
        } catch (Exception e) {}
        return list;
    }

    public List<SequencedCode> queryEvents(int scanId, boolean all) { return query(EVENT, scanId, all); }

    public List<SequencedCode> queryProcessAlerts(int scanId, boolean all) { return query(PROCESS, scanId, all); }

    public List<SequencedCode> queryRootingEntries(int scanId, boolean all) { return query(ROOTING, scanId, all); }

    private JSONArray toJson(List<SequencedCode> list) {
        JSONArray array = new JSONArray();
        try {
            for (SequencedCode s : list) {
                JSONObject o = new JSONObject();
                o.put("author", s.code);
                o.put("title", s.value);
                array.put(o);
            }
        } catch (JSONException e) {}
        return array;
    }

    public JSONArray eventsToJson(List<SequencedCode> list) { return toJson(list); }

    public JSONArray processAlertsToJson(List<SequencedCode> list) { return toJson(list); }

    public JSONArray rootingEntriesToJson(List<SequencedCode> list) { return toJson(list); }
}
