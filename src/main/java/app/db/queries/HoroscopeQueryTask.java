/*
 * Builds a HoroscopeEntity, whose sign is a WesternZodiac, from the first row of its query, or
 * returns null when no row comes back. Twelve columns are looked up by name. Ten are copied as
 * read, and two are converted: the type text is matched against the HoroscopeType constants, and
 * signId goes through WesternZodiac.fromIndex. The DAO provides the database, and the statement
 * lives until finalize() releases it, so call() can be repeated.
 */
package app.db.queries;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.model.horoscope.HoroscopeType;
import app.zodiac.WesternZodiac;

import com.jalmevik.daily.horoscope.db.entities.HoroscopeEntity;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public class HoroscopeQueryTask implements Callable<HoroscopeEntity> {
    public final HoroscopeDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override
    public void finalize() {
        this.statement.release();
    }

    public HoroscopeQueryTask(HoroscopeDaoImpl daoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = daoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public HoroscopeEntity call() {
        RoomDatabase roomDatabase = this.dao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        HoroscopeEntity horoscopeEntity = null;
        Cursor query = x.a.b.b.h.D0(roomDatabase, roomSQLiteQuery, false, null);
        try {
            int columnIndexOrThrow = x.a.b.b.h.M(query, "id");
            int columnIndexOrThrow2 = x.a.b.b.h.M(query, "common_horoscope");
            int columnIndexOrThrow3 = x.a.b.b.h.M(query, "work_horoscope");
            int columnIndexOrThrow4 = x.a.b.b.h.M(query, "love_horoscope");
            int columnIndexOrThrow5 = x.a.b.b.h.M(query, "health_horoscope");
            int columnIndexOrThrow6 = x.a.b.b.h.M(query, "personal_horoscope");
            int columnIndexOrThrow7 = x.a.b.b.h.M(query, "weather_horoscope");
            int columnIndexOrThrow8 = x.a.b.b.h.M(query, "locale");
            int columnIndexOrThrow9 = x.a.b.b.h.M(query, "update_time");
            // The received_time column feeds setFetchedTime below, not a setter named after the
            // column.
            int columnIndexOrThrow10 = x.a.b.b.h.M(query, "received_time");
            int columnIndexOrThrow11 = x.a.b.b.h.M(query, "type");
            int columnIndexOrThrow12 = x.a.b.b.h.M(query, "signId");

            if (query.moveToFirst()) {
                HoroscopeEntity horoscopeEntity2 = new HoroscopeEntity();
                horoscopeEntity2.setId(query.getInt(columnIndexOrThrow));
                horoscopeEntity2.setCommonHoroscope(query.getString(columnIndexOrThrow2));
                horoscopeEntity2.setWorkHoroscope(query.getString(columnIndexOrThrow3));
                horoscopeEntity2.setLoveHoroscope(query.getString(columnIndexOrThrow4));
                horoscopeEntity2.setHealthHoroscope(query.getString(columnIndexOrThrow5));
                horoscopeEntity2.setPersonalHoroscope(query.getString(columnIndexOrThrow6));
                horoscopeEntity2.setWeatherHoroscope(query.getString(columnIndexOrThrow7));
                horoscopeEntity2.setLocaleString(query.getString(columnIndexOrThrow8));
                horoscopeEntity2.setUpdateTime(query.getLong(columnIndexOrThrow9));
                horoscopeEntity2.setFetchedTime(query.getLong(columnIndexOrThrow10));
                String typeString = query.getString(columnIndexOrThrow11);
                // first type whose stored value matches the column, or null
                HoroscopeType horoscopeType = null;
                // Intrinsics.areEqual compares null-safely, so a NULL type column matches only a
                // constant whose getValue() is null. values() returns a fresh array on each call,
                // and the break keeps the first match if two constants share a value.
                for (HoroscopeType candidate : HoroscopeType.values()) {
                    if (Intrinsics.areEqual(candidate.getValue(), typeString)) {
                        horoscopeType = candidate;
                        break;
                    }
                }
                horoscopeEntity2.setType(horoscopeType);
                // fromIndex receives the raw integer from signId, the same index form the other
                // zodiac tasks use for their sign columns.
                horoscopeEntity2.setSignId(WesternZodiac.Companion.fromIndex(query.getInt(columnIndexOrThrow12)));
                horoscopeEntity = horoscopeEntity2;
            }
            // The return value is fully built before finally runs, so the cursor closes only after
            // every column has been read.
            return horoscopeEntity;
        } finally {
            query.close();
        }
    }

}
