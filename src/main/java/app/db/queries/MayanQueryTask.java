/*
 * Produces a MayanEntity from the first row of a Mayan query, or null when the result is empty.
 * Unlike the other zodiac tasks, it reads separate details and title text instead of one horoscope
 * string. It converts the stored sign index through MayanZodiac.fromIndex. The DAO supplies the
 * database, and finalize() releases the statement.
 */
package app.db.queries;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.zodiac.MayanZodiac;

import com.jalmevik.daily.horoscope.db.entities.MayanEntity;

import java.util.concurrent.Callable;

public class MayanQueryTask implements Callable<MayanEntity> {
    public final HoroscopeDaoImpl dao;
    public final RoomSQLiteQuery statement;

    /**
     * Tying release to finalization lets call() be invoked again on the same task with the same
     * statement.
     */
    @Override
    public void finalize() {
        this.statement.release();
    }

    public MayanQueryTask(HoroscopeDaoImpl daoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = daoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public MayanEntity call() {
        RoomDatabase roomDatabase = this.dao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        MayanEntity mayanEntity = null;
        Cursor query = x.a.b.b.h.D0(roomDatabase, roomSQLiteQuery, false, null);
        try {
            int columnIndexOrThrow = x.a.b.b.h.M(query, "mayan_id");
            int columnIndexOrThrow2 = x.a.b.b.h.M(query, "mayan_details");
            // mayan_title is looked up after mayan_details, but the order does not matter because
            // each lookup is by name.
            int columnIndexOrThrow3 = x.a.b.b.h.M(query, "mayan_title");
            int columnIndexOrThrow4 = x.a.b.b.h.M(query, "mayan_received_time");
            int columnIndexOrThrow5 = x.a.b.b.h.M(query, "mayan_sign");
            int columnIndexOrThrow6 = x.a.b.b.h.M(query, "mayan_lang");
            if (query.moveToFirst()) {
                MayanEntity mayanEntity2 = new MayanEntity();
                mayanEntity2.setId(query.getInt(columnIndexOrThrow));
                mayanEntity2.setDetails(query.getString(columnIndexOrThrow2));
                mayanEntity2.setTitle(query.getString(columnIndexOrThrow3));
                mayanEntity2.setReceivedTime(query.getLong(columnIndexOrThrow4));
                mayanEntity2.setSign(MayanZodiac.Companion.fromIndex(query.getInt(columnIndexOrThrow5)));
                mayanEntity2.setLang(query.getString(columnIndexOrThrow6));
                mayanEntity = mayanEntity2;
            }
            return mayanEntity;
        } finally {
            // Closes the cursor on both the return path and the exception path, including failures
            // inside the column lookups.
            query.close();
        }
    }

}
