/*
 * Room database base class that exposes the chat message DAO through an abstract getter a subclass
 * implements.
 */
package com.jalmevik.daily.horoscope.base.database

import chat.ChatMessageDao
import androidx.room.RoomDatabase as BaseDatabase

abstract class ChatDatabase : BaseDatabase() {
    abstract fun getChatDao(): ChatMessageDao
}
