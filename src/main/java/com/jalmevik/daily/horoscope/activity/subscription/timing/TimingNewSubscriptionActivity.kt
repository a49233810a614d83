/*
 * Shows a full-screen subscription offer with a countdown and the annual free-trial plan. The view
 * model's seconds stream drives three two-digit clock labels, and the screen closes when that
 * stream completes. Separately, a one-second interval started in onResume and disposed in onPause
 * feeds ticks to a consumer built on the same view model. Labels come from the view model, the
 * trial price is fetched in a lifecycle coroutine, and the continue button launches the purchase
 * flow, staying disabled until that flow returns.
 */
package com.jalmevik.daily.horoscope.activity.subscription.timing

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.jalmevik.daily.horoscope.R
import app.di.ViewIds
import app.subscription.timing.CountdownTickConsumer
import app.subscription.timing.IgnoreErrorConsumer
import app.subscription.timing.SubscriptionActivityBase
import n.a.a.a.d.notify.SubscriptionPlan
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class TimingNewSubscriptionActivity : SubscriptionActivityBase() {

    /**
     * Scoped by viewModels(), so it and its timer outlive recreation of the activity.
     */
    private val viewModel: TimingSubscriptionViewModel by viewModels()
    /**
     * Holds only the seconds subscription, which is cleared in onDestroy so the labels stop
     * updating once the activity is gone.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = Color.WHITE
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_new_subscription)

        disposables.add(viewModel
            .secondsSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Splits the total seconds into clock fields; for 3725 this shows 01, 02 and
                    // 05.
                    findViewById<TextView>(ViewIds.tickLabelHours)!!
                        .text = String.format("%02d", it / 3600)
                    findViewById<TextView>(ViewIds.tickLabelMinutes)!!
                        .text = String.format("%02d", it / 60 % 60)
                    findViewById<TextView>(ViewIds.tickLabelSeconds)!!
                        .text = String.format("%02d", it % 60)
                },
                ErrorSink,
                {
                    // Completion of the seconds stream ends the screen, just as the close button
                    // does.
                    finish()
                }
            )
        )

        findViewById<TextView>(ViewIds.tryPremiumLabel)!!
            .text = viewModel.getLabel(R.string.label_try_premium)

        findViewById<TextView>(ViewIds.weeklyPriceLabel)!!
            .text = viewModel.getLabel(R.string.label_weekly_discount_label)

        findViewById<TextView>(ViewIds.discountLabel)!!
            .text = viewModel.getLabel(R.string.label_discount)

        lifecycleScope.launch {
            try {
                val product = viewModel
                    .payrollRepository
                    .getSubscriptionDetails(SubscriptionPlan.ANNUAL_FREE_TRIAL)

                // The price lookup may return after the scope is cancelled, and this check keeps
                // it from touching views then; on failure the label keeps its layout text.
                if (isActive) {
                    findViewById<TextView>(ViewIds.afterWeWillBilledLabel)!!
                        .text = String.format(
                        viewModel.getLabel(R.string.label_after_will_be_billed),
                        product.price
                    )
                }
            } catch (ignored: Exception) {
            }
        }

        findViewById<ImageButton>(ViewIds.closeButton)!!
            .setOnClickListener {
                finish()
            }

        val spannable = SpannableString(viewModel.getLabel(R.string.button_subscribe))

        findViewById<MaterialButton>(ViewIds.continueButton)!!
            .text = spannable

        findViewById<MaterialButton>(ViewIds.continueButton)!!
            .setOnClickListener {
                // Disabling blocks a second purchase flow from a repeated tap, and the finally
                // block re-enables the button whether the flow returns or throws.
                it.isEnabled = false

                lifecycleScope.launch {
                    try {
                        viewModel
                            .payrollRepository
                            .launchSubscriptionFlow(
                                this@TimingNewSubscriptionActivity,
                                SubscriptionPlan.ANNUAL_FREE_TRIAL,
                                screenName
                            )
                    } catch (ex: Exception) {

                    } finally {
                        if (isActive) {
                            it.isEnabled = true
                        }
                    }
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onPause() {
        super.onPause()
        // Stops the ticks while the screen is not in the foreground.
        viewModel.timer?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // The timer lives in the view model, so any earlier one is disposed first; otherwise two
        // intervals would each deliver a tick every second.
        viewModel.timer?.dispose()
        viewModel.timer = b0.b.a.c.b.from(Observable
            .interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CountdownTickConsumer<Any>(viewModel),
                IgnoreErrorConsumer.INSTANCE
            ))

    }

    override fun close() {
        finish()
    }

    /**
     * Passed to launchSubscriptionFlow to identify this screen.
     */
    override val screenName: String
        get() = "new_timing"
}
