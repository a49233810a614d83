/*
 * Wraps a prepared RoomSQLiteQuery and the DAO's database in a Callable whose call() turns the
 * first result row into a ChineseEntity, or returns null when there is no row. The statement is
 * released only in finalize(), not at the end of call(), so call() can run more than once on the
 * same task.
 */
package app.db.queries;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.zodiac.ChineseZodiac;

import com.jalmevik.daily.horoscope.db.entities.ChineseEntity;

import java.util.concurrent.Callable;

public class ChineseQueryTask implements Callable<ChineseEntity> {
    public final HoroscopeDaoImpl dao;
    public final RoomSQLiteQuery statement;

    /**
     * Runs when the object is finalized after it becomes unreachable; until then the statement
     * stays bound and usable for further calls.
     */
    @Override
    public void finalize() {
        this.statement.release();
    }

    public ChineseQueryTask(HoroscopeDaoImpl daoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = daoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public ChineseEntity call() {
        RoomDatabase roomDatabase = this.dao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        ChineseEntity chineseEntity = null;
        Cursor query = x.a.b.b.h.D0(roomDatabase, roomSQLiteQuery, false, null);
        try {
            // Columns are looked up by name inside the try, before any row is read, so a failed
            // lookup still lets finally close the cursor.
            int columnIndexOrThrow = x.a.b.b.h.M(query, "chinese_id");
            int columnIndexOrThrow2 = x.a.b.b.h.M(query, "common_horoscope");
            int columnIndexOrThrow3 = x.a.b.b.h.M(query, "received_time");
            int columnIndexOrThrow4 = x.a.b.b.h.M(query, "chinese_sign");
            int columnIndexOrThrow5 = x.a.b.b.h.M(query, "chinese_lang");
            // Only the first row is mapped. An empty cursor leaves the result null, and any rows
            // after the first are ignored.
            if (query.moveToFirst()) {
                ChineseEntity chineseEntity2 = new ChineseEntity();
                chineseEntity2.setId(query.getInt(columnIndexOrThrow));
                chineseEntity2.setCommonHoroscope(query.getString(columnIndexOrThrow2));
                chineseEntity2.setReceivedTime(query.getLong(columnIndexOrThrow3));
                // The sign is stored as an integer index and becomes a ChineseZodiac through
                // fromIndex.
                chineseEntity2.setSign(ChineseZodiac.Companion.fromIndex(query.getInt(columnIndexOrThrow4)));
                chineseEntity2.setLang(query.getString(columnIndexOrThrow5));
                chineseEntity = chineseEntity2;
            }
            return chineseEntity;
        } finally {
            query.close();
        }
    }
}
