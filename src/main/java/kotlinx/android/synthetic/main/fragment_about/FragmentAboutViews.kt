package kotlinx.android.synthetic.main.fragment_about

import androidx.fragment.app.Fragment
import android.widget.TextView
import com.jalmevik.daily.horoscope.R

/** View look-ups of layout fragment_about, in place of the Kotlin Android Extensions plugin. */
val Fragment.bodyView: TextView get() = view!!.findViewById<TextView>(R.id.bodyView)!!
