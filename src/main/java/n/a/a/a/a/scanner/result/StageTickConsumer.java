/*
 * On each tick, increments the g field of the shared n_2 and passes the label at the new index to
 * the view model's subStageSubject.h. Because the increment comes first, a counter that starts at
 * 0 gives SECOND on the first tick.
 */
package n.a.a.a.a.scanner.result;

import com.jalmevik.daily.horoscope.activity.scanner.result.ResultCaptureViewModel;

import e0.r.b.n_2;

public final class StageTickConsumer<T> implements b0.b.a.e.d {
  public final ResultCaptureViewModel model;
  public final n_2 stageIndex;

  public StageTickConsumer(ResultCaptureViewModel model, n_2 stageIndex) {
    this.model = model;
    this.stageIndex = stageIndex;
  }

  // Advances to the next stage on every tick.
  @Override
  public void accept(Object tick) {
    final n_2 programIndex = stageIndex;
    programIndex.g++;
    model.subStageSubject.h(AnalysisStageLabel.values()[stageIndex.g]);
  }
}
