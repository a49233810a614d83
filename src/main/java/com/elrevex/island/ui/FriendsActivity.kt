/*
 * Shows the friends screen, with a back-arrow indicator and a title in the action bar.
 */
package com.elrevex.island.ui

import android.os.Bundle

import com.elrevex.island.ui.base.BaseActivity2
import com.jalmevik.daily.horoscope.R

class FriendsActivity : BaseActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When isReadyToShow() is false, onCreate returns before the layout or action bar is set
        // up.
        if (!this.isReadyToShow()) {
            return
        }
        setContentView(R.layout.activity_friends)
        val actionBar = this.supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        val homeBar = supportActionBar
        homeBar?.setHomeAsUpIndicator(R.drawable.back_button_toolbar_xml)

        setTitle(getString(R.string.nav_action_friend))
    }

    override fun onSetupComplete() {

    }
}
