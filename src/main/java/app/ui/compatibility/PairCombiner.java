/*
 * Casts both inputs to WesternZodiac and returns them as a new e0.h with t1 first and t2 second;
 * input that is not a WesternZodiac throws ClassCastException.
 */
package app.ui.compatibility;

import app.zodiac.WesternZodiac;

import e0.r.b.j;

public final class PairCombiner<T1, T2, R> implements b0.b.a.e.b<T1, T2, R> {

    @Override
    public final R apply(T1 t1, T2 t2) {
        j.b(t1, "t1");
        j.b(t2, "t2");
        WesternZodiac masterSign = (WesternZodiac)t2;
        WesternZodiac sunSign2 = (WesternZodiac)t1;
        return (R) new e0.h<>(sunSign2, masterSign);
    }
}
