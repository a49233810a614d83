package com.jalmevik.daily.horoscope.activity.main.selvelin.fragments

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * A list adapter over mixed items: each item is shown by the first delegate that takes its type.
 * Setting items redraws the whole list.
 */
class DelegatesListAdapter(vararg delegates: AdapterDelegate<List<Any>>) :
  ListDelegationAdapter<List<Any>>(*delegates) {

  override fun setItems(items: List<Any>?) {
    super.setItems(items)
    notifyDataSetChanged()
  }
}
