package h0

import android.util.Log

/** Reports a failure caught while handling an experiment value; g() writes it to the log. */
object k_2 {
  fun g() {
    Log.w("GrowthBookService", "experiment value not handled")
  }
}
