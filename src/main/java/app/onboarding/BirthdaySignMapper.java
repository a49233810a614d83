/*
 * Saves a chosen birthday into the onboarding profile: apply derives the Western zodiac sign from
 * the Calendar, then writes the date and the sign through the view model's profile repository.
 */
package app.onboarding;

import app.zodiac.WesternZodiac;

import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingViewModel;

import java.util.Calendar;

public final class BirthdaySignMapper<T, R> implements b0.b.a.e.e {
    public final OnboardingViewModel viewModel;

    public BirthdaySignMapper(OnboardingViewModel onboardingViewModel) {
        this.viewModel = onboardingViewModel;
    }

    // Stores the birthday and its zodiac sign in the profile.
    @Override
    public Object apply(Object o) {
        // Any argument that is not a Calendar fails here with a ClassCastException.
        Calendar calendar = (Calendar) o;
        e0.r.b.j.d(calendar, "userBirthday");
        WesternZodiac sign = WesternZodiac.Companion.fromCalendar(calendar);
        this.viewModel.profileRepository.setBirthday(calendar);
        this.viewModel.profileRepository.setSign(sign);
        return b0.b.a.b.i.l("");
    }
}
