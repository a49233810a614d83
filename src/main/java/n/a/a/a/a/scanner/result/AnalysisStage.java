package n.a.a.a.a.scanner.result;

/**
 * Five analysis stages, ordered from FIRST to FIFTH.
 */
public enum AnalysisStage {
  FIRST,
  SECOND,
  THIRD,
  FOURTH,
  FIFTH
}
