package y.x;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.TransactionExecutor;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Stands for androidx.room.RoomDatabase: is the real Room 2.6.1 database, with the Room 2.2 fields that a
 * hand-built setup fills in place of RoomDatabase.init(). The real RoomDatabase reads them through the overridden
 * getOpenHelper(), getQueryExecutor() and getTransactionExecutor().
 */
public abstract class g extends RoomDatabase {
    /** mQueryExecutor */
    public Executor b;
    /** mOpenHelper */
    public y.z.a.c c;
    /** mInvalidationTracker (the tracker the real RoomDatabase made through createInvalidationTracker()) */
    public final y.x.e d;
    /** mAllowMainThreadQueries */
    public boolean e;
    /** mWriteAheadLoggingEnabled */
    public boolean f;
    /** mCallbacks */
    public List<RoomDatabase.Callback> g;
    /** mCloseLock */
    public final ReentrantReadWriteLock h = new ReentrantReadWriteLock();

    private final SupportSQLiteOpenHelper openHelperView = new OpenHelperView();
    private volatile Executor transactionExecutor;

    public g() {
        super();
        this.d = (y.x.e) getInvalidationTracker();
    }

    /** isOpen() */
    public boolean g() {
        return isOpen();
    }

    /** MigrationContainer, the set of migrations (none are registered by this app). */
    public static class c extends RoomDatabase.MigrationContainer {
        public c() {
            super();
        }
    }

    @Override
    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelperView;
    }

    @Override
    public Executor getQueryExecutor() {
        Executor executor = b;
        if (executor == null) {
            throw new IllegalStateException("The query executor of this database is not set");
        }
        return executor;
    }

    @Override
    public Executor getTransactionExecutor() {
        Executor executor = transactionExecutor;
        if (executor == null) {
            synchronized (this) {
                executor = transactionExecutor;
                if (executor == null) {
                    executor = new TransactionExecutor(getQueryExecutor());
                    transactionExecutor = executor;
                }
            }
        }
        return executor;
    }

    /** The open helper is built by the caller and stored in c; RoomDatabase.init() is not used. */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        if (c == null) {
            throw new IllegalStateException("The open helper of this database is not set");
        }
        return c;
    }

    /** A tracker with no observed tables; observers can only be added for tables a subclass names. */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new y.x.e(this);
    }

    /** Deletes all rows of every table of the schema, in one transaction, as Room's generated code does. */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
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
        try {
            beginTransaction();
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table.replace("`", "``") + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** What Room's generated onOpen does: keep the opened database and set up the invalidation tracker once. */
    private SupportSQLiteDatabase opened(SupportSQLiteDatabase db) {
        if (mDatabase != db) {
            synchronized (this) {
                if (mDatabase != db) {
                    boolean first = mDatabase == null;
                    mDatabase = db;
                    if (first) {
                        internalInitInvalidationTracker(db);
                    }
                }
            }
        }
        return db;
    }

    /** The open helper as RoomDatabase sees it: the helper in c. */
    private final class OpenHelperView implements SupportSQLiteOpenHelper {
        private y.z.a.c helper() {
            y.z.a.c helper = c;
            if (helper == null) {
                throw new IllegalStateException("The open helper of this database is not set");
            }
            return helper;
        }

        @Override
        public String getDatabaseName() {
            return helper().getDatabaseName();
        }

        @Override
        public void setWriteAheadLoggingEnabled(boolean enabled) {
            helper().setWriteAheadLoggingEnabled(enabled);
        }

        @Override
        public SupportSQLiteDatabase getWritableDatabase() {
            return opened(helper().getWritableDatabase());
        }

        @Override
        public SupportSQLiteDatabase getReadableDatabase() {
            return opened(helper().getReadableDatabase());
        }

        @Override
        public void close() {
            helper().close();
        }
    }
}
