/*
 * Shows one sign's today or tomorrow horoscope as titled sections in a RecyclerView. The caller
 * stores entities with setItems and then calls update. update picks the matching entity, builds
 * the rows, clears the loading flag, toggles the error view and redraws the list. Calling setItems
 * alone changes nothing on screen, because binding reads only rows.
 */
package com.elrevex.island.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.model.horoscope.HoroscopeType
import app.zodiac.WesternZodiac
import com.jalmevik.daily.horoscope.R
import com.jalmevik.daily.horoscope.db.entities.HoroscopeEntity
import io.reactivex.subjects.BehaviorSubject

/**
 * The horoscope a notification opened: the sign's name, then the sections of its today or tomorrow
 * horoscope. update() ends the loading state and shows the error view when there is nothing to show.
 */
class AlarmAdapter(
    private val context: Context,
    private val sign: WesternZodiac,
    private val alarmType: String?,
    private val loadingState: BehaviorSubject<Boolean>,
    private val errorView: View,
    private val recyclerView: RecyclerView
) : RecyclerView.Adapter<AlarmAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.titleView)!!
        val body: TextView = view.findViewById<TextView>(R.id.bodyView)!!
    }

    /**
     * Holds the entities from setItems until the next update turns them into rows.
     */
    private var items: List<HoroscopeEntity> = emptyList()
    private var rows: List<Pair<String, String>> = emptyList()

    fun setItems(items: List<HoroscopeEntity>) {
        this.items = items
    }

    fun update() {
        // Any alarmType other than "tomorrow", including null, selects TODAY.
        val type = if (alarmType == "tomorrow") HoroscopeType.TOMORROW else HoroscopeType.TODAY
        // Takes the first entity of that type and ignores any later duplicates.
        val entity = items.firstOrNull { it.type == type }
        // Sections whose text is null or empty are dropped, so rows holds zero to four pairs. For
        // example, an entity with only common and love text gives two rows, and the first is
        // titled with the sign's name.
        rows = if (entity == null) emptyList() else listOf(
            context.getString(sign.nameRes) to (entity.commonHoroscope ?: ""),
            context.getString(R.string.love_horoscope) to (entity.loveHoroscope ?: ""),
            context.getString(R.string.work_horoscope) to (entity.workHoroscope ?: ""),
            context.getString(R.string.health_horoscope) to (entity.healthHoroscope ?: "")
        ).filter { it.second.isNotEmpty() }.map { it.first to n.i.a.e.f.s.e.w(it.second) }
        // Runs on every update, even when no entity matched, so the loading state always ends.
        loadingState.onNext(false)
        // The error view is visible exactly when no row survived: either no entity of the type
        // exists or all four texts are empty.
        errorView.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        notifyDataSetChanged()
        // Returns to the top so a newly shown horoscope starts at its first section.
        recyclerView.scrollToPosition(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_alarm_section, parent, false))

    override fun getItemCount(): Int = rows.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.title.text = rows[position].first
        holder.body.text = rows[position].second
    }
}
