/*
 * Reads the personal prediction's stored keys into one PredictionUiState. The key
 * personalTimerEnded fills isTimerFinished, and missing keys give false, 0 or empty text.
 */
package prediction

import storage.AppPrefs

/** Reads the personal prediction's state from its store (AppPrefs.mmkv). */
class PersonalPredictionRepository {

  fun loadUiState(): PredictionUiState {
    val store = AppPrefs.mmkv
    // Keys text1 to text9 land at indexes 0 to 8, and a null string becomes empty.
    val texts = (1..9).map { store.getString("text$it", "") ?: "" }
    return PredictionUiState(
      texts[0], texts[1], texts[2], texts[3], texts[4], texts[5], texts[6], texts[7], texts[8],
      store.getBoolean("isPendingPrediction", false),
      store.getBoolean("personalTimerEnded", false),
      store.getBoolean("afterTimer", false),
      store.getBoolean("ppNotifications", false),
      store.getLong("lastVisitDate", 0L),
    )
  }
}
