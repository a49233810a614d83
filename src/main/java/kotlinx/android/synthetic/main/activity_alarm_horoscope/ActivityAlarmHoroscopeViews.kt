/*
 * Activity extension properties for the alarm horoscope layout's views; every read calls
 * findViewById again, and the !! throws NullPointerException when the current content has no view
 * with that id.
 */
package kotlinx.android.synthetic.main.activity_alarm_horoscope

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import com.jalmevik.daily.horoscope.R
import com.victor.loading.rotate.RotateLoading

/** View look-ups of layout activity_alarm_horoscope, in place of the Kotlin Android Extensions plugin. */
val Activity.progressLoading: RotateLoading get() = findViewById<RotateLoading>(R.id.progressLoading)!!
val Activity.recyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)!!
val Activity.cloudError: View get() = findViewById<View>(R.id.cloudError)!!
val Activity.floatingContinue: Button get() = findViewById<Button>(R.id.floatingContinue)!!
