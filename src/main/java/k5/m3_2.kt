package k5

import android.view.View
import androidx.viewbinding.ViewBindings

/** Stands for androidx ViewBindings: a(view, id) is findChildViewById. */
object m3_2 {
  @JvmStatic
  fun a(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)
}
