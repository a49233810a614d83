package com.jalmevik.daily.horoscope.db;

import androidx.room.RoomDatabase;

/**
 * Abstract; OrionDatabase_Impl is the concrete subclass.
 */
public abstract class OrionDatabase extends RoomDatabase {
}
