/*
 * Shows a druid sign result screen. The view model's druidDetail flow is collected on the
 * activity's lifecycle scope, and each non-null value is mapped with toUI and bound to the title
 * and description. Buttons open the privacy policy in TermsActivity, close the screen, or restart
 * the app at MainActivity. A scroll listener hides the animated hint image while the scroll view
 * moves down and shows it again when it moves up. On each resume, a stored preference flag can
 * switch the view model's screen state to CHOSEN.
 */
package com.jalmevik.daily.horoscope.activity.druid

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.ScrollView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.hilt.base.HiltEntryActivity
import com.jalmevik.daily.horoscope.R
import com.jalmevik.daily.horoscope.activity.main.MainActivity
import com.jalmevik.daily.horoscope.activity.subscription.def.TermsActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.DruidsResultBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.DruidsState
import preferences.AppPrefs

@AndroidEntryPoint
class DruidsResult : HiltEntryActivity() {

    private val viewModel by viewModels<DruidsViewModel>()

    private lateinit var binding: DruidsResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DruidsResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val paint = Paint()

        // The Paint object only carries the underline flag value; it is never used for drawing.
        paint.flags = Paint.UNDERLINE_TEXT_FLAG

        // Underline is added to the text's paint flags, so flags such as antialiasing are kept.
        binding.linkText.paintFlags = binding.linkText.paintFlags or paint.flags

        binding.linkText.setOnClickListener(View.OnClickListener { view: View ->
            Intent(this@DruidsResult, TermsActivity::class.java).apply {
                // The privacy policy address is passed under the "URL" extra key.
                putExtra("URL", getString(R.string.kscreens_privacy_policy_url))
                startActivity(this)
            }
        })

        binding.backButton.setOnClickListener(View.OnClickListener { view: View -> finish() })

        val expandAnim = AnimationUtils.loadAnimation(this, R.anim.et_anim)

        binding.animatedImage.startAnimation(expandAnim)

        // A null detail, or a null result from toUI, is skipped. Because catch sits after onEach,
        // an error in mapping or binding is printed and ends the collection instead of crashing
        // the activity.
        viewModel.druidDetail
            .onEach { druid -> druid?.toUI()?.let { bindDruid(it) } }
            .catch { it.printStackTrace() }
            .launchIn(lifecycleScope)

        binding.continueButton.setOnClickListener(View.OnClickListener { view: View ->
            Intent(
                this@DruidsResult, MainActivity::class.java
            ).apply {
                // CLEAR_TASK combined with NEW_TASK finishes every activity in the current task,
                // so MainActivity becomes the new root and back does not return here.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(this)
            }
        })

        // Hides the animated hint while the content is scrolled down
        val onScrolled = { delta: Int ->
            binding.animatedImage.visibility = if (delta > 0) View.INVISIBLE else View.VISIBLE
        }

        // These locals are captured by the listener and keep their values across callbacks.
        // previousScrollY starts at 0, which matches an unscrolled view.
        var previousScrollY = 0
        var scrollDelta = 0

        val title = binding.scrollView as ScrollView
        val observer = title.viewTreeObserver

        if (observer != null) {

            observer.addOnScrollChangedListener(
                object : ViewTreeObserver.OnScrollChangedListener {

                    override fun onScrollChanged() {

                        val scrollY = title.scrollY
                        // The observer fires when anything in the view tree scrolls, so the
                        // callback acts only when this scroll view's position changed. For
                        // example, moving from 100 to 140 gives a delta of 40 and hides the image;
                        // going back to 120 gives -20 and shows it again.
                        if (scrollY != previousScrollY) {
                            scrollDelta = scrollY - previousScrollY
                            previousScrollY = scrollY
                            onScrolled(scrollDelta)
                        }
                    }
                })
        }
    }

    /** Shows the sign's name and its horoscope text, decoded for display. */
    private fun bindDruid(druid: DruidUi) {
        binding.title.setText(druid.name)
        binding.description.text = n.i.a.e.f.s.e.S0(druid.storedText, viewModel.context)
    }

    override fun onResume() {
        super.onResume()

        // The flag defaults to false when it is absent. While it is true, every resume sets the
        // state to CHOSEN again.
        if (AppPrefs.prefs.getBoolean("afterChooseDruids", false)) {

            viewModel.screenState.value = DruidsState.of(DruidsState.CHOSEN)
        }
    }
}
