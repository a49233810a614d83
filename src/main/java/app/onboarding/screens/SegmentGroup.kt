/*
 * Turns a list of items into one centered horizontal row, each item building its own view. The
 * margins are read inside createView, so setMargins, which returns the group for chaining, must be
 * called before the view is built.
 */
package app.onboarding.screens

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.Dimens

open class SegmentGroup(vararg segments: HoroscopeItem) {

    val segments: List<HoroscopeItem> = ArrayList<HoroscopeItem>().apply { addAll(segments) }

    var verticalMargin: Int = 16
    var horizontalMargin: Int = 16

    constructor(delegate: b0.b.a.k.c<Navigation>, vararg segments: HoroscopeItem) : this(*segments)

    open fun createView(context: Context): View {

        val horoscopeItems = segments.map { it.createView(context) }

        return LinearLayoutCompat(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayoutCompat.HORIZONTAL
            gravity = Gravity.CENTER
            horoscopeItems.forEachIndexed { index, view ->
                val segment = segments[index]
                addView(view)

                // addView has already given the child params of this layout's type, so this cast
                // holds.
                val params = view.layoutParams as LinearLayoutCompat.LayoutParams
                // Several segments share the row by their weights
                if (horoscopeItems.size > 1) {
                    params.width = 0
                    // With width 0 the row's width is split by scale: scales 1 and 2 give one
                    // third and two thirds. A single item keeps its own width.
                    params.weight = segment.scale
                }

                // Values are in dp, and each neighbour keeps its own side margin, so with the
                // default 16 two adjacent items sit 32 dp apart.
                params.setMargins(
                        Dimens.dpToPxInt(horizontalMargin),
                        Dimens.dpToPxInt(verticalMargin),
                        Dimens.dpToPxInt(horizontalMargin),
                        Dimens.dpToPxInt(verticalMargin))

                view.layoutParams = params
            }
        }
    }

    fun setMargins(verticalMargin: Int, horizontalMargin: Int): SegmentGroup {
        this.verticalMargin = verticalMargin
        this.horizontalMargin = horizontalMargin
        return this
    }
}
