package com.jalmevik.daily.horoscope.base.database

import chat.ChatMessageDao
import persistence.BaseDatabase

/**
 * ChatDatabase_Impl supplies the DAO, open helper and change tracker.
 */
abstract class ChatDatabase : BaseDatabase() {
    abstract fun getChatDao(): ChatMessageDao
}
