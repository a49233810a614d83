/*
 * Reads and writes the chat_messages table with raw SQL on the RoomDatabase's writable handle,
 * keeping created_at as epoch milliseconds. replaceAll wraps a delete and insertAll in one
 * transaction.
 */
package chat

import androidx.room.RoomDatabase
import com.jalmevik.daily.horoscope.repo.backend.dto.ChatMessageDto
import java.util.Date

/**
 * The chat_messages table of ChatDatabase, in the order the messages were stored.
 */
class ChatMessageDao(private val database: RoomDatabase) {
    /**
     * Fetched anew on each access, so inTransaction pins one handle to make begin and end hit the
     * same database.
     */
    private val db get() = database.openHelper.writableDatabase

    fun getAll(): List<ChatMessageDto> =
        db.query("SELECT id, role, content, created_at FROM chat_messages ORDER BY position").use { c ->
            val list = ArrayList<ChatMessageDto>()
            while (c.moveToNext()) {
                // Column indexes follow the SELECT order, so a stored created_at of 1000 comes
                // back as Date(1000).
                list.add(ChatMessageDto(c.getString(0), c.getString(1), c.getString(2), Date(c.getLong(3))))
            }
            list
        }

    fun insertAll(messages: List<ChatMessageDto>) = inTransaction {
        for (m in messages) {
            db.execSQL(
                "INSERT INTO chat_messages (id, role, content, created_at) VALUES (?, ?, ?, ?)",
                arrayOf(m.id, m.role, m.content, m.createdAt.time),
            )
        }
    }

    fun replaceAll(messages: List<ChatMessageDto>) = inTransaction {
        db.execSQL("DELETE FROM chat_messages")
        // insertAll opens a nested transaction that joins this one, so a failed insert also rolls
        // back the delete.
        insertAll(messages)
    }

    fun delete(id: String) = db.execSQL("DELETE FROM chat_messages WHERE id = ?", arrayOf(id))

    private fun inTransaction(block: () -> Unit) {
        val db = db
        db.beginTransaction()
        try {
            block()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
