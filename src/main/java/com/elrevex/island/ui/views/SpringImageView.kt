/*
 * Image view that creates a SpringEffect for itself and attaches it during construction, whichever
 * of the three view constructors is used.
 */
package com.elrevex.island.ui.views

import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet

class SpringImageView : AppCompatImageView {

    private var spring: SpringEffect? = null

    constructor(context: Context) : super(context) { initSpring(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initSpring(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initSpring(context) }

    /**
     * Every constructor calls this, so the effect is attached before the view is used; the spring
     * field holds the only reference to it.
     */
    private fun initSpring(context: Context) {
        spring = SpringEffect(context, this)
        spring?.attach()
    }

}
