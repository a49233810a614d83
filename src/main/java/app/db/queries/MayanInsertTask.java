/*
 * Writes a batch of MayanEntity rows through the DAO's Mayan insertion adapter, all inside a
 * single transaction that call() opens and ends.
 */
package app.db.queries;

import com.jalmevik.daily.horoscope.db.entities.MayanEntity;

import java.util.concurrent.Callable;

public class MayanInsertTask implements Callable<Void> {
    public final HoroscopeDaoImpl dao;
    public final MayanEntity[] entities;

    public MayanInsertTask(HoroscopeDaoImpl daoImpl, MayanEntity[] entities) {
        this.dao = daoImpl;
        this.entities = entities;
    }

    @Override
    public Void call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.mayanInsertionAdapter.insert(this.entities);
            // Reached only if insert returns normally; otherwise endTransaction undoes the partial
            // batch.
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
