/*
 * Hosts a two-page pager (card deck at index 0, result at index 1) and switches its buttons and
 * pages from the activity-scoped TaroViewModel's state flows. Flow collectors run in
 * viewLifecycleOwner's scope, so they stop when the view is destroyed. The shuffle button returns
 * to the deck, shows three star images and starts looping translation animations, which are
 * tracked so that hiding the images or destroying the view can stop them. The binding exists only
 * from onCreateView until onDestroyView.
 */
package com.jalmevik.daily.horoscope.activity.taro

import adapter.PredictionPagerAdapter

import tarot.TaroCardsFragment
import tarot.TaroResultFragment

import databinding.WelcomeBinding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import disposable.DisposableBag

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class TaroFragment : Fragment() {
  private var _binding: WelcomeBinding? = null
  /**
   * Throws a NullPointerException if read before onCreateView or after onDestroyView.
   */
  private val binding get() = _binding!!

  /**
   * Scoped to the host activity, so the same instance survives this fragment's view and is
   * returned to any fragment that requests it the same way.
   */
  val viewModel: TaroViewModel by activityViewModels()
  /**
   * Holds every set started by startTranslationAnimation until cancelAnimations stops and clears
   * them.
   */
  private val runningAnimators = ArrayList<AnimatorSet>()
  private val disposables = DisposableBag(0)
  private var tertiaryJob: Job? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = WelcomeBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    // Tied to viewLifecycleOwner, so the callback is removed with the view. navigateUp returns
    // false when there is nothing to pop, and only then is the activity finished.
    requireActivity().onBackPressedDispatcher.addCallback(
      viewLifecycleOwner,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          // The result page steps back to the deck; on the deck, back leaves the screen.
          if (binding.pager.currentItem == 1) binding.pager.setCurrentItem(0, false)
          else if (!findNavController().navigateUp()) requireActivity().finish()
        }
      },
    )
    binding.backButton.setOnClickListener { findNavController().navigateUp() }
    viewModel.quaternaryState.onEach {
      // Visibility here comes from spreadSize, not the emitted value. For example, spreadSize 4
      // hides the button. The tertiaryState collector also writes this button, and whichever emits
      // last wins.
      binding.backButton.visibility = if (viewModel.spreadSize != 4) VISIBLE else GONE
      binding.nextButton.visibility = if (it) VISIBLE else GONE
    }.launchIn(viewLifecycleOwner.lifecycleScope)
    viewModel.primaryState.onEach {
      binding.shuffleButton.visibility = if (it) VISIBLE else GONE
    }.launchIn(viewLifecycleOwner.lifecycleScope)
    binding.nextButton.setOnClickListener {
      binding.pager.setCurrentItem(1, true)
    }
    // Pages change only through setCurrentItem calls from the buttons and the back callback.
    binding.pager.isUserInputEnabled = false
    // List order fixes the indices used by setCurrentItem: 0 is the deck and 1 is the result.
    val list = arrayListOf(TaroCardsFragment(), TaroResultFragment())
    val pagerAdapter = PredictionPagerAdapter(
      list,
      childFragmentManager,
      lifecycle,
      1,
    )
    binding.pager.adapter = pagerAdapter
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start and replaces the listeners set earlier, including the back listener set
    // in onViewCreated.
    binding.shuffleButton.setOnClickListener {
      binding.pager.setCurrentItem(0, false)
      setImagesVisible(true)
      startTranslationAnimation(binding.starImage)
      startTranslationAnimation(binding.starImage2)
      startTranslationAnimation(binding.starImage3)
    }
    binding.backButton.setOnClickListener {
      setImagesVisible(false)
      findNavController().navigateUp()
    }
    // Cancels the collector from the previous start, so a stop/start cycle does not leave two
    // collectors writing the same buttons.
    tertiaryJob?.cancel()
    // Only the first value of the pair is used, and it drives both buttons together.
    tertiaryJob = viewModel.tertiaryState.onEach { (first, second) ->
      binding.backButton.visibility = if (first) VISIBLE else GONE
      binding.shuffleButton.visibility = if (first) VISIBLE else GONE
    }.launchIn(viewLifecycleOwner.lifecycleScope)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The looping animators hold the star views, so they are stopped before the binding is
    // released.
    binding.starImage.clearAnimation()
    cancelAnimations()
    disposables.dispose()
    _binding = null
  }

  fun startTranslationAnimation(targetView: ImageView) {
    // One cycle lasts 4000 ms: it moves 100 px right, back to 0, 100 px left, then back to 0. The
    // interpolator set on the AnimatorSet applies to each child animator.
    AnimatorSet().apply {
      playSequentially(
        ObjectAnimator.ofFloat(targetView, "translationX", 0f, 100f).apply { duration = 1000 },
        ObjectAnimator.ofFloat(targetView, "translationX", 100f, 0f).apply { duration = 1000 },
        ObjectAnimator.ofFloat(targetView, "translationX", 0f, -100f).apply { duration = 1000 },
        ObjectAnimator.ofFloat(targetView, "translationX", -100f, 0f).apply { duration = 1000 },
      )
      interpolator = AccelerateDecelerateInterpolator()

      // Loops the sequence until cancelAnimations() removes the listener.
      addListener(
        object : AnimatorListenerAdapter() {
          override fun onAnimationEnd(animation: Animator) {
            this@apply.start()
          }
        },
      )
      runningAnimators.add(this)
      start()
    }
  }

  fun cancelAnimations() {
    runningAnimators.forEach {
      // Listeners must be removed first. Otherwise end() would fire onAnimationEnd and restart the
      // loop.
      it.removeAllListeners()
      // end() jumps to the final value, translationX 0, so the stars come to rest at their
      // original positions.
      it.end()
      it.cancel()
    }
    runningAnimators.clear()
  }

  // Converts the margin from dp to px and applies it on every side.
  fun applyMargins(marginDp: Int, views: List<View>) {
    // The result is truncated. For example, 8 dp at density 2.75 gives 22 px. A view whose
    // layoutParams are not MarginLayoutParams makes the cast throw.
    val margin = (marginDp * resources.displayMetrics.density).toInt()
    for (view in views) {
      val params = view.layoutParams as ViewGroup.MarginLayoutParams
      params.setMargins(margin, margin, margin, margin)
      view.layoutParams = params
    }
  }

  /**
   * Hiding also stops every tracked animation, but showing does not start any.
   */
  fun setImagesVisible(visible: Boolean) {
    if (visible) {
      binding.starImage.isVisible = true
      binding.starImage2.isVisible = true
      binding.starImage3.isVisible = true
    } else {
      binding.starImage.isVisible = false
      binding.starImage2.isVisible = false
      binding.starImage3.isVisible = false
      binding.starImage.clearAnimation()
      cancelAnimations()
    }
  }
}
