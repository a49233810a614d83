/*
 * Layers a full-size image behind a vertical column of child group views, each built by that
 * child's own createView. The image is added to the frame first, so the column draws over it.
 */
package app.onboarding.screens

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.ui.Dimens

class ImageSegmentGroup(
        val imageRes: Int,
        vararg lines: SegmentGroup) : SegmentGroup() {

    val lines: List<SegmentGroup> = ArrayList<SegmentGroup>().apply { addAll(lines) }

    override fun createView(context: Context): View {
        return FrameLayout(context).apply {
            ImageView(context).apply {
                // Adding the image first lets the frame give it default FrameLayout params, which
                // the cast below relies on.
                addView(this)

                val params = layoutParams as FrameLayout.LayoutParams
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                params.width = ViewGroup.LayoutParams.MATCH_PARENT

                setImageResource(imageRes)

                params.setMargins(0, Dimens.dpToPxInt(8), 0, Dimens.dpToPxInt(8))

                layoutParams = params
            }

            addView(LinearLayoutCompat(context).apply {
                orientation = LinearLayoutCompat.VERTICAL
                // Child views stack top to bottom in the order they were passed to the
                // constructor.
                lines.forEach {
                    addView(it.createView(context))
                }
            })
        }
    }
}
