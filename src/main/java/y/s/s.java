package y.s;

import androidx.lifecycle.Observer;

/** Stands for androidx.lifecycle.Observer (a = onChanged). */
public interface s<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
