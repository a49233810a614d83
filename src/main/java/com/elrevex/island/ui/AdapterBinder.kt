/*
 * Receives loaded horoscope content as an RxJava consumer, hands its items to the alarm adapter,
 * then refreshes it.
 */
package com.elrevex.island.ui

import com.elrevex.island.content.HoroscopeContent
import com.elrevex.island.ui.adapter.AlarmAdapter
import io.reactivex.functions.Consumer

internal class AdapterBinder(
    private val ad: AlarmAdapter
) : Consumer<HoroscopeContent> {

    override fun accept(content: HoroscopeContent) {
        ad.setItems(content.items)
        ad.update()
    }
}
