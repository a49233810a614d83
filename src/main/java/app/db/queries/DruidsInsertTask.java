/*
 * Inserts a batch of DruidsEntity rows through the DAO's druids insertion adapter, inside one
 * database transaction, when call() runs.
 */
package app.db.queries;

import com.jalmevik.daily.horoscope.db.entities.DruidsEntity;

import java.util.concurrent.Callable;

public class DruidsInsertTask implements Callable<Void> {
    public final HoroscopeDaoImpl dao;
    public final DruidsEntity[] entities;

    public DruidsInsertTask(HoroscopeDaoImpl daoImpl, DruidsEntity[] entities) {
        this.dao = daoImpl;
        this.entities = entities;
    }

    @Override
    public Void call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.druidsInsertionAdapter.insert(this.entities);
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            // If insert fails, the success mark is skipped, and ending the transaction without it
            // rolls back every row of the batch.
            this.dao.database.endTransaction();
        }
    }
}
