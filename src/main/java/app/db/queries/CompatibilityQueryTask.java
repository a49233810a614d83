/*
 * Maps the first row of a compatibility query onto a CompatibilityEntity when call() runs, and
 * returns null for an empty result. The DAO supplies the database. The statement is released in
 * finalize() rather than after a call, so the same task can be called again. Unlike the zodiac
 * query tasks, it copies every integer column as it is, including both signs, with no enum
 * conversion.
 */
package app.db.queries;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.jalmevik.daily.horoscope.db.entities.CompatibilityEntity;

import java.util.concurrent.Callable;

public class CompatibilityQueryTask implements Callable<CompatibilityEntity> {
    public final HoroscopeDaoImpl dao;
    public final RoomSQLiteQuery statement;

    /**
     * Releasing here ties the statement's lifetime to the task object rather than to any single
     * call().
     */
    @Override
    public void finalize() {
        this.statement.release();
    }

    public CompatibilityQueryTask(HoroscopeDaoImpl daoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = daoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public CompatibilityEntity call() {
        RoomDatabase roomDatabase = this.dao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        CompatibilityEntity compatibilityEntity = null;
        Cursor query = x.a.b.b.h.D0(roomDatabase, roomSQLiteQuery, false, null);
        try {
            int columnIndexOrThrow = x.a.b.b.h.M(query, "c_id");

            int columnIndexOrThrow2 = x.a.b.b.h.M(query, "sign_woman");
            int columnIndexOrThrow3 = x.a.b.b.h.M(query, "sign_man");
            int columnIndexOrThrow4 = x.a.b.b.h.M(query, "percent_in_married");
            int columnIndexOrThrow5 = x.a.b.b.h.M(query, "percent_in_love");
            int columnIndexOrThrow6 = x.a.b.b.h.M(query, "body");
            int columnIndexOrThrow7 = x.a.b.b.h.M(query, "union_name");
            int columnIndexOrThrow8 = x.a.b.b.h.M(query, "lang");

            // An empty cursor skips this block, so null is returned; rows after the first are
            // never read.
            if (query.moveToFirst()) {
                CompatibilityEntity compatibility = new CompatibilityEntity();
                compatibility.setId(query.getInt(columnIndexOrThrow));
                // Both sign columns go onto the entity as plain ints, with no lookup against a
                // zodiac type here.
                compatibility.setSignWoman(query.getInt(columnIndexOrThrow2));
                compatibility.setSignMan(query.getInt(columnIndexOrThrow3));
                compatibility.setPercentInMarried(query.getInt(columnIndexOrThrow4));
                compatibility.setPercentInLove(query.getInt(columnIndexOrThrow5));
                compatibility.setBody(query.getString(columnIndexOrThrow6));
                compatibility.setUnionName(query.getString(columnIndexOrThrow7));
                compatibility.setLang(query.getString(columnIndexOrThrow8));
                compatibilityEntity = compatibility;
            }
            return compatibilityEntity;
        } finally {
            query.close();
        }
    }
}
