/*
 * Shows a static about screen with an up arrow and a title taken from resources; when the base
 * class reports it is not ready, onCreate returns before any layout is set.
 */
package com.elrevex.island.ui

import android.os.Bundle
import com.elrevex.island.ui.base.BaseActivity2
import com.jalmevik.daily.horoscope.R

class AboutActivity : BaseActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!isReady())
            return

        setContentView(R.layout.activity_about)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.back_button_toolbar_xml)

        title = getString(R.string.nav_action_about)
    }

    override fun refresh() {
    }
}
