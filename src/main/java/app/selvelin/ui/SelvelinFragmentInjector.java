/*
 * BaseHiltFragment.ensureInjected casts f()'s result to this type and calls inject.
 */
package app.selvelin.ui;

public interface SelvelinFragmentInjector {
    void inject(SelvelinFragment fragment);
}
