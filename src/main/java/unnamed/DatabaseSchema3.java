/*
 * Decodes five string constants through StringDecoder when the class loads, and runs decoded SQL
 * on an SQLiteDatabase. createTables executes one statement; upgradeTables executes a different
 * one and then calls createTables, so the create step always runs last.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseSchema3 {
    public static final String decodedStringOne = StringDecoder.decryptBytesLambda(-976743999, 1461318634,
            172953049, new byte[]{}, -396258228),
            decodedStringTwo = StringDecoder.decryptBytesEta(927473539, 587016934,
                    -1756201058, new byte[]{}),
            decodedStringThree = StringDecoder.decryptBytesTheta(new byte[]{}, 1901497018,
                    1833370045, -607198056, 280903648),
            decodedStringFour = StringDecoder.decryptBytesAlpha(new byte[]{}, 105122527,
                    -766325020),
            decodedStringFive = StringDecoder.decryptBytesTheta(new byte[]{}, 307691763,
                    -1387866894, -1771782971, -1958427485);
    public static final String logTag = DatabaseSchema3.class.getName();
    public static String[] emptyStrings = new String[]{};

    public static void createTables(SQLiteDatabase db) {
        // Same decoder method and seeds as decodedStringFive, so this yields the same text,
        // decoded again from a fresh array on each call.
        db.execSQL(StringDecoder.decryptBytesTheta(new byte[]{}, 307691763,
                -1387866894, -1771782971, -1958427485));
    }

    public static void upgradeTables(SQLiteDatabase db,
                                     int oldVersion, int newVersion) {
        // Runs before createTables on every upgrade, whatever oldVersion and newVersion hold.
        db.execSQL(StringDecoder.decryptBytesKappa(1567095700, -440942854,
                new byte[]{}, -1371684972, -1486429833));
        createTables(db);
    }
}
