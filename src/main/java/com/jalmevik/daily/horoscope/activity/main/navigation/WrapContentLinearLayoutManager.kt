/*
 * Lays out a vertical list like its base class, but logs and drops any IndexOutOfBoundsException
 * thrown during layout instead of crashing, and turns off predictive item animations.
 */
package com.jalmevik.daily.horoscope.activity.main.navigation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.Recycler
import androidx.recyclerview.widget.RecyclerView.State

class WrapContentLinearLayoutManager protected constructor(context: android.content.Context) : LinearLayoutManager(context) {
    override fun onLayoutChildren(recycler: Recycler?, state: State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
