package clicks

import android.os.SystemClock

/**
 * A click action that runs at most once per interval: a second tap that comes within intervalMs of
 * the last accepted one is dropped (so a double tap opens one screen).
 */
class DebouncedAction<T>(
  private val intervalMs: Long = 500L,
  private val action: (T) -> Unit,
) : (T) -> Unit {

  private var lastRun = 0L

  override fun invoke(value: T) {
    val now = SystemClock.elapsedRealtime()
    if (lastRun != 0L && now - lastRun < intervalMs) return
    lastRun = now
    action(value)
  }
}
