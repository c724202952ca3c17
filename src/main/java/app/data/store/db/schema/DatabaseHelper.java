package app.data.store.db.schema;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The account database: made with its schema and the rows of the legacy database; an upgrade
 * rebuilds the schema and copies the legacy rows again.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String NAME = "account.db";
    public static final int VERSION = 2;

    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, NAME, null, VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        DbMigrator.createSchema(db);
        DbMigrator.migrate(context, db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        DbMigrator.dropSchema(db);
        onCreate(db);
    }
}
