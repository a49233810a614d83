/*
 * Shows a vertical list of apps in a RecyclerView, picking the list from AppListProvider by the
 * language ContentSchedulers reports, and logs the screen opening to Answers. All setup runs once
 * in onCreate and is skipped when isReady() is false, and the toolbar home item closes the screen.
 */
package com.elrevex.island.ui

import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MenuItem
import android.view.WindowManager
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.elrevex.island.util.ContentSchedulers
import com.elrevex.island.content.AppListProvider
import com.elrevex.island.ui.adapter.OurAppAdapter
import com.elrevex.island.ui.base.BaseActivity2
import app.di.ViewIds
import com.jalmevik.daily.horoscope.R

class OurAppActivity : BaseActivity2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
        if (!isReady()) {
            return
        }
        setContentView(R.layout.activity_our_app)
        setToolbarIcon(R.drawable.back_button_toolbar_xml)
        setTitle(R.string.our_apps_activity_title)
        // Each lookup uses !!, so a layout without this id throws here; setHasFixedSize declares
        // that adapter changes do not change the RecyclerView's own size.
        findViewById<RecyclerView>(ViewIds.recyclerView)!!.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(ViewIds.recyclerView)!!.setHasFixedSize(true)
        findViewById<RecyclerView>(ViewIds.recyclerView)!!.itemAnimator = DefaultItemAnimator()
        // Only the exact string "ru" selects the Russian list, and any other value, such as
        // "ru-RU" or "en", gets the default list.
        val appList = if (ContentSchedulers.language() == "ru") AppListProvider.russianApps(this) else AppListProvider.defaultApps(this)
        findViewById<RecyclerView>(ViewIds.recyclerView)!!.adapter = OurAppAdapter(this, appList)
        Answers.getInstance().logCustom(CustomEvent("activity_open_10").putCustomAttribute("opened_activity", "ourapps"))
    }

    override fun onInitExtras() {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
