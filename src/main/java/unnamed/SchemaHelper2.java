package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Second SMS-area schema DatabaseHelper creates; its table is named nowhere in the tree (hidden). */
public class SchemaHelper2 {
    public static void createTables(SQLiteDatabase db) {
    }

    public static void upgradeDatabase(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
