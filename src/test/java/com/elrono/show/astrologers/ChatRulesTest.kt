/*
 * Checks the Moshi adapters from BackendFactory and the order the chat repository keeps. Each
 * adapter check round-trips a value through toJson and fromJson and expects JsonDataException when
 * a required field is missing or null. The repository check saves lists that are not in date order
 * and expects them back exactly as saved, so storage does not sort by date.
 */
package com.elrono.show.astrologers

import backend.BackendFactory
import com.jalmevik.daily.horoscope.repo.backend.AuthResponse
import com.jalmevik.daily.horoscope.repo.backend.`AuthState$Error`
import com.jalmevik.daily.horoscope.repo.backend.dto.ChatMessageDto
import com.squareup.moshi.JsonDataException
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatRulesTest {

    @Test
    fun backendAdaptersRoundTripAndRejectMissingRequiredFields() {
        val moshi = BackendFactory().moshi
        val messages = moshi.adapter(ChatMessageDto::class.java)
        val message = ChatMessageDto("m1", "user", "Hello", Date(1_700_000_000_123))
        // The date 1 700 000 000 123 ms has a nonzero millisecond part, so equality after the
        // round trip shows that milliseconds survive the encoding.
        assertEquals(message, messages.fromJson(messages.toJson(message)))
        // id alone may be missing; role may not be missing or null.
        assertNull(messages.fromJson("""{"role":"user","content":"x","created_at":"2024-01-02T03:04:05Z"}""")!!.id)
        assertThrows(JsonDataException::class.java) {
            messages.fromJson("""{"id":"m1","content":"x","created_at":"2024-01-02T03:04:05Z"}""")
        }
        assertThrows(JsonDataException::class.java) {
            messages.fromJson("""{"role":null,"content":"x","created_at":"2024-01-02T03:04:05Z"}""")
        }
        val errors = moshi.adapter(`AuthState$Error`::class.java)
        assertEquals(`AuthState$Error`("denied"), errors.fromJson(errors.toJson(`AuthState$Error`("denied"))))
        assertThrows(JsonDataException::class.java) {
            // This JSON has message, email and user_id and still fails, so AuthResponse requires
            // at least one more field.
            moshi.adapter(AuthResponse::class.java).fromJson("""{"message":"ok","email":"a@b","user_id":"1"}""")
        }
    }

    @Test
    fun chatDatabaseKeepsTheStoredOrder() {
        val repository = ChatGraph.get().chatRepository
        val late = ChatMessageDto("b", "assistant", "second", Date(2_000))
        val early = ChatMessageDto("a", "user", "first", Date(1_000))
        // A null id with the earliest date, saved last, still comes back last.
        val last = ChatMessageDto(null, "user", "third", Date(500))
        repository.saveMessages(listOf(late, early, last))
        assertEquals(listOf(late, early, last), repository.getAllMessages())
        // A second save replaces the whole stored list instead of adding to it: two items come
        // back, in the new order.
        repository.saveMessages(listOf(last, late))
        assertEquals(listOf(last, late), repository.getAllMessages())
    }
}
