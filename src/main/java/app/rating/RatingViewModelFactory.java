package app.rating;

import com.jalmevik.daily.horoscope.activity.rating.AppRatingViewModel;

import app.analytics.events.AnalyticsTracker;
import app.profile.ProfileSettings;

import y.s.v;
import y.s.x_2;

/**
 * Creates AppRatingViewModel, taking one get() from each provider on every a() call.
 */
public final class RatingViewModelFactory implements y.p.a.b {

  public final c0.a.a<ProfileSettings> ratingStoreProvider;
  public final c0.a.a<AnalyticsTracker> ratingSourceProvider;

  public RatingViewModelFactory(
      c0.a.a<ProfileSettings> ratingStoreProvider,
      c0.a.a<AnalyticsTracker> ratingSourceProvider
  ) {
    this.ratingStoreProvider = ratingStoreProvider;
    this.ratingSourceProvider = ratingSourceProvider;
  }

  @Override
  public x_2 a(v owner) {
    // Argument order matters: profile settings first, analytics tracker second.
    return new AppRatingViewModel(ratingStoreProvider.get(), ratingSourceProvider.get());
  }
}
