/*
 * Builds the database object by hand and closes it again in close(). The constructor picks a
 * journal mode, creates the generated _Impl subclass by reflection and wires an open helper that
 * uses DatabaseSchemaCallback at version 1. It then copies settings from the configuration onto
 * the database's fields. close() shuts down the helper that the constructor stored.
 */
package app.resources.ids;

import android.app.ActivityManager;
import android.content.Context;

import com.jalmevik.daily.horoscope.db.OrionDatabase;
import com.jalmevik.daily.horoscope.db.OrionDatabase_Impl;

import java.io.Closeable;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.Lock;

import y.x.g;
import y.x.h;

/**
 * A helper class that holds the app's database.
 */
public final class DatabaseHolder implements Closeable {
    public final Context context;
    /**
     * The database handler
     */
    public final OrionDatabase database;

    public DatabaseHolder(Context context) {
        this.context = context;
        g.c migrationContainer = new g.c();
        g.JournalMode writeAheadLogging = g.JournalMode.WRITE_AHEAD_LOGGING;
        Executor ioExecutor = androidx.arch.core.executor.ArchTaskExecutor.getIOThreadExecutor();
        y.z.a.f.d openHelperFactory = new y.z.a.f.d();
        // If getSystemService returns null, the condition is false and TRUNCATE is chosen, the
        // same result as on a low-RAM device.
        ActivityManager activityManager;
        // Write-ahead logging unless the device is low on RAM
        y.x.a configuration = new y.x.a(context, "orion-database", openHelperFactory, migrationContainer, null, false,
                (activityManager = (ActivityManager) context.getSystemService("activity")) != null
                && !activityManager.isLowRamDevice() ? writeAheadLogging : g.JournalMode.TRUNCATE, ioExecutor, ioExecutor, false, true, false, null, null,
                null);
        // Instantiate the generated <Name>_Impl class of the database
        String packageName = OrionDatabase.class.getPackage().getName();
        String canonicalName = OrionDatabase.class.getCanonicalName();
        boolean empty = packageName.isEmpty();
        boolean walEnabled = true;
        // With package p and canonical name p.OrionDatabase, the part after "p." is OrionDatabase,
        // so the class loaded is p.OrionDatabase_Impl. A nested Outer.Inner would become
        // Outer_Inner_Impl. In the default package nothing is stripped or prefixed.
        String implName = (!empty ? canonicalName.substring(packageName.length() + 1) : canonicalName).replace('.', '_') + "_Impl";
        Object instance;
        // The three caught reflection failures are rethrown as RuntimeException with a message
        // naming the class, so construction fails rather than leaving database unassigned.
        try {
            instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
        } catch (ClassNotFoundException ex) {
            throw new RuntimeException("cannot find implementation for "
                    + OrionDatabase.class.getCanonicalName() + ". " + implName + " does not exist");
        } catch (IllegalAccessException ex) {
            throw new RuntimeException("Cannot access the constructor"
                    + OrionDatabase.class.getCanonicalName());
        } catch (InstantiationException ex) {
            throw new RuntimeException("Failed to create an instance of "
                    + OrionDatabase.class.getCanonicalName());
        }
        // Both casts throw ClassCastException if the loaded class is not both a g and an
        // OrionDatabase_Impl.
        g roomDatabase = (g) instance;
        OrionDatabase_Impl impl = (OrionDatabase_Impl) roomDatabase;
        // The first string is the same value that DatabaseSchemaCallback.a() writes into
        // room_master_table.
        h openHelper = new h(configuration, new DatabaseSchemaCallback(impl, 1), "2b72ef6c32c56c2abc719e097a416cd0", "11beca32905bc832ba464027c7c40543");
        Context configContext = configuration.b;
        String configName = configuration.c;
        // A null context stops construction here, before the helper configuration is built.
        if (configContext == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        y.z.a.c.b helperConfiguration = new y.z.a.c.b(configContext, configName, openHelper, false);
        y.z.a.c sqliteOpenHelper = configuration.a.a(helperConfiguration);
        // The helper stored in c is the one close() later shuts down.
        roomDatabase.c = sqliteOpenHelper;
        if (sqliteOpenHelper instanceof y.x.j) {
            ((y.x.j) sqliteOpenHelper).l = configuration;
        }
        // walEnabled starts true and is cleared when configuration.g is not the WAL constant. The
        // result goes both to the helper and to field f.
        if (configuration.g != writeAheadLogging) {
            walEnabled = false;
        }
        roomDatabase.c.setWriteAheadLoggingEnabled(walEnabled);
        roomDatabase.g = configuration.e;
        roomDatabase.b = configuration.h;
        new ArrayDeque<>();
        roomDatabase.e = configuration.f;
        roomDatabase.f = walEnabled;
        if (configuration.j) {
            // Multi-instance invalidation
            y.x.e invalidationTracker = roomDatabase.d;
            Context trackerContext = configuration.b;
            String trackerName = configuration.c;
            invalidationTracker.j = new y.x.f(trackerContext, trackerName, invalidationTracker, invalidationTracker.d.b);
        }
        database = (OrionDatabase) roomDatabase;
    }

    @Override
    public void close() {
        g roomDatabase = this.database;
        // Only an open database is closed
        if (roomDatabase.g()) {
            // Holding the write side of lock h keeps closing from overlapping any code that holds
            // this lock. The unlock in finally releases it even if closing throws.
            Lock lock = roomDatabase.h.writeLock();
            lock.lock();
            try {
                roomDatabase.d.e();
                roomDatabase.c.close();
            } finally {
                lock.unlock();
            }
        }
    }
}
