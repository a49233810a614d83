package y.s;

import androidx.lifecycle.SavedStateHandle;

/** Stands for androidx.lifecycle.SavedStateHandle (wraps the real, final class). */
public final class v {
    public final SavedStateHandle handle;

    public v(SavedStateHandle handle) {
        this.handle = handle;
    }
}
