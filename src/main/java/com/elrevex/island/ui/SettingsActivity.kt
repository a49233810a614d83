/*
 * Settings screen that shows the settings layout and sets its title. When an action bar exists it
 * also turns on the up button with a custom back drawable. onSetupComplete does nothing.
 */
package com.elrevex.island.ui

import android.os.Bundle

import com.elrevex.island.ui.base.BaseActivity2
import com.jalmevik.daily.horoscope.R

class SettingsActivity : BaseActivity2() {
    override fun onSetupComplete() {
        return
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_settings)

        val actionBar = getSupportActionBar()
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.back_button_toolbar_xml)
        }

        setTitle(getString(R.string.nav_action_settings))
    }
}
