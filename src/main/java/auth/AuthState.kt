package auth

/**
 * Outcome of a sign-in: com.jalmevik.daily.horoscope.repo.backend.AuthState$Success or AuthState$Error.
 */
abstract class AuthState
