/*
 * Checks the database upgrade path. A plain SQLiteOpenHelper creates the account database at
 * version 1 with a legacy table. DatabaseHelper then opens it, and because its upgrade SQL is
 * refused, opening throws. A read-only reopen shows the version and the legacy table unchanged,
 * because SQLiteOpenHelper runs the upgrade in a transaction that is rolled back.
 */
package com.weldeza.stepcount.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.RobolectricTestRunner;

import app.data.store.db.schema.DatabaseHelper;

/** The account database met at its old version: DatabaseHelper upgrades it through DbMigrator. */
@RunWith(RobolectricTestRunner.class)
public class DbMigratorTest {

    @Test
    public void anOldDatabaseIsUpgradedThroughTheMigratorAndKeptWhenItsSqlIsRefused() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteOpenHelper old = new SQLiteOpenHelper(context, DatabaseHelper.NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE legacy (k TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // Opening once creates the file at version 1, and closing releases it so DatabaseHelper
        // opens it fresh and sees the older version.
        old.getWritableDatabase();
        old.close();

        // the schema's SQL is a hidden string (empty here): SQLite refuses it and the upgrade is rolled back
        DatabaseHelper helper = new DatabaseHelper(context);
        assertThrows(SQLiteException.class, helper::getWritableDatabase);
        helper.close();

        // The database is opened directly, not through either helper, so no create or upgrade step
        // runs again.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath(DatabaseHelper.NAME).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        assertEquals(1, db.getVersion());
        // Counts the schema rows named legacy; 1 means the table was kept.
        assertEquals(1L, DatabaseUtils.queryNumEntries(db, "sqlite_master", "name = 'legacy'"));
        db.close();
    }
}
