package com.jalmevik.daily.horoscope.amulets.purchase

import amulets.AmuletItem
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.jalmevik.daily.horoscope.R
import kotlinx.coroutines.launch

/**
 * The purchase view of one amulet (the list passes its ordinal under "amulet"): the paywall product
 * with its price, and a buy button that runs the store's purchase flow, then shows whether the
 * amulet is bought.
 */
class AmuletPurchaseFragment : Fragment(R.layout.fragment_amulet_purchase) {

  private val viewModel by activityViewModels<AmuletPurchaseViewModel>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val askNoti = arguments?.getInt("amulet")
    val title = view.requireViewById<TextView>(R.id.amuletTitle)
    val price = view.requireViewById<TextView>(R.id.amuletPrice)
    val status = view.requireViewById<TextView>(R.id.purchaseStatus)
    val buy = view.requireViewById<Button>(R.id.buy)
    AmuletItem.values().getOrNull(askNoti ?: -1)?.let { title.setText(it.title) }
    buy.isEnabled = false
    viewLifecycleOwner.lifecycleScope.launch {
      val product = viewModel.fetchProducts(askNoti).products.first()
      price.text = product.price.localizedString
      buy.isEnabled = true
      buy.setOnClickListener {
        viewLifecycleOwner.lifecycleScope.launch {
          viewModel.purchase(requireActivity() as AppCompatActivity, product.vendorProductId)
          val bought = product.vendorProductId in viewModel.purchaseService.purchaseState.value
          status.setText(if (bought) R.string.amulet_bought else R.string.amulet_not_bought)
        }
      }
    }
  }
}
