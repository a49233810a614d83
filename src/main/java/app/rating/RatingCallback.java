/*
 * Injection contract that BaseRatingActivity expects from the object its f() returns.
 */
package app.rating;

import com.jalmevik.daily.horoscope.activity.rating.AppRatingActivity;

public interface RatingCallback {
  void injectRatingActivity(
      AppRatingActivity appRatingActivity);
}
