package purchases

import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct

/** A placement's paywall with the store products it offers, in paywall order. */
class PaywallProducts(val paywall: AdaptyPaywall, val products: List<AdaptyPaywallProduct>)
