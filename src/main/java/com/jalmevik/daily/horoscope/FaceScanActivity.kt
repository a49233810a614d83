/*
 * Builds a screen from an inflated layout holding an image view and a ViewPager2, wraps both in an
 * ImagePagerBinding, and drives the pager with an OnBoardingViewPagerAdapter while swiping is
 * turned off. onCreate looks up each required child in turn and either finishes setup and returns
 * early or throws naming the view it could not find. Two view models feed it: an event flow
 * collected in lifecycleScope and an Rx observable whose subscription lives in disposables until
 * onDestroy. Stored mmkv flags decide whether the pager jumps ahead on creation and whether
 * onResume closes the screen.
 */
package com.jalmevik.daily.horoscope

import android.os.Bundle
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.hilt.base.HiltEntryActivity
import com.jalmevik.daily.horoscope.activity.account.OnBoardingViewPagerAdapter
import com.jalmevik.daily.horoscope.activity.main.MainActivityViewModel
import com.jalmevik.daily.horoscope.activity.main.selvelin.SelvelinViewModel
import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.ImagePagerBinding
import extensions.onDebouncePageListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import preferences.mmkv

@AndroidEntryPoint
class FaceScanActivity : HiltEntryActivity() {
    private val selvelinViewModel: SelvelinViewModel by viewModels()
    private val onboardingViewModel: OnboardingViewModel by viewModels()
    /**
     * Holds the Rx subscription made in onCreate; cleared in onDestroy so it is disposed with the
     * screen.
     */
    private val disposables = CompositeDisposable()
    private val mainViewModel: MainActivityViewModel by viewModels()

    /**
     * Assigned only once both child views are found, and onResume reads it, so it relies on
     * onCreate having returned normally.
     */
    private lateinit var binding: ImagePagerBinding

    /**
     * Every animator in this list is cancelled in onDestroy before the superclass teardown runs.
     */
    private val animators = ArrayList<ViewPropertyAnimator>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131558438, null, false)
        // Starts as the image view's ID and is switched to the pager's ID just before that lookup,
        // so the throw below names the first view that was missing.
        var missingId = 2131362420
        val loadingView = ViewBindings.findChildViewById<ImageView>(view, 2131362420)
        if (loadingView != null) {
            missingId = 2131363596
            val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, 2131363596)
            if (viewPager != null) {
                val layout = view as ConstraintLayout
                binding = ImagePagerBinding(layout, loadingView, viewPager, 1)
                setContentView(layout)

                // Collection runs for as long as lifecycleScope lives, so it stops when the
                // activity is destroyed.
                selvelinViewModel.eventFlow
                    .onEach { }
                    .launchIn(lifecycleScope)
                // With input off, pages change only through code, such as setting currentItem
                // below.
                binding.viewPager.isUserInputEnabled = false
                // Keeps one page on each side of the current one created.
                binding.viewPager.offscreenPageLimit = 1

                val adapter = object : ViewPager2.OnPageChangeCallback() {}
                binding.viewPager.registerOnPageChangeCallback(adapter)

                val adapter2 = OnBoardingViewPagerAdapter(this, 3)
                binding.viewPager.adapter = adapter2

                // observeOn moves the handlers onto the main thread; the subscription is kept so
                // onDestroy can dispose it.
                val disposable = onboardingViewModel.getCashProductNameObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }, { })
                disposables += disposable

                // Only when the view model reports the multi-scan origin and "saved" is stored as
                // true: "savedResults" is written and the pager moves to index 4.
                if (mainViewModel.isCalledFromMultiScanScreen) {
                    if (mmkv.getBoolean("saved", false)) {
                        mmkv.putBoolean("savedResults", true)
                        binding.viewPager.currentItem = 4
                    }
                }
                // Skips the error path below once setup is complete.
                return
            }
        }
        // The layout lacks one of the views the screen needs
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Animators are cancelled first, then the superclass runs, then the Rx subscription is
     * disposed.
     */
    override fun onDestroy() {
        for (animator in animators) {
            animator.cancel()
        }
        super.onDestroy()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Reloaded and restarted on every resume, while the pager is hidden.
        val ll = AnimationUtils.loadAnimation(this, R.anim.progress_rotate_anim)
        binding.imageView.startAnimation(ll)
        binding.viewPager.visibility = View.INVISIBLE
        binding.viewPager.onDebouncePageListener(800) {
        }
        // Checked on each resume, so a value written elsewhere closes this screen the next time it
        // comes to the front.
        if (mmkv.getBoolean("exitAfterScan", false)) {
            finish()
        }
    }

}
