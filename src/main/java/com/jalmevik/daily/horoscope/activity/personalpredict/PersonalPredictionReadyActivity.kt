/*
 * Results screen for the personal prediction: it fills eight containers with step fragments, wires
 * the close, skip and continue controls to finish the activity, and tracks scroll offset changes
 * of its scroll view. While resumed it resets two stored preferences, logs an analytics event, and
 * collects the view model's resultEvents, re-wiring the controls on each emission. The collection
 * job is started in onResume and cancelled in onPause, so one collector runs per resumed period.
 */
package com.jalmevik.daily.horoscope.activity.personalpredict

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.jalmevik.daily.horoscope.databinding.CPersonalpredictionreadyBinding

import dagger.hilt.android.AndroidEntryPoint
import l5.i3_2

import events.AnalyticsEvent

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import prediction.Step1Fragment
import prediction.Step2Fragment
import prediction.Step3Fragment
import prediction.Step4Fragment
import prediction.Step5Fragment
import prediction.Step6Fragment
import prediction.Step7Fragment
import prediction.Step8Fragment

import storage.AppPrefs

@AndroidEntryPoint
class PersonalPredictionReadyActivity : AppCompatActivity() {

    private lateinit var binding: CPersonalpredictionreadyBinding

    private val viewModel by viewModels<PersonalPredictionViewModel>()

    /**
     * Holds the resultEvents collector started in onResume so onPause can cancel it; null while
     * the activity is paused.
     */
    private var resultEventsJob: Job? = null

    // What Hilt's generated base of an @AndroidEntryPoint activity supplies.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = i3_2.a(this, super.defaultViewModelProviderFactory)

    /**
     * Created with each activity instance, so a recreated activity gets new fragment objects.
     */
    private val step1Fragment = Step1Fragment()
    private val step2Fragment = Step2Fragment()
    private val step3Fragment = Step3Fragment()
    private val step4Fragment = Step4Fragment()
    private val step5Fragment = Step5Fragment()
    private val step6Fragment = Step6Fragment()
    private val step7Fragment = Step7Fragment()
    private val step8Fragment = Step8Fragment()

    // Container view ids for the fragments above
    private val step1ContainerId = 2131363551
    private val step2ContainerId = 2131362871
    private val step3ContainerId = 2131363252
    private val step4ContainerId = 2131363465
    private val step5ContainerId = 2131361977
    private val step6ContainerId = 2131362139
    private val step7ContainerId = 2131362671
    private val step8ContainerId = 2131362804

    companion object {
        // ---------------------------
        // CONSTANTS
        // ---------------------------
        private const val INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CPersonalpredictionreadyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs on every onCreate, recreation included, so each container ends up holding this
        // instance's fragment in place of any restored one.
        showFragment(step1ContainerId, step1Fragment)
        showFragment(step2ContainerId, step2Fragment)
        showFragment(step3ContainerId, step3Fragment)
        showFragment(step4ContainerId, step4Fragment)
        showFragment(step5ContainerId, step5Fragment)
        showFragment(step6ContainerId, step6Fragment)
        showFragment(step7ContainerId, step7Fragment)
        showFragment(step8ContainerId, step8Fragment)

        setupClickListeners()

        // Track the scroll offsets of the content and report each change
        val scrollCallback: (Int) -> Unit = {}
        // Locals captured by the listener below; they keep the last seen offsets between
        // callbacks.
        var lastScrollX = 0
        var lastScrollY = 0
        val scrollingView: View? = binding.scrollView
        scrollingView?.viewTreeObserver?.addOnScrollChangedListener {
            // The tree observer fires for scrolls anywhere in the window, so the offsets are
            // compared first; only the vertical difference is passed on, e.g. scrollY going from
            // 120 to 200 gives deltaY 80.
            if (scrollingView.scrollX != lastScrollX || scrollingView.scrollY != lastScrollY) {
                val deltaY = scrollingView.scrollY - lastScrollY
                lastScrollX = scrollingView.scrollX
                lastScrollY = scrollingView.scrollY
                scrollCallback(deltaY)
            }
        }

        // Back always finishes the activity; there is no fragment back stack to pop, since none of
        // the transactions add to it.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // reset the last visit date
        viewModel.javaClass
        // Both flags are cleared on every resume, not only on first display.
        AppPrefs.mmkv.putLong("lastVisitDate", 0L)
        // reset the executed flag
        viewModel.javaClass
        AppPrefs.mmkv.putBoolean("getHasExecuted", false)

        // Logged on each resume, so every return to this screen counts again.
        viewModel.trackEvent(AnalyticsEvent("PERSONAL_PREDICT_RESULTS"))

        setupClickListeners()

        // Refresh the screen on each result event
        resultEventsJob = viewModel.resultEvents
            .onEach { setupClickListeners() }
            .launchIn(lifecycleScope)
    }

    override fun onPause() {
        // Cancelling here, before a later onResume starts a new job, keeps resultEvents from being
        // collected twice.
        resultEventsJob?.cancel()
        resultEventsJob = null
        super.onPause()
    }

    private fun setupClickListeners() {
        binding.imgClose.setOnClickListener { finish() }
        binding.txtSkip.setOnClickListener { finish() }
        binding.btnContinue.setOnClickListener { finish() }
    }

    /**
     * replace removes whatever fragment the container holds first; commit schedules the
     * transaction rather than running it at once.
     */
    private fun showFragment(containerId: Int, pFragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(containerId, pFragment, null)
        transaction.disallowAddToBackStack()
        transaction.commit()
    }

}
