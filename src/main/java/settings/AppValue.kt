package settings

/**
 * Numeric settings of the tarot screen's back handling: the position it is at, how far one back
 * press steps, and the position below which back leaves the screen.
 */
enum class AppValue(var value: Int) {
  CURRENT_POSITION(0),
  POSITION_STEP(1),
  SELVELIN_TIME(1),
}
