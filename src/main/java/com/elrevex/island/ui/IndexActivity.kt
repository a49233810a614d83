/*
 * Lists strings from the intent and routes the tapped position to one of two places. A
 * notification name equal to the companion's update key updates the sign through EventTracker and
 * finishes. Any other name is posted on EventBus, with the reflect flag added only when the caller
 * supplied one. Missing required extras stop the screen with an exception.
 */
package com.elrevex.island.ui

import android.os.Bundle
import android.support.annotation.DrawableRes
import android.support.v4.app.ActivityCompat
import androidx.appcompat.app.AppCompatActivity
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import com.events.bus.core.EventBus
import com.elrevex.island.content.Sign
import com.elrevex.island.util.EventTracker
import com.jalmevik.daily.horoscope.R

/**
 * Shows the string list passed in the intent and reports the tapped position.
 */
class IndexActivity : AppCompatActivity() {

    private var reflectValue: Boolean = false
    /**
     * Records whether the reflect extra was present at all, since getBooleanExtra returns false
     * both for an absent key and for a stored false.
     */
    private var hasReflectExtra: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window flags are set before super.onCreate and before the content view is installed.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_index)
        val indexTexts = intent.getStringArrayExtra(
                ":param:reflect:array")
        val notificationName = intent.getStringExtra(":param:notify:name")
        @DrawableRes val topIcon = intent.getIntExtra(":param:reflect:image", -1)

        val reflectExtra = intent
        if (reflectExtra.extras != null) {
            if (reflectExtra.extras!!.containsKey(":param:reflect:reflect")) {
                reflectValue = intent.getBooleanExtra(":param:reflect:reflect", false)
                hasReflectExtra = true
            }
        }
        // All three extras are required: a missing array or name, or an image id left at the -1
        // default, throws IllegalArgumentException.
        if (indexTexts == null || notificationName == null || topIcon == -1) {
            throw IllegalArgumentException("PARAM_REFLECTION_ARRAY || PARAM_NOTIFICATION_NAME || PARAM_REFLECTION_IMAGE is invalid")
        }
        val adapter = ArrayAdapter(this, R.layout.list_view_compatibility_item, indexTexts)

        val listView: ListView = findViewById<View>(R.id.listSelectSign) as ListView
        listView.adapter = adapter
        listView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            if (notificationName == updateKey) {
                EventTracker.updateSign(Sign.fromIndex(position))
                finish()
            } else {
                if (!hasReflectExtra) {
                    EventBus.getInstance().post(notificationName, position)
                } else {
                    EventBus.getInstance().post(notificationName, position, reflectValue)
                }
                ActivityCompat.finishAfterTransition(this@IndexActivity)
            }
        }
        val closeTextView = findViewById<View>(R.id.buttonCloseCompatibility) as TextView
        closeTextView.setOnClickListener { closeScreen() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    protected fun closeScreen() {
        ActivityCompat.finishAfterTransition(this)
    }

    companion object {

        /**
         * Reserved notification name that selects the sign-update branch instead of an EventBus
         * post; callers read it through getUpdateKey.
         */
        private var updateKey = "__:update:sign"

        fun getUpdateKey(): String {
            return updateKey
        }
    }
}
