/*
 * Builds the chat's services by hand, along with the Room database "chat.db", the repository over
 * it, and a ViewModelProvider.Factory for the two chat view models. Every field is created eagerly
 * in declaration order, so backendFactory exists before the objects that take it. get() caches one
 * graph and builds a new one only when the application context differs from the one it holds.
 * HiltChatActivity makes activities take their view models from this factory.
 */
package com.elrono.show.astrologers

import analytics.AnalyticsService
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import backend.BackendFactory
import billing.PurchaseService
import chatdata.ChatRepository
import chatdata.RemoteChatDataSource
import com.elrono.show.astrologers.chat.AstrologerChatViewModelNew
import com.elrono.show.astrologers.list.AstrologerListViewModel
import com.jalmevik.daily.horoscope.OrionApplication
import com.jalmevik.daily.horoscope.base.database.ChatDatabase
import core.BackendRepository
import theme.ThemedContextProvider

/**
 * The singletons of the astrologer chat and the factory of its @HiltViewModel view models, kept by
 * hand (no annotation processing runs): one graph per application instance.
 */
class ChatGraph private constructor(val context: Context) {
    val analyticsService = AnalyticsService(context)
    val purchaseService = PurchaseService(context)
    val backendFactory = BackendFactory()
    val backendRepository = BackendRepository(backendFactory)
    val remoteChatDataSource = RemoteChatDataSource(backendFactory)
    /**
     * Room's build() only prepares the database; it opens on first use.
     */
    val database: ChatDatabase = Room.databaseBuilder(context, ChatDatabase::class.java, "chat.db").build()
    val chatRepository = ChatRepository(database.getChatDao(), remoteChatDataSource)

    val viewModelFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            // Every chat view model receives the graph's single instances, so all screens share
            // one repository, backend and purchase service.
            AstrologerChatViewModelNew::class.java -> AstrologerChatViewModelNew(
                ThemedContextProvider(context), analyticsService, purchaseService, chatRepository,
                remoteChatDataSource, backendFactory, backendRepository,
            )
            AstrologerListViewModel::class.java -> AstrologerListViewModel(analyticsService)
            else -> throw IllegalArgumentException("No view model $modelClass in the chat")
        } as T
    }

    companion object {
        private var graph: ChatGraph? = null

        @JvmStatic
        fun get(): ChatGraph {
            val context = OrionApplication.getAppContext()
            // Compares by identity: a graph built for another application context is replaced and
            // the new one cached.
            return graph?.takeIf { it.context === context } ?: ChatGraph(context).also { graph = it }
        }
    }
}

/**
 * Stands for the Hilt_* base that Hilt generates for the chat's @AndroidEntryPoint activities: their
 * view models come from the chat graph.
 */
abstract class HiltChatActivity : AppCompatActivity() {
    /**
     * The activity's default factory is also what activityViewModels() uses in its fragments, so
     * they all receive the graph's view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ChatGraph.get().viewModelFactory
}
