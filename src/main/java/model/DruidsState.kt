package model

/** The Druid result screen's step: shown, or a sign chosen since (CHOSEN). */
data class DruidsState(val step: Int) {
    companion object {
        const val SHOWN = 0
        const val CHOSEN = 1

        @JvmStatic
        fun of(step: Int) = DruidsState(step)
    }
}
