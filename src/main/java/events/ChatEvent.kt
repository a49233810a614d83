package events

/**
 * Events the login screen sends to the chat view model.
 */
sealed class ChatEvent {
    /** Sent on every onCreate of the login screen. */
    object GetDeeplinkData : ChatEvent()

    /** An empty idToken asks for the account the Google sign-in SDK holds. */
    data class SignInWithGoogle(val idToken: String) : ChatEvent()
}
