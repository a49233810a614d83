package billing

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the user has premium access. Nothing here has been bought: it starts false.
 */
class PurchaseService {
    val isPremium: StateFlow<Boolean> = MutableStateFlow(false)
}
