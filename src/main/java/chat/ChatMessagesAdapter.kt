/*
 * Shows chat messages through a ListAdapter, choosing an outgoing or incoming row by role and
 * binding the text and an HH:mm time into ChatAdapter's view holders. A delete goes through the
 * activity's AstrologerChatViewModelNew: the repository removes the message on the backend and in
 * storage, then the message is dropped from the view model's list.
 */
package chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elrono.show.astrologers.R
import com.elrono.show.astrologers.chat.AstrologerChatViewModelNew
import com.elrono.show.astrologers.chat.ChatAdapter
import com.jalmevik.daily.horoscope.repo.backend.dto.ChatMessageDto
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The chat's messages: the user's as outgoing rows, the astrologer's as incoming rows. A long press
 * on a sent message deletes it.
 */
class ChatMessagesAdapter(context: Context, private val activity: FragmentActivity) :
    ListAdapter<ChatMessageDto, RecyclerView.ViewHolder>(DIFF) {

    private val inflater = LayoutInflater.from(context)
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    /**
     * Only the role "user" is outgoing, and any other role, including an unknown one, gets an
     * incoming row.
     */
    override fun getItemViewType(position: Int) = if (getItem(position).role == "user") OUTGOING else INCOMING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == OUTGOING) {
            ChatAdapter.OutgoingMessageViewHolder(inflater.inflate(R.layout.item_chat_outgoing, parent, false))
        } else {
            ChatAdapter.IncomingMessageViewHolder(inflater.inflate(R.layout.item_chat_incoming, parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = getItem(position)
        val time = timeFormat.format(message.createdAt)
        if (holder is ChatAdapter.OutgoingMessageViewHolder) {
            holder.chatTextView.text = message.content
            holder.chatTimestamp.text = time
            // The listener returns whether the id exists, so a message without an id is not
            // deleted and does not mark the long press as handled.
            holder.itemView.setOnLongClickListener { message.id?.let { delete(it) }; message.id != null }
        } else if (holder is ChatAdapter.IncomingMessageViewHolder) {
            holder.chatTextView.text = message.content
            holder.chatTimestamp.text = time
            // Incoming holders carry dots and a navigation button, and both are hidden on every
            // bind so the row shows only the text and the time.
            holder.dots.visibility = View.GONE
            holder.navigationButton.visibility = View.GONE
        }
    }

    private fun delete(id: String) {
        val viewModel = ViewModelProvider(activity)[AstrologerChatViewModelNew::class.java]
        // lifecycleScope runs on the main thread, so LiveData values are set directly, and the
        // work stops if the activity is destroyed. deleteMessage itself switches to IO.
        activity.lifecycleScope.launch {
            try {
                viewModel.chatRepository.deleteMessage(id)
                // When no list is loaded, the backend delete stands and nothing on screen changes.
                val list = viewModel.messagesLiveData.value ?: return@launch
                list.removeAll { it.id == id }
                viewModel.messagesLiveData.value = list
            } catch (e: Exception) {
                viewModel.errorState.value = activity.getString(R.string.chat_delete_failed)
            }
        }
    }

    companion object {
        private const val INCOMING = 0
        private const val OUTGOING = 1

        private val DIFF = object : DiffUtil.ItemCallback<ChatMessageDto>() {
            // Messages match by id and creation time, so two messages without an id count as one
            // item only when they were created at the same instant.
            override fun areItemsTheSame(oldItem: ChatMessageDto, newItem: ChatMessageDto) =
                oldItem.id == newItem.id && oldItem.createdAt == newItem.createdAt

            override fun areContentsTheSame(oldItem: ChatMessageDto, newItem: ChatMessageDto) = oldItem == newItem
        }
    }
}
