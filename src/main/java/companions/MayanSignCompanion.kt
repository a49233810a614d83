package companions

import app.zodiac.MayanZodiac
import preferences.AppPrefs

/** The Mayan sign chosen on the Mayan screen: its index under "chosenMayan" (the first sign when none is kept). */
object MayanSignCompanion {
    fun resolve(items: List<MayanZodiac>): MayanZodiac =
        items.getOrElse(AppPrefs.preferences.getInt("chosenMayan", 0)) { items[0] }
}
