package prediction

/**
 * The personal prediction's stored state. The nine texts are the pages' saved answers (read by no
 * screen of this codebase); the flags and lastVisitDate are the stored keys of the same names.
 */
data class PredictionUiState(
  val text1: String,
  val text2: String,
  val text3: String,
  val text4: String,
  val text5: String,
  val text6: String,
  val text7: String,
  val text8: String,
  val text9: String,
  val isPendingPrediction: Boolean,
  val isTimerFinished: Boolean,
  val afterTimer: Boolean,
  val ppNotifications: Boolean,
  val lastVisitDate: Long,
)
