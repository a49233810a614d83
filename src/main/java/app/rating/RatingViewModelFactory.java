/*
 * Builds an AppRatingViewModel from a ProfileSettings and an AnalyticsTracker and ignores the
 * owner argument. get() is called on both providers every time a runs. The order of the providers
 * must match the view model constructor.
 */
package app.rating;

import com.jalmevik.daily.horoscope.activity.rating.AppRatingViewModel;

import app.analytics.events.AnalyticsTracker;
import app.profile.ProfileSettings;

import y.s.v;
import y.s.x_2;

public final class RatingViewModelFactory implements y.p.a.b {

  public final javax.inject.Provider<ProfileSettings> ratingStoreProvider;
  public final javax.inject.Provider<AnalyticsTracker> ratingSourceProvider;

  public RatingViewModelFactory(
      javax.inject.Provider<ProfileSettings> ratingStoreProvider,
      javax.inject.Provider<AnalyticsTracker> ratingSourceProvider
  ) {
    this.ratingStoreProvider = ratingStoreProvider;
    this.ratingSourceProvider = ratingSourceProvider;
  }

  @Override
  public x_2 a(v owner) {
    return new AppRatingViewModel(ratingStoreProvider.get(), ratingSourceProvider.get());
  }
}
