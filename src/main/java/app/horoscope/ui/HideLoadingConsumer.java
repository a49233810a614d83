/*
 * Consumer that, for each list it receives, pushes false into the view model's loadingSubject; the
 * list itself is not read.
 */
package app.horoscope.ui;

import java.util.List;

public final class HideLoadingConsumer<T> implements b0.b.a.e.d {
    public final HoroscopeOwner owner;

    @Override
    public void accept(Object value) {
        List items = (List) value;
        owner.viewModel.loadingSubject.h(Boolean.FALSE);
    }

    public HideLoadingConsumer(HoroscopeOwner owner) {
        this.owner = owner;
    }
}
