/*
 * A screen that shows a result title and description from JapaneseViewModel and closes when the
 * back, profile or action view is tapped. onCreate inflates the binding first, because every later
 * step reaches views through it. It then collects the view model's events flow into the
 * description and its state flow into the title, both in lifecycleScope. A scroll listener shows
 * the next button only while the scroll view is at its top. On resume, a stored afterChoose flag
 * resets the view model state.
 */
package com.jalmevik.daily.horoscope.activity.japanese

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.hilt.base.HiltEntryActivity
import databinding.ResultsJapanBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.JapaneseState
import preferences.AppPrefs

@dagger.hilt.android.AndroidEntryPoint
class ResultsJapanActivity : HiltEntryActivity() {

    private val viewModel: JapaneseViewModel by viewModels()

    private lateinit var binding: ResultsJapanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ResultsJapanBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        // The underline flag is added to the view's paint flags, so flags set earlier are
        // kept.
        binding.tvProfile.paintFlags = binding.tvProfile.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.tvProfile.setOnClickListener { finish() }
        binding.ivBack.setOnClickListener { finish() }

        // The empty catch stops the events flow on an upstream error without passing the error on
        // to the activity.
        viewModel.events
            .onEach { binding.tvDescription.text = it }
            .catch { }
            .launchIn(lifecycleScope)

        viewModel.state
            .onEach { state -> binding.tvTitle.text = state.title }
            .launchIn(lifecycleScope)

        binding.ivAction.setOnClickListener { finish() }

        // Only an offset of 0 counts as the top; at scrollY 40 the button is disabled and fully
        // transparent.
        val onScrollPositionListener = { topOffset: Int ->
            val checkedState = topOffset < 1
            binding.tvNext.isEnabled = checkedState
            binding.tvNext.alpha = if(checkedState) 1f else 0f
        }

        // Reports the scroll offset only when the position has actually changed
        var lastScrollX = 0
        var lastScrollY = 0
        val scrollView: View = binding.sv
        scrollView.viewTreeObserver?.addOnScrollChangedListener {
            val scrollX = scrollView.scrollX
            val scrollY = scrollView.scrollY
            if (scrollX != lastScrollX || scrollY != lastScrollY) {
                lastScrollX = scrollX
                lastScrollY = scrollY
                onScrollPositionListener(scrollY)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (AppPrefs.prefs.getBoolean("afterChoose", false)) {
            // The afterChoose flag is only read here and never cleared, so every resume repeats
            // this reset while it stays true.
            viewModel.state.value = JapaneseState.fromState(JapaneseState.initial)
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
