/*
 * Stores and reads DialogState2 rows in one SQLite table reached through a DatabaseHelper, with
 * the table name, selections and SQL text all built from StringDecoder.decode results. open must
 * run first: it fills the shared database field, and every read, insert, update and delete
 * dereferences that field. Rows become DialogState2 objects through two positional cursor readers.
 * Updates target one row by id and floor remaining counts at zero. Several lookups first require a
 * record found by findFirstRecord(true) before running their own query. The single-column and
 * whole-record updates, the deletes and findFirstRecord let exceptions reach the caller; the other
 * query and insert methods catch them and return fallback values.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProgressStore {
    public static final String tableName = StringDecoder.decode(1733992091, 1773909883, -1095601903,
            new byte[]{}, 303083562);
    /**
     * Null until open() succeeds. A failed open leaves it null, so later calls hit
     * NullPointerException, which the catching methods turn into their fallback values.
     */
    public SQLiteDatabase database;
    /**
     * Taken from DatabaseHelper.getInstance in the constructor; close() works through this helper
     * rather than through the database field.
     */
    public DatabaseHelper helper;

    /**
     * Only resolves the helper; no database is opened until open() is called.
     */
    public ProgressStore(Context context) {
        this.helper = DatabaseHelper.getInstance(context);
    }

    /**
     * Maps the current cursor row by position, indices 0 to 7; callers pass
     * DatabaseSchema.COLUMN_NAMES as the projection, so that array's order has to match these
     * indices. messageKey, phoneNumber and the three text fields are not set here.
     */
    private DialogState2 readRecord(Cursor cursor) {
        DialogState2 record = new DialogState2();
        record.id = cursor.getInt(0x0);
        record.scanDate = cursor.getString(0x1);
        record.scannedCount = cursor.getInt(0x2);
        record.detectedCount = cursor.getInt(0x3);
        record.remainingCount = cursor.getInt(0x4);
        record.padding = cursor.getInt(0x5);
        record.logType = cursor.getInt(0x6);
        record.iconRes = cursor.getInt(0x7);
        return record;
    }

    /**
     * Reads the same first eight positions as readRecord plus three strings at indices 8 to 10.
     * Only listRecordsByQuery uses it, so that SQL must return at least eleven columns in this
     * order.
     */
    private DialogState2 readExtendedRecord(Cursor cursor) {
        DialogState2 record = new DialogState2();
        record.id = cursor.getInt(0x0);
        record.scanDate = cursor.getString(0x1);
        record.scannedCount = cursor.getInt(0x2);
        record.detectedCount = cursor.getInt(0x3);
        record.remainingCount = cursor.getInt(0x4);
        record.padding = cursor.getInt(0x5);
        record.logType = cursor.getInt(0x6);
        record.iconRes = cursor.getInt(0x7);
        record.positiveText = cursor.getString(0x8);
        record.negativeText = cursor.getString(0x9);
        record.tag = cursor.getString(0xa);
        return record;
    }

    /**
     * Every exception, including SQLException, is caught inside, so callers learn of a failure
     * only through database staying null.
     */
    public void open() throws SQLException {
        try { this.database = this.helper.getWritableDatabase(); } catch (Exception e) {}
    }

    /**
     * The database field is not cleared here and still holds its previous reference afterwards.
     */
    public void close() {
        if (this.helper != null) this.helper.close();
    }

    /**
     * Writes six fields from the record; remainingCount, padding, iconRes and the text fields are
     * not written and are left for the table to fill. Returns the new row id, or -1 when
     * SQLiteDatabase.insert reports an error. It returns 0 when an exception is thrown, for
     * example with a null database.
     */
    public int insertRecord(DialogState2 record) {
        int rowId = 0x0;
        try {
            ContentValues contentValues2 = new ContentValues();
            contentValues2.put(StringDecoder.decode(new byte[]{}, -1303251236, -292807417), record.messageKey);
            contentValues2.put(StringDecoder.decode(604310929, 1486200345, new byte[]{}, -1330573347), record.phoneNumber);
            contentValues2.put(StringDecoder.decode(new byte[]{}, 90271102, 227263622, -918581331, -879693840), Integer.valueOf(record.scannedCount));
            contentValues2.put(StringDecoder.decode(2070604351, 1555073221, -244889529, -1911718340, new byte[]{}), Integer.valueOf(record.detectedCount));
            contentValues2.put(StringDecoder.decode(1002077345, 1810150061, -890369122, 482000562, new byte[]{}), record.scanDate);
            contentValues2.put(StringDecoder.decode(1058461833, 1459379908, -1445635665, new byte[]{}), Integer.valueOf(record.logType));
            // The long row id is cast to int, so ids above Integer.MAX_VALUE would be truncated.
            rowId = (int) database.insert(StringDecoder.decode(1207669338, 1715152941, -2094090332, 1212542594, new byte[]{}), null, contentValues2);
        } catch (Exception e2) {
        }
        return rowId;
    }

    /**
     * Same as insertRecord but without the detected count column; the return value follows the
     * same rules.
     */
    public int insertBasicRecord(DialogState2 record) {
        int rowId = 0x0;
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(StringDecoder.decode(new byte[]{}, -1303251236, -292807417), record.messageKey);
            contentValues.put(StringDecoder.decode(604310929, 1486200345, new byte[]{}, -1330573347), record.phoneNumber);
            contentValues.put(StringDecoder.decode(new byte[]{}, 90271102, 227263622, -918581331, -879693840), Integer.valueOf(record.scannedCount));
            contentValues.put(StringDecoder.decode(1002077345, 1810150061, -890369122, 482000562, new byte[]{}), record.scanDate);
            contentValues.put(StringDecoder.decode(1058461833, 1459379908, -1445635665, new byte[]{}), Integer.valueOf(record.logType));
            rowId = (int) this.database.insert(StringDecoder.decode(1207669338, 1715152941, -2094090332, 1212542594, new byte[]{}), null, contentValues);
        } catch (Exception e) {
        }
        return rowId;
    }

    /**
     * Returns -1 unless findFirstRecord(true) finds a record. In that case it queries that
     * record's row using the id selection the update methods also use with a single id argument,
     * and returns the int in the first result column.
     */
    public int getPosition() {
        int position = -0x1;
        try {
            DialogState2 record = this.findFirstRecord(true);
            if (record != null) {
                Cursor cursor = this.database.query(StringDecoder.decode(1207669338, 1715152941, -2094090332, 1212542594, new byte[]{}),
                        new String[]{},
                        StringDecoder.decode(660113660, 987407767, 2116563634, new byte[]{}),
                        new String[]{String.valueOf(record.id)},
                        null, null, null, null);
                // When no row comes back, position stays at -1.
                if (cursor != null && cursor.moveToFirst()) {
                    position = cursor.getInt(0x00);
                    cursor.close();
                }
            }
        } catch (Exception e) {
            StringDecoder.decode(1733992091, 1773909883, -1095601903, new byte[]{}, 303083562);
            String message = StringDecoder.decode(2104561889, -1410065507, -497699377, new byte[]{}) + e;
        }
        return position;
    }

    /**
     * Pre-fills three keys with decoded defaults so callers get all three even when the lookup
     * fails or finds nothing. Only when findFirstRecord(true) finds a record does it run SQL built
     * as prefix + i + suffix. It then overwrites the keys with the first row's columns 0 and 1, as
     * decimal strings, and column 2. Example: i = 7 puts the text "7" between the two fragments.
     */
    public HashMap getProgressMap(int i) {
        HashMap hashMap = new HashMap();
        try {
            hashMap.put(StringDecoder.decode(2016618695, 1429189649, 2085498719, new byte[]{}), StringDecoder.decode(2096307739, -973216816, new byte[]{}, 960670094));
            hashMap.put(StringDecoder.decode(-1701110619, new byte[]{}, 630016241, 1803178863), StringDecoder.decode(2096307739, -973216816, new byte[]{}, 960670094));
            hashMap.put(StringDecoder.decode(-2081051613, 40468638, -760095690, new byte[]{}, -1582472990), StringDecoder.decode(167248542, -1375999675, -748889611, new byte[0]));
            if (findFirstRecord(true) != null) {
                // i enters the SQL text in its decimal form, so -2 becomes "-2".
                String str = StringDecoder.decode(380543535, new byte[]{}, 1545889893) + String.valueOf(i) + StringDecoder.decode(-1823154564, 200329241, new byte[]{}, -1652538797);
                Cursor exec = database.rawQuery(str, null);
                if (exec != null && exec.moveToFirst()) {
                    hashMap.put(StringDecoder.decode(2016618695, 1429189649, 2085498719, new byte[]{}), String.valueOf(exec.getInt(0)));
                    hashMap.put(StringDecoder.decode(-1701110619, new byte[]{}, 630016241, 1803178863), String.valueOf(exec.getInt(1)));
                    hashMap.put(StringDecoder.decode(-2081051613, 40468638, -760095690, new byte[]{}, -1582472990), exec.getString(2));
                    exec.close();
                }
            }
        } catch (Exception e) {}
        return hashMap;
    }

    /**
     * Same defaults and result mapping as getProgressMap, but the SQL is built with its own prefix
     * as prefix + str + middle + i + suffix. str is inserted exactly as given, so its text becomes
     * part of the statement.
     */
    public HashMap getProgressMapForKey(int i, String str) {
        HashMap hashMap = new HashMap();
        try {
            hashMap.put(StringDecoder.decode(2016618695, 1429189649, 2085498719, new byte[]{}), StringDecoder.decode(2096307739, -973216816, new byte[]{}, 960670094));
            hashMap.put(StringDecoder.decode(-1701110619, new byte[]{}, 630016241, 1803178863), StringDecoder.decode(2096307739, -973216816, new byte[]{}, 960670094));
            hashMap.put(StringDecoder.decode(-2081051613, 40468638, -760095690, new byte[]{}, -1582472990), StringDecoder.decode(167248542, -1375999675, -748889611, new byte[0]));
            if (findFirstRecord(true) != null) {
                String str2 = StringDecoder.decode(158535369, new byte[]{}, -809649665, 279392639) + str + StringDecoder.decode(new byte[]{}, 765981153, -634682633, 1999487247) + String.valueOf(i) + StringDecoder.decode(-1823154564, 200329241, new byte[]{}, -1652538797);
                Cursor exec = database.rawQuery(str2, null);
                if (exec != null && exec.moveToFirst()) {
                    hashMap.put(StringDecoder.decode(2016618695, 1429189649, 2085498719, new byte[]{}), String.valueOf(exec.getInt(0)));
                    hashMap.put(StringDecoder.decode(-1701110619, new byte[]{}, 630016241, 1803178863), String.valueOf(exec.getInt(1)));
                    hashMap.put(StringDecoder.decode(-2081051613, 40468638, -760095690, new byte[]{}, -1582472990), exec.getString(2));
                    exec.close();
                }
            }
        } catch (Exception e) {}
        return hashMap;
    }

    /**
     * Starts from a decoded default and replaces it with the first column of the first row of
     * prefix + str + suffix, but only when findFirstRecord(true) finds a record. A null column
     * value comes back as that same default rather than null.
     */
    public String getSettingValue(String str) {
        String defaultSetting = StringDecoder.decode(167248542, -1375999675, -748889611, new byte[0]);
        try {
            if (findFirstRecord(true) != null) {
                String str3 = StringDecoder.decode(new byte[]{}, 86092631, 508514653, -61753303) + str + StringDecoder.decode(1667748786, new byte[]{}, 1760386532, -303336078, -1635399208);
                Cursor rawQuery = this.database.rawQuery(str3, null);
                if (rawQuery != null && rawQuery.moveToFirst()) {
                    defaultSetting = rawQuery.getString(0);
                    rawQuery.close();
                }
            }
        } catch (Exception e) {}
        return defaultSetting == null ? StringDecoder.decode(167248542, -1375999675, -748889611, new byte[0]) : defaultSetting;
    }

    /**
     * Works like getProgressMapForKey and shares its middle and suffix fragments. It has its own
     * prefix, and its parameters come in the opposite order (str, i).
     */
    public HashMap getProgressMapByBook(String str, int i) {
        HashMap hashMap = new HashMap();
        try {
            hashMap.put(StringDecoder.decode(2016618695, 1429189649, 2085498719, new byte[]{}), StringDecoder.decode(2096307739, -973216816, new byte[]{}, 960670094));
            hashMap.put(StringDecoder.decode(-1701110619, new byte[]{}, 630016241, 1803178863), StringDecoder.decode(2096307739, -973216816, new byte[]{}, 960670094));
            hashMap.put(StringDecoder.decode(-2081051613, 40468638, -760095690, new byte[]{}, -1582472990), StringDecoder.decode(167248542, -1375999675, -748889611, new byte[0]));
            if (findFirstRecord(true) != null) {
                String str2 = StringDecoder.decode(-195579923, new byte[]{}, -1407516975) + str + StringDecoder.decode(new byte[]{}, 765981153, -634682633, 1999487247) + String.valueOf(i) + StringDecoder.decode(-1823154564, 200329241, new byte[]{}, -1652538797);
                Cursor exec = this.database.rawQuery(str2, null);
                if (exec != null && exec.moveToFirst()) {
                    hashMap.put(StringDecoder.decode(2016618695, 1429189649, 2085498719, new byte[]{}), String.valueOf(exec.getInt(0)));
                    hashMap.put(StringDecoder.decode(-1701110619, new byte[]{}, 630016241, 1803178863), String.valueOf(exec.getInt(1)));
                    hashMap.put(StringDecoder.decode(-2081051613, 40468638, -760095690, new byte[]{}, -1582472990), exec.getString(2));
                    exec.close();
                }
            }
        } catch (Exception e) {}
        return hashMap;
    }

    /**
     * Sets only the scanned count on the row with this id. The changed-row count is discarded, so
     * an unknown id does nothing visible, and exceptions such as a null database reach the caller.
     */
    public void updateScannedCount(int id, int count) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode(new byte[]{}, 90271102, 227263622, -918581331, -879693840), Integer.valueOf(count));
        this.database.update(StringDecoder.decode(1207669338, 1715152941, -2094090332, 1212542594, new byte[]{}), //table
                contentValues, //values
                StringDecoder.decode(660113660, 987407767, 2116563634, new byte[]{}), //where
                new String[]{String.valueOf(id)}
        );
    }

    /**
     * Writes the scanned, detected and remaining counts and the log type to the row matching
     * record.id. scanDate, messageKey and phoneNumber are left as stored.
     */
    public void updateRecord(DialogState2 record) {
        ContentValues contentValues = new ContentValues();
        // Negative remaining counts are stored as 0: -3 becomes 0 while 5 stays 5. This is the
        // same floor updateRemainingCount and decrementRemainingCount apply.
        int remaining = record.remainingCount < 0 ? 0 : record.remainingCount;
        contentValues.put(StringDecoder.decode(new byte[]{}, 90271102, 227263622, -918581331, -879693840), Integer.valueOf(record.scannedCount));
        contentValues.put(StringDecoder.decode(2070604351, 1555073221, -244889529, -1911718340, new byte[]{}), Integer.valueOf(record.detectedCount));
        contentValues.put(StringDecoder.decode(new byte[]{}, -1412791970, 1086041650, -1550422650, -1971117418), Integer.valueOf(remaining));
        contentValues.put(StringDecoder.decode(1058461833, 1459379908, -1445635665, new byte[]{}), Integer.valueOf(record.logType));
        this.database.update(
                StringDecoder.decode(1207669338, 1715152941, -2094090332, 1212542594, new byte[]{}), //table
                contentValues,
                StringDecoder.decode(660113660, 987407767, 2116563634, new byte[]{}), //where
                new String[]{String.valueOf(record.id)}
        );
    }

    /**
     * status is written under the same decoded key that toJsonArray and toJsonArrayFull use for
     * iconRes.
     */
    public void updateStatus(int id, int status) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode(-425152227, -1350282469, new byte[]{}, -1638938249), Integer.valueOf(status));
        this.database.update(StringDecoder.decode(1207669338, 1715152941, -2094090332, 1212542594, new byte[]{}),
                contentValues, StringDecoder.decode(660113660, 987407767, 2116563634, new byte[]{}), new String[]{String.valueOf(id)});
    }

    /**
     * Like updateScannedCount but for the detected count. There is no floor here, so negative
     * counts are stored as given.
     */
    public void updateDetectedCount(int id, int count) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode(2070604351, 1555073221, -244889529, -1911718340, new byte[]{}), Integer.valueOf(count));
        this.database.update(StringDecoder.decode(1207669338, 1715152941, -2094090332, 1212542594, new byte[]{}), //table
                contentValues,
                StringDecoder.decode(660113660, 987407767, 2116563634, new byte[]{}),
                new String[]{String.valueOf(id)});
    }

    /**
     * Floors count at 0 before writing, so -1 becomes 0; no upper bound is checked.
     */
    public void updateRemainingCount(int id, int count) {
        int clamped = count < 0 ? 0 : count;
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode(new byte[]{}, -1412791970, 1086041650, -1550422650, -1971117418), Integer.valueOf(clamped));
        this.database.update(StringDecoder.decode(1207669338, 1715152941, -2094090332, 1212542594, new byte[]{}), //table
                contentValues,
                StringDecoder.decode(660113660, 987407767, 2116563634, new byte[]{}),
                new String[]{String.valueOf(id)});
    }

    /**
     * Reads the current remaining count of one row, subtracts count, floors the result at zero and
     * writes it back. Example: current 10 and count 3 store 7; current 5 and count 8 store 0. An
     * unknown id skips the update, and any exception is caught, leaving the row at its old value.
     */
    public void decrementRemainingCount(int id, int count) {
        try {
            Cursor query = this.database.query(StringDecoder.decode(1207669338, 1715152941, -2094090332, 1212542594, new byte[]{}), //table
                    new String[]{StringDecoder.decode(new byte[]{}, -1412791970, 1086041650, -1550422650, -1971117418)},
                    StringDecoder.decode(660113660, 987407767, 2116563634, new byte[]{}), //where
                    new String[]{String.valueOf(id)},
                    null, null, null, null);
            if (query != null && query.moveToFirst()) {
                int current = query.getInt(0x00);
                query.close();
                ContentValues contentValues = new ContentValues();
                // never store a value below zero
                int remaining = (current - count) < 0 ? 0 : current - count;
                contentValues.put(StringDecoder.decode(new byte[]{}, -1412791970, 1086041650, -1550422650, -1971117418), Integer.valueOf(remaining));
                this.database.update(StringDecoder.decode(1207669338, 1715152941, -2094090332, 1212542594, new byte[]{}), //table
                        contentValues, //values
                        StringDecoder.decode(660113660, 987407767, 2116563634, new byte[]{}), //where
                        new String[]{String.valueOf(id)});
            }
        } catch (Exception e) {
            StringDecoder.decode(1733992091, 1773909883, -1095601903, new byte[]{}, 303083562);
            String message = StringDecoder.decode(2104561889, -1410065507, -497699377, new byte[]{}) + e;
        }
    }

    /**
     * With scansOnly false, the selection and its arguments are null, so every row qualifies. Rows
     * are ordered and limited by decoded clauses and only the first is read, giving null when
     * nothing matches. No exception is caught here; callers that catch turn a failure into their
     * fallback.
     */
    public DialogState2 findFirstRecord(boolean scansOnly) {
        String str;
        String[] strArr;
        DialogState2 record = null;
        if (scansOnly) {
            // filter on the two state values 1 and 4
            str = StringDecoder.decode(-896080496, 903402022, -1732870621, new byte[]{}, 320359253);
            strArr = new String[]{String.valueOf(0x1), String.valueOf(4)};
        } else {
            str = null;
            strArr = null;
        }
        // The projection is DatabaseSchema.COLUMN_NAMES, whose order readRecord's positional reads
        // depend on.
        Cursor query = this.database.query(StringDecoder.decode(1207669338, 1715152941, -2094090332, 1212542594, new byte[]{}),
                DatabaseSchema.COLUMN_NAMES, str, strArr,
                null, null, StringDecoder.decode(new byte[]{}, 1857161968, -1408746078, -20985562, -877027452),
                StringDecoder.decode(-9754219, 2133045655, -1267483272, new byte[]{}));
        if (query != null && query.moveToFirst()) {
            record = readRecord(query);
            query.close();
        }
        return record;
    }

    /**
     * Uses the same projection, ordering and limit as findFirstRecord, but its selection takes the
     * single argument 1. It returns null when nothing matches or on any exception.
     */
    public DialogState2 findLatestRecord() {
        DialogState2 record = null;
        try {
            String str = StringDecoder.decode(new byte[]{}, 952907126, 1960509236, 1113349192);
            String[] strArr = new String[]{String.valueOf(1)};
            Cursor query = this.database.query(StringDecoder.decode(1207669338, 1715152941, -2094090332, 1212542594, new byte[]{}), DatabaseSchema.COLUMN_NAMES, str, strArr, null, null, StringDecoder.decode(new byte[]{}, 1857161968, -1408746078, -20985562, -877027452), StringDecoder.decode(-9754219, 2133045655, -1267483272, new byte[]{}));
            if (query == null || !query.moveToFirst()) {
                record = null;
            } else {
                record = readRecord(query);
                query.close();
            }
        } catch (Exception e) {
            StringDecoder.decode(1733992091, 1773909883, -1095601903, new byte[]{}, 303083562);
            String message = StringDecoder.decode(2104561889, -1410065507, -497699377, new byte[]{}) + e;
        }
        return record;
    }

    /**
     * Looks up by the shared id selection with no ordering or limit. If several rows matched, only
     * the first one SQLite returns is read.
     */
    public DialogState2 findRecordById(int id) {
        DialogState2 record = null;
        try {
            Cursor query = database.query(StringDecoder.decode(1207669338, 1715152941, -2094090332, 1212542594, new byte[]{}), //table
                    DatabaseSchema.COLUMN_NAMES, //columns
                    StringDecoder.decode(660113660, 987407767, 2116563634, new byte[]{}), //where
                    new String[]{String.valueOf(id)},
                    null,
                    null,
                    null,
                    null);
            if (query != null && query.moveToFirst()) {
                record = readRecord(query);
                query.close();
            }
        } catch (Exception e2) {
            StringDecoder.decode(1733992091, 1773909883, -1095601903, new byte[]{}, 303083562);
            String message = StringDecoder.decode(2104561889, -1410065507, -497699377, new byte[]{}) + e2;
        }
        return record;
    }

    /**
     * Runs prefix + str + suffix and collects every row through readExtendedRecord, walking from
     * the first row until isAfterLast. It returns an empty list when there are no rows. If an
     * exception occurs part-way, it returns the records collected before the failure.
     */
    public List<DialogState2> listRecordsByQuery(String str) {
        List<DialogState2> arrayList = new ArrayList<>();
        try {
            String str2 = StringDecoder.decode(new byte[]{}, -2011790372, 227876111) + str + StringDecoder.decode(1616064793, -1792224258, -1654513672, new byte[]{});
            Cursor rawQuery = this.database.rawQuery(str2, null);
            if (rawQuery != null && rawQuery.moveToFirst()) {
                while (!rawQuery.isAfterLast()) {
                    arrayList.add(readExtendedRecord(rawQuery));
                    rawQuery.moveToNext();
                }
                rawQuery.close();
            }
        } catch (Exception e) {
            StringDecoder.decode(1733992091, 1773909883, -1095601903, new byte[]{}, 303083562);
            String message = StringDecoder.decode(2104561889, -1410065507, -497699377, new byte[]{}) + e;
        }
        return arrayList;
    }

    public int countWhere(String column, String value) {
        int i = 0x00;
        try {
            // column and value are spliced into the SQL between three decoded fragments. The
            // method returns the first column of the first row, or 0 when nothing comes back or on
            // any exception.
            String str2 = StringDecoder.decode(1778662500, new byte[]{}, 198034293) + column + StringDecoder.decode(-1505300667, new byte[]{}, -379287306) + value + StringDecoder.decode(1283563209, 935295967, new byte[]{});
            Cursor rawQuery = this.database.rawQuery(str2, null);
            if (rawQuery != null && rawQuery.moveToFirst()) {
                i = rawQuery.getInt(0x00);
                rawQuery.close();
            }
        } catch (Exception e) {
        }
        return i;
    }

    /**
     * Deletes the rows matching the decoded selection, with str as its one argument, and returns
     * how many were removed. String.valueOf turns a null str into the text "null", which is then
     * matched literally.
     */
    public int deleteByKey(String str) {
        return this.database.delete(StringDecoder.decode(1207669338, 1715152941, -2094090332, 1212542594, new byte[]{}), StringDecoder.decode(new byte[]{}, 198117149, 1935885643), new String[]{String.valueOf(str)});
    }

    /**
     * Builds one JSON object with eight fields per record, in list order. A JSONException stops
     * the loop and returns the objects already added, without the one being built. JSONObject.put
     * drops the key when scanDate is null, and a null list throws NullPointerException, which is
     * not caught.
     */
    public JSONArray toJsonArray(List<DialogState2> list) {
        JSONArray jSONArray = new JSONArray();
        int i = 0x0;
        try {
            while (i < list.size()) {
                JSONObject jSONObject = new JSONObject();
                DialogState2 record = list.get(i);
                jSONObject.put(StringDecoder.decode(-1494916226, -1476138530, new byte[]{}), record.id);
                jSONObject.put(StringDecoder.decode(1002077345, 1810150061, -890369122, 482000562, new byte[]{}), record.scanDate);
                jSONObject.put(StringDecoder.decode(new byte[]{}, 90271102, 227263622, -918581331, -879693840), record.scannedCount);
                jSONObject.put(StringDecoder.decode(2070604351, 1555073221, -244889529, -1911718340, new byte[]{}), record.detectedCount);
                jSONObject.put(StringDecoder.decode(new byte[]{}, -1412791970, 1086041650, -1550422650, -1971117418), record.remainingCount);
                jSONObject.put(StringDecoder.decode(2139292699, new byte[]{}, -1380983416), record.padding);
                jSONObject.put(StringDecoder.decode(1058461833, 1459379908, -1445635665, new byte[]{}), record.logType);
                jSONObject.put(StringDecoder.decode(-425152227, -1350282469, new byte[]{}, -1638938249), record.iconRes);
                jSONArray.put(jSONObject);
                i += 0x1;
            }
        } catch (JSONException e) {
            StringDecoder.decode(1733992091, 1773909883, -1095601903, new byte[]{}, 303083562);
            e.getMessage();
        }
        return jSONArray;
    }

    /**
     * Holds the same eight fields as toJsonArray plus positiveText, negativeText and tag. Null
     * texts are replaced with decoded defaults so those three keys are present. A null tag falls
     * back to the same value the progress maps use for their first two defaults.
     */
    public JSONArray toJsonArrayFull(List<DialogState2> dialogState2List) {
        JSONArray array = new JSONArray();
        try {
            for (int i = 0; i < dialogState2List.size(); i++) {
                JSONObject newObject = new JSONObject();
                DialogState2 record = dialogState2List.get(i);
                newObject.put(StringDecoder.decode(-1494916226, -1476138530, new byte[]{}), record.id);
                newObject.put(StringDecoder.decode(1002077345, 1810150061, -890369122, 482000562, new byte[]{}), record.scanDate);
                newObject.put(StringDecoder.decode(new byte[]{}, 90271102, 227263622, -918581331, -879693840), record.scannedCount);
                newObject.put(StringDecoder.decode(2070604351, 1555073221, -244889529, -1911718340, new byte[]{}), record.detectedCount);
                newObject.put(StringDecoder.decode(new byte[]{}, -1412791970, 1086041650, -1550422650, -1971117418), record.remainingCount);
                newObject.put(StringDecoder.decode(2139292699, new byte[]{}, -1380983416), record.padding);
                newObject.put(StringDecoder.decode(1058461833, 1459379908, -1445635665, new byte[]{}), record.logType);
                newObject.put(StringDecoder.decode(-425152227, -1350282469, new byte[]{}, -1638938249), record.iconRes);
                newObject.put(StringDecoder.decode(1072678339, new byte[]{}, 2067453204, -1652766489, -1066728099), record.positiveText == null ? StringDecoder.decode(167248542, -1375999675, -748889611, new byte[0]) : record.positiveText);
                newObject.put(StringDecoder.decode(1614121719, 1309207786, new byte[]{}, -702789136), record.negativeText == null ? StringDecoder.decode(167248542, -1375999675, -748889611, new byte[0]) : record.negativeText);
                newObject.put(StringDecoder.decode(454865615, -1561577862, -1617217317, new byte[]{}), record.tag == null ? StringDecoder.decode(2096307739, -973216816, new byte[]{}, 960670094) : record.tag);
                array.put(newObject);
            }
        } catch (JSONException e) {
            StringDecoder.decode(1733992091, 1773909883, -1095601903, new byte[]{}, 303083562);
            e.getMessage();
        }
        return array;
    }

    /**
     * Like deleteByKey but with a different decoded selection. It applies the same null-to-"null"
     * conversion and returns the same removed-row count.
     */
    public int deleteByName(String str) {
        return this.database.delete(StringDecoder.decode(1207669338, 1715152941, -2094090332, 1212542594, new byte[]{}),
                StringDecoder.decode(1603355651, 257355884, new byte[]{}), new String[]{String.valueOf(str)});
    }
}
