/*
 * Holds SQLite statements for a local database as string constants decoded by StringDecoder, and
 * applies them to a database the caller supplies. createTables runs one decoded statement.
 * upgradeTables runs another and then calls createTables, so the two share one creation path. The
 * class keeps no instance state, and every member is static.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * 로컬 데이터 베이스
 */
public class DiagnosisDb {

	/**
	 * Each constant below is computed once, during class initialization, by a StringDecoder
	 * method. An exception thrown there would surface as an ExceptionInInitializerError the first
	 * time DiagnosisDb is used.
	 */
	public static final String sqlStatement01 = StringDecoder.decryptBytesEta(-1404060112, -841952236, 987492006, new byte[]{});

	public static final String sqlStatement02 = StringDecoder.decryptBytesIota(-2040119388, new byte[]{}, -1107394421, -988495381, 84913344);

	public static final String sqlStatement03 = StringDecoder.decryptBytesTheta(new byte[]{}, -1503113331, -338932413, -131499527, -111044114);

	public static final String sqlStatement04 = StringDecoder.decryptBytesZeta(-49312356, -585414080, new byte[]{}, -1707682608);

	public static final String sqlStatement05 = StringDecoder.decryptBytesTheta(new byte[]{}, -460244355, 451107133, 232780468, -180631747);

	public static final String sqlStatement06 = StringDecoder.decryptBytesMu(1376110815, -1493367409, 122350205, -288807748, new byte[]{});

	public static final String sqlStatement07 = StringDecoder.decryptBytesDelta(new byte[]{}, -132600237, -914666049, -1897742651);

	public static final String sqlStatement08 = StringDecoder.decryptBytesMu(-2078086579, 210528571, -1367002513, -490227419, new byte[]{});

	public static final String sqlStatement09 = StringDecoder.decryptBytesTheta(new byte[]{}, -1923635296, 1177716790, 183590555, 1030107917);

	public static final String sqlStatement10 = StringDecoder.decryptBytesLambda(1165934214, -305595286, 1394088011, new byte[]{}, -1802895908);

	public static final String sqlStatement11 = StringDecoder.decryptBytesDelta(new byte[]{}, -320456401, 654688312, -692684723);

	public static final String sqlStatement12 = StringDecoder.decryptBytesMu(-1856511364, -1047033451, -551354046, 316893635, new byte[]{});

	public static final String sqlStatement13 = StringDecoder.decryptBytesRho(1164561178, new byte[]{}, -1115165729);

	public static final String sqlStatement14 = StringDecoder.decryptBytesIota(664565422, new byte[]{}, -1314671463, 1333563638, 850876401);

	public static final String sqlStatement15 = StringDecoder.decryptBytesKappa(1970839138, 604632216, new byte[]{}, 1954410699, 588881927);

	public static final String sqlStatement16 = StringDecoder.decryptBytesEpsilon(1162457327, new byte[]{}, -624245450, 1182540161);

	public static final String sqlStatement17 = StringDecoder.decryptBytesDelta(new byte[]{}, 2106079819, 650290094, 360801218);

	
	/**
	 * Decoded with the same method and arguments that createTables passes.
	 */
	public static final String createTableSql = StringDecoder.decryptBytesZeta(660334250, -1621631557, new byte[]{}, 1626002742);
	
	/**
	 * Fully qualified name of this class.
	 */
	public final static String logTag = DiagnosisDb.class.getName();
	
	/**
	 * Decodes the statement again on each call rather than reading createTableSql. The database
	 * must be open and writable for execSQL to succeed.
	 */
	public static void createTables(SQLiteDatabase db) {
		db.execSQL(StringDecoder.decryptBytesZeta(660334250, -1621631557, new byte[]{}, 1626002742));
	}
	
	public static void upgradeTables(SQLiteDatabase db, int currentVersion, int newVersion) {
		// Runs before createTables, so this statement acts on the existing schema before creation
		// runs. Neither version argument is read, so every upgrade takes this same path.
		db.execSQL(StringDecoder.decryptBytesIota(-361472317, new byte[]{}, 2108072092, 61184777, -317213669));
		createTables(db);
	}
	
	
	
	/**
	 * Both arrays start empty and are public and non-final, so other code can reassign them.
	 */
	public static String[] tableColumns = {};
	public static String[] indexColumns = {};
	
}
