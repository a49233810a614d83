package core

import backend.BackendFactory
import com.jalmevik.daily.horoscope.repo.backend.AuthRequest
import com.jalmevik.daily.horoscope.repo.backend.AuthResponse

/**
 * Signs the user in to the chat backend and keeps the bearer it issues.
 */
class BackendRepository(private val backendFactory: BackendFactory) {
    suspend fun authenticate(idToken: String, userId: String): AuthResponse {
        val response = backendFactory.api.authenticateWithGoogle(AuthRequest(idToken, userId))
        AppStorage.mmkv.putString(BackendFactory.BEARER_KEY, response.bearer)
        return response
    }
}
