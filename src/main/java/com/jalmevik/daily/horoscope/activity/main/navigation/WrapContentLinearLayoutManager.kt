package com.jalmevik.daily.horoscope.activity.main.navigation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.Y_2
import androidx.recyclerview.widget.e0_2

class WrapContentLinearLayoutManager protected constructor() : LinearLayoutManager(0) {
    override fun b0(recycler: Y_2?, state: e0_2) {
        // An IndexOutOfBoundsException from the base call is printed and swallowed, so this pass
        // ends instead of crashing.
        try {
            super.b0(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun e(): Boolean {
        return false
    }
}
