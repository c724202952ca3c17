package app.data.store.db.util;

import android.database.Cursor;

/**
 * Cursor helper of the account database.
 */
public final class AccountDbCursorUtils {

    public static void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    private AccountDbCursorUtils() {
    }
}
