/*
 * Connects the chat's input field to the shared AstrologerChatViewModelNew and mirrors the
 * repository's history into its message list. History is collected on the view's lifecycle scope,
 * while sending runs on the view model's scope and so outlives the view. A send first adds a local
 * user message with a null id. On success the local message is swapped for the messages the
 * repository returns and receipt and scroll are signalled; on failure it is removed and an error
 * is set.
 */
package com.elrono.show.astrologers.chat.items

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.elrono.show.astrologers.R
import com.elrono.show.astrologers.chat.AstrologerChatViewModelNew
import com.elrono.show.astrologers.chat.notifications.AstrologerNotificationRepo
import com.jalmevik.daily.horoscope.repo.backend.dto.ChatMessageDto
import core.AppStorage
import java.util.Date
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The message input, shown once the chat history has loaded. A sent message appears at once; the
 * backend's copy of it and the astrologer's reply replace it when they come.
 */
class ChatHistoryFragment : Fragment(R.layout.fragment_chat_history) {
    /**
     * Scoped to the activity, so the activity's other fragments use this same instance.
     */
    private val viewModel: AstrologerChatViewModelNew by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val input = view.findViewById<EditText>(R.id.chat_input)!!
        view.findViewById<View>(R.id.chat_send)!!.setOnClickListener {
            // Trimming turns whitespace-only input into an empty string, which send rejects.
            val text = input.text.toString().trim()
            // The field is cleared before send runs, even when the text will be rejected.
            input.setText("")
            send(text)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Null history values are skipped. Each non-null value replaces the whole message
            // list, including any local message not yet sent.
            viewModel.chatRepository.history.filterNotNull().collect { history ->
                viewModel.messagesLiveData.value = history.toMutableList()
                // The screen's collectors keep no replay: wait until the screen collects.
                viewModel.historyLoadedEvents.subscriptionCount.first { it > 0 }
                viewModel.historyLoadedEvents.emit(Unit)
                viewModel.scrollEvents.emit(Unit)
            }
        }
    }

    private fun send(text: String) {
        // Empty text sets an error and sends nothing.
        if (text.isEmpty()) {
            viewModel.errorState.value = getString(R.string.chat_empty_message)
            return
        }
        // The null id marks this copy as local until the backend's messages arrive.
        viewModel.addMessage(ChatMessageDto(null, "user", text, Date()))
        val scope = viewModel.scope
        // Runs on the view model's scope, so the send is not cancelled when the fragment's view is
        // destroyed.
        scope.launch {
            viewModel.typingEvents.emit(true)
            // Any exception from sendMessage is turned into null and handled as a failed send.
            val sent = try {
                viewModel.chatRepository.sendMessage(text)
            } catch (e: Exception) {
                null
            }
            viewModel.typingEvents.emit(false)
            // On failure the typing indicator has already been turned off, the local copy is
            // removed and an error message is shown.
            if (sent == null) {
                viewModel.removeLastUserMessage()
                viewModel.errorState.value = viewModel.themedContextProvider.context.getString(R.string.chat_send_failed)
                return@launch
            }
            // If no list exists yet, a new empty list is used.
            val list = viewModel.messagesLiveData.value ?: ArrayList()
            // Removes every local user message with this text. For example, if "hi" is sent twice
            // before the first reply, both pending copies go when the first reply returns.
            list.removeAll { it.id == null && it.role == "user" && it.content == text }
            // Appends what the repository returned: the backend's copy of the message and the
            // reply.
            list.addAll(sent)
            // The list is reassigned so observers of messagesLiveData see the change.
            viewModel.messagesLiveData.value = list
            viewModel.messageReceivedEvents.emit(Unit)
            // A reply that comes while the chat is not in the foreground is notified.
            if (!AppStorage.mmkv.getBoolean("ChatOpenedAstrologers", false)) {
                val context = viewModel.themedContextProvider.context
                context.sendBroadcast(Intent(context, AstrologerNotificationRepo::class.java))
            }
            // Scrolls last, after the list and the notification are done.
            viewModel.scrollEvents.emit(Unit)
        }
    }
}
