package com.elrevex.island.ui

import android.view.View

/**
 * Consumes clicks without reacting to them.
 */
internal object NoOpClickListener : View.OnClickListener {

    /**
     * Empty on purpose, since having a listener makes the view consume clicks.
     */
    override fun onClick(view: View?) {
    }
}
