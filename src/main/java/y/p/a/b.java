package y.p.a;

import androidx.lifecycle.ViewModel;

/** Stands for androidx.hilt.lifecycle.ViewModelAssistedFactory (a = create). */
public interface b<T extends ViewModel> {
    T a(y.s.v handle);
}
