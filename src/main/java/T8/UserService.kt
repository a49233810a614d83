package T8

import android.content.Context
import java.util.UUID

/** The app user's identity: a() is a random id made on first use and kept in preferences. */
class UserService(context: Context) {
  private val prefs = context.getSharedPreferences("UserService", Context.MODE_PRIVATE)

  @Synchronized
  fun a(): String = prefs.getString(KEY, null)
    ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY, it).apply() }

  private companion object {
    const val KEY = ":user:id"
  }
}
