package y.s;

import androidx.lifecycle.ViewModelProvider;

/** Stands for androidx.lifecycle.ViewModelProvider (only its nested Factory type is used). */
public final class z_2 {
    private z_2() {
    }

    /** Stands for androidx.lifecycle.ViewModelProvider.Factory. */
    public interface b extends ViewModelProvider.Factory {
    }
}
