/*
 * Looks up store products by key and starts purchases. purchase fetches the products for an id and
 * hands the first one, with the activity, to the purchase flow. fetchProducts maps an index to a
 * product key and falls back to the luck amulet.
 */
package com.jalmevik.daily.horoscope.amulets.purchase

import analytics.AnalyticsService
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.adapty.models.AdaptyPaywallProduct
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import purchases.PaywallProducts
import purchases.PurchaseService

@HiltViewModel
class AmuletPurchaseViewModel @Inject constructor(
  val purchaseService: PurchaseService,
  private val analyticsService: AnalyticsService,
) : ViewModel() {

  suspend fun purchase(activity: AppCompatActivity, productId: String) {
    // The first product is always taken, so an empty products list throws
    // IndexOutOfBoundsException.
    val product: AdaptyPaywallProduct = purchaseService.getProducts(productId, true).products[0]
    purchaseService.purchase(activity, product)
  }


  suspend fun fetchProducts(askNoti: Int?): PaywallProducts {
    // This fetch runs on every call, so indexes 1–4 each issue two getProducts requests; this
    // result is returned for null or unmatched indexes.
    val productID = purchaseService.getProducts(PRODUCT_LUCK_AMULET, true)

    if (askNoti == 0) {
      val product = purchaseService.getProducts(PRODUCT_LUCK_AMULET, true)
      return product
    }

    // The index order differs from the constant order: 1 maps to money, 2 to health, 3 to career,
    // 4 to love. For example, askNoti = 2 returns health, while 7 or null returns luck_amulet.
    if (askNoti == 1) {
      val product = purchaseService.getProducts(PRODUCT_MONEY, true)
      return product
    }

    if (askNoti == 2) {
      val product = purchaseService.getProducts(PRODUCT_HEALTH, true)
      return product
    }

    if (askNoti == 3) {
      val product = purchaseService.getProducts(PRODUCT_CAREER, true)
      return product
    }

    if (askNoti == 4) {
      val product = purchaseService.getProducts(PRODUCT_LOVE, true)
      return product
    }

    return productID
  }

  companion object {
    private const val PRODUCT_LUCK_AMULET = "luck_amulet"
    private const val PRODUCT_HEALTH = "health"
    private const val PRODUCT_MONEY = "money"
    private const val PRODUCT_CAREER = "career"
    private const val PRODUCT_LOVE = "love"
  }
}
