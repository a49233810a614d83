/*
 * Holds the ProfileSettings that the palm scanner screen uses to record its scanning time.
 */
package com.jalmevik.daily.horoscope.activity.scanner.prediction;

import androidx.lifecycle.ViewModel;

import app.profile.ProfileSettings;

public final class ScanningPredictionViewModel extends ViewModel {
    public final ProfileSettings profileRepository;

    public ScanningPredictionViewModel(ProfileSettings profileRepository) {
        this.profileRepository = profileRepository;
    }
}
