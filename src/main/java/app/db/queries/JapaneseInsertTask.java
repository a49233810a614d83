/*
 * Stores an array of JapaneseEntity rows in one transaction through the DAO's Japanese insertion
 * adapter, and returns null as Callable<Void> requires.
 */
package app.db.queries;

import com.jalmevik.daily.horoscope.db.entities.JapaneseEntity;

import java.util.concurrent.Callable;

public class JapaneseInsertTask implements Callable<Void> {
    public final HoroscopeDaoImpl dao;
    public final JapaneseEntity[] entities;

    public JapaneseInsertTask(HoroscopeDaoImpl daoImpl, JapaneseEntity[] japaneseEntities) {
        this.dao = daoImpl;
        // The array is kept by reference, so whatever it holds when call() runs is what gets
        // inserted.
        this.entities = japaneseEntities;
    }

    @Override
    public Void call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.japaneseInsertionAdapter.insert(this.entities);
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
