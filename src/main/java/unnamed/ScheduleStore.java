package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The planned scheduled scan, one row per (mode, count): nameA the start time "HH:mm:ss",
 * nameB the repeat length in ms, nameC the day offset.
 */
public class ScheduleStore {
    public static final String TABLE = "schedule";
    static final String CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE
            + " (mode INTEGER, count INTEGER, name_a TEXT, name_b TEXT, name_c TEXT)";
    private static final String WHERE = "mode=? AND count=?";

    private final DatabaseHelper helper;
    private SQLiteDatabase database;

    public ScheduleStore(Context context) {
        this.helper = DatabaseHelper.getInstance(context);
    }

    public void open() {
        try { this.database = this.helper.getWritableDatabase(); } catch (Exception e) {}
    }

    public void close() {
        this.helper.close();
    }

    private static String[] key(ConfigState state) {
        return new String[]{String.valueOf(state.mode), String.valueOf(state.count)};
    }

    private static ContentValues values(ConfigState state) {
        ContentValues values = new ContentValues();
        values.put("mode", state.mode);
        values.put("count", state.count);
        values.put("name_a", state.nameA);
        values.put("name_b", state.nameB);
        values.put("name_c", state.nameC);
        return values;
    }

    /** {nameA, nameB, nameC} of the stored row, {"", "", ""} when there is none */
    public String[] query(ConfigState state) {
        String[] names = {"", "", ""};
        try (Cursor c = database.query(TABLE, new String[]{"name_a", "name_b", "name_c"}, WHERE, key(state),
                null, null, null)) {
            if (c.moveToFirst())
                for (int i = 0; i < 3; i++)
                    names[i] = c.getString(i) == null ? "" : c.getString(i);
        } catch (Exception e) {}
        return names;
    }

    public void insert(ConfigState state) {
        try { database.insert(TABLE, null, values(state)); } catch (Exception e) {}
    }

    public void update(ConfigState state) {
        try { database.update(TABLE, values(state), WHERE, key(state)); } catch (Exception e) {}
    }
}
