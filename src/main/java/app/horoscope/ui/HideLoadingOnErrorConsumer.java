/*
 * Error counterpart of HideLoadingConsumer: on any Throwable it pushes false into loadingSubject
 * and does nothing else with the error.
 */
package app.horoscope.ui;

public final class HideLoadingOnErrorConsumer<T> implements b0.b.a.e.d {
    public final HoroscopeOwner owner;

    @Override
    public void accept(Object p0) {
        Throwable e = (Throwable) p0;
        owner.viewModel.loadingSubject.h(Boolean.FALSE);
    }

    public HideLoadingOnErrorConsumer(HoroscopeOwner owner) {
        this.owner = owner;
    }
}
