/*
 * Hosts a pager that cannot be swiped and whose page follows the scanner stage, closing once a
 * photo succeeds or onboardingViewModel.nextSubject emits. onCreate sets the fromScanner flag,
 * wires PagesAdapter, then subscribes on the main thread: each stage from stageSubject selects the
 * page at its ordinal, and the merged onboarding and successful-file streams call finish().
 * onResume may pass ScanStage.PERMISSION to the stage subject when camera permission is missing,
 * depending on y() and x(), and onDestroy disposes both subscriptions.
 */
package com.jalmevik.daily.horoscope.activity.main.compatibility

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2

import dagger.hilt.android.AndroidEntryPoint
import databinding.HandPhotoBinding
import app.hilt.base.HiltEntryActivity
import app.palm.scanner.Result
import app.palm.scanner.ScanStage
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import preferences.AppPrefs

import com.jalmevik.daily.horoscope.activity.account.PagesAdapter
import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingViewModel
import com.jalmevik.daily.horoscope.activity.scanner.PalmScannerViewModel

@AndroidEntryPoint
class HandPhotoActivity : HiltEntryActivity() {
    lateinit var binding: HandPhotoBinding
    private val palmScannerViewModel: PalmScannerViewModel by viewModels()
    private val onboardingViewModel: OnboardingViewModel by viewModels()
    private val disposables = CompositeDisposable()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HandPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Stored before any page loads; nothing in this class clears it.
        AppPrefs.storage.putBoolean("fromScanner", true)
        binding.pager.isUserInputEnabled = false
        binding.pager.offscreenPageLimit = 1
        binding.pager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Only position 0 reacts, passing ScanStage.PERMISSION to h; other positions do
            // nothing here.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        palmScannerViewModel.stageSubject.h(ScanStage.PERMISSION)
                    }
                }
            }
        })
        val adapter = PagesAdapter(this, 1)
        // The page index equals the ScanStage ordinal, so stage order must match the adapter's
        // page order.
        binding.pager.adapter = adapter

        // The pager follows the scanner stage: granted permission turns to the camera page.
        disposables.add(
            palmScannerViewModel.stageSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.pager.currentItem = it.ordinal }
        )
        // A captured photo ends the screen as the onboarding event does.
        disposables.add(
            Observable.merge(onboardingViewModel.nextSubject, palmScannerViewModel.fileSubject.filter { it is Result.Success })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { finish() },
                    { },
                    Functions.EMPTY_ACTION
                )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends both subscriptions so a late emission can't call finish() or touch binding after
        // destruction.
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, including the return from the system permission dialog.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // If y() is false, or y() is true and x() is not PERMISSION, PERMISSION goes to h;
            // with permission granted nothing is sent.
            if (!palmScannerViewModel.stageSubject.y()) {
                palmScannerViewModel.stageSubject.h(ScanStage.PERMISSION)
            } else if (palmScannerViewModel.stageSubject.y() && palmScannerViewModel.stageSubject.x() != ScanStage.PERMISSION) {
                palmScannerViewModel.stageSubject.h(ScanStage.PERMISSION)
            }
        }
    }

    companion object {
        const val zeroValue = 0
    }
}
