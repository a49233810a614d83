package y.z.a;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stands for androidx.sqlite.db.SupportSQLiteOpenHelper (is the real interface), with its Configuration (b) and
 * Factory.
 */
public interface c extends SupportSQLiteOpenHelper {

    /** Stands for SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory). */
    final class b {
        public final SupportSQLiteOpenHelper.Configuration configuration;

        public b(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
            this.configuration = new SupportSQLiteOpenHelper.Configuration(context, name, callback,
                    useNoBackupDirectory, false);
        }
    }

    /** Stands for SupportSQLiteOpenHelper.Factory; a(configuration) is create(configuration). */
    interface Factory extends SupportSQLiteOpenHelper.Factory {
        c a(b configuration);
    }
}
