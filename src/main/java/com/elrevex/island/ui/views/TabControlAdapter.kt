package com.elrevex.island.ui.views

import android.view.View
import android.view.ViewGroup

/** Builds the tab views of a TabController: one view for a selected tab, one for the others. */
interface TabControlAdapter {
    fun createTabView(selected: Boolean, parent: ViewGroup): View

    /** The id of the text view inside the tab view that shows the page title. */
    fun getTabTextId(selected: Boolean): Int
}
