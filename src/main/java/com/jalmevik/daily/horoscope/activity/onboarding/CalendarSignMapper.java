/*
 * Maps a Calendar to its WesternZodiac sign through WesternZodiac.Companion.fromCalendar. One
 * shared instance is used, and OnboardingViewModel uses it to derive signObservable from the birth
 * date.
 */
package com.jalmevik.daily.horoscope.activity.onboarding;

import app.zodiac.WesternZodiac;

import b0.b.a.e.e;

import e0.r.b.j;

import java.util.Calendar;

public final class CalendarSignMapper<T, R> implements e {
    public static final CalendarSignMapper INSTANCE = new CalendarSignMapper<>();

    @Override
    public Object apply(Object obj) {
        Calendar calendar = (Calendar) obj;
        WesternZodiac.Companion companion = WesternZodiac.Companion;
        j.d(calendar, "it");
        return companion.fromCalendar(calendar);
    }
}
