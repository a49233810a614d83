package strings

object ObfuscatedStrings {
    /** The text, in a builder of the given capacity; label names the caller. */
    fun buildString(capacity: Int, text: String, label: String): String =
        StringBuilder(capacity).append(text).toString()
}
