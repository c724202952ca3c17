package app.data.store.db.schema;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.n.account.core.data.DbProvider;

import app.data.store.db.util.AccountDbCursorUtils;

import app.loader.Texts;

/**
 * Key/value access through the account content provider.
 */
public class AccountKeyValueStore {

    public static final String keyColumn = Texts.decode("");

    static {
        // results unused
        Texts.decode("");
        Texts.decode("");
    }

    public static void saveKey(final Context context, final String ks) {
        put(context, keyColumn, ks);
    }

    public static String readKey(final Context accountContext, final String deviceId) {
        ContentResolver accountContentResolver = accountContext.getContentResolver();
        Uri accountContentUri = DbProvider.getAccountUri(accountContext);
        String selection = Texts.decode("");
        String[] selectionArgs = {deviceId};
        Cursor cursor =
                accountContentResolver.query(accountContentUri, null, selection, selectionArgs,
                        null);
        String dString = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    dString = cursor.getString(cursor.getColumnIndex(Texts.decode("")));
                }
            } catch (Exception e) {
                // ignored, null is returned
            } finally {
                AccountDbCursorUtils.closeCursor(cursor);
            }
        }

        return dString;
    }


    public static <T> boolean put(final Context context, final String valuetag, final T value) {

        ContentValues ads = new ContentValues(2);
        ads.put(Texts.decode(""), valuetag);

        // Only a fixed set of value types is accepted, matched by simple class name.
        String simpleName = value.getClass().getSimpleName();
        boolean supported;
        switch (simpleName.hashCode()) {
            case -1808118735:
                supported = simpleName.equals(Texts.decode(""));
                break;
            case -672261858:
                supported = simpleName.equals(Texts.decode(""));
                break;
            case 2374300:
                supported = simpleName.equals(Texts.decode(""));
                break;
            case 67973692:
                supported = simpleName.equals(Texts.decode(""));
                break;
            case 1729365000:
                supported = simpleName.equals(Texts.decode(""));
                break;
            case 2052876273:
                supported = simpleName.equals(Texts.decode(""));
                break;
            default:
                supported = false;
                break;
        }
        if (!supported) {
            return false;
        }

        String valueColumn = Texts.decode("");
        try {
            ads.put(valueColumn, String.valueOf(value));
            Uri uri = DbProvider.getAccountUri(context);
            Uri inserted = context.getContentResolver().insert(uri, ads);
            return inserted != null;
        } catch (Exception e) {
            return false;
        }
    }

    /** Schema of the key/value table. */
    public static class SchemaCreator {

        static {
            // results unused
            Texts.decode("");
            Texts.decode("");
            Texts.decode("");
            Texts.decode("");
        }

        public static void create(final SQLiteDatabase db) {
            db.execSQL(Texts.decode(""));
        }
    }
}
