/*
 * Subscription screen that fills its texts through viewModel.getLabel, shows monthly and weekly
 * prices from the billing repository, and buys the chosen period. The period buttons write
 * viewModel.periodState, and the continue button reads one value from it, maps it to a plan and
 * starts the subscription flow, closing the screen only on success. The source string given to
 * newIntent travels as an intent extra into viewModel.searchText and is passed to the purchase
 * flow with the plan. Price loading, period observation and each purchase run in separate
 * lifecycleScope coroutines.
 */
package com.jalmevik.daily.horoscope.activity.subscription.def

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.di.ViewIds
import app.subscription.main.SubscriptionActivityBase
import app.subscription.main.SubscriptionPeriod
import n.a.a.a.d.notify.SubscriptionPlan
import app.payroll.billing.PayrollResult
import app.payroll.billing.PurchaseType
import com.jalmevik.daily.horoscope.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SubscriptionActivity : SubscriptionActivityBase() {

    companion object {
        /**
         * Stores the source under ":param:source", the same key onCreate reads back.
         */
        @JvmStatic
        fun newIntent(activity: FragmentActivity, source: String) =
            Intent(activity, SubscriptionActivity::class.java)
                .putExtra(":param:source", source)
    }

    private val viewModel by viewModels<SubscriptionViewModel>()
    private val disposables = b0.b.a.c.a()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription)

        // An intent without the extra records "unknown" as the source.
        viewModel.searchText = intent.getStringExtra(":param:source") ?: "unknown"

        findViewById<AppCompatButton>(ViewIds.buttonContinue)!!.text = viewModel.getLabel(R.string.button_continue)
        findViewById<TextView>(ViewIds.monthlySubLabel)!!.text = viewModel.getLabel(R.string.label_monthly_subscription)
        findViewById<TextView>(ViewIds.textThreeDays)!!.text = viewModel.getLabel(R.string.label_try_three_days)
        findViewById<TextView>(ViewIds.textLabelLabelUnlock)!!.text = viewModel.getLabel(R.string.subscribe_label_unlock)
        findViewById<TextView>(ViewIds.textLabelReport)!!.text = viewModel.getLabel(R.string.subscribe_label_report)
        findViewById<TextView>(ViewIds.textLabelRemove)!!.text = viewModel.getLabel(R.string.subscribe_label_remove)
        findViewById<TextView>(ViewIds.textLabelReading)!!.text = viewModel.getLabel(R.string.subscribe_label_reading)
        findViewById<TextView>(ViewIds.textLabelPrediction)!!.text = viewModel.getLabel(R.string.subscribe_label_prediction)
        findViewById<TextView>(ViewIds.premiumLabel)!!.text = viewModel.getLabel(R.string.label_premium_version)

        // Loads subscription products once; each price label stays as the layout defines it unless
        // a product for that plan is found.
        lifecycleScope.launch {
            try {
                val products = viewModel.payrollRepository.getDetails(PurchaseType.SUBSCRIPTIONS)
                // Skips view updates when the coroutine was cancelled while waiting on billing.
                if (isActive) {
                    // The label for the plan's type is used as a format pattern and filled with
                    // the price; only the first matching product is used.
                    products.firstOrNull { it.product == SubscriptionPlan.MONTHLY }?.let {
                        findViewById<TextView>(ViewIds.detailsMonthlyLabel)!!.text =
                            viewModel.getLabel(it.product.type).format(it.price)
                        findViewById<TextView>(ViewIds.detailsMonthlyLabel)!!.visibility = View.VISIBLE
                    }
                    products.firstOrNull { it.product == SubscriptionPlan.WEEKLY }?.let {
                        findViewById<TextView>(ViewIds.detailsActualLabel)!!.visibility = View.VISIBLE
                        findViewById<TextView>(ViewIds.detailsActualLabel)!!.text =
                            viewModel.getLabel(it.product.type).format(it.price)
                    }
                }
            } catch (e: Exception) {
                // Any failure, including a cancellation surfacing as an exception, hides both
                // price labels if the scope is still active.
                if (isActive) {
                    findViewById<TextView>(ViewIds.detailsMonthlyLabel)!!.visibility = View.GONE
                    findViewById<TextView>(ViewIds.detailsActualLabel)!!.visibility = View.GONE
                }
            }
        }

        lifecycleScope.launch {
            // Runs in its own coroutine so observing the period does not wait for, or block, the
            // price request.
            observePeriodState(this@SubscriptionActivity)
        }

        findViewById<AppCompatImageButton>(ViewIds.closeButton)!!.setOnClickListener { finish() }
        findViewById<LinearLayout>(ViewIds.trialPeriodButton)!!.setOnClickListener {
            // At purchase every period other than MONTHLY buys the WEEKLY plan, so WEEK leads to
            // weekly.
            viewModel.periodState.value = SubscriptionPeriod.WEEK
        }
        findViewById<LinearLayout>(ViewIds.monthlyPeriodButton)!!.setOnClickListener {
            viewModel.periodState.value = SubscriptionPeriod.MONTHLY
        }
        findViewById<AppCompatButton>(ViewIds.buttonContinue)!!.setOnClickListener {
            // Disabled while a purchase is pending so repeated taps cannot start a second flow;
            // the finally block turns it back on.
            findViewById<AppCompatButton>(ViewIds.buttonContinue)!!.isEnabled = false
            lifecycleScope.launch {
                try {
                    val model = viewModel
                    val activity = this@SubscriptionActivity
                    // Purchase the currently selected period once and wait for the billing result
                    val result = model.periodState
                        .take(1)
                        .map { period ->
                            if (period == SubscriptionPeriod.MONTHLY) SubscriptionPlan.MONTHLY else SubscriptionPlan.WEEKLY
                        }
                        .map { plan -> model.payrollRepository.launchSubscriptionFlow(activity, plan, model.searchText) }
                        .first()
                    // Only a Success result closes the screen; any other result leaves it open
                    // with the button re-enabled.
                    if (isActive && result is PayrollResult.Success) {
                        finish()
                    }
                } catch (e: Exception) {
                    // Cancellation is also caught here, and the isActive check keeps the handler
                    // from running for it.
                    if (isActive) {
                        n.i.a.e.f.s.e.Q0(this@SubscriptionActivity, viewModel)
                    }
                } finally {
                    if (isActive) {
                        findViewById<AppCompatButton>(ViewIds.buttonContinue)!!.isEnabled = true
                    }
                }
            }
        }
    }

    /**
     * Left empty because onCreate already wires every view.
     */
    override fun setupViews() {

    }

    /**
     * The same name is returned for every instance of this screen.
     */
    override fun screenName(): String {
        return "default"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base class has handled destruction.
        disposables.d()
    }
}
