/*
 * Provides column name strings and the create and upgrade steps for an SQLite table. Every name
 * and SQL statement comes from StringDecoder. upgradeTables runs one statement and then calls
 * createTables, so both work on the same open, writable database.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseSchema2 {

    public final static String columnOne = StringDecoder.decryptBytesLambda(-1073592231, -347031582, -819257043, new byte[]{}, 61033049);

    public final static String columnTwo = StringDecoder.decryptBytesOmicron(-1236510937, new byte[]{}, -1575177862);

    public final static String columnThree = StringDecoder.decryptBytesLambda(-1607295124, -406850966, 1093264454, new byte[]{}, -1313541281);

    public final static String columnFour = StringDecoder.decryptBytesGamma(-964718528, -1197357318, new byte[]{});

    public final static String columnFive = StringDecoder.decryptBytesLambda(1438197184, 704965670, -663618097, new byte[]{}, 589164281);

    public final static String columnSix = StringDecoder.decryptBytesMu(1204048854, -1047365485, -1669061631, 1926763567, new byte[]{});

    public final static String columnSeven = StringDecoder.decryptBytesGamma(1716109731, -592263346, new byte[]{});

    /**
     * Holds the fully qualified class name.
     */
    public final static String TAG = DatabaseSchema2.class.getName();

    /**
     * Starts empty and is not filled anywhere in this class.
     */
    public static String[] columnNames = {};

    /**
     * 테이블 생성
     */
    public static void createTables(final SQLiteDatabase db) {
        db.execSQL(StringDecoder.decryptBytesGamma(1716109731, -592263346, new byte[]{})

        );

    }

    /**
     * 테이블을 삭제한 뒤 다시 생성한다.
     */
    public static void upgradeTables(final SQLiteDatabase db, final int oldVersion,
                                     final int newVersion) {
        // Neither version number is read, so every upgrade, from any old version to any new one,
        // runs the same statement followed by createTables.
        db.execSQL(StringDecoder.decryptBytesGamma(-726117666, -1956311999, new byte[]{})

        );
        createTables(db);
    }
}
