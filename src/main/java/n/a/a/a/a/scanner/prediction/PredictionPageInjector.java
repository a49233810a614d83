package n.a.a.a.a.scanner.prediction;

/**
 * Receives a PredictionPageFragment, and PredictionFragmentBase calls it once, on the first
 * attach.
 */
public interface PredictionPageInjector {
  void injectPage(PredictionPageFragment arg0);
}
