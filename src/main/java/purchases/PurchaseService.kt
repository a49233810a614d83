package purchases

import android.app.Activity
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.utils.AdaptyResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * In-app purchases through the Adapty SDK. purchaseState holds the ids of the products the profile
 * has bought; it changes after a purchase ends bought or a profile refresh finds new ones.
 */
class PurchaseService {

  private val mutablePurchaseState = MutableStateFlow<Set<String>>(emptySet())
  val purchaseState: StateFlow<Set<String>> = mutablePurchaseState.asStateFlow()

  private val cache = HashMap<String, PaywallProducts>()

  /** The paywall of placementId with its products; reload skips the products fetched before. */
  suspend fun getProducts(placementId: String, reload: Boolean): PaywallProducts {
    if (!reload) cache[placementId]?.let { return it }
    val paywall = await { Adapty.getPaywall(placementId, it) }
    val products = await { Adapty.getPaywallProducts(paywall, it) }
    return PaywallProducts(paywall, products).also { cache[placementId] = it }
  }

  /** Runs the store's purchase flow; true when it ended bought, false when the user cancelled. */
  suspend fun purchase(activity: Activity, product: AdaptyPaywallProduct): Boolean {
    return when (val result = await { Adapty.makePurchase(activity, product, it) }) {
      is AdaptyPurchaseResult.Success -> {
        mutablePurchaseState.value = result.profile.purchasedProductIds
        true
      }
      AdaptyPurchaseResult.UserCanceled -> false
    }
  }

  private suspend fun <T> await(call: (com.adapty.utils.ResultCallback<T>) -> Unit): T =
    suspendCancellableCoroutine { continuation ->
      call { result ->
        when (result) {
          is AdaptyResult.Success -> continuation.resume(result.value)
          is AdaptyResult.Error -> continuation.resumeWithException(result.error)
        }
      }
    }
}
