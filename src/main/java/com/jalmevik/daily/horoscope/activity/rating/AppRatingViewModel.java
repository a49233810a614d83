/*
 * Carries what AppRatingActivity needs after a rating is sent: the tracker logs the
 * RatingSentEvent, and the profile settings record that a rating was sent.
 */
package com.jalmevik.daily.horoscope.activity.rating;

import e0.r.b.j;

import app.analytics.events.AnalyticsTracker;
import app.profile.ProfileSettings;

import y.s.x_2;

public final class AppRatingViewModel extends x_2 {
	public final ProfileSettings profileRepository;
	public final AnalyticsTracker eventController;

	public AppRatingViewModel(ProfileSettings profileRepository, AnalyticsTracker eventController) {
		j.e(profileRepository, "profileRepository");
		j.e(eventController, "eventController");
		this.profileRepository = profileRepository;
		this.eventController = eventController;
	}
}
