/*
 * Holds the scanner's shared state. stageSubject carries the ScanStage values that
 * PalmScannerActivity turns into fragments, and fileSubject carries the Result values that open
 * the capture screen or go to Q0. The tracker logs scanner events, and label lookups come from
 * LocaleStringProvider, built with the locale repository.
 */
package com.jalmevik.daily.horoscope.activity.scanner;

import app.palm.scanner.Result;
import app.palm.scanner.ScanStage;
import app.ui.LocaleStringProvider;
import app.analytics.events.AnalyticsTracker;
import app.language.model.LocaleRepository;
import app.profile.ProfileSettings;

import b0.b.a.k.b;

import e0.r.b.j;

public final class PalmScannerViewModel extends LocaleStringProvider {
    /**
     * The activity reads this subject's state through y() and x() when choosing whether to push
     * PERMISSION.
     */
    public final b0.b.a.k.a<ScanStage> stageSubject;
    public final b<Result> fileSubject;
    public final ProfileSettings profileRepository;
    public final AnalyticsTracker eventController;

    public PalmScannerViewModel(ProfileSettings profileRepository, AnalyticsTracker eventController, LocaleRepository localeRepository) {
        super(localeRepository);
        j.e(profileRepository, "profileRepository");
        j.e(eventController, "eventController");
        j.e(localeRepository, "localeRepository");
        this.profileRepository = profileRepository;
        this.eventController = eventController;
        stageSubject = b0.b.a.k.a.v();
        fileSubject = new b<>();

    }
}
