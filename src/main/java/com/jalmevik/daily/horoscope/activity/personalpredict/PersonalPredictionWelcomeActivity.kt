/*
 * Hosts a four-page personal prediction intro and routes the user onward based on subscription and
 * on timer state stored in MMKV. The view model owns the current page as a flow, and the activity
 * mirrors it into a ViewPager2 that ignores swipes. The back callback steps back through that same
 * flow. Each resume first sends unsubscribed users to the subscription screen, then compares the
 * stored timer start time with the clock to open either the results screen or the timer screen.
 * onCreate must call injectBeforeCreate first, because that is where the framework's onCreate
 * runs.
 */
package com.jalmevik.daily.horoscope.activity.personalpredict

import B9.b_2
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.jalmevik.daily.horoscope.R
import com.jalmevik.daily.horoscope.activity.subscription.def.SubscriptionActivity
import com.tencent.mmkv.MMKV
import databinding.WelcomeBinding
import k5.m3_2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import l5.i3_2
import prediction.IntroPageFragment
import adapter.PredictionPagerAdapter
import prediction.ResultPageFragment
import prediction.SignPageFragment
import prediction.SummaryPageFragment
import storage.AppPrefs

class PersonalPredictionWelcomeActivity : AppCompatActivity(), b_2 {

    /**
     * Set in injectBeforeCreate; its field is cleared in onDestroy so the creation extras are not
     * held after the activity is destroyed.
     */
    private var creationExtrasHolder: dagger.hilt.android.internal.managers.i_2? = null
    @Volatile private var lazyComponentManager: dagger.hilt.android.internal.managers.b_2? = null
    private val componentLock = Any()
    /**
     * Makes the context-available listener request the component only once, even if the listener
     * runs more than once.
     */
    private var injected = false
    private lateinit var binding: WelcomeBinding

    init {
        // Runs member injection once the context is available
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                generatedComponent()
            }
        }
    }

    /**
     * Resolved lazily from this activity's ViewModelStore, so the same instance survives
     * configuration changes of this screen.
     */
    private val viewModel: PersonalPredictionViewModel by ViewModelLazy(
        PersonalPredictionViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * Double-checked locking: the fast path returns the cached manager without locking, and the
     * second null check inside the lock stops two threads from each creating one.
     */
    fun componentManager(): dagger.hilt.android.internal.managers.b_2 {
        return lazyComponentManager ?: synchronized(componentLock) {
            lazyComponentManager ?: dagger.hilt.android.internal.managers.b_2(this).also {
                lazyComponentManager = it
            }
        }
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = i3_2.a(
            this,
            super.defaultViewModelProviderFactory
        )

    /**
     * Runs the framework onCreate, then fetches the holder only when the application implements
     * the same component interface, and stores the default creation extras in it when it.a()
     * returns true.
     */
    fun injectBeforeCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is b_2) {
            creationExtrasHolder = componentManager().b().also {
                if (it.a()) {
                    it.a = defaultViewModelCreationExtras
                }
            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        creationExtrasHolder?.a = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectBeforeCreate(savedInstanceState)
        // Inflated with no parent and without attaching, then attached through setContentView
        // below.
        val view = layoutInflater.inflate(2131558454, null, false)

        // Looks up a required child of the inflated layout, failing on the first missing one
        fun <T : View> requireChild(id: Int): T {
            val child: View? = m3_2.a(view, id)
            @Suppress("UNCHECKED_CAST")
            return child as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        // Every child is looked up before the binding is built, so a layout missing any of them
        // fails here, naming the resource, instead of later with a null view.
        val firstImage = requireChild<ImageView>(2131361951)
        val secondImage = requireChild<ImageView>(2131361952)
        val button = requireChild<AppCompatButton>(2131362015)
        val thirdImage = requireChild<ImageView>(2131362120)
        val fourthImage = requireChild<ImageView>(2131362121)
        val firstText = requireChild<TextView>(2131362223)
        val secondText = requireChild<TextView>(2131362392)
        val progressBar = requireChild<ProgressBar>(2131362965)
        val thirdText = requireChild<TextView>(2131362999)
        val fourthText = requireChild<TextView>(2131363048)
        val viewPager = requireChild<ViewPager2>(2131363587)
        binding = WelcomeBinding(
            view as ConstraintLayout,
            firstImage,
            secondImage,
            button,
            thirdImage,
            fourthImage,
            firstText,
            secondText,
            progressBar,
            thirdText,
            fourthText,
            viewPager
        )
        setContentView(binding.root)
        // The safe call skips this when the theme provides no action bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.subtitle.text = getString(R.string.pp_welcome_subtitle)

        binding.explanationText.text = getString(R.string.pp_welcome_explanation)

        // Starting is left to the view model; page changes and navigation come back through the
        // flows collected below.
        binding.startButton.setOnClickListener { viewModel.start() }

        binding.closeButton.setOnClickListener { finish() }

        // Pages are switched by the view model, not by swiping
        binding.viewpager.isUserInputEnabled = false
        // Order matters because currentPage values index into this list: 0 is the intro and 3 is
        // the result page.
        val pages = arrayListOf<Fragment>(
            IntroPageFragment(),
            SignPageFragment(),
            SummaryPageFragment(),
            ResultPageFragment()
        )
        binding.viewpager.adapter = PredictionPagerAdapter(pages, supportFragmentManager, lifecycle, 0)

        // Collect state updates from the view model
        viewModel.currentPage.onEach { page ->
            binding.viewpager.currentItem = page
        }.launchIn(lifecycleScope)

        // Each emitted navigation event opens the timer screen, and this activity stays on the
        // back stack beneath it.
        viewModel.getNavigationEvents().onEach {
            startActivity(Intent(this@PersonalPredictionWelcomeActivity, TimerPersonalPredictActivity::class.java))
        }.launchIn(lifecycleScope)

        binding.nextButton.setOnClickListener {
            viewModel.next()
        }

        // Register back handling
        onBackPressedDispatcher.addCallback(this, BackPressedCallback())
    }

    /**
     * Enabled from construction, so it intercepts back presses while the activity is started. It
     * writes the lower page into the view model's flow, and the collector above moves the pager.
     * For example, back on page 2 sets page 1, and only page 0 closes the screen.
     */
    private inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val idx = binding.viewpager.currentItem
            if (idx > 0) {
                viewModel.currentPage.value = idx - 1
            } else {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Read once so the elapsed check uses a single instant.
        val currentTime : Long = System.currentTimeMillis()

        // Check if user is subscribed - if not, redirect to subscription screen
        if (!viewModel.isSubscribed.value) {
            // The welcome screen is finished so it is not left beneath the subscription screen.
            startActivity(
                Intent(
                    this@PersonalPredictionWelcomeActivity,
                    SubscriptionActivity::class.java
                )
            )
            finish()
        } else {
            val prefs: MMKV = AppPrefs.mmkv
            // lastVisitDate holds the timer start time and is 0 when none is running, which makes
            // elapsed equal the full epoch time, far above the threshold. For example, a timer
            // started at T and resumed at T+30000 gives elapsed 30000, which leads back to the
            // timer screen.
            val elapsed = currentTime - prefs.getLong("lastVisitDate", 0L)
            // Once enough time has passed since the timer was started, the results are ready
            if (elapsed > 100000L) {
                // getHasExecuted is written by the timer screen whenever it starts or resumes a
                // countdown, so results unlock only after one has run. For example, start at T and
                // resume at T+150000 gives elapsed 150000, which sets openResults.
                if (prefs.getBoolean("getHasExecuted", false)) {
                    prefs.putBoolean("openResults", true)
                }
            }
            // openResults may also have been set directly by the timer screen when its countdown
            // ended.
            if (prefs.getBoolean("openResults", false)) {

                // Resetting the start time to 0 makes the next timer start a fresh countdown
                // instead of reusing the old end time.
                prefs.putLong("lastVisitDate", 0L)
                val intent = Intent(
                    this@PersonalPredictionWelcomeActivity,
                    PersonalPredictionReadyActivity::class.java
                )
                startActivity(intent)
                finish()
            } else if (elapsed < 100000L) {
                // This check is chained to the results branch, so it runs only when no results
                // redirect happened. At exactly 100000 ms neither threshold branch applies.
                startActivity(Intent(this@PersonalPredictionWelcomeActivity, TimerPersonalPredictActivity::class.java))
                finish()
            }
        }

        // Also runs after the redirect branches, even right after finish(), so the flag is written
        // on every resume that meets all three conditions.
        if (!viewModel.uiState.value.isPendingPrediction && viewModel.isSubscribed.value && !viewModel.uiState.value.isTimerFinished){
            viewModel.setFlag("exitss", true)
        }
    }
}
