/*
 * Holds the selected astrologer as a state flow and persists per-astrologer rating data in
 * AppPrefs, under keys chosen by that selection. Each of the four named astrologers has its own
 * keys, and a null or other selection falls back to a shared key. The selection must therefore be
 * set before any read or write is meant for a specific astrologer.
 */
package com.elrono.show.astrologers.list

import analytics.AnalyticsService
import androidx.lifecycle.ViewModel
import com.elrono.show.astrologers.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.Astrologer
import preferences.AppPrefs

@HiltViewModel
class AstrologerListViewModel @Inject constructor(analyticsService: AnalyticsService): ViewModel() {

    /**
     * Stays null until an astrologer is picked; AstrologerListActivity writes it in
     * showAstrologerFragment.
     */
    val mutableSelection = MutableStateFlow<Astrologer?>(null)
    var selectedAstrologer: StateFlow<Astrologer?> = mutableSelection



    /**
     * Reads the send count for the selected astrologer, or 0 if none is stored. For example, with
     * HORON selected and nothing saved, it returns 0.
     */
    fun getNewRatingSendCount(): Int {
        return when(selectedAstrologer.value) {
            Astrologer.NAYANA -> AppPrefs.prefs.getInt("NewRatingSendCountNAYANA", 0)
            Astrologer.CASSANDRA -> AppPrefs.prefs.getInt("NewRatingSendCountCASSANDRA", 0)
            Astrologer.ANTEYA -> AppPrefs.prefs.getInt("NewRatingSendCountANTEYA", 0)
            Astrologer.HORON -> AppPrefs.prefs.getInt("NewRatingSendCountHORON", 0)
            else -> AppPrefs.prefs.getInt("NewRatingSendCount", 0)
        }
    }

    /**
     * The stored value is a string resource id, not a number of ratings. It starts as the
     * astrologer's rating_text id and becomes the matching _updated id after
     * setNewRatingSendCount. With no matching selection it reads the shared send-count key
     * instead.
     */
    fun getRatingCount(): Int {
        return when(selectedAstrologer.value) {
            Astrologer.NAYANA -> AppPrefs.prefs.getInt("RatingCountNayana", R.string.rating_text_1)
            Astrologer.CASSANDRA -> AppPrefs.prefs.getInt("RatingCountCassandra", R.string.rating_text_2)
            Astrologer.ANTEYA -> AppPrefs.prefs.getInt("RatingCountAnteya", R.string.rating_text_3)
            Astrologer.HORON -> AppPrefs.prefs.getInt("RatingCountHoron", R.string.rating_text_4)
            else -> AppPrefs.prefs.getInt("NewRatingSendCount", 0)
        }
    }

    /**
     * Stores count under the selected astrologer's key and switches that astrologer's rating text
     * to its updated resource. With no matching selection, the shared key is set to 0 whatever
     * count is passed.
     */
    fun setNewRatingSendCount(count: Int) {
        val appPrefs = AppPrefs.prefs
        when(selectedAstrologer.value) {
            Astrologer.NAYANA -> {
                appPrefs.putInt("NewRatingSendCountNAYANA", count)
                appPrefs.apply()
                appPrefs.putInt("RatingCountNayana", R.string.rating_text_1_updated)
                appPrefs.apply()
            }
            Astrologer.CASSANDRA -> {
                appPrefs.putInt("NewRatingSendCountCASSANDRA", count)
                appPrefs.apply()
                appPrefs.putInt("RatingCountCassandra", R.string.rating_text_2_updated)
                appPrefs.apply()
            }
            Astrologer.ANTEYA -> {
                appPrefs.putInt("NewRatingSendCountANTEYA", count)
                appPrefs.apply()
                appPrefs.putInt("RatingCountAnteya", R.string.rating_text_3_updated)
                appPrefs.apply()
            }
            Astrologer.HORON -> {
                appPrefs.putInt("NewRatingSendCountHORON", count)
                appPrefs.apply()
                appPrefs.putInt("RatingCountHoron", R.string.rating_text_4_updated)
                appPrefs.apply()
            }
            else -> {
                appPrefs.putInt("NewRatingSendCount", 0)
                appPrefs.apply()
            }
        }
    }
}
