/*
 * Turns the first row of a Japanese horoscope query into a JapaneseEntity, or returns null for an
 * empty result. The statement and the DAO are captured at construction. Each call() opens and
 * closes its own cursor, and only finalize() releases the statement.
 */
package app.db.queries;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.zodiac.JapaneseZodiac;

import com.jalmevik.daily.horoscope.db.entities.JapaneseEntity;

import java.util.concurrent.Callable;

public class JapaneseQueryTask implements Callable<JapaneseEntity> {
    public final HoroscopeDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override
    public void finalize() {
        this.statement.release();
    }

    public JapaneseQueryTask(HoroscopeDaoImpl daoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = daoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public JapaneseEntity call() {
        RoomDatabase roomDatabase = this.dao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        JapaneseEntity japaneseEntity = null;
        Cursor query = x.a.b.b.h.D0(roomDatabase, roomSQLiteQuery, false, null);
        try {
            // These indices belong to this cursor only, so they are recomputed on every call()
            // rather than cached in fields.
            int columnIndexOrThrow = x.a.b.b.h.M(query, "japanese_id");
            int columnIndexOrThrow2 = x.a.b.b.h.M(query, "japanese_horoscope");
            int columnIndexOrThrow3 = x.a.b.b.h.M(query, "japanese_received_time");
            int columnIndexOrThrow4 = x.a.b.b.h.M(query, "japanese_sign");
            int columnIndexOrThrow5 = x.a.b.b.h.M(query, "japanese_lang");
            if (query.moveToFirst()) {
                JapaneseEntity japaneseEntity2 = new JapaneseEntity();
                japaneseEntity2.setId(query.getInt(columnIndexOrThrow));
                japaneseEntity2.setCommonHoroscope(query.getString(columnIndexOrThrow2));
                japaneseEntity2.setReceivedTime(query.getLong(columnIndexOrThrow3));
                // The integer sign index becomes a JapaneseZodiac through fromIndex; the other
                // four fields are copied as read.
                japaneseEntity2.setSign(JapaneseZodiac.Companion.fromIndex(query.getInt(columnIndexOrThrow4)));
                japaneseEntity2.setLang(query.getString(columnIndexOrThrow5));
                japaneseEntity = japaneseEntity2;
            }
            // Still null unless moveToFirst found a row.
            return japaneseEntity;
        } finally {
            query.close();
        }
    }
}
