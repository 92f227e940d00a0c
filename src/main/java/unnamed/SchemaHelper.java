package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Schema of the SMS/MMS check log read by ScanDatabase. Its table and column names are hidden in
 * ScanDatabase, so no table can be written for it here; entries (null) selects every column.
 */
public class SchemaHelper {
    public static final String[] entries = null;

    public static void createTables(SQLiteDatabase db) {
    }

    public static void upgradeTables(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
