package app.ui.navigation;

/**
 * Implemented by the object BaseHiltFragment.f() returns. It is cast to this on attach.
 */
public interface FragmentInjector {

    /**
     * Injects the dependencies of the given HoroscopeNavigationFragment.
     */
    void injectFragment(HoroscopeNavigationFragment fragment);
}
