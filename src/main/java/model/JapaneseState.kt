package model

/** What the Japanese result screen shows in its title: the sign's name ("" before one loads). */
data class JapaneseState(val title: CharSequence) {
    companion object {
        @JvmField
        val initial = JapaneseState("")

        /** A fresh state with the given one's values. */
        @JvmStatic
        fun fromState(state: JapaneseState) = JapaneseState(state.title)
    }
}
