/*
 * Keeps a LinearLayout of tab views in step with a ViewPager. Both attachViewPager and
 * setControlAdapter call rebuild. rebuild shows nothing until the pager, the pager's adapter and
 * the tab adapter all exist, and every page selection rebuilds all tabs from scratch.
 */
package com.elrevex.island.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * A row of tabs, one per page of the attached pager, built by the TabControlAdapter; a tap shows
 * that page, and the tabs follow the pager's page.
 */
class TabController @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var viewPager: ViewPager? = null
    private var controlAdapter: TabControlAdapter? = null

    fun attachViewPager(pager: ViewPager) {
        viewPager = pager
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = rebuild()
        })
        rebuild()
    }

    fun setControlAdapter(adapter: TabControlAdapter) {
        controlAdapter = adapter
        rebuild()
    }

    private fun rebuild() {
        // Views are cleared before the checks, so an incomplete setup leaves the row empty.
        removeAllViews()
        val pager = viewPager ?: return
        val adapter = controlAdapter ?: return
        val pages = pager.adapter ?: return
        for (position in 0 until pages.count) {
            // With three pages and page 1 current, tab 1 is built as selected and tabs 0 and 2 as
            // unselected.
            val selected = position == pager.currentItem
            val tab = adapter.createTabView(selected, this)
            // If the tab view has no text view with that id, the tab simply gets no title.
            tab.findViewById<TextView>(adapter.getTabTextId(selected))?.text = pages.getPageTitle(position)
            // Setting currentItem fires onPageSelected, which rebuilds the row with the tapped tab
            // selected.
            tab.setOnClickListener { pager.currentItem = position }
            addView(tab)
        }
    }
}
