package y.x;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Stands for androidx.room.DatabaseConfiguration: is the real Room 2.6.1 configuration, with the short field names
 * (Room 2.2 layout) that the hand-built database setup reads.
 */
public class a extends DatabaseConfiguration {
    /** sqliteOpenHelperFactory, as the short factory type whose a(...) builds the open helper. */
    public final y.z.a.c.Factory a;
    /** context */
    public final Context b;
    /** name */
    public final String c;
    /** callbacks */
    public final List<RoomDatabase.Callback> e;
    /** allowMainThreadQueries */
    public final boolean f;
    /** journalMode */
    public final RoomDatabase.JournalMode g;
    /** queryExecutor */
    public final Executor h;
    /** multiInstanceInvalidation */
    public final boolean j;

    @SuppressWarnings("deprecation")
    public a(Context context, String name, y.z.a.c.Factory sqliteOpenHelperFactory,
             RoomDatabase.MigrationContainer migrationContainer, List<RoomDatabase.Callback> callbacks,
             boolean allowMainThreadQueries, RoomDatabase.JournalMode journalMode, Executor queryExecutor,
             Executor transactionExecutor, boolean multiInstanceInvalidation, boolean requireMigration,
             boolean allowDestructiveMigrationOnDowngrade, Set<Integer> migrationNotRequiredFrom,
             String copyFromAssetPath, File copyFromFile) {
        super(context, name, sqliteOpenHelperFactory, migrationContainer, callbacks, allowMainThreadQueries,
                journalMode, queryExecutor, transactionExecutor, multiInstanceInvalidation, requireMigration,
                allowDestructiveMigrationOnDowngrade, migrationNotRequiredFrom, copyFromAssetPath, copyFromFile);
        this.a = sqliteOpenHelperFactory;
        this.b = context;
        this.c = name;
        this.e = callbacks;
        this.f = allowMainThreadQueries;
        this.g = journalMode;
        this.h = queryExecutor;
        this.j = multiInstanceInvalidation;
    }
}
