/*
 * Retrofit service for the backend, where each suspend method makes one HTTP call on a path
 * relative to the client's base URL. Methods that return Response<T> hand non-success status codes
 * back to the caller. Methods that return a body type directly throw on such codes instead.
 */
package com.jalmevik.daily.horoscope.repo.backend

import com.jalmevik.daily.horoscope.repo.backend.dto.AddTokenDto
import com.jalmevik.daily.horoscope.repo.backend.dto.CreatedUserTokenDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BackendInterface {
    @POST("auth/google")
    suspend fun authenticateWithGoogle(
        @Body request: AuthRequest,
    ): AuthResponse

    @POST("updateToken")
    suspend fun updateFcmToken(
        @Body request: UpdateFcmTokenRequest,
    ): Response<Unit>

    /**
     * The userId argument is substituted into the {userId} path segment.
     */
    @POST(value = "users/{userId}")
    suspend fun addToken(
        @Path("userId") userId: String,
        @Body addTokenDto: AddTokenDto,
    ): CreatedUserTokenDto

    @POST(value = "chat")
    suspend fun sendMessage(
        @Body request: ChatRequest,
    ): Response<ChatResponse>

    @GET(value = "chat/history")
    suspend fun getChatHistory(): ChatHistoryResponse

    /**
     * The message id fills the {id} placeholder, and the Unit response carries only the status.
     */
    @DELETE(value = "delete/message/{id}")
    suspend fun deleteMessage(
        @Path("id") id: String,
    ): Response<Unit>
}
