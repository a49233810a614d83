/*
 * Opens SQLite databases through one FrameworkSQLiteOpenHelperFactory and offers two ways in.
 * create returns the framework helper as is, while a unwraps the short configuration c.b and wraps
 * the result in Helper so callers get a c.
 */
package y.z.a.f;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Stands for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory: hands on to the real (final) factory
 * of sqlite-framework 2.4.0, which opens the database with android.database.sqlite.
 */
public final class d implements y.z.a.c.Factory {
    /**
     * A single factory per d instance serves every create and a call; each call still yields a
     * separate helper.
     */
    private final FrameworkSQLiteOpenHelperFactory factory = new FrameworkSQLiteOpenHelperFactory();

    public d() {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return factory.create(configuration);
    }

    @Override
    public y.z.a.c a(y.z.a.c.b configuration) {
        // configuration.configuration is the one built in c.b, whose last constructor argument is
        // fixed to false.
        return new Helper(factory.create(configuration.configuration));
    }

    /** The framework open helper seen as the short open helper type. */
    private static final class Helper implements y.z.a.c {
        private final SupportSQLiteOpenHelper delegate;

        Helper(SupportSQLiteOpenHelper delegate) {
            this.delegate = delegate;
        }

        @Override
        public String getDatabaseName() {
            return delegate.getDatabaseName();
        }

        @Override
        public void setWriteAheadLoggingEnabled(boolean enabled) {
            delegate.setWriteAheadLoggingEnabled(enabled);
        }

        /**
         * Returns the framework's database unwrapped, not as y.z.a.f.a; callers wanting the short
         * type must wrap it themselves.
         */
        @Override
        public SupportSQLiteDatabase getWritableDatabase() {
            return delegate.getWritableDatabase();
        }

        @Override
        public SupportSQLiteDatabase getReadableDatabase() {
            return delegate.getReadableDatabase();
        }

        @Override
        public void close() {
            delegate.close();
        }
    }
}
