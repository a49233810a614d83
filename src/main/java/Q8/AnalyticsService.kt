package Q8

import org.json.JSONObject

/**
 * The analytics service that experiment values are reported to: a() is its Amplitude client
 * (the Amplitude stand-in), g(...) logs a change and f.x(...) sets a user property.
 */
class AnalyticsService {
  private val client = Client()

  fun a(): Client = client

  class Client {
    @JvmField val f = UserProperties()

    fun g(properties: JSONObject) = n.c.a.b.a().h(EVENT, properties)
  }

  class UserProperties {
    fun x(value: Boolean, name: String) {
      n.c.a.b.a().i(PROPERTY_EVENT, null, null, JSONObject().put(name, value), null, null, System.currentTimeMillis(), false)
    }
  }

  companion object {
    const val EVENT = "Experiment value"
    const val PROPERTY_EVENT = "\$identify"
  }
}
