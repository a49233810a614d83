package app.subscription

import app.analytics.events.AnalyticsTracker
import app.payroll.billing.PayrollKtxRepository

/**
 * Base of the timing subscription screen (under app.subscription.timing.SubscriptionActivityBase):
 * an AppCompatActivity holding what the activity component injects, with the screen's name and
 * its close action.
 */
abstract class HiltBaseActivity : y.b.k.h() {

    @JvmField
    var eventController: AnalyticsTracker? = null

    @JvmField
    internal var payrollHandler: PayrollKtxRepository? = null

    abstract val screenName: String

    abstract fun close()
}
