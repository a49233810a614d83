/*
 * An action whose run calls c on the given view model's subStageSubject and does nothing else.
 */
package n.a.a.a.a.scanner.result;

import com.jalmevik.daily.horoscope.activity.scanner.result.ResultCaptureViewModel;

public final class StopAnalysisAction implements b0.b.a.e.a {
  public final ResultCaptureViewModel viewModel;

  @Override
  public final void run() {
    viewModel.subStageSubject
      .c();
  }

  public StopAnalysisAction(ResultCaptureViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
