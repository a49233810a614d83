// Stand-in for the Adapty in-app purchase SDK (not served here): the models its callers read.
package com.adapty.models

class AdaptyError(message: String) : Exception(message)

/** A paywall of a placement; the stand-in store lists one product under the placement's id. */
class AdaptyPaywall(val placementId: String, val vendorProductIds: List<String>)

class AdaptyPaywallProduct(
  val vendorProductId: String,
  val localizedTitle: String,
  val price: Price,
  val paywallPlacementId: String,
) {
  class Price(val localizedString: String)
}

class AdaptyProfile(val purchasedProductIds: Set<String>)

sealed class AdaptyPurchaseResult {
  class Success(val profile: AdaptyProfile) : AdaptyPurchaseResult()
  object UserCanceled : AdaptyPurchaseResult()
}
