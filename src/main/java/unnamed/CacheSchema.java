/*
 * Holds SQL text for a SQLite table and runs it against a database. Each string field is filled
 * once, when the class is initialized, by a StringDecoder call with fixed arguments. createSchema
 * executes one decoded statement. upgradeSchema executes a second decoded statement and then
 * delegates to createSchema, so both paths end with the same statement.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class CacheSchema {

    /**
     * These static finals are evaluated in textual order during class initialization, so any
     * decoder failure surfaces when the class is first used.
     */
    public static final String sqlTextD = StringDecoder.decryptBytesBeta(1806140286, new byte[] {}, -665228218);
    public static final String sqlTextE = StringDecoder.decryptBytesIota(-279975417, new byte[] {}, 636062242, -1953320805, -1201588093);
    public static final String sqlTextF = StringDecoder.decryptBytesGamma(-1618591846, 795898270, new byte[] {});
    public static final String sqlTextG = StringDecoder.decryptBytesGamma(1638312090, 1592010552, new byte[] {});
    public static final String sqlTextH = StringDecoder.decryptBytesGamma(-1701810216, -125801284, new byte[] {});
    public static final String sqlTextI = StringDecoder.decryptBytesTheta(new byte[] {}, 1400546568, 632696540, -1211310801, 1081975106);
    public static final String sqlTextJ = StringDecoder.decryptBytesDelta(new byte[] {}, -356767709, 961219783, -821628247);
    public static final String sqlTextK = StringDecoder.decryptBytesBeta(719609101, new byte[] {}, 1936713776);
    public static final String sqlTextL = StringDecoder.decryptBytesIota(689131738, new byte[] {}, -712332653, 783446595, -156700113);
    public static final String sqlTextM = StringDecoder.decryptBytesMu(881049774, -2073103974, 1287645463, 1532143678, new byte[] {});
    public static final String sqlTextN = StringDecoder.decryptBytesAlpha(new byte[] {}, 995550054, 2022049158);
    public static final String sqlTextO = StringDecoder.decryptBytesAlpha(new byte[] {}, -2097883756, -1100167297);
    public static final String sqlTextP = StringDecoder.decryptBytesIota(-35354026, new byte[] {}, -1710580404, 1407719868, -1516560669);
    public static final String sqlTextQ = StringDecoder.decryptBytesDelta(new byte[] {}, -182914568, 1112476804, -696595812);
    public static final String sqlTextR = StringDecoder.decryptBytesDelta(new byte[] {}, 2145946661, -1327966043, -885729349);
    public static final String sqlTextS = StringDecoder.decryptBytesBeta(-1937395979, new byte[] {}, 1308931684);
    public static final String sqlTextT = StringDecoder.decryptBytesMu(-1238728050, -1317432509, -2122394668, -1633970870, new byte[] {});
    /**
     * Built from the same decoder arguments that createSchema passes when it runs its statement.
     */
    public static final String createTableSql = StringDecoder.decryptBytesEpsilon(1373368591, new byte[] {}, 102047051, -1231353853);
    
    /**
     * Resolved through reflection to the fully qualified name, which here is unnamed.CacheSchema.
     */
    public static final String className = CacheSchema.class.getName();

    /**
     * Each of these arrays has length zero, so loops over them do nothing.
     */
    public static final String[] stringListU = {};
    public static final String[] stringListV = {};
    public static final String[] stringListW = {};
    
	/**
	 * Decodes its statement again on every call instead of reading the createTableSql field.
	 */
	public static void createSchema(SQLiteDatabase db) {
        db.execSQL(StringDecoder.decryptBytesEpsilon(1373368591, new byte[] {}, 102047051, -1231353853));
	}

    /**
     * The version numbers play no part in which statements run.
     */
    public static void upgradeSchema(SQLiteDatabase db, int oldVersion, int newVersion) {
        // execSQL throws SQLException on failure, so createSchema below is reached only if this
        // statement succeeds.
        db.execSQL(StringDecoder.decryptBytesEpsilon(-1278960438, new byte[] {}, 2043539138, 2121983002));
        createSchema(db);
    }

}
