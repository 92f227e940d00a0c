package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseAccess {

    public DatabaseHelper helper;

    public SQLiteDatabase database;

    public static final String decodedText = StringDecoder.decryptBytesAlpha(new byte[] {}, 1127237705, -1636251025);

    /**
     Constructor
     @param context - Context
     */
    public DatabaseAccess(Context context) {
        this.helper = DatabaseHelper.getInstance(context);
    }

    /**
     Open the database connection; failures are ignored.
     @throws SQLException - Database exception
     */
    public void open() throws SQLException {
        try {
            this.database = helper.getWritableDatabase();
        } catch (Exception e) {
        }
    }

    /**
     Close the database connection
     */
    public void close() {
        if (helper != null) {
            helper.close();
        }
    }

    /**
     Input a row of data.
     @param firstValue - value of the first column
     @param secondValue - value of the second column
     @return - Id of the new row, -1 on a failed insert, 0 on an exception
     */
    public long insert(String firstValue, String secondValue) {
        int result = 0;
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(StringDecoder.decryptBytesKappa(-952045559, 507646647, new byte[] {}, 941794944, -2091154202), firstValue);
            contentValues.put(StringDecoder.decryptBytesMu(792355875, -307722009, -1444192031, -52425586, new byte[] {}), secondValue);
            result = (int) database.insert(StringDecoder.decryptBytesBeta(1287441801, new byte[] {}, -941415088), null, contentValues);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     Modify an already existing row of data.
     @param whereValue - value matched by the selection
     @param firstValue - new value of the first column
     @param secondValue - new value of the second column
     */
    public void update(String whereValue, String firstValue, String secondValue) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decryptBytesKappa(-952045559, 507646647, new byte[] {}, 941794944, -2091154202), firstValue);
        contentValues.put(StringDecoder.decryptBytesMu(792355875, -307722009, -1444192031, -52425586, new byte[] {}), secondValue);
        database.update(StringDecoder.decryptBytesBeta(1287441801, new byte[] {}, -941415088), contentValues, StringDecoder.decryptBytesKappa(2039079055, -527776160, new byte[] {}, 1719836169, -2016263367), new String[]{whereValue});
    }

    /**
     Run a query built around value and read the int in the first column of its first row.
     @param value - value inserted into the query
     @return - The int read, or 0 when there is no row
     */
    public int count(String value) {
        // double single quotes so the value cannot end the SQL string literal
        String escapedValue = value == null ? null : value.replace("'", "''");
        Cursor cursor = database.rawQuery(StringDecoder.decryptBytesTheta(new byte[] {}, -824505681, -716773739, 1021146568, 1343342283) + escapedValue + StringDecoder.decryptBytesMu(-1369649937, -1052025889, -2066326157, -893083032, new byte[] {-50}), null);
        int count = 0;
        if(cursor != null && cursor.getCount() > 0){
            cursor.moveToFirst();
            count = cursor.getInt(0);
        }
        cursor.close();
        return count;
    }

    /**
     Query all rows of data.
     @return - All rows of data
     */
    public Cursor queryAll() {
        return database.rawQuery(StringDecoder.decryptBytesZeta(-1692958338, 1968688259, new byte[] {}, -1667115270), null);
    }

    /**
     Delete the rows matched by id.
     @param id - id in the database
     */
    public void deleteById(int id) {
        database.delete(StringDecoder.decryptBytesBeta(1287441801, new byte[] {}, -941415088), StringDecoder.decryptBytesKappa(2039079055, -527776160, new byte[] {}, 1719836169, -2016263367), new String[] { String.valueOf(id) });
    }
}
