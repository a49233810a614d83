package y.x;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands for androidx.room.RoomOpenHelper: is the real Room 2.6.1 open helper callback, which checks the identity
 * hash and hands table creation and schema checks to its delegate.
 */
public class h extends RoomOpenHelper {
    public h(y.x.a configuration, h.a delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }

    /**
     * Stands for RoomOpenHelper.Delegate: a(db) is createAllTables, b(db) is onValidateSchema; both get the database
     * as the short framework database type.
     */
    public abstract static class a extends RoomOpenHelper.Delegate {
        public a(int version) {
            super(version);
        }

        /** createAllTables */
        public abstract void a(y.z.a.b db);

        /** onValidateSchema */
        public abstract h.b b(y.z.a.b db);

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            a(new y.z.a.f.a(db));
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return b(new y.z.a.f.a(db));
        }

        /** Drops every table of the schema (used by Room only for a destructive migration). */
        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            List<String> tables = new ArrayList<>();
            Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'"
                    + " AND name NOT LIKE 'sqlite_%' AND name NOT IN ('android_metadata', 'room_master_table')");
            try {
                while (cursor.moveToNext()) {
                    tables.add(cursor.getString(0));
                }
            } finally {
                cursor.close();
            }
            for (String table : tables) {
                db.execSQL("DROP TABLE IF EXISTS `" + table.replace("`", "``") + "`");
            }
        }

        /** No RoomDatabase.Callback is registered, so there is nothing to notify. */
        @Override
        public void onCreate(SupportSQLiteDatabase db) {
        }

        /** The database (y.x.g) takes the opened database itself on first use of its open helper. */
        @Override
        public void onOpen(SupportSQLiteDatabase db) {
        }
    }

    /** Stands for RoomOpenHelper.ValidationResult(isValid, expectedFoundMsg). */
    public static class b extends RoomOpenHelper.ValidationResult {
        public b(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
