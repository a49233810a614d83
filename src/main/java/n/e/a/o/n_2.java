package n.e.a.o;

import com.bumptech.glide.load.Option;

/** Stands for com.bumptech.glide.load.Option (a holder, since Option is final). */
public final class n_2<T> {
    public final Option<T> option;

    public n_2(Option<T> option) {
        this.option = option;
    }
}
