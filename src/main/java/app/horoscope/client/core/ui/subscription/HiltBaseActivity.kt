package app.horoscope.client.core.ui.subscription

import app.analytics.events.AnalyticsTracker
import app.payroll.billing.PayrollKtxRepository

/**
 * Base of the default and discount subscription screens (under SubscriptionActivityBase and
 * SubscriptionDiscountActivityBase): an AppCompatActivity holding what the activity component
 * injects, with the hooks those screens override.
 */
abstract class HiltBaseActivity : y.b.k.h() {

    @JvmField
    var eventController: AnalyticsTracker? = null

    @JvmField
    internal var payrollHandler: PayrollKtxRepository? = null

    open val timingKey: String = ""

    open fun inject() {
    }

    open fun setupViews() {
    }

    open fun screenName(): String = ""
}
