/*
 * Shows the tarot teller chat. Every message, whether a string resource id or plain text, uses the
 * incoming bubble layout with a 12-hour time stamp. New lists arrive through updateSet, which
 * diffs them against the shown list and dispatches item-level changes.
 */
package app.taro.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.daily.horoscope.R
import com.jalmevik.daily.horoscope.activity.main.taro.TaroTellerHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TaroMessageAdapter(
    private var dataSet: List<TellerMessage>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val INCOMING_VIEW_TYPE = 0
    }

    /**
     * A time of 14:05 is shown as "02:05 PM"; Locale.US keeps the AM/PM marker in English.
     */
    private val timeFormat = SimpleDateFormat("hh:mm a", Locale.US)

    /**
     * Both message kinds map to the one incoming type, so onCreateViewHolder only receives 0 from
     * here.
     */
    override fun getItemViewType(position: Int) =
        when (dataSet[position]) {
            is TellerMessage.IntTellerMessage -> INCOMING_VIEW_TYPE
            is TellerMessage.TextTellerMessage -> INCOMING_VIEW_TYPE
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            INCOMING_VIEW_TYPE ->
                TaroTellerHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.msg_item_in, parent, false)
                )
            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is TaroTellerHolder -> {
                // An IntTellerMessage holds a string resource id, which is resolved with the
                // item's context at bind time.
                val msg =
                    when (dataSet[position]) {
                        is TellerMessage.IntTellerMessage -> holder.itemView.context.getString((dataSet[position] as TellerMessage.IntTellerMessage).msg)
                        is TellerMessage.TextTellerMessage -> (dataSet[position] as TellerMessage.TextTellerMessage).msg
                    }
                val time =
                    when (dataSet[position]) {
                        is TellerMessage.IntTellerMessage -> (dataSet[position] as TellerMessage.IntTellerMessage).time
                        is TellerMessage.TextTellerMessage -> (dataSet[position] as TellerMessage.TextTellerMessage).time
                    }
                // A 20-character message stacks its text above the time, while a 19-character one
                // puts the time beside it.
                if (msg.length >= 20)
                    holder.msgContainer.orientation = LinearLayout.VERTICAL
                else
                    holder.msgContainer.orientation = LinearLayout.HORIZONTAL
                holder.msgBody.text = msg
                // The stored time is treated as epoch milliseconds.
                holder.msgTime.text = timeFormat.format(Date(time))
            }
        }
    }

    override fun getItemCount() = dataSet.size

    /**
     * Shows a new list. It is copied first, because the view model re-emits the same list after
     * growing it in place; DiffCallback then finds the added messages.
     */
    fun updateSet(newSet: List<TellerMessage>) {
        val newItems = ArrayList(newSet)
        // The diff compares the list still being shown with the copy, before the copy replaces it.
        val diff = DiffUtil.calculateDiff(DiffCallback(dataSet, newItems))
        // The list is swapped before dispatch so that rebinds and getItemCount triggered by the
        // dispatch read the new list.
        dataSet = newItems
        diff.dispatchUpdatesTo(this)
    }
}
