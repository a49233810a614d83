/*
 * Builds a Pair of two WesternZodiac values in argument order; arguments of any other type fail
 * the cast with ClassCastException.
 */
package com.jalmevik.daily.horoscope.activity.main.compatibility;

import app.zodiac.WesternZodiac;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.Pair;

public final class SignCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {

    @Override
    public final R apply(T1 t1, T2 t2) {
        WesternZodiac second = (WesternZodiac)t2;
        WesternZodiac first = (WesternZodiac)t1;
        return (R)(new Pair<>(first, second));
    }
}
