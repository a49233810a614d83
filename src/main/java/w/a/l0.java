package w.a;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Stands for kotlinx.coroutines.Dispatchers (a = getMain). */
public final class l0 {
    private l0() {
    }

    /** Dispatchers.getMain(): its getImmediate() gives Dispatchers.Main.immediate. */
    public static MainCoroutineDispatcher a() {
        return Dispatchers.getMain();
    }
}
