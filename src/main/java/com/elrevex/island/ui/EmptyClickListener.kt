/*
 * Shared click listener that does nothing when clicked.
 */
package com.elrevex.island.ui

import android.view.View

internal object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        return
    }
}
