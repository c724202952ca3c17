/*
 * ContentProvider over a SQLite database whose content URI is a decoded prefix, the package name
 * and a decoded suffix. UriMatcher codes 1 and 2 select specific tables; every other URI,
 * including unmatched ones, falls back to a default table. For one table, chosen by comparing
 * names with decoded constants (or, in insert, by match code 2), the provider also keeps a
 * key/value HashMap in memory. Queries on that table fill the map lazily and answer single-key
 * lookups from it, while inserts, updates and deletes keep it in step. The database helper is
 * created on first use, and every data operation swallows exceptions: delete and update return -1,
 * insert and query return null.
 */
package org.n.account.core.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import app.data.store.db.schema.DatabaseHelper;
import app.data.store.db.util.AccountDbCursorUtils;

import app.loader.Texts;

public class DbProvider extends ContentProvider {

    public static volatile Boolean flag;

    /**
     * Static and shared by all instances. It has no paths until onCreate registers them, so
     * matching before that gives NO_MATCH and the default table.
     */
    public static final UriMatcher uriMatcher;

    static {
        Texts.decode("");
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    }

    /**
     * The authority is appended to a decoded prefix, giving prefix, then package name, then the
     * decoded suffix.
     */
    public static Uri getContentUri(Context context) {
        return Uri.parse(Texts.decode("") + getAuthority(context));
    }
    public static String getAuthority(Context context) {
        return context.getPackageName() + Texts.decode("");
    }

    public static Uri getRootUri(Context context) {
        return getUriForType(context, 0);
    }

    /**
     * Types 1 and 2 append their own decoded paths; 0 and any other value take the default path.
     */
    public static Uri getUriForType(Context context, int type) {
        Uri uri = getContentUri(context);
        switch (type) {
            case 1:
                return Uri.withAppendedPath(uri, Texts.decode(""));
            case 2:
                return Uri.withAppendedPath(uri, Texts.decode(""));
            default:
                return Uri.withAppendedPath(uri, Texts.decode(""));
        }
    }

    public static Uri getAccountUri(Context context) {
        return getUriForType(context, 2);
    }

    /**
     * Null until ensureDatabase creates a DatabaseHelper on the first data operation.
     */
    public SQLiteOpenHelper dbHelper = null;
    /**
     * An empty map means not yet loaded; loadCache uses emptiness as its only trigger to read the
     * table.
     */
    public HashMap<String, String> cache = new HashMap<>();

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        String tableName = getTableName(uri);
        try {
            ensureDatabase();
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            // Rows are deleted before the map is touched, so the cache changes only after the
            // delete succeeds.
            int set = database.delete(tableName, selection, selectionArgs);
            if (TextUtils.equals(tableName, Texts.decode(""))) {
                // With a first selection argument, only that key is dropped and loadCache runs.
                // Since loadCache refills only an empty map, it reloads just when this removal
                // emptied the map. With no arguments, the whole map is cleared and the next query
                // reloads it.
                if (selectionArgs != null && selectionArgs.length >= 1) {
                    if (cache != null) {
                        cache.remove(selectionArgs[0]);
                    }
                    loadCache(database, uri);
                } else {
                    if (cache != null) {
                        cache.clear();
                    }
                }
            }
            return set;
        } catch (Exception ignore) {
        }
        // Any exception, including SQL errors, yields -1 instead of reaching the caller.
        return -1;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return Texts.decode("");
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        String tableName = getTableName(uri);
        try {
            ensureDatabase();
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            // Match code 2 marks a cache-backed insert. Key and value are read under two decoded
            // column names; String.valueOf turns a missing entry into the text null.
            int type = uriMatcher.match(uri);
            if (type == 2) {
                String key = String.valueOf(values.get(Texts.decode("")));
                String value = String.valueOf(values.get(Texts.decode("")));
                // An empty map is filled from the database first. Otherwise putting one entry
                // would leave a partial map that loadCache never refills, since it skips non-empty
                // maps.
                if (cache == null || cache.isEmpty()) {
                    //重新填充Map
                    loadCache(database, uri);
                }
                cache.put(key, value);
            }
            // replaceOrThrow deletes any row that conflicts on a unique constraint, inserts the
            // new one and returns its row id.
            long resId = database.replaceOrThrow(tableName, null, values);
            if (resId < 0) {
                return null;
            } else {
                // Built from the root URI (type 0), not the URI passed in; for example, row id 5
                // gives the root URI with /5 appended.
                return Uri.withAppendedPath(getRootUri(getContext()), String.valueOf(resId));
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    @Override
    public boolean onCreate() {
        // Registers three decoded paths under this package's authority as codes 0, 1 and 2. The
        // matcher is static, so every provider instance adds them again.
        String authority = getAuthority(getContext());
        uriMatcher.addURI(authority, Texts.decode(""), 0);
        uriMatcher.addURI(authority, Texts.decode(""), 1);
        uriMatcher.addURI(authority, Texts.decode(""), 2);
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String tableName = getTableName(uri);
        // For the cache-backed table, data is returned only for a lookup with a first selection
        // argument. It comes as a one-row, one-column MatrixCursor holding the cached value, or
        // null if the key is absent. Without arguments the method falls through to return null.
        if (tableName.equals(Texts.decode(""))) {
            try {
                ensureDatabase();
                SQLiteDatabase database = dbHelper.getWritableDatabase();
                loadCache(database, uri);
                if (selectionArgs != null && selectionArgs.length >= 1) {
                    MatrixCursor cursor = new MatrixCursor(new String[]{Texts.decode("")});
                    cursor.addRow(new Object[]{cache.get(selectionArgs[0])});
                    return cursor;
                }
            } catch (Exception ignore) {
            }
        } else {
            try {
                ensureDatabase();
                SQLiteDatabase database = dbHelper.getWritableDatabase();
                // Other tables are queried directly with the caller's projection, selection and
                // sort order.
                return database.query(tableName, projection, selection, selectionArgs, null, null, sortOrder);
            } catch (Exception ignore) {
            }
        }
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String tableName = getTableName(uri);
        try {
            ensureDatabase();
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            // An insert that finds the map empty also reloads the whole table before adding its
            // entry.
            int set = database.update(tableName, values, selection, selectionArgs);
            if (TextUtils.equals(tableName, Texts.decode("")) && cache != null) {
                // the next query reloads the changed values
                cache.clear();
            }
            return set;
        } catch (Exception ignore) {
        }
        return -1;
    }

    @NonNull
    public final String getTableName(Uri uri) {
        String tableName = "";
        switch (uriMatcher.match(uri)) {
            case 1:
                tableName = Texts.decode("");
                break;
            case 2:
                tableName = Texts.decode("");
                break;
            default:
                tableName = Texts.decode("");
                break;
        }
        return tableName;
    }

    /**
     * Called at the start of every data operation, so the helper exists before any
     * getWritableDatabase call.
     */
    public final void ensureDatabase() {
        if (dbHelper == null) {
            dbHelper = new DatabaseHelper(getContext());
        }
    }

    /**
     * 同步数据库数据缓存
     */
    public final void loadCache(SQLiteDatabase database, Uri uri) {
        if (cache == null) {
            cache = new HashMap<>();
        }
        // A non-empty map is left as is, so the table is read again only after a clear or a
        // removal empties the map.
        if (cache.isEmpty()) {
            //第一次加载
            Cursor cursor = database.query(getTableName(uri), null, null, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            //放入列
                            String key = cursor.getString(cursor.getColumnIndex(Texts.decode("")));
                            String value = cursor.getString(cursor.getColumnIndex(Texts.decode("")));
                            cache.put(key, value);
                        } while (cursor.moveToNext());
                    }
                } catch (Exception ignored) {
                } finally {
                    // The cursor is closed whether reading finished or failed.
                    AccountDbCursorUtils.closeCursor(cursor);
                }
            }
        }
    }

}
