/*
 * Shows a time-limited annual-plan offer screen: it fills its labels through the view model, loads
 * the plan's price in a coroutine, and starts the purchase flow when the continue button is
 * pressed. A countdown runs through the view model's leftTimeSubject. onResume computes the
 * seconds left from profileRepository.offerExpires and starts a one-second interval, and onPause
 * disposes that interval. The subscription made in onCreate writes each value into the expiry
 * label and finishes the activity when the subject completes.
 */
package com.jalmevik.daily.horoscope.activity.subscription.discount

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.lifecycleScope
import app.di.ViewIds
import app.subscription.discount.CountdownTickConsumer
import app.subscription.discount.SubscriptionDiscountActivityBase
import n.a.a.a.d.notify.SubscriptionPlan
import app.payroll.billing.PayrollResult
import com.jalmevik.daily.horoscope.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SubscriptionDiscountActivity : SubscriptionDiscountActivityBase() {

    private val viewModel: SubscriptionDiscountViewModel by viewModels()

    /**
     * Holds animations started in onResume so onPause can cancel them; it is cleared on every
     * pause, so it does not grow across resumes.
     */
    private val animations = ArrayList<Animation>()
    /**
     * Owns the leftTimeSubject subscription made in onCreate, released in onDestroy.
     */
    private val disposables = CompositeDisposable()

    override val timingKey = "old_timing"

    override fun inject() {
    }

    override fun onBackPressed() {
        // The result is set before super so the caller receives RESULT_OK when back closes the
        // screen; the close button's finish() path does not call setResult here.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription_discount)


        // The ":param:source" extra becomes promoCode, falling back to "unknown" when absent, and
        // is later passed to launchSubscriptionFlow.
        viewModel.promoCode = intent.getStringExtra(":param:source") ?: "unknown"

        findViewById<Button>(ViewIds.buttonContinue)!!.text =
                viewModel.getLabel(R.string.button_continue)

        findViewById<TextView>(ViewIds.textThreeDays)!!.text =
                viewModel.getLabel(R.string.label_seven_days_free)

        findViewById<TextView>(ViewIds.textLabelLabelUnlock)!!.text =
                viewModel.getLabel(R.string.subscribe_label_unlock)

        findViewById<TextView>(ViewIds.textLabelReport)!!.text =
                viewModel.getLabel(R.string.subscribe_label_report)

        findViewById<TextView>(ViewIds.textLabelRemove)!!.text =
                viewModel.getLabel(R.string.subscribe_label_remove)

        findViewById<TextView>(ViewIds.textLabelPrediction)!!.text =
                viewModel.getLabel(R.string.subscribe_label_prediction)

        findViewById<TextView>(ViewIds.premiumLabel)!!.text = viewModel.getLabel(R.string.label_premium_version)

        findViewById<TextView>(ViewIds.textLabelDiscount)!!.text = viewModel.getLabel(R.string.label_discount_day)

        lifecycleScope.launch {
            try {
                val details = viewModel.payrollRepository.getSubscriptionDetails(SubscriptionPlan.ANNUAL_FREE_TRIAL)
                // These isActive checks skip view updates once the coroutine's job is no longer
                // active; on any other failure the price label is hidden rather than left empty.
                if (isActive) {
                    findViewById<TextView>(ViewIds.detailsActualLabel)!!.let {
                        it.visibility = View.VISIBLE
                        // The string looked up from the product type is used as a format pattern,
                        // with the price as its argument.
                        it.text = String.format(viewModel.getLabel(details.product.type), details.price)
                    }
                }
            } catch (ex: Exception) {
                if (isActive) {
                    findViewById<TextView>(ViewIds.detailsActualLabel)!!.visibility = View.GONE
                }
            }

        }
        findViewById<AppCompatImageButton>(ViewIds.closeButton)!!.setOnClickListener { finish() }

        findViewById<AppCompatButton>(ViewIds.buttonContinue)!!.setOnClickListener {
            // Disabling the button stops repeated taps from starting a second purchase flow while
            // one is running; finally re-enables it whatever the outcome.
            val button = findViewById<Button>(ViewIds.buttonContinue)!!.apply { isEnabled = false }
            lifecycleScope.launch {
                try {
                    val result = viewModel.let {
                        it.payrollRepository.launchSubscriptionFlow(
                            this@SubscriptionDiscountActivity,
                            SubscriptionPlan.ANNUAL_FREE_TRIAL,
                            it.promoCode
                        )
                    }
                    if (isActive) {
                        // Only a Success result closes the screen; any other result leaves the
                        // offer open for another try.
                        if (result is PayrollResult.Success) {
                            finish()
                        }
                    }
                } catch (ex: Exception) {
                    if (isActive) {
                        n.i.a.e.f.s.e.Q0(this@SubscriptionDiscountActivity, viewModel)
                    }
                } finally {
                    if (isActive) {
                        button.isEnabled = true
                    }
                }
            }
        }

        // Each value is read as seconds: 3725 gives 3725/3600 = 1 hour, 3725%3600/60 = 2 minutes
        // and 3725%60 = 5 seconds, shown as 01:02:05. Errors are ignored, and completion finishes
        // the activity.
        disposables += viewModel.leftTimeSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ time ->
                    findViewById<TextView>(ViewIds.expiresLabel)!!.text = String.format(
                        viewModel.localeRepository.locale,
                        "%s: %02d:%02d:%02d",
                        viewModel.getLabel(R.string.label_time_to_end),
                        time / 3600,
                        time % 3600 / 60,
                        time % 60
                    )
                }, {}, { finish() })
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onPause() {
        super.onPause()
        // Ticking stops while paused; because onResume recomputes from offerExpires, time spent
        // paused is still counted.
        viewModel.disposable?.dispose()

        animations.forEach { it.cancel() }
        animations.clear()
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            // Any earlier interval is disposed first so two intervals never tick at once.
            disposable?.dispose()

            // Remaining milliseconds are truncated to whole seconds, so 90,500 ms becomes 90.
            val now = TimeUnit.MILLISECONDS.toSeconds(profileRepository.offerExpires.timeInMillis - Calendar.getInstance().timeInMillis)

            // An offer at or past its expiry takes the c() branch and starts no interval;
            // otherwise h() receives the remaining seconds and a main-thread interval feeds
            // CountdownTickConsumer.
            if (now <= 0L) {
                leftTimeSubject.c()
            } else {
                leftTimeSubject.h(now)
                disposable = b0.b.a.c.b.from(Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CountdownTickConsumer<Any>(this)))
            }
        }

        // The button animation is restarted on every resume and tracked so onPause can cancel it.
        AnimationUtils.loadAnimation(this, R.anim.scale_subscription_anim).run {
            animations.add(this)
            findViewById<AppCompatButton>(ViewIds.buttonContinue)!!.startAnimation(this)
        }
    }
}
