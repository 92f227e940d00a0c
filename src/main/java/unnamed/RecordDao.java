/*
 * Wraps one SQLite table of records holding nine text columns. The database handle comes from
 * DatabaseHelper in open() and is shared by every query method, so open() must run first and
 * close() ends the session. insert and updateRecord write all nine columns; the updateField
 * methods each change one column of the row whose key matches the given id. Table name, column
 * names, where clause and query texts all come from StringDecoder calls, and the same call with
 * the same arguments yields the same name everywhere in the class.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

// 디비 다오(function을 사용가능하게 한 class)
public class RecordDao {
    public SQLiteDatabase database;
    /**
     * Source of the writable database and what close() shuts down.
     */
    public DatabaseHelper helper;

    public static final String TAG = unnamed.StringDecoder.decryptBytesAlpha(new byte[]{}, -1511832064, -945243550);

    //record다오 생성자
    public RecordDao(Context context) {
        helper = unnamed.DatabaseHelper.getInstance(context);

    }

    //디비와 record다오 연결
    public void open() throws SQLException
    {
        // If getWritableDatabase throws, the exception is dropped and database keeps its earlier
        // value, null before the first success; insert, count and findStringByKey then return
        // their defaults while the update, queryAll and delete methods throw.
        try {
            database = helper.getWritableDatabase();
        }
        catch (Exception e)
        {

        }

    }

    //디비와 record다오 연결 해제
    public void close()
    {
        if(helper!=null) {

            // Closing the helper also closes the database obtained through it, so call open()
            // again before further queries.
            helper.close();
        }
    }

    //insert문
    public int insert(String type1, String type2, String type3, String type4, String type5, String name, String email, String pass, String log)
    {
        // Stays 0 if anything throws; SQLiteDatabase.insert itself returns -1 when the row is not
        // written, otherwise the new row id cast from long to int, so 0 means an exception and -1
        // a refused insert.
        int id=0;
        try
        {
            ContentValues values = new ContentValues();

            // Column keys here must stay in the same order and pairing as in updateRecord, which
            // writes the same nine columns.
            values.put(unnamed.StringDecoder.decryptBytesDelta(new byte[]{}, -1079982112, -43669322, -1805583136), type1);
            values.put(unnamed.StringDecoder.decryptBytesLambda(292937931, 644927229, 638986597, new byte[]{}, -198568646), type2);
            values.put(unnamed.StringDecoder.decryptBytesEta(-273074177, 534610195, 1976254854, new byte[]{}), type3);
            values.put(unnamed.StringDecoder.decryptBytesDelta(new byte[]{}, -1549284544, 539533594, 1741090388), type4);
            values.put(unnamed.StringDecoder.decryptBytesEpsilon(-2103336825, new byte[]{}, 614801099, 1200955180), type5);
            values.put(unnamed.StringDecoder.decryptBytesEpsilon(117635281, new byte[]{}, 280215425, 1315039167), name);
            values.put(unnamed.StringDecoder.decryptBytesEta(-1055108472, 1883294398, -1306215109, new byte[]{}), email);
            values.put(unnamed.StringDecoder.decryptBytesMu(-2106585868, -1999840620, -1513420576, -182282873, new byte[]{}), pass);
            values.put(unnamed.StringDecoder.decryptBytesIota(227003973, new byte[]{}, 635490259, -2146924218, -76274462), log);

            // Same table name as every other method; null means no column is forced in when values
            // is empty.
            id = (int)database.insert(unnamed.StringDecoder.decryptBytesLambda(-1971616718, 184119737, 2084440549, new byte[]{}, -1397737504), null, values);
        }
        catch (Exception e)
        {

        }
        return id;
    }


    //update문
    public void updateRecord(String index, String type1, String type2, String type3, String type4, String type5, String name, String email, String pass, String log)
    {

        // Not wrapped in try, so a closed or null database or a SQL error reaches the caller.
        ContentValues values = new ContentValues();

        values.put(unnamed.StringDecoder.decryptBytesDelta(new byte[]{}, -1079982112, -43669322, -1805583136), type1);
        values.put(unnamed.StringDecoder.decryptBytesLambda(292937931, 644927229, 638986597, new byte[]{}, -198568646), type2);
        values.put(unnamed.StringDecoder.decryptBytesEta(-273074177, 534610195, 1976254854, new byte[]{}), type3);
        values.put(unnamed.StringDecoder.decryptBytesDelta(new byte[]{}, -1549284544, 539533594, 1741090388), type4);
        values.put(unnamed.StringDecoder.decryptBytesEpsilon(-2103336825, new byte[]{}, 614801099, 1200955180), type5);
        values.put(unnamed.StringDecoder.decryptBytesEpsilon(117635281, new byte[]{}, 280215425, 1315039167), name);
        values.put(unnamed.StringDecoder.decryptBytesEta(-1055108472, 1883294398, -1306215109, new byte[]{}), email);
        values.put(unnamed.StringDecoder.decryptBytesMu(-2106585868, -1999840620, -1513420576, -182282873, new byte[]{}), pass);
        values.put(unnamed.StringDecoder.decryptBytesIota(227003973, new byte[]{}, 635490259, -2146924218, -76274462), log);

        // One where argument is bound, so the where clause must hold exactly one placeholder; rows
        // whose key equals index get all nine columns replaced, and no row matches silently.
        database.update(unnamed.StringDecoder.decryptBytesLambda(-1971616718, 184119737, 2084440549, new byte[]{}, -1397737504), values, unnamed.StringDecoder.decryptBytesIota(1134134027, new byte[]{}, 434982984, -942424689, -1000307263), new String[] { index });
    }


    //업데이트 타입1
    public void updateFieldOne(String _id, String _changedString)
    {

        ContentValues values = new ContentValues();

        // Writes the column that insert fills from type4, not type1.
        values.put(unnamed.StringDecoder.decryptBytesDelta(new byte[]{}, -1549284544, 539533594, 1741090388), _changedString);

        database.update(unnamed.StringDecoder.decryptBytesLambda(-1971616718, 184119737, 2084440549, new byte[]{}, -1397737504), values, unnamed.StringDecoder.decryptBytesIota(1134134027, new byte[]{}, 434982984, -942424689, -1000307263), new String[] { _id });
    }


    //업데이트 타입2
    public void updateFieldTwo(String _id, String _changedString)
    {

        ContentValues values = new ContentValues();

        // Writes the column that insert fills from type5.
        values.put(unnamed.StringDecoder.decryptBytesEpsilon(-2103336825, new byte[]{}, 614801099, 1200955180), _changedString);

        database.update(unnamed.StringDecoder.decryptBytesLambda(-1971616718, 184119737, 2084440549, new byte[]{}, -1397737504), values, unnamed.StringDecoder.decryptBytesIota(1134134027, new byte[]{}, 434982984, -942424689, -1000307263), new String[] { _id });
    }


    //업데이트 타입3
    public void updateFieldThree(String _id, String _changedString)
    {

        ContentValues values = new ContentValues();

        // Writes the column that insert fills from name.
        values.put(unnamed.StringDecoder.decryptBytesEpsilon(117635281, new byte[]{}, 280215425, 1315039167), _changedString);

        database.update(unnamed.StringDecoder.decryptBytesLambda(-1971616718, 184119737, 2084440549, new byte[]{}, -1397737504), values, unnamed.StringDecoder.decryptBytesIota(1134134027, new byte[]{}, 434982984, -942424689, -1000307263), new String[] { _id });
    }


    //업데이트 타입4
    public void updateFieldFour(String _id, String _changedString)
    {

        ContentValues values = new ContentValues();

        // Writes the column that insert fills from email.
        values.put(unnamed.StringDecoder.decryptBytesEta(-1055108472, 1883294398, -1306215109, new byte[]{}), _changedString);

        database.update(unnamed.StringDecoder.decryptBytesLambda(-1971616718, 184119737, 2084440549, new byte[]{}, -1397737504), values, unnamed.StringDecoder.decryptBytesIota(1134134027, new byte[]{}, 434982984, -942424689, -1000307263), new String[] { _id });
    }


    //업데이트 타입5
    public void updateFieldFive(String _id, String _changedString)
    {

        ContentValues values = new ContentValues();

        // Writes the column that insert fills from pass.
        values.put(unnamed.StringDecoder.decryptBytesMu(-2106585868, -1999840620, -1513420576, -182282873, new byte[]{}), _changedString);

        database.update(unnamed.StringDecoder.decryptBytesLambda(-1971616718, 184119737, 2084440549, new byte[]{}, -1397737504), values, unnamed.StringDecoder.decryptBytesIota(1134134027, new byte[]{}, 434982984, -942424689, -1000307263), new String[] { _id });
    }


    //id를 보낸후 디비에 포함된 record를 가져옴
    public String findStringByKey(String _id)
    {
        // Default returned when no row matches or the query fails.
        String result = unnamed.StringDecoder.decryptBytesTheta(new byte[0], 843783482, 97311663, 383501120, 160288323);
        try
        {
            // Query text is assembled from a StringDecoder prefix, _id, a second StringDecoder
            // piece and the table name, in that order.
            Cursor c=database.rawQuery(unnamed.StringDecoder.decryptBytesEta(-1191376421, 1002525104, 174670041, new byte[]{})+_id+unnamed.StringDecoder.decryptBytesZeta(1608180729, -1139367944, new byte[]{}, -64061709)+unnamed.StringDecoder.decryptBytesLambda(-1971616718, 184119737, 2084440549, new byte[]{}, -1397737504), null);

            // Only the first column of the first row is read; any further matching rows are
            // ignored.
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                result = c.getString(0);
            }
            c.close();
        }
        catch(Exception e)
        {
            // Any failure resets result to the same default as above.
            result = unnamed.StringDecoder.decryptBytesTheta(new byte[0], 843783482, 97311663, 383501120, 160288323);
        }
        return result;
    }


    //현재 다오값 반환 dao트리안에 얼마나 많은 원소가 있는지
    public int count()
    {
        int count=0;
        try
        {
            // Runs the same query as queryAll and counts its rows; stays 0 on any exception.
            Cursor c = database.rawQuery(unnamed.StringDecoder.decryptBytesTheta(new byte[]{}, -1086391140, -530926925, 721479918, -688893977), null);
            count = c.getCount();
            c.close();
        }
        catch(Exception e)
        {
        }
        return count;
    }

    //디비에 있는 모든 cursor를 가져옴
    public Cursor queryAll()
    {
        // The caller owns the returned cursor and must close it; errors are not caught here.
        Cursor c= database.rawQuery(unnamed.StringDecoder.decryptBytesTheta(new byte[]{}, -1086391140, -530926925, 721479918, -688893977), null);
        return c;
    }

    //아이디를 받아서 delete문수행
    public void deleteById(int _id)
    {
        // The int id is turned into a string to bind the single where argument; deleting an id
        // with no row does nothing.
        database.delete(unnamed.StringDecoder.decryptBytesLambda(-1971616718, 184119737, 2084440549, new byte[]{}, -1397737504), unnamed.StringDecoder.decryptBytesIota(1134134027, new byte[]{}, 434982984, -942424689, -1000307263), new String[] { String.valueOf(_id) });
    }


}
