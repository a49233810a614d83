/*
 * Runs a capture flow on an image-plus-pager layout: onCreate finds a cancel image view and a
 * ViewPager2, registers a PhotoCapturePageCallback, installs an adapter with swiping off, and
 * subscribes to the view model's photoSubject on the main thread. It returns early on success and
 * throws naming the first missing view otherwise. onResume makes both the cancel view and back
 * press finish the activity, and onDestroy cancels animators and disposes the subscription.
 */
package com.jalmevik.daily.horoscope.activity.account

import android.os.Bundle
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.hilt.base.HiltEntryActivity
import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.ImagePagerBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign

@AndroidEntryPoint
class AccountPhotoCapture : HiltEntryActivity() {

    private lateinit var binding: ImagePagerBinding

    private val onboardingViewModel: OnboardingViewModel by viewModels()
    private val disposables = CompositeDisposable()

    private val animators = ArrayList<ViewPropertyAnimator>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131558429, null, false)
        // Switched to the pager's ID before that lookup, so the error names whichever view was not
        // found first.
        var missingId = 2131362117
        val cancelView = ViewBindings.findChildViewById<ImageView>(view, 2131362117)
        if (cancelView != null) {
            missingId = 2131363596
            val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, 2131363596)
            if (viewPager != null) {
                val layout = view as ConstraintLayout
                binding = ImagePagerBinding(layout, cancelView, viewPager, 0)
                setContentView(layout)

                // Receives savedInstanceState, which is null on a first launch and non-null after
                // recreation.
                val adapter = PhotoCapturePageCallback(savedInstanceState, this)
                binding.viewPager.registerOnPageChangeCallback(adapter)

                binding.viewPager.isUserInputEnabled = false
                val adapter2 = OnBoardingViewPagerAdapter(this, 0)
                binding.viewPager.adapter = adapter2

                binding.viewPager.offscreenPageLimit = 1

                // Handlers run on the main thread; the subscription is kept in disposables for
                // onDestroy.
                val disposable = onboardingViewModel.photoSubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }, { })
                disposables += disposable
                return
            }
        }
        // The layout lacks one of the views the screen needs
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        for (animator in animators) {
            animator.cancel()
        }
        super.onDestroy()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // setOnClickListener replaces any earlier listener, so repeated resumes leave a single
        // one.
        binding.imageView.setOnClickListener {
            finish()
        }
        // Runs on every resume, so each return to the foreground adds another callback; all of
        // them finish the activity and are removed when the lifecycle is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

    }


}
