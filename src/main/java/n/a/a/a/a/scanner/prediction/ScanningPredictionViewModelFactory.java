/*
 * Builds ScanningPredictionViewModel instances. Each call to a takes a ProfileSettings from the
 * provider's get and passes it to the constructor, and the handle argument is never read.
 */
package n.a.a.a.a.scanner.prediction;

import app.profile.ProfileSettings;

import com.jalmevik.daily.horoscope.activity.scanner.prediction.ScanningPredictionViewModel;

import y.s.v;
import y.s.x_2;

public final class ScanningPredictionViewModelFactory implements y.p.a.b {
  public final javax.inject.Provider<ProfileSettings> repositoryProvider;

  public ScanningPredictionViewModelFactory(javax.inject.Provider<ProfileSettings> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public androidx.lifecycle.ViewModel a(v handle) {
    return new ScanningPredictionViewModel(
        repositoryProvider.get());
  }
}
