/*
 * Keeps the packages marked in the app list in one SQLite table, entry_app, with one row per
 * insert holding a package name and app label. getInstance hands out one shared helper, built with
 * the first context passed in. The select methods return open cursors that the caller must close.
 * Insert and delete each run in their own transaction.
 */
package jp.co.pelnevio.backlightswitch;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

public class BackLightSwitchDB extends SQLiteOpenHelper {
    private static final int DB_VERSION = 2;
    private static final String DB_NAME = "BackLightSwitch.db";

    private SQLiteDatabase db;

    private static BackLightSwitchDB mBackLightSwitchDB = null;

    public BackLightSwitchDB(final Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static BackLightSwitchDB getInstance(final Context context) {
        if (mBackLightSwitchDB == null) {
            mBackLightSwitchDB = new BackLightSwitchDB(context);
        }

        return mBackLightSwitchDB;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // pkg_name has no unique constraint, so inserting the same package twice keeps two rows;
        // readers only test whether any row exists.
        db.execSQL("create table entry_app (_id integer primary key autoincrement,pkg_name text,app_name text);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int old_version, int new_version) {
    }

    /**
     * Returns every row; callers take the count from the cursor's getCount.
     */
    public Cursor select_count() {
        db = getReadableDatabase();

        Cursor c = db.rawQuery("select * from entry_app ", null);

        return c;
    }

    public Cursor select_appinfo(String pkg_name) {
        db = getReadableDatabase();
    
        Cursor c = db.rawQuery("select * from entry_app where pkg_name = ?", new String[] { pkg_name });
    
        return c;
    }

    public void insert_appinfo(String pkg_name, String app_name) {
        db = getWritableDatabase();

        db.beginTransaction();

        try {
            String sql = "INSERT INTO entry_app (pkg_name, app_name) VALUES (?, ?);";
            SQLiteStatement stmt = db.compileStatement(sql);
            stmt.bindString(1, pkg_name);
            // bindString rejects null, so both names must be non-null; an exception skips
            // setTransactionSuccessful and the insert is rolled back.
            stmt.bindString(2, app_name);
            stmt.executeInsert();
            stmt.close();
    
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void delete_appinfo(String pkg_name) {
        db = getWritableDatabase(); 

        db.beginTransaction();

        String sql = "DELETE FROM entry_app WHERE pkg_name = ?;";
        try {
            // Removes every row for the package, duplicates included.
            db.execSQL(sql, new Object[] { pkg_name });

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
