/*
 * Consumer that pushes true into the view model's loadingSubject for each sign it receives; the
 * two hide-loading consumers push false. The sign itself is not read.
 */
package app.horoscope.ui;

import app.zodiac.WesternZodiac;

public final class ShowLoadingConsumer<T> implements b0.b.a.e.d {
    public final HoroscopeOwner owner;

    @Override
    public void accept(Object it) {
        WesternZodiac sign = (WesternZodiac) it;
        owner.viewModel.loadingSubject.h(Boolean.TRUE);
    }

    public ShowLoadingConsumer(HoroscopeOwner owner) {
        this.owner = owner;
    }
}
