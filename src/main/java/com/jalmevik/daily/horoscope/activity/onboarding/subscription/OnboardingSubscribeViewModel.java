/*
 * Holds an ArmPageBuilder given at construction and checked with j.e, and exposes it through a
 * public final field; it adds no behavior of its own.
 */
package com.jalmevik.daily.horoscope.activity.onboarding.subscription;

import e0.r.b.j;

import app.onboarding.screens.ArmPageBuilder;

import y.s.x_2;

public final class OnboardingSubscribeViewModel extends x_2 {


    public final ArmPageBuilder palmistRepository;

    public OnboardingSubscribeViewModel(ArmPageBuilder palmistRepository) {
        j.e(palmistRepository, "palmistRepository");
        this.palmistRepository = palmistRepository;
    }
}
