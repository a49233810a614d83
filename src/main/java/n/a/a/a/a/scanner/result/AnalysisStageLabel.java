package n.a.a.a.a.scanner.result;

import com.jalmevik.daily.horoscope.R;

/**
 * Pairs each of five stages with a string resource id for its label, and StageTickConsumer picks
 * entries by their position in values().
 */
public enum AnalysisStageLabel {
  FIRST(R.string.analyze_stage_first),
  SECOND(R.string.analyze_stage_second),
  THIRD(R.string.analyze_stage_thirrd),
  FOURTH(R.string.analyze_stage_fourth),
  FIFTH(R.string.analyze_stage_five);

  public final int labelRes;

  AnalysisStageLabel(int labelRes) {
    this.labelRes = labelRes;
  }
}
