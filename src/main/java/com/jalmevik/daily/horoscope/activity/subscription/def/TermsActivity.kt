/*
 * Shows the page from the "URL" extra in a web view behind a spinning loading overlay, or closes
 * at once when that extra is null or empty. The overlay is shown before loading starts, and
 * TermsWebViewClient receives this activity. hideLoadingIndicator is public and also runs from
 * onDestroy.
 */
package com.jalmevik.daily.horoscope.activity.subscription.def

import activitybinding.ActivityAstrologerListBinding
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.jalmevik.daily.horoscope.R
import web.TermsWebViewClient

class TermsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAstrologerListBinding

    /**
     * The icon and overlay are made visible before the rotation starts; hideLoadingIndicator
     * undoes both, clearing the animation first.
     */
    fun showLoadingIndicator() {
        val rotation = AnimationUtils.loadAnimation(this, R.anim.clockwise_rotation)
        binding.loadingIcon.visibility = View.VISIBLE
        binding.loadingOverlay.visibility = View.VISIBLE
        binding.loadingIcon.startAnimation(rotation)
    }

    fun hideLoadingIndicator() {
        binding.loadingIcon.clearAnimation()
        binding.loadingOverlay.visibility = View.GONE
        binding.loadingIcon.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAstrologerListBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        val url = intent.getStringExtra("URL")
        if (!url.isNullOrEmpty()) {
            showLoadingIndicator()
            binding.webView.webViewClient = TermsWebViewClient(this)
            binding.webView.loadUrl(url)
        } else {
            // No client is set and no load starts on this path, so the overlay never becomes
            // visible.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onCreate assigns binding before either branch, so this lateinit access is initialised
        // even after the early finish().
        hideLoadingIndicator()
    }
}
