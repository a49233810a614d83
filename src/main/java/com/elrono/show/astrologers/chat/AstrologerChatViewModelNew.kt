/*
 * Keeps the chat's message list and the screen's event streams, and performs Google sign-in
 * against the backend. Messages live in one mutable list inside messagesLiveData. The list is
 * filled from ChatRepository when the view model is created, and it is changed in place by
 * addMessage and removeLastUserMessage. Observers get a copy of it through messages. Sign-in
 * requests arrive through the events channel, and one init loop handles them in order. Success
 * stores the login in AppStorage and signals navigationEvent.
 */
package com.elrono.show.astrologers.chat

import analytics.AnalyticsService
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import auth.AuthState
import backend.BackendFactory
import billing.PurchaseService
import chatdata.ChatRepository
import chatdata.RemoteChatDataSource
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.jalmevik.daily.horoscope.repo.backend.`AuthState$Error`
import com.jalmevik.daily.horoscope.repo.backend.`AuthState$Success`
import com.jalmevik.daily.horoscope.repo.backend.UpdateFcmTokenRequest
import com.jalmevik.daily.horoscope.repo.backend.dto.ChatMessageDto
import core.AppStorage
import core.BackendRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import events.ChatEvent
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import theme.ThemedContextProvider

@HiltViewModel
class AstrologerChatViewModelNew @Inject constructor(
    val themedContextProvider: ThemedContextProvider,
    val analyticsService: AnalyticsService,
    val purchaseService: PurchaseService,
    val chatRepository: ChatRepository,
    val remoteChatDataSource: RemoteChatDataSource,
    val backendFactory: BackendFactory,
    val backendRepository: BackendRepository
) : ViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var lastMessageDate: Date

    val loading = MutableLiveData<Boolean>()
    private val _requestState = MutableLiveData<Boolean>()
    val requestState: MutableLiveData<Boolean> = _requestState

    /**
     * This scope is separate from viewModelScope. The activity launches the history refresh here.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * The same list instance is mutated and then set again.
     */
    val messagesLiveData = MutableLiveData<MutableList<ChatMessageDto>>()
    /**
     * toList gives each emission a fresh copy, so a consumer comparing list instances still sees a
     * change after the in-place edits.
     */
    val messages = messagesLiveData.map { it.toList() }

    init {
        // Starting with an empty list lets addMessage append before the stored messages arrive;
        // those messages are kept after the stored ones.
        messagesLiveData.value = ArrayList()
        viewModelScope.launch {
            val stored = withContext(Dispatchers.IO) { chatRepository.getAllMessages().toMutableList() }
            // Suppose two messages are added before three stored ones load. The result is the 3
            // stored messages followed by the 2 added ones.
            stored.addAll(messagesLiveData.value ?: ArrayList())
            messagesLiveData.value = stored
        }
    }

    val errorState = MutableLiveData<String?>()

    val messageJob = Job()
    val historyJob = Job()
    val tokenJob = Job()

    /**
     * There is no replay or buffer, so an emit with no active collector is lost.
     */
    val messageSentEvents by lazy { MutableSharedFlow<Unit>() }
    val messageReceivedEvents by lazy { MutableSharedFlow<Unit>() }
    private val historyEvents by lazy { MutableSharedFlow<Unit>() }
    val sessionEvents by lazy { MutableSharedFlow<Unit>() }
    val typingEvents by lazy { MutableSharedFlow<Boolean>() }
    val configEvents by lazy { MutableSharedFlow<Unit>() }
    val scrollEvents by lazy { MutableSharedFlow<Unit>() }
    val historyLoadedEvents by lazy { MutableSharedFlow<Unit>() }
    val closeEvents by lazy { MutableSharedFlow<Unit>() }

    /** Sign-in events of the login screen, handled in the order sent. */
    val events = Channel<ChatEvent>(Channel.UNLIMITED)
    /**
     * This is null until the first sign-in attempt, and then holds the last error or success.
     */
    val state = MutableStateFlow<AuthState?>(null)
    val navigationEvent = MutableLiveData<Unit>()

    /**
     * Properties initialise in source order, so this block must stay below events. Because signIn
     * is awaited inside the loop, events are handled one at a time, and events of any other type
     * are skipped.
     */
    init {
        viewModelScope.launch {
            for (event in events) {
                if (event is ChatEvent.SignInWithGoogle) signIn(event.idToken)
            }
        }
    }

    /**
     * An empty idToken takes the account the Google sign-in SDK holds; without one the sign-in
     * fails. The backend's answer signs the user in and opens the astrologer list.
     */
    private suspend fun signIn(idToken: String) {
        val account = GoogleSignIn.getLastSignedInAccount(themedContextProvider.context)
        // If idToken is "" and the stored account holds a token, that token is used instead.
        val token = idToken.ifEmpty { account?.idToken.orEmpty() }
        if (token.isEmpty()) {
            state.value = `AuthState$Error`("Not signed in with Google")
            return
        }
        state.value = try {
            // The identifier falls back from the account email to the account id, and then to "".
            val response = backendRepository.authenticate(token, account?.email ?: account?.id.orEmpty())
            saveUserLogin(response.email, response.bearer)
            // navigationEvent is set before state becomes Success. Both are set with .value, which
            // must run on the main thread, as viewModelScope's dispatcher does.
            navigationEvent.value = Unit
            `AuthState$Success`(response.email)
        } catch (e: Exception) {
            `AuthState$Error`(e.message.orEmpty())
        }
    }

    fun addMessage(newMessage: ChatMessageDto) {
        // The mutation runs on the main thread, so callers may invoke this from any thread.
        viewModelScope.launch(Dispatchers.Main) {
            val list = messagesLiveData.value ?: ArrayList()
            list.add(newMessage)
            messagesLiveData.value = list
        }
    }

    fun removeLastUserMessage() {
        // If the messages are user, assistant, user, assistant, the third one is removed. With no
        // user message nothing changes.
        val list = messagesLiveData.value ?: return
        val index = list.indexOfLast { it.role == "user" }
        if (index != -1) {
            val removedMessage = list[index]
            list.removeAt(index)
            messagesLiveData.postValue(list)
            // The copy is what gets persisted, so later edits to the live list do not reach the
            // saved data.
            val snapshot = ArrayList(list)
            viewModelScope.launch(Dispatchers.IO) {
                chatRepository.saveMessages(snapshot)
            }
        }
    }

    /**
     * The raw Response is returned, so the caller checks whether it succeeded.
     */
    suspend fun updateFcmToken(deviceId: String, fcmToken: String, apiKey: String): Response<*> {
        val request = UpdateFcmTokenRequest(deviceId, fcmToken, apiKey)
        return remoteChatDataSource.api.updateFcmToken(request)
    }


    companion object {

        /**
         * This is callable as a static method from Java. It stores the email and "google" as the
         * provider. isUserAuthenticated, which the chat activity checks, is set only while
         * isUserAuthenticatedKeyWithoutError is false.
         */
        @JvmStatic
        fun saveUserLogin(email: String, bearer: String) {
            val mmkv = AppStorage.mmkv
            mmkv.putString("userMail", email)
            mmkv.putString("userProvider", "google")
            if (!mmkv.getBoolean("isUserAuthenticatedKeyWithoutError", false)) {
                mmkv.putBoolean("isUserAuthenticated", true)
            }
        }
    }
}
