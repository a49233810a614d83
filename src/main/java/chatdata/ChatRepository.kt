package chatdata

import chat.ChatMessageDao
import com.jalmevik.daily.horoscope.repo.backend.ChatRequest
import com.jalmevik.daily.horoscope.repo.backend.dto.ChatMessageDto
import core.AppStorage
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * The chat's messages: kept in ChatDatabase, sent to and fetched from the backend.
 */
class ChatRepository(private val dao: ChatMessageDao, private val remote: RemoteChatDataSource) {

    /** The history last loaded by updateAllHistory (null until then). */
    val history = MutableStateFlow<List<ChatMessageDto>?>(null)

    fun getAllMessages(): List<ChatMessageDto> = dao.getAll()

    fun saveMessages(messages: List<ChatMessageDto>) = dao.replaceAll(messages)

    /** Replaces the stored chat with the backend's history; without the backend the stored chat stays. */
    suspend fun updateAllHistory() {
        val messages = try {
            remote.api.getChatHistory().messages.also { dao.replaceAll(it) }
        } catch (e: Exception) {
            dao.getAll()
        }
        history.value = messages
    }

    /** Sends the user's text; returns and stores the backend's messages (the sent one and the reply). */
    suspend fun sendMessage(text: String): List<ChatMessageDto> = withContext(Dispatchers.IO) {
        val storage = AppStorage.mmkv
        val request = ChatRequest(
            storage.getString("userMail", null).orEmpty(),
            storage.getString("userProvider", null).orEmpty(),
            text,
            TimeZone.getDefault().id,
        )
        val response = remote.api.sendMessage(request)
        val messages = response.body()?.messages ?: throw HttpException(response)
        dao.insertAll(messages)
        messages
    }

    suspend fun deleteMessage(id: String) = withContext(Dispatchers.IO) {
        val response = remote.api.deleteMessage(id)
        if (!response.isSuccessful) throw HttpException(response)
        dao.delete(id)
    }
}
