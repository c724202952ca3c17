package app.data.store.db.schema;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.io.File;

import app.data.store.db.util.AccountDbCursorUtils;
import app.device.util.FileUtils;
import app.device.util.NibbleUtils;
import app.loader.Texts;

/**
 * Copies the rows of a legacy database file into the current database, then
 * deletes the legacy files.
 */
public class DbMigrator {

    public static final String slotZero =         Texts.decode("");      // table name

    static {
        // result unused
        Texts.decode("");
    }

    public static final String slotOne =          Texts.decode("");
    public static final String slotTwo =          Texts.decode("");
    public static final String slotThree =        Texts.decode("");
    public static final String slotFour =         Texts.decode("");
    public static final String slotFive =         Texts.decode("");
    public static final String slotSix =          Texts.decode("");
    public static final String slotSeven =        Texts.decode("");
    public static final String slotEight =        Texts.decode("");
    public static final String slotNine =         Texts.decode("");
    public static final String slotTen =          Texts.decode("");
    public static final String slotEleven =       Texts.decode("");

    public static final String slotSeventeen =          Texts.decode("");
    public static final String slotTwenty =          Texts.decode("");
    public static final String slotTwentyFour =          Texts.decode("");

    static {
        // result unused
        Texts.decode("");
    }

    public static void createSchema(final SQLiteDatabase database) {
        database.execSQL(Texts.decode(""));
    }

    public static void dropSchema(final SQLiteDatabase database) {
        if (database != null && database.isOpen()) {
            database.execSQL(Texts.decode(""));
        }
    }

    /**
     * Copies every row of the legacy database into {@code database}, then
     * deletes all database files whose names start with the legacy name.
     */
    public static void migrate(final Context context, final SQLiteDatabase database) {

        if (context != null && database != null && database.isOpen()) {

            final byte[] raw = new byte[]{};
            final String legacyHandle = NibbleUtils.swapNibblesAsString(raw);

            if (!TextUtils.equals(Texts.decode(""), legacyHandle)) {

                String legacyDbPath = null;
                try {
                    final File handle = context.getDatabasePath(legacyHandle);
                    if (handle != null && handle.exists()) {
                        legacyDbPath = handle.getAbsolutePath();
                    }
                } catch (Exception e) {
                    // treated as no file
                }

                if (!TextUtils.isEmpty(legacyDbPath)) {

                    final int flags = android.database.sqlite.SQLiteDatabase.OPEN_READONLY;
                    Cursor cursor = null;
                    try {
                        SQLiteDatabase oldFormat = SQLiteDatabase.openDatabase(legacyDbPath, null, flags, null);
                        cursor = oldFormat.query(slotZero, null, null, null, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            do {

                                final ContentValues values = new ContentValues();

                                String content = cursor.getString(cursor.getColumnIndex(slotTwo));
                                values.put(slotTwo, content);

                                content = cursor.getString(cursor.getColumnIndex(slotThree));
                                values.put(slotThree, content);
                                int idata = cursor.getInt(cursor.getColumnIndex(slotOne));
                                values.put(slotOne, idata);

                                content = cursor.getString(cursor.getColumnIndex(slotFour));
                                values.put(slotFour, content);
                                content = cursor.getString(cursor.getColumnIndex(slotFive));
                                values.put(slotFive, content);
                                content = cursor.getString(cursor.getColumnIndex(slotSix));
                                values.put(slotSix, content);
                                content = cursor.getString(cursor.getColumnIndex(slotEleven));
                                values.put(slotEleven, content);
                                idata = cursor.getInt(cursor.getColumnIndex(slotSeven));
                                values.put(slotSeven, idata);
                                idata = cursor.getInt(cursor.getColumnIndex(slotTen));
                                values.put(slotTen, idata);
                                content = cursor.getString(cursor.getColumnIndex(slotNine));
                                values.put(slotNine, content);
                                content = cursor.getString(cursor.getColumnIndex(slotTwentyFour));
                                values.put(slotTwentyFour, content);
                                Long ldata = cursor.getLong(cursor.getColumnIndex(slotEight));
                                values.put(slotEight, ldata);
                                content = cursor.getString(cursor.getColumnIndex(slotSeventeen));
                                values.put(slotSeventeen, content);
                                content = cursor.getString(cursor.getColumnIndex(slotTwenty));
                                values.put(slotTwenty, content);

                                database.insertWithOnConflict(slotZero, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                            } while (cursor.moveToNext());
                        }
                        if (oldFormat != null && oldFormat.isOpen()) {
                            oldFormat.close();
                        }
                        // Delete every database file whose name starts with the legacy name.
                        for (String file : context.databaseList()) {
                            if (file.startsWith(legacyHandle)) {
                                FileUtils.deleteTree(context.getDatabasePath(file));
                            }
                        }
                    } catch (Exception e) {
                        // ignored
                    } finally {
                        AccountDbCursorUtils.closeCursor(cursor);
                    }
                }
            }
        }
    }

}
