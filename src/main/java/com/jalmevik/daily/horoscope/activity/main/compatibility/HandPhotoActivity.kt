package com.jalmevik.daily.horoscope.activity.main.compatibility

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2

import dagger.hilt.android.AndroidEntryPoint
import databinding.HandPhotoBinding
import i.i_2
import preferences.AppPrefs

import com.jalmevik.daily.horoscope.activity.account.PagesAdapter
import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingViewModel
import com.jalmevik.daily.horoscope.activity.scanner.PalmScannerViewModel
import com.jalmevik.daily.horoscope.activity.scanner.ScannerState

/**
 * Hilt annotation that allows the viewModels() delegates to receive injected view models.
 */
@AndroidEntryPoint
class HandPhotoActivity : i_2() {
    lateinit var binding: HandPhotoBinding
    private val palmScannerViewModel: PalmScannerViewModel by viewModels()
    private val onboardingViewModel: OnboardingViewModel by viewModels()
    private val disposables = pa.a_2(0)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HandPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Written on every creation, including recreation after a configuration change.
        AppPrefs.storage.putBoolean("fromScanner", true)
        // Swiping is disabled, so pages change only from code.
        binding.pager.isUserInputEnabled = false
        binding.pager.offscreenPageLimit = 1
        binding.pager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Landing on page 0 puts the scanner back into the PERMISSION state.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        palmScannerViewModel.state.f(ScannerState.PERMISSION)
                    }
                }
            }
        })
        val adapter = PagesAdapter(this, 1)
        binding.pager.adapter = adapter

        k5.j.Q(
            disposables,
            onboardingViewModel.events
                .e(na.b_2.a())
                .g(
                    { finish() },
                    { },
                    ta.c_2.b
                )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.b()
    }

    /**
     * Checked on every resume, so a camera permission revoked while the activity was away sends
     * the scanner back to PERMISSION. Both branches set the same state.
     */
    override fun onResume() {
        super.onResume()
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!palmScannerViewModel.state.n()) {
                palmScannerViewModel.state.f(ScannerState.PERMISSION)
            } else if (palmScannerViewModel.state.n() && palmScannerViewModel.state.m() != ScannerState.PERMISSION) {
                palmScannerViewModel.state.f(ScannerState.PERMISSION)
            }
        }
    }

    companion object {
        const val zeroValue = 0
    }
}
