/*
 * Wires the main screen's drawer once, at construction: it adds a toggle on the toolbar and routes
 * item picks to openPage before closing the drawer.
 */
package com.elrevex.island.app

import android.app.Activity
import android.content.Intent
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.widget.Toolbar
import com.elrevex.island.ui.AccountActivity
import com.google.android.material.navigation.NavigationView
import com.jalmevik.daily.horoscope.R

/**
 * The main screen's drawer: the toolbar's toggle opens it, and a page id opens that page (the header
 * opens the account page).
 */
class DrawerNavigationHelper(
    private val activity: Activity,
    drawer: DrawerLayout,
    navigationView: NavigationView,
    toolbar: Toolbar
) {

    init {
        val toggle = ActionBarDrawerToggle(activity, drawer, toolbar, R.string.nav_drawer_open, R.string.nav_drawer_close)
        drawer.addDrawerListener(toggle)
        // Makes the toggle's icon match whether the drawer is currently open or closed.
        toggle.syncState()
        navigationView.setNavigationItemSelectedListener {
            openPage(it.itemId)
            drawer.closeDrawers()
            // Returning true marks the item as selected even when openPage does nothing for its
            // id.
            true
        }
    }

    fun openPage(pageId: Int) {
        // Any id other than ACCOUNT_PAGE is ignored.
        if (pageId == ACCOUNT_PAGE) activity.startActivity(Intent(activity, AccountActivity::class.java))
    }

    companion object {
        const val ACCOUNT_PAGE = 161616
    }
}
