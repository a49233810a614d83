package chat

import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * ChatDatabase's schema (version 1): the chat_messages table.
 */
class ChatSchemaCallback(database: RoomDatabase) : RoomOpenHelper.Delegate(1) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS chat_messages (position INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "id TEXT, role TEXT NOT NULL, content TEXT NOT NULL, created_at INTEGER NOT NULL)"
        )
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS chat_messages")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
    }

    /** No query of the chat is observed, so the invalidation tracker is left unstarted. */
    override fun onOpen(db: SupportSQLiteDatabase) {
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
        RoomOpenHelper.ValidationResult(true, null)
}
