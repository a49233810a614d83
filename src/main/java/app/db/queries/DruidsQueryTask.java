/*
 * Reads the first row of a druid horoscope query into a DruidsEntity, or returns null when the
 * query yields nothing. It takes the database from the DAO and maps five columns, all prefixed
 * druid_. The statement stays bound until finalize() releases it.
 */
package app.db.queries;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.zodiac.DruidZodiac;

import com.jalmevik.daily.horoscope.db.entities.DruidsEntity;

import java.util.concurrent.Callable;

public class DruidsQueryTask implements Callable<DruidsEntity> {
    public final HoroscopeDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override
    public void finalize() {
        this.statement.release();
    }

    public DruidsQueryTask(HoroscopeDaoImpl daoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = daoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public DruidsEntity call() {
        RoomDatabase roomDatabase = this.dao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        DruidsEntity druidsEntity = null;
        // The cursor is opened before the try, so if opening fails there is nothing to close; from
        // here on, finally closes it.
        Cursor query = x.a.b.b.h.D0(roomDatabase, roomSQLiteQuery, false, null);
        try {
            int columnIndexOrThrow = x.a.b.b.h.M(query, "druid_id");
            int columnIndexOrThrow2 = x.a.b.b.h.M(query, "druid_horoscope");
            int columnIndexOrThrow3 = x.a.b.b.h.M(query, "druid_received_time");
            int columnIndexOrThrow4 = x.a.b.b.h.M(query, "druid_sign");
            int columnIndexOrThrow5 = x.a.b.b.h.M(query, "druid_lang");
            if (query.moveToFirst()) {
                DruidsEntity druidsEntity2 = new DruidsEntity();
                druidsEntity2.setId(query.getInt(columnIndexOrThrow));
                druidsEntity2.setCommonHoroscope(query.getString(columnIndexOrThrow2));
                druidsEntity2.setReceivedTime(query.getLong(columnIndexOrThrow3));
                // The stored sign index is turned into a DruidZodiac by fromIndex. The
                // druid_horoscope column fills the same commonHoroscope field that the Chinese and
                // Japanese tasks use.
                druidsEntity2.setSign(DruidZodiac.Companion.fromIndex(query.getInt(columnIndexOrThrow4)));
                druidsEntity2.setLang(query.getString(columnIndexOrThrow5));
                druidsEntity = druidsEntity2;
            }
            return druidsEntity;
        } finally {
            query.close();
        }
    }
}
