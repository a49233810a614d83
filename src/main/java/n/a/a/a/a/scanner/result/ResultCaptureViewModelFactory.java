/*
 * Creates ResultCaptureViewModel instances. Each call to a calls get on both providers and passes
 * the PayrollKtxRepository first and the LocaleRepository second. The handle argument is never
 * read.
 */
package n.a.a.a.a.scanner.result;

import app.language.model.LocaleRepository;

import com.jalmevik.daily.horoscope.activity.scanner.result.ResultCaptureViewModel;

import app.payroll.billing.PayrollKtxRepository;

import y.s.v;
import y.s.x_2;

public final class ResultCaptureViewModelFactory implements y.p.a.b {
  public final javax.inject.Provider<PayrollKtxRepository> useCaseProvider;

  public final javax.inject.Provider<LocaleRepository> repositoryProvider;

  public ResultCaptureViewModelFactory(
    javax.inject.Provider<PayrollKtxRepository> useCaseProvider,
    javax.inject.Provider<LocaleRepository> repositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public x_2 a(v handle) {
    // The repositories are fetched each time a view model is created, not when the factory is
    // built.
    PayrollKtxRepository subscription = this.useCaseProvider.get();
    LocaleRepository repository = repositoryProvider.get();
    return new ResultCaptureViewModel(subscription, repository);
  }
}
