package com.jalmevik.daily.horoscope.db;

import app.db.queries.EntityDao;

public final class OrionDatabase_Impl extends OrionDatabase {
    /**
     * A volatile field, so a DAO written by one thread is visible to reads on other threads.
     */
    public volatile EntityDao horoscopeDao;

}
