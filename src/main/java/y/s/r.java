package y.s;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** Stands for androidx.lifecycle.MutableLiveData (e = observe, j = setValue). */
public class r<T> extends MutableLiveData<T> {

    public r() {
        super();
    }

    /** observe(owner, observer). */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** setValue(value); main thread only, like the real method. */
    public void j(T value) {
        setValue(value);
    }
}
