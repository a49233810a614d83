/*
 * Login screen that sends Google sign-in requests to the chat view model as events and opens the
 * astrologer list when the model signals navigation. On create it inflates the layout, requests
 * deeplink data, wires both buttons, hides the loading animation on each state emission and builds
 * a Google sign-in client. The result launcher turns a successful sign-in result into an event
 * carrying the account's ID token.
 */
package com.elrono.show.astrologers.login

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.elrono.show.astrologers.HiltChatActivity
import androidx.lifecycle.lifecycleScope
import com.elrono.show.R
import com.elrono.show.astrologers.chat.AstrologerChatViewModelNew
import com.elrono.show.astrologers.list.AstrologerListActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import dagger.hilt.android.AndroidEntryPoint
import databinding.TimerBinding
import events.ChatEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class LoginActivity : HiltChatActivity() {
    private val viewModel by viewModels<AstrologerChatViewModelNew>()

    /**
     * Set in onCreate; calling gifClear before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: TimerBinding

    private var googleSignInClient: GoogleSignInClient? = null
    /**
     * Registered at construction, since result launchers must be registered before the activity is
     * started.
     */
    private val signInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val task =
                GoogleSignIn.getSignedInAccountFromIntent(
                    result.data
                )
            // A failed sign-in task is dropped, and no event is sent.
            if (task.isSuccessful) {
                val account: GoogleSignInAccount = task.getResult(ApiException::class.java)
                // A missing ID token becomes an empty string. trySend does not suspend, and its
                // result is ignored.
                viewModel.events.trySend(
                    ChatEvent.SignInWithGoogle(account.idToken.orEmpty())
                )
            }
        }

    /**
     * Stops the animation and hides both the progress view and the animated image.
     */
    fun gifClear() {
        binding.gifImage.clearAnimation()
        binding.progressView.setVisibility(View.GONE)
        binding.gifImage.setVisibility(View.GONE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TimerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.events.trySend(ChatEvent.GetDeeplinkData)
        binding.linkText.setPaintFlags(binding.linkText.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
        // Both buttons send the same event with an empty token.
        binding.firstButton.setOnClickListener {
            viewModel.events.trySend(
                ChatEvent.SignInWithGoogle("")
            )
        }

        binding.secondButton.setOnClickListener {
            viewModel.events.trySend(
                ChatEvent.SignInWithGoogle("")
            )
        }

        // Collection runs in lifecycleScope until the activity is destroyed, so every state,
        // including the first, hides the loader.
        viewModel.state
            .onEach { gifClear() }.launchIn(lifecycleScope)

        // Later getIntent calls return this list intent, not the one that started the login
        // screen.
        setIntent(Intent(this, AstrologerListActivity::class.java))
        // Each navigation value starts the list screen, and the login screen stays on the back
        // stack because finish is never called.
        viewModel.navigationEvent.observe(this) {
            startActivity(Intent(this, AstrologerListActivity::class.java))
        }
        val gso: GoogleSignInOptions
        // Asks for an ID token issued for the web client id in resources, plus the email address.
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.webclient_id))
            .requestEmail()
            .build()

        googleSignInClient = GoogleSignIn.getClient(this, gso)
    }
}
