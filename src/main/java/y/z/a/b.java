package y.z.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stands for androidx.sqlite.db.SupportSQLiteDatabase (is the real interface; y.z.a.f.a implements it).
 */
public interface b extends SupportSQLiteDatabase {
}
