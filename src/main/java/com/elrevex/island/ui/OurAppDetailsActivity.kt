/*
 * Shows one app's icon, name and description taken from Intent extras, and opens that app's store
 * page when the install card is tapped. Callers must put the extras under the companion's keys,
 * and each one is read once in onCreate. A missing package-name extra falls back to this
 * application's own package, so the card then points at this app's store page.
 */
package com.elrevex.island.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.CardView
import android.view.MenuItem
import android.view.WindowManager
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.elrevex.island.adslibrary.util.LatoMediumView
import com.elrevex.island.ui.base.BaseActivity2
import app.di.ViewIds
import com.jalmevik.daily.horoscope.R

class OurAppDetailsActivity : BaseActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_our_app_details)
        setToolbarIcon(R.drawable.back_button_toolbar_xml)
        setTitle(R.string.our_apps_activity_title)

        // Glide.with(this) ties the image request to this activity's lifecycle, and asBitmap loads
        // the avatar link as a still bitmap into imageSign.
        Glide.with(this).asBitmap().load(intent.getStringExtra(avatarLinkKey)).into(findViewById<ImageView>(R.id.imageSign)!!)
        findViewById<LatoMediumView>(ViewIds.titleView)!!.apply { text = intent.getStringExtra(appNameKey) }
        findViewById<LatoMediumView>(ViewIds.bodyView)!!.apply { text = intent.getStringExtra(descriptionKey) }

        // Here packageName is the activity's own package, used only when the extra is absent.
        val appPackageName = intent.getStringExtra(packageNameKey) ?: packageName
        // Open the store app, falling back to the store web page
        findViewById<CardView>(R.id.item_install)!!.setOnClickListener {
            // One Intent is reused: first with a market: URI that a store app handles, then, if no
            // activity can handle that, with the web store page for a browser.
            val intent = Intent(Intent.ACTION_VIEW)
            try {
                intent.data = Uri.parse("market://details?id=" + appPackageName)
                startActivity(intent)

            } catch (anfe: ActivityNotFoundException) {
                // Appends the same package name to the web store address, so both attempts point
                // at the same app.
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)
                startActivity(intent)
            }
        }
        Answers.getInstance().logCustom(CustomEvent("activity_open_10").putCustomAttribute("opened_activity", "our_details"))
    }

    /**
     * These are the extra keys that callers building the Intent must use; onCreate reads each
     * value with getStringExtra.
     */
    companion object {
        val packageNameKey: String = "APP_DETAILS_PACKAGE_NAME"
        val appNameKey: String = "APP_DETAILS_APP_NAME"
        val avatarLinkKey: String = "APP_DETAILS_AVATAR_LINK"
        val descriptionKey: String = "APP_DETAILS_DESCRIPTION"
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
