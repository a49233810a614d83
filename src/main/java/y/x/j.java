package y.x;

/**
 * Stands for androidx.room.SQLiteCopyOpenHelper, the open helper that first copies a prepackaged database file;
 * l is its DatabaseConfiguration. The factory used here (y.z.a.f.d) never makes one, since no copy-from source is
 * configured.
 */
public abstract class j implements y.z.a.c {
    /** databaseConfiguration */
    public y.x.a l;
}
