/*
 * Hosts the astrologer chat screen: it places the header, history and offerings fragments, sends
 * users who are not logged in to the login screen, and shows the messages kept by
 * AstrologerChatViewModelNew in a bottom-anchored list. The view model is shared through
 * viewModels(). Event flows are collected in this activity's own scope and LiveData is observed
 * from onResume. onPause cancels those collectors, removes the observers and clears the scroll
 * listeners, so each resume starts from a clean set.
 */
package com.elrono.show.astrologers.chat

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.elrono.show.astrologers.HiltChatActivity
import com.elrono.show.astrologers.R
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chat.ChatMessagesAdapter
import com.elrono.show.astrologers.chat.items.ChatHeaderFragment
import com.elrono.show.astrologers.chat.items.ChatHistoryFragment
import com.elrono.show.astrologers.chat.items.ChatOfferingsFragment
import com.elrono.show.astrologers.login.LoginActivity
import core.AppStorage
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityAstrologerChatNewBinding
import events.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AstrologerChatActivityNew : HiltChatActivity() {

    private val viewModel: AstrologerChatViewModelNew by viewModels()

    private lateinit var binding: ActivityAstrologerChatNewBinding

    private lateinit var adapter: ChatMessagesAdapter

    /**
     * Collectors of the view model's event flows run here. cancelChildren in onPause stops them
     * while leaving the scope usable for the next onResume, and the SupervisorJob keeps one failed
     * collector from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. The permission result is ignored.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAstrologerChatNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val slideLeft =
            AnimationUtils.loadAnimation(this, R.anim.animation_chat_loader)
        binding.chatLoader.startAnimation(slideLeft)
        // The history stays hidden until historyLoadedEvents fires in onResume, while the loader
        // animation plays.
        binding.chatHistoryFragment.visibility = View.INVISIBLE


        supportFragmentManager.commit {
            replace(R.id.chat_header_fragment, ChatHeaderFragment())
            addToBackStack(null)
        }
        supportFragmentManager.commit {
            replace(R.id.chat_history_fragment, ChatHistoryFragment())
            addToBackStack(null)
        }

        // The runtime notification permission only exists from API 33 (TIRAMISU), so it is not
        // requested on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }

        // finish() only schedules the close, so the rest of onCreate still runs after the login
        // screen is started.
        if (!AppStorage.mmkv.getBoolean("isUserAuthenticated", false)) {
            val goToLogin = Intent(this, LoginActivity::class.java)
            startActivity(goToLogin)
            finish()
        }

        if (AppStorage.mmkv.getBoolean("isUserAuthenticated", false)) {
            // Logged-in users are reported to analytics
            viewModel.analyticsService.logEvent(AnalyticsEvent.ASTROLOGER_CHAT_OPENED)
        }

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Removes this app's notifications with ids 1642 and 0 once the chat is open.
        manager.cancel(1642)
        manager.cancel(0)

        // Back finishes the activity from this callback instead of leaving it to the default
        // handling of the fragment back stack.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // The flag is true only between onResume and onPause, so it tells whether the chat is in
        // the foreground.
        AppStorage.mmkv.putBoolean("ChatOpenedAstrologers", false)
        // The event flows are MutableSharedFlow without replay, so events emitted while paused
        // have no collector and are dropped.
        scope.coroutineContext.cancelChildren()
        binding.chatRecyclerView.clearOnScrollListeners()
        // These observers are added again on every onResume, and removing them here keeps them
        // from piling up across pause and resume cycles.
        viewModel.messages.removeObservers(this)
        viewModel.errorState.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()

        // This is checked on every resume, so buying premium while the screen is paused hides the
        // offerings on return.
        if (!viewModel.purchaseService.isPremium.value) {
            // Without premium access the offerings are shown
            supportFragmentManager.commit {
                replace(R.id.chat_offerings_view_fragment, ChatOfferingsFragment())
                addToBackStack(null)
            }
        } else {
            // With premium access the offerings view is not needed
            binding.chatOfferingsViewFragment.visibility = View.GONE
        }

        // If the key is absent the value is true, so history is refreshed on IO unless something
        // stored false.
        if (AppStorage.mmkv.getBoolean("updateAllHistory", true)) {
            viewModel.scope.launch(Dispatchers.IO) {
                viewModel.chatRepository.updateAllHistory()
            }
        }

        AppStorage.mmkv.putBoolean("ChatOpenedAstrologers", true)

        viewModel.historyLoadedEvents.onEach {
            binding.chatHistoryFragment.visibility = View.VISIBLE
        }.launchIn(scope)
        viewModel.typingEvents.onEach { isTyping ->
            binding.chatLoader.visibility = if (isTyping) View.VISIBLE else View.GONE
        }.launchIn(scope)
        viewModel.scrollEvents.onEach {
            // If there are 5 items, the list scrolls to position 4. An empty list is skipped
            // because position -1 is invalid.
            if (adapter.itemCount > 0) {
                binding.chatRecyclerView.smoothScrollToPosition(adapter.itemCount - 1)
            }
        }.launchIn(scope)
        viewModel.closeEvents.onEach {
            finish()
        }.launchIn(scope)
        binding.chatRecyclerView.visibility = View.VISIBLE
        // A new adapter is built on each resume. Re-observing messages below hands it the current
        // list at once, because LiveData delivers its latest value to a new observer.
        adapter = ChatMessagesAdapter(this, this)
        binding.chatRecyclerView.layoutManager = LinearLayoutManager(
            this@AstrologerChatActivityNew, RecyclerView.VERTICAL, false
        ).apply {
            // With stackFromEnd the items fill from the bottom, as a chat does.
            stackFromEnd = true
        }
        binding.chatRecyclerView.adapter = adapter
        binding.chatRecyclerView.itemAnimator = DefaultItemAnimator().apply {
            // Changed items are redrawn in place, without a cross-fade.
            supportsChangeAnimations = false
        }
        binding.chatRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        viewModel.messages.observe(this) { messages ->
            adapter.submitList(messages)
        }

        viewModel.errorState.observe(this) { error ->
            if (error != null) {
                Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        const val ARG_ASTROLOGER_ID = ":arg:astrologer:id"

        /**
         * Puts the astrologer id into the intent extras under ARG_ASTROLOGER_ID.
         */
        fun newIntent(context: Context, astrologerId: String): Intent =
            Intent(context, AstrologerChatActivityNew::class.java).putExtra(ARG_ASTROLOGER_ID, astrologerId)
    }
}
