// The store behind the Adapty stand-in: unpaid unless a test's own call sets a purchase.
package com.adapty

object StandInAdaptyStore {
  const val DEFAULT_PRICE = "$4.99"

  private val purchased = LinkedHashSet<String>()

  /** Test call: whether purchase flows end bought (default false: cancelled). */
  @JvmStatic @Volatile var approvePurchases = false

  /** Test call: the profile holds a purchase of productId. */
  @JvmStatic @Synchronized fun setPurchase(productId: String) {
    purchased.add(productId)
  }

  /** Test call: back to unpaid. */
  @JvmStatic @Synchronized fun reset() {
    purchased.clear()
    approvePurchases = false
  }

  @JvmStatic @Synchronized fun purchased(): Set<String> = LinkedHashSet(purchased)

  @JvmStatic fun price(productId: String): String = DEFAULT_PRICE
}
