package y.o.d;

/** Stands for androidx.fragment.app.BackStackRecord: a transaction begun on the given manager. */
public final class a extends z_2 {
    public a(r manager) {
        super(manager.manager.beginTransaction());
    }
}
