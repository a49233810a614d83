/*
 * Hosts a SelvelinFragment inside a container view of an inflated layout and closes the screen on
 * back press. onCreate checks that the container exists before binding, throwing with its resource
 * name if it does not, then sets the fragment.
 */
package com.jalmevik.daily.horoscope

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBindings
import app.hilt.base.HiltEntryActivity
import app.selvelin.ui.SelvelinFragment
import com.jalmevik.daily.horoscope.activity.main.selvelin.SelvelinViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityPalmistryResultBinding

@AndroidEntryPoint
class SelvelinActivity : HiltEntryActivity() {

    private val selvelinViewModel: SelvelinViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131558449, null, false)
        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.fcv_questions) == null) {
            val resourceName = view.resources.getResourceName(R.id.fcv_questions)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val binding = ActivityPalmistryResultBinding(view as ConstraintLayout)
        setContentView(binding.root)
        supportFragmentManager.commit {
            // Runs on every onCreate, including recreation, so a new fragment instance replaces
            // whatever the fragment manager restored.
            replace(R.id.fcv_questions, SelvelinFragment())
            setReorderingAllowed(false)
        }
        // Enabled from the start and tied to this activity's lifecycle; back press finishes the
        // activity directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }
}
