package chatbackend

import com.jalmevik.daily.horoscope.repo.backend.AuthRequest
import com.jalmevik.daily.horoscope.repo.backend.AuthResponse
import com.jalmevik.daily.horoscope.repo.backend.ChatHistoryResponse
import com.jalmevik.daily.horoscope.repo.backend.ChatRequest
import com.jalmevik.daily.horoscope.repo.backend.ChatResponse
import com.jalmevik.daily.horoscope.repo.backend.UpdateFcmTokenRequest
import com.jalmevik.daily.horoscope.repo.backend.dto.AddTokenDto
import com.jalmevik.daily.horoscope.repo.backend.dto.ChatMessageDto
import com.jalmevik.daily.horoscope.repo.backend.dto.CreatedUserTokenDto
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import okio.buffer
import okio.source

/**
 * Stand-in for the astrologer chat backend (the endpoints of BackendInterface), a small HTTP server
 * on the JDK's com.sun.net.httpserver with Moshi and the app's own DTO adapters. It issues a bearer
 * on auth, keeps each user's messages in memory, answers every message with an astrologer's reply
 * built from that message, returns them as history and deletes them by id. Start it on a free port
 * and point the app at it with the system property chat.backend.url (see main).
 */
class ChatBackendServer : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe()).build()
    private val nextId = AtomicInteger()
    /** bearer -> user email */
    private val sessions = HashMap<String, String>()
    /** user email -> messages, oldest first */
    private val chats = HashMap<String, MutableList<ChatMessageDto>>()
    /** user email -> push tokens */
    val pushTokens = HashMap<String, MutableList<String>>()

    val url: String
        get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            try {
                synchronized(this) { handle(exchange) }
            } catch (e: JsonDataException) {
                send(exchange, 400, null)
            } finally {
                exchange.close()
            }
        }
    }

    fun start(): ChatBackendServer = apply { server.start() }

    override fun close() = server.stop(0)

    /** The messages kept for a user, oldest first. */
    fun messagesOf(email: String): List<ChatMessageDto> = synchronized(this) { chats[email].orEmpty().toList() }

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path
        if (method == "POST" && path == "/auth/google") {
            val request = read(exchange, AuthRequest::class.java)
            if (request.id_token.isBlank() || request.user_id.isBlank()) return send(exchange, 401, null)
            val bearer = UUID.randomUUID().toString()
            sessions[bearer] = request.user_id
            return send(exchange, 200, AuthResponse("ok", bearer, request.user_id, request.user_id))
        }
        val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val email = sessions[bearer] ?: return send(exchange, 401, null)
        val chat = chats.getOrPut(email) { ArrayList() }
        when {
            method == "POST" && path == "/updateToken" -> {
                pushTokens.getOrPut(email) { ArrayList() }.add(read(exchange, UpdateFcmTokenRequest::class.java).fcm_token)
                send(exchange, 200, null)
            }
            method == "POST" && path.startsWith("/users/") -> {
                pushTokens.getOrPut(email) { ArrayList() }.add(read(exchange, AddTokenDto::class.java).token)
                send(exchange, 200, CreatedUserTokenDto(path.removePrefix("/users/"), Date()))
            }
            method == "POST" && path == "/chat" -> {
                val request = read(exchange, ChatRequest::class.java)
                val question = ChatMessageDto("m${nextId.incrementAndGet()}", "user", request.message, Date())
                val answer = ChatMessageDto("m${nextId.incrementAndGet()}", "assistant", answer(request.message), Date())
                chat.add(question)
                chat.add(answer)
                send(exchange, 200, ChatResponse(listOf(question, answer)))
            }
            method == "GET" && path == "/chat/history" -> send(exchange, 200, ChatHistoryResponse(chat.toList()))
            method == "DELETE" && path.startsWith("/delete/message/") -> {
                val id = path.removePrefix("/delete/message/")
                send(exchange, if (chat.removeAll { it.id == id }) 200 else 404, null)
            }
            else -> send(exchange, 404, null)
        }
    }

    /** The astrologer's reply: the question's longest word read under the sign its letters fall on. */
    private fun answer(question: String): String {
        val words = question.split(Regex("\\W+")).filter { it.isNotEmpty() }
        val key = words.maxByOrNull { it.length } ?: question
        val sign = SIGNS[Math.floorMod(question.lowercase().sumOf { it.code }, SIGNS.size)]
        return "About \"$key\": ${words.size} words asked under $sign, and $sign favours it this week."
    }

    private fun <T> read(exchange: HttpExchange, type: Class<T>): T =
        moshi.adapter(type).fromJson(exchange.requestBody.source().buffer())
            ?: throw JsonDataException("empty body")

    private fun send(exchange: HttpExchange, code: Int, body: Any?) {
        val bytes = if (body == null) ByteArray(0) else moshi.adapter(body.javaClass).toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    companion object {
        private val SIGNS = listOf(
            "Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo",
            "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces",
        )

        /** Starts the server on a free port and prints the value for chat.backend.url. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = ChatBackendServer().start()
            println("-Dchat.backend.url=${server.url}")
        }
    }
}
