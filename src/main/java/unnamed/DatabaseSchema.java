package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Schema of the scan log (ProgressStore) and of the scan result stores (PageCacheStore, RecordStore,
 * ScheduleStore). The scan log's table and column names are hidden in ProgressStore, so its columns
 * are named here by the same calls ProgressStore writes them with, in the order readRecord reads them.
 */
public class DatabaseSchema {
    public static final String[] COLUMN_NAMES = {
            StringDecoder.decode(-1494916226, -1476138530, new byte[]{}),
            StringDecoder.decode(1002077345, 1810150061, -890369122, 482000562, new byte[]{}),
            StringDecoder.decode(new byte[]{}, 90271102, 227263622, -918581331, -879693840),
            StringDecoder.decode(2070604351, 1555073221, -244889529, -1911718340, new byte[]{}),
            StringDecoder.decode(new byte[]{}, -1412791970, 1086041650, -1550422650, -1971117418),
            StringDecoder.decode(2139292699, new byte[]{}, -1380983416),
            StringDecoder.decode(1058461833, 1459379908, -1445635665, new byte[]{}),
            StringDecoder.decode(-425152227, -1350282469, new byte[]{}, -1638938249)};

    public static void createTables(SQLiteDatabase db) {
        db.execSQL(PageCacheStore.CREATE);
        db.execSQL(RecordStore.CREATE);
        db.execSQL(ScheduleStore.CREATE);
    }

    public static void upgradeTables(SQLiteDatabase db, int oldVersion, int newVersion) {
        createTables(db);
    }
}
