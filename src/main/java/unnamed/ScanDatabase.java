/*
 * Stores scan items as rows of one SQLite table and reads them back as JSON. The constructor takes
 * DatabaseHelper's instance, and open fetches a writable database into the database field.
 * insertNewItems, updateScanState and queryScanLogs all use that field, so open must succeed
 * before they run. insertNewItems skips items already stored by guid or matched by a
 * five-character code, updateScanState marks rows by guid and can record such a code, and
 * queryScanLogs turns a scan's rows into a JSONArray through cursorToJson. Column and JSON keys
 * come from StringDecoder calls repeated with identical arguments across methods.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScanDatabase {
    public final String tag = StringDecoder.decryptBytesNu(-462467960, 
        new byte[] {}, 
        -1242638425);
    public DatabaseHelper dbHelper;
    public SQLiteDatabase database;

    public ScanDatabase(Context context) {
        this.dbHelper = DatabaseHelper.getInstance(context);
    }

    /**
     * Reads columns 0 to 15 by position, so the projection passed to the query must list them in
     * this order; every value is read as a string, whatever its column type.
     */
    private JSONObject cursorToJson(Cursor cursor) {
        JSONObject result = new JSONObject();
        // A null cursor yields an empty object rather than an error.
        if (cursor != null) {
            try {
                result.put(StringDecoder.decryptBytesNu(1257964645, new byte[] {}, 1193634675), cursor.getString(0));
                result.put(StringDecoder.decryptBytesNu(-1909394357, new byte[] {}, -851646961), cursor.getString(1));
                result.put(StringDecoder.decryptBytesMu(-1571899735, -1947076156, -310479684, 435940798, new byte[] {}), cursor.getString(2));
                result.put(StringDecoder.decryptBytesDelta(new byte[] {}, -308682182, 754543629, 420951230), cursor.getString(3));
                result.put(StringDecoder.decryptBytesIota(216080029, new byte[] {}, -739175464, -386772962, -1076326375), cursor.getString(4));
                result.put(StringDecoder.decryptBytesTheta(new byte[] {}, 1416479518, -599607231, 1546677683, 1285678881), cursor.getString(5));
                result.put(StringDecoder.decryptBytesZeta(-45420040, -1493752426, new byte[] {}, 2133751507), cursor.getString(6));
                result.put(StringDecoder.decryptBytesEta(1252984292, -2022185583, 2068596865, new byte[] {}), cursor.getString(7));
                result.put(StringDecoder.decryptBytesKappa(1762675211, 494589859, new byte[] {}, -1273820699, -1971634396), cursor.getString(8));
                result.put(StringDecoder.decryptBytesEta(291870666, -1630955490, 209727945, new byte[] {}), cursor.getString(9));
                result.put(StringDecoder.decryptBytesTheta(new byte[] {}, 913077829, 888785958, 1421451636, 193685498), cursor.getString(10));
                result.put(StringDecoder.decryptBytesIota(-1624204218, new byte[] {}, 898901249, 1639998154, -444285869), cursor.getString(11));
                result.put(StringDecoder.decryptBytesAlpha(new byte[] {}, 1802404642, 1476082579), cursor.getString(12));
                result.put(StringDecoder.decryptBytesNu(-129751124, new byte[] {}, 129346241), cursor.getString(13));
                result.put(StringDecoder.decryptBytesTheta(new byte[] {}, -1529084611, 239677366, -696795973, -572603007), cursor.getString(14));
                result.put(StringDecoder.decryptBytesEta(-1338937860, 555931972, 400965430, new byte[] {}), cursor.getString(15));
            } catch (Exception error) {
                // silent
            }
        }
        // If any read throws, the object keeps only the keys added before the failure.
        return result;
    }

    /**
     * Errors from getWritableDatabase are swallowed, leaving the database field as it was (null on
     * a fresh instance), and the later methods then fail when they touch it.
     */
    public void open() throws SQLException {
        try {
            this.database = this.dbHelper.getWritableDatabase();
        } catch (Exception error) {
            // silent
        }
    }

    /**
     * Closes through the helper, not through the database field, which stays set.
     */
    public void close() {
        if (dbHelper != null) {
            dbHelper.close();
        }
    }

    /**
     * Returns how many items were handed to insert; an exception at any point stops the loop and
     * returns the count reached so far.
     */
    public int insertNewItems(int scanId, List items) {
        int insertedCount = 0;
        try {
            // Loads every row matching the selection with argument 1, taking column 0 as a stored
            // guid and column 1 as a code.
            Cursor cursor = database.query(
                StringDecoder.decryptBytesGamma(-2000029921, 1732303279, new byte[] {}),
                new String[] {},
                StringDecoder.decryptBytesDelta(new byte[] {}, -753929689, 1289360878, -844309098),
                new String[] { String.valueOf(1) },
                null, null, null
            );

            List existingGuids = new ArrayList();
            List guidPrefixes = new ArrayList();
            while (cursor.moveToNext()) {
                String guid = cursor.getString(0);
                String verificationCode = cursor.getString(1);
                existingGuids.add(guid);
                // Only non-empty codes enter the prefix list, so null or blank ones never block an
                // insert.
                if (verificationCode != null && verificationCode.length() > 0) {
                    guidPrefixes.add(verificationCode);
                }
            }
            cursor.close();

            for (int i = 0; i < items.size(); i++) {
                ContentValues values = new ContentValues();
                SmsLogEntry item = (SmsLogEntry) items.get(i);

                // Both lists are built once before the loop and are not updated after inserts, so
                // two items with the same guid in one call are both inserted.
                if (!existingGuids.contains(item.guid)) {
                    // skip items whose first five characters match a stored prefix
                    boolean shouldInsert = true;
                    int j = 0;
                    while (true) {
                        if (j >= guidPrefixes.size()) break;
                        // With guid ABCDE123 and a stored code ABCDE the item is skipped; once any
                        // code exists, a guid shorter than five characters throws here and ends
                        // the whole call.
                        String prefix = item.guid.substring(0, 5);
                        if (prefix.equals(guidPrefixes.get(j))) {
                            shouldInsert = false;
                            break;
                        }
                        j++;
                    }

                    if (shouldInsert) {
                        insertedCount++;
                        values.put(StringDecoder.decryptBytesNu(-1909394357, new byte[] {}, -851646961), Integer.valueOf(scanId));
                        values.put(StringDecoder.decryptBytesIota(-1624204218, new byte[] {}, 898901249, 1639998154, -444285869), item.title);
                        values.put(StringDecoder.decryptBytesIota(216080029, new byte[] {}, -739175464, -386772962, -1076326375), item.sender);
                        values.put(StringDecoder.decryptBytesEta(1252984292, -2022185583, 2068596865, new byte[] {}), item.date);
                        values.put(StringDecoder.decryptBytesDelta(new byte[] {}, -308682182, 754543629, 420951230), item.address);
                        values.put(StringDecoder.decryptBytesEta(-1694872130, 910611927, 948002264, new byte[] {}), item.extra);
                        values.put(StringDecoder.decryptBytesTheta(new byte[] {}, 1416479518, -599607231, 1546677683, 1285678881), item.body);
                        values.put(StringDecoder.decryptBytesMu(-1571899735, -1947076156, -310479684, 435940798, new byte[] {}), item.guid);
                        values.put(StringDecoder.decryptBytesKappa(1762675211, 494589859, new byte[] {}, -1273820699, -1971634396), item.category);
                        values.put(StringDecoder.decryptBytesTheta(new byte[] {}, 913077829, 888785958, 1421451636, 193685498), item.detail);
                        values.put(StringDecoder.decryptBytesEta(291870666, -1630955490, 209727945, new byte[] {}), item.result);
                        values.put(StringDecoder.decryptBytesZeta(-45420040, -1493752426, new byte[] {}, 2133751507), item.url);
                        values.put(StringDecoder.decryptBytesAlpha(new byte[] {}, 1802404642, 1476082579), item.label);
                        // Every new row gets the same fixed value in this column, which
                        // updateScanState later overwrites with a five-character code.
                        values.put(StringDecoder.decryptBytesNu(-497669337, new byte[] {}, -1525270368), StringDecoder.decryptBytesGamma(-364392024, 497687365, new byte[] {}));
                        values.put(StringDecoder.decryptBytesNu(-129751124, new byte[] {}, 129346241), Integer.valueOf(item.status));
                        values.put(StringDecoder.decryptBytesTheta(new byte[] {}, -1529084611, 239677366, -696795973, -572603007), Integer.valueOf(item.level));
                        values.put(StringDecoder.decryptBytesEta(-1338937860, 555931972, 400965430, new byte[] {}), Integer.valueOf(item.checked));
                        database.insert(StringDecoder.decryptBytesGamma(-2000029921, 1732303279, new byte[] {}), null, values);
                    }
                }
            }
        } catch (Exception error) {
            // silent
        }
        return insertedCount;
    }

    /**
     * Always sets the column that cursorToJson reads last to 1; with isCompleted it also writes
     * the guid's first five characters, plus a fixed value in the column insertNewItems fills from
     * item.status.
     */
    public void updateScanState(String guid, boolean isCompleted) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decryptBytesEta(-1338937860, 555931972, 400965430, new byte[] {}), Integer.valueOf(1));
        if (isCompleted) {
            // A null guid or one shorter than five characters throws here, and unlike
            // insertNewItems this method does not catch it.
            String verificationCode = guid.substring(0, 5);
            values.put(StringDecoder.decryptBytesNu(-497669337, new byte[] {}, -1525270368), verificationCode);
            values.put(StringDecoder.decryptBytesNu(-129751124, new byte[] {}, 129346241), StringDecoder.decryptBytesZeta(-1159767823, 425886963, new byte[] {}, 135150947));
        }
        // The selection takes the guid as its single argument, and update changes every row it
        // matches.
        database.update(
            StringDecoder.decryptBytesGamma(-2000029921, 1732303279, new byte[] {}),
            values,
            StringDecoder.decryptBytesGamma(-1938954209, 1173239892, new byte[] {}),
            new String[] { String.valueOf(guid) }
        );
    }

    /**
     * onlyActive filters by scanId alone; otherwise the selection takes scanId and 0 as its two
     * arguments.
     */
    public JSONArray queryScanLogs(int scanId, boolean onlyActive) {
        String selection;
        String[] selectionArgs;
        if (onlyActive) {
            selection = StringDecoder.decryptBytesEpsilon(855760928, new byte[] {}, 1462953803, -831971773);
            selectionArgs = new String[] { String.valueOf(scanId) };
        } else {
            selection = StringDecoder.decryptBytesTheta(new byte[] {}, -835340559, -2014259242, 1330570109, -1813941926);
            selectionArgs = new String[] { String.valueOf(scanId), String.valueOf(0) };
        }

        // SchemaHelper.entries must list at least 16 columns, in the order cursorToJson reads
        // them.
        Cursor cursor = database.query(
            StringDecoder.decryptBytesGamma(-2000029921, 1732303279, new byte[] {}),
            SchemaHelper.entries,
            selection,
            selectionArgs,
            null, null, null
        );

        JSONArray result = new JSONArray();
        // On an empty cursor moveToFirst leaves it after the last row, so the loop is skipped and
        // an empty array is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            JSONObject item = cursorToJson(cursor);
            result.put(item);
            cursor.moveToNext();
        }
        return result;
    }
}
