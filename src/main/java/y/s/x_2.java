package y.s;

import androidx.lifecycle.ViewModel;

/** Stands for androidx.lifecycle.ViewModel (c = getTag, e = setTagIfAbsent). */
public abstract class x_2 extends ViewModel {

    /** getTag: the closeable stored under key, or null. */
    @SuppressWarnings("unchecked")
    public <T> T c(String key) {
        return (T) getCloseable(key);
    }

    /** setTagIfAbsent: keeps an earlier value stored under key, else stores and returns this one. */
    @SuppressWarnings("unchecked")
    public <T> T e(String key, T value) {
        AutoCloseable previous = getCloseable(key);
        if (previous != null) {
            return (T) previous;
        }
        addCloseable(key, (AutoCloseable) value);
        return value;
    }

    /** onCleared: called when the view model is cleared. */
    protected void d() {
    }

    @Override
    protected void onCleared() {
        d();
    }
}
