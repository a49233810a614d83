package amulets

/**
 * Which progress indicators the amulet list shows. The last two flags are carried by the state but
 * read by no screen.
 */
data class AmuletsUiState(
  val progress: Boolean,
  val selectedProductProgress: Boolean,
  val buyProgress: Boolean,
  val purchased: Boolean,
  val error: Boolean,
)
