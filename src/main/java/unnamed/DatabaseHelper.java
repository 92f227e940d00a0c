/*
 * Shares one SQLite helper across callers and counts open handles, so the database closes only
 * when the last user releases it. Table creation and version upgrades are handed to seven schema
 * classes in a fixed sequence.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Raising this value makes the platform call onUpgrade with the old and new numbers on the
	 * next open.
	 */
	public final static int DATABASE_VERSION = 15;
	public static final String TAG = StringDecoder.decode(-168075901, 1214758477, new byte[0], -296962653);
	public static final String DATABASE_NAME = StringDecoder.decode(new byte[0], -2108211494, -1556365300, -994591596);

	public static DatabaseHelper instance = null;
	public static int openCount = 0;

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * The first context passed builds the instance; later calls return that instance and ignore
	 * their argument.
	 */
	public static synchronized DatabaseHelper getInstance(Context context) {
		if (instance == null) {
			instance = new DatabaseHelper(context);
		}

		return instance;
	}

	/**
	 * Each close must match an earlier getWritableDatabase call; two opens and one close leave
	 * openCount at 1 and the connection open.
	 */
	@Override
	public synchronized void close() {
		openCount--;
		if (openCount == 0) {
			super.close();
		}
	}

	@Override
	public synchronized SQLiteDatabase getWritableDatabase() {
		openCount++;
		return super.getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			DatabaseSchema.createTables(db);
			DiagnosisDb.createTables(db);
			CacheSchema.createSchema(db);
			SchemaHelper.createTables(db);
			DatabaseSchema2.createTables(db);
			DatabaseSchema3.createTables(db);
			SchemaHelper2.createTables(db);
		} catch (Exception e) {
			throw e;
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		try {
			DatabaseSchema.upgradeTables(db, oldVersion, newVersion);
			DiagnosisDb.upgradeTables(db, oldVersion, newVersion);
			CacheSchema.upgradeSchema(db, oldVersion, newVersion);
			SchemaHelper.upgradeTables(db, oldVersion, newVersion);
			DatabaseSchema2.upgradeTables(db, oldVersion, newVersion);
			DatabaseSchema3.upgradeTables(db, oldVersion, newVersion);
			SchemaHelper2.upgradeDatabase(db, oldVersion, newVersion);
		} catch (Exception e) {
			throw e;
		}
	}
}
