// Stand-in for the Adapty in-app purchase SDK (not served here). The store answers unpaid: every
// placement lists one product at a plain price, the profile holds no purchase, and a purchase flow
// ends cancelled by the user. Only a test's own call (StandInAdaptyStore) sets a purchase.
package com.adapty

import android.app.Activity
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback

object Adapty {

  fun getPaywall(placementId: String, callback: ResultCallback<AdaptyPaywall>) {
    callback.onResult(AdaptyResult.Success(AdaptyPaywall(placementId, listOf(placementId))))
  }

  fun getPaywallProducts(paywall: AdaptyPaywall, callback: ResultCallback<List<AdaptyPaywallProduct>>) {
    val products = paywall.vendorProductIds.map {
      AdaptyPaywallProduct(it, it, AdaptyPaywallProduct.Price(StandInAdaptyStore.price(it)), paywall.placementId)
    }
    callback.onResult(AdaptyResult.Success(products))
  }

  fun getProfile(callback: ResultCallback<AdaptyProfile>) {
    callback.onResult(AdaptyResult.Success(AdaptyProfile(StandInAdaptyStore.purchased())))
  }

  fun makePurchase(activity: Activity, product: AdaptyPaywallProduct, callback: ResultCallback<AdaptyPurchaseResult>) {
    if (!StandInAdaptyStore.approvePurchases) {
      callback.onResult(AdaptyResult.Success(AdaptyPurchaseResult.UserCanceled))
      return
    }
    StandInAdaptyStore.setPurchase(product.vendorProductId)
    callback.onResult(AdaptyResult.Success(AdaptyPurchaseResult.Success(AdaptyProfile(StandInAdaptyStore.purchased()))))
  }
}
