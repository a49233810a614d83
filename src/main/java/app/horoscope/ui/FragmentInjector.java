/*
 * Injects dependencies into a HoroscopeFragment; BaseHiltFragment casts the result of f() to this
 * type.
 */
package app.horoscope.ui;

public interface FragmentInjector {
    void inject(HoroscopeFragment hil_fragment);

}
