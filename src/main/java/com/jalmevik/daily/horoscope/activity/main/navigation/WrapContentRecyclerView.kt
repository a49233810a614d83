/*
 * Ignores the parent's height limit when measuring: the height spec becomes AT_MOST Int.MAX_VALUE
 * shr 2, so the list sizes itself to all of its content.
 */
package com.jalmevik.daily.horoscope.activity.main.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class WrapContentRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    public override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val expandedHeightSpec = View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
        super.onMeasure(widthSpec, expandedHeightSpec)
    }
}
