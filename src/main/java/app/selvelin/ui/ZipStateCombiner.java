/*
 * Packs the Navigation and the Boolean flag into an e0.h, navigation first; other input types fail
 * the casts.
 */
package app.selvelin.ui;

import app.onboarding.screens.Navigation;

import e0.h;
import e0.r.b.j;

public final class ZipStateCombiner<T1, T2, R> implements b0.b.a.e.b<T1, T2, R> {
    @Override
    public final R apply(T1 navigationValue, T2 premiumValue) {
        j.b(navigationValue, "t1");
        j.b(premiumValue, "t2");
        boolean isPremium = (Boolean) premiumValue;
        Navigation navigation = (Navigation) navigationValue;
        return (R) new h<>(navigation, isPremium);
    }
}
