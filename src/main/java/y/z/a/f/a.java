/*
 * Lets code typed against the short database interface b reach an already opened
 * SupportSQLiteDatabase. h's delegate wraps the database Room passes to createAllTables and
 * onValidateSchema in this class before calling its own a and b methods, and y.x.l.b reads table
 * layouts through such a wrapper. The class keeps no state beyond g. Every method passes its
 * arguments straight to g and returns g's result, so results, exceptions, locking and threading
 * rules are exactly those of the wrapped database.
 */
package y.z.a.f;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Stands for androidx.sqlite.db.framework.FrameworkSQLiteDatabase: wraps the opened database (g, on which callers
 * run execSQL) and hands every call on to it.
 */
public class a implements y.z.a.b {
    /** The wrapped database. */
    public final SupportSQLiteDatabase g;

    /**
     * Rejecting null here, with the message "database", lets every forwarding method below call g
     * without a check. Otherwise a null would surface later as an NPE inside whichever method ran
     * first.
     */
    public a(SupportSQLiteDatabase database) {
        if (database == null) {
            throw new NullPointerException("database");
        }
        this.g = database;
    }

    @Override public SupportSQLiteStatement compileStatement(String sql) { return g.compileStatement(sql); }
    /**
     * Transactions are not tracked here: begin, setTransactionSuccessful and endTransaction each
     * go to g on their own, so callers must pair them on g's terms. A new wrapper made per call,
     * as h's delegate does, still sees g's open transaction.
     */
    @Override public void beginTransaction() { g.beginTransaction(); }
    @Override public void beginTransactionNonExclusive() { g.beginTransactionNonExclusive(); }
    @Override public void beginTransactionWithListener(SQLiteTransactionListener listener) { g.beginTransactionWithListener(listener); }
    @Override public void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener listener) { g.beginTransactionWithListenerNonExclusive(listener); }
    @Override public void endTransaction() { g.endTransaction(); }
    @Override public void setTransactionSuccessful() { g.setTransactionSuccessful(); }
    @Override public boolean inTransaction() { return g.inTransaction(); }
    @Override public boolean isDbLockedByCurrentThread() { return g.isDbLockedByCurrentThread(); }
    @Override public boolean yieldIfContendedSafely() { return g.yieldIfContendedSafely(); }
    @Override public boolean yieldIfContendedSafely(long sleepAfterYieldDelayMillis) { return g.yieldIfContendedSafely(sleepAfterYieldDelayMillis); }
    @Override public boolean isExecPerConnectionSQLSupported() { return g.isExecPerConnectionSQLSupported(); }
    @Override public void execPerConnectionSQL(String sql, Object[] bindArgs) { g.execPerConnectionSQL(sql, bindArgs); }
    @Override public int getVersion() { return g.getVersion(); }
    @Override public void setVersion(int version) { g.setVersion(version); }
    @Override public long getMaximumSize() { return g.getMaximumSize(); }
    @Override public long setMaximumSize(long numBytes) { return g.setMaximumSize(numBytes); }
    @Override public long getPageSize() { return g.getPageSize(); }
    @Override public void setPageSize(long numBytes) { g.setPageSize(numBytes); }
    /**
     * Each query variant returns g's cursor as is. The caller owns that cursor and must close it,
     * as the repository test's count helper and h's dropAllTables do with theirs.
     */
    @Override public Cursor query(String query) { return g.query(query); }
    @Override public Cursor query(String query, Object[] bindArgs) { return g.query(query, bindArgs); }
    @Override public Cursor query(SupportSQLiteQuery query) { return g.query(query); }
    @Override public Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal) { return g.query(query, cancellationSignal); }
    @Override public long insert(String table, int conflictAlgorithm, ContentValues values) throws SQLException { return g.insert(table, conflictAlgorithm, values); }
    @Override public int delete(String table, String whereClause, Object[] whereArgs) { return g.delete(table, whereClause, whereArgs); }
    @Override public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) { return g.update(table, conflictAlgorithm, values, whereClause, whereArgs); }
    /**
     * SQL errors from g propagate unchanged as android.database.SQLException; nothing is retried
     * or logged here.
     */
    @Override public void execSQL(String sql) throws SQLException { g.execSQL(sql); }
    @Override public void execSQL(String sql, Object[] bindArgs) throws SQLException { g.execSQL(sql, bindArgs); }
    @Override public boolean isReadOnly() { return g.isReadOnly(); }
    @Override public boolean isOpen() { return g.isOpen(); }
    @Override public boolean needUpgrade(int newVersion) { return g.needUpgrade(newVersion); }
    @Override public String getPath() { return g.getPath(); }
    @Override public void setLocale(Locale locale) { g.setLocale(locale); }
    @Override public void setMaxSqlCacheSize(int cacheSize) { g.setMaxSqlCacheSize(cacheSize); }
    @Override public void setForeignKeyConstraintsEnabled(boolean enabled) { g.setForeignKeyConstraintsEnabled(enabled); }
    @Override public boolean enableWriteAheadLogging() { return g.enableWriteAheadLogging(); }
    @Override public void disableWriteAheadLogging() { g.disableWriteAheadLogging(); }
    @Override public boolean isWriteAheadLoggingEnabled() { return g.isWriteAheadLoggingEnabled(); }
    @Override public List<Pair<String, String>> getAttachedDbs() { return g.getAttachedDbs(); }
    @Override public boolean isDatabaseIntegrityOk() { return g.isDatabaseIntegrityOk(); }
    /**
     * Closes g itself rather than only this wrapper, so any other wrapper or holder of the same
     * database sees it closed afterwards.
     */
    @Override public void close() throws IOException { g.close(); }
}
