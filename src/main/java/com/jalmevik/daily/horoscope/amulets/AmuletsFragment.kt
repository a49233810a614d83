/*
 * Renders the amulets list in a three-column grid using the activity-scoped AmuletsViewModel. Its
 * products feed a delegate adapter with one delegate for amulet cards and one for the header. Its
 * uiState toggles three progress views, and its events become short toasts. Tapping a card
 * navigates to the purchase screen and passes the amulet's ordinal. All collectors run in the view
 * lifecycle scope, so they stop when the view is destroyed.
 */
package com.jalmevik.daily.horoscope.amulets

import amulets.AmuletItem
import amulets.AmuletsHeaderItem
import amulets.AmuletsItemDecoration
import amulets.AmuletsSpanSizeLookup
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import clicks.DebouncedAction
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.jalmevik.daily.horoscope.R
import com.jalmevik.daily.horoscope.activity.main.selvelin.fragments.DelegatesListAdapter
import com.jalmevik.daily.horoscope.amulets.databinding.FragmentAmuletsBinding
import com.jalmevik.daily.horoscope.amulets.databinding.ItemAmuletBinding
import com.jalmevik.daily.horoscope.amulets.databinding.ItemAmuletsHeaderBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import viewbinding.FragmentViewBindingDelegate

@AndroidEntryPoint
class AmuletsFragment : Fragment(R.layout.fragment_amulets) {

  private val binding by FragmentViewBindingDelegate(this, FragmentAmuletsBinding::bind)
  /**
   * The instance is shared with the host activity, so its state survives this fragment's view
   * being recreated.
   */
  private val viewModel by activityViewModels<AmuletsViewModel>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    with(viewModel) {
      // Each call assigns an equal header-plus-amulets list, and StateFlow skips equal values, so
      // a repeat call emits nothing new.
      load()
    }

    binding.back.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

    with(binding) {
      val animator = DefaultItemAnimator()
      // This stops change animations from cross-fading cards when items rebind.
      animator.supportsChangeAnimations = false
      list.itemAnimator = animator

      // The enum ordinal is sent under the "amulet" key, so the receiver must rebuild the item
      // from that index, and reordering AmuletItem constants changes which amulet is meant.
      val onAmuletClick = DebouncedAction<AmuletItem> { amulet ->
        findNavController().navigate(R.id.amuletPurchaseFragment, bundleOf("amulet" to amulet.ordinal))
      }
      // First delegate shows clickable amulet cards, second one the header
      val adapter = DelegatesListAdapter(
        adapterDelegateViewBinding<AmuletItem, Any, ItemAmuletBinding>(
          { layoutInflater, parent -> ItemAmuletBinding.inflate(layoutInflater, parent, false) }
        ) {
          // The listener is set on every bind, so a recycled view always navigates with the item
          // it currently shows.
          binding.root.setOnClickListener { onAmuletClick(item) }
        },
        adapterDelegateViewBinding<AmuletsHeaderItem, Any, ItemAmuletsHeaderBinding>(
          { layoutInflater, parent -> ItemAmuletsHeaderBinding.inflate(layoutInflater, parent, false) }
        ) {}
      )
      val layoutManager = GridLayoutManager(requireContext(), 3)
      // Per-position span widths come from the lookup, which reads the adapter's items.
      layoutManager.spanSizeLookup = AmuletsSpanSizeLookup(adapter)
      list.layoutManager = layoutManager
      list.addItemDecoration(AmuletsItemDecoration(this@AmuletsFragment, adapter))
      list.adapter = adapter

      // products drops the initial null, so the adapter only ever receives a loaded list; this
      // collector keeps running while the view exists, even when stopped.
      viewModel.products.onEach { products ->
        adapter.items = products
      }.launchIn(viewLifecycleOwner.lifecycleScope)
      viewLifecycleOwner.lifecycleScope.launch {
        // Unlike the other collectors, this one pauses below STARTED, and collectLatest drops a
        // pending update when a newer state arrives.
        viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { uiState ->
          progress.isVisible = uiState.progress
          selectedProductProgress.isVisible = uiState.selectedProductProgress
          buyProgress.isVisible = uiState.buyProgress
        }
      }
      // events keeps no replay, so a message emitted while nothing is collecting is lost.
      viewModel.events.onEach { message ->
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
      }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
  }
}
