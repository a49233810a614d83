/*
 * Holds onboarding state for OnboardingActivity. It keeps the birth date, from which
 * signObservable derives a WesternZodiac through CalendarSignMapper, along with an optional photo,
 * a highlight state, the current page, and nextSubject. nextSubject carries navigation events to
 * the activity. scheduleAutoAdvance arms a 5-second timer that sends IdleEvent on nextSubject,
 * replacing any earlier timer. getPresentations chooses the pages from profileScope.
 */
package com.jalmevik.daily.horoscope.activity.onboarding;

import a0.a.a.c.c.c;

import android.graphics.Bitmap;

import app.ui.LocaleStringProvider;
import app.face.analysis.HighlightState;
import app.analytics.events.AnalyticsTracker;
import app.language.model.LocaleRepository;
import app.profile.ProfileSettings;
import app.zodiac.WesternZodiac;
import app.payroll.billing.PayrollKtxRepository;
import app.onboarding.OnboardingEvent;

import b0.b.a.b.i;
import b0.b.a.b.o;
import b0.b.a.c.b;
import b0.b.a.e.d;

import e0.r.b.j;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class OnboardingViewModel extends LocaleStringProvider {
    /**
     * When true, advancePage jumps past some pages instead of stepping by one.
     */
    public boolean skipToNextStep;
    public final b0.b.a.k.a<Calendar> birthDateSubject;
    public final AnalyticsTracker eventController;
    public final b0.b.a.k.a<Optional<Bitmap>> photoSubject;
    public final PayrollKtxRepository payrollRepository;
    public final b0.b.a.k.a<OnboardingPresentation> presentationSubject;
    public final ProfileSettings profileRepository;
    /**
     * Kept so that a new scheduleAutoAdvance call can release the previous timer; null until the
     * first call.
     */
    public b timerDisposable;
    public final i<WesternZodiac> signObservable;
    public final b0.b.a.k.a<HighlightState> signSubject;
    public final b0.b.a.k.b<OnboardingEvent> nextSubject;

    public OnboardingViewModel(ProfileSettings profileSettings, AnalyticsTracker eventController, PayrollKtxRepository payrollKtxRepository, LocaleRepository localeRepository) {
        super(localeRepository);
        j.e(profileSettings, "profileRepository");
        j.e(eventController, "eventController");
        j.e(payrollKtxRepository, "payrollRepository");
        j.e(localeRepository, "localeRepository");
        this.profileRepository = profileSettings;
        this.eventController = eventController;
        this.payrollRepository = payrollKtxRepository;
        this.presentationSubject = b0.b.a.k.a.v();
        // Built with Calendar.getInstance(), the current date and time, while presentationSubject
        // and signSubject are built with no argument.
        this.birthDateSubject = b0.b.a.k.a.w(Calendar.getInstance());
        this.signSubject = b0.b.a.k.a.v();
        // An empty Optional stands for having no photo.
        this.photoSubject = b0.b.a.k.a.w(Optional.empty());
        // Each birth date is mapped to a WesternZodiac by CalendarSignMapper.
        this.signObservable = this.birthDateSubject.m(CalendarSignMapper.INSTANCE);
        this.nextSubject = new b0.b.a.k.b<>();
    }

    public final void scheduleAutoAdvance() {
        b c2 = this.timerDisposable;
        // Releases any earlier timer first, so repeated calls leave only one pending.
        if (c2 != null) {
            c2.f();
        }
        this.timerDisposable = o.j(5L, TimeUnit.SECONDS).f(b0.b.a.a.a.a.b()).g(new d<Long>() {
            @Override
            public final void accept(Long l2) {
                // IdleEvent makes OnboardingActivity call advancePage, as if continue were tapped.
                OnboardingViewModel.this.nextSubject.h(OnboardingEvent.IdleEvent.INSTANCE);
            }
        }, ViewModelErrorIgnorer.INSTANCE);
    }

    /** The store name of the weekly plan that onboarding offers. */
    public final i<String> getCashProductNameObservable() {
        return i.l(n.a.a.a.d.notify.SubscriptionPlan.WEEKLY.getSku());
    }

    public final List<OnboardingPresentation> getPresentations() {
        // With profileScope set, the list is built from all enum values.
        if (this.profileRepository.profileScope) {
            return c.R0(OnboardingPresentation.values());
        }
        // A new list is built on each call, so the adapter and advancePage get equal but separate
        // lists. Without profileScope, the three face pages are dropped, leaving WELCOME, SIGN,
        // ANIMATION and SUBSCRIBE in enum order.
        ArrayList<OnboardingPresentation> arrayList = new ArrayList<>();
        for (OnboardingPresentation onboardingPresentation : OnboardingPresentation.values()) {
            boolean keep = (onboardingPresentation == OnboardingPresentation.FACE_CONFIRMATION || onboardingPresentation == OnboardingPresentation.FACE_RECOGNITION || onboardingPresentation == OnboardingPresentation.FACE_HIGHLIGHT) ? false : true;
            if (keep) {
                arrayList.add(onboardingPresentation);
            }
        }
        return arrayList;
    }
}
