/*
 * Writes an array of compatibility entities in a single transaction using the DAO's compatibility
 * adapter; call returns null because the Callable is typed Void.
 */
package app.db.queries;

import com.jalmevik.daily.horoscope.db.entities.CompatibilityEntity;

import java.util.concurrent.Callable;

public class CompatibilityInsertTask implements Callable<Void> {
  public final HoroscopeDaoImpl horoscopeDao;
  public final CompatibilityEntity[] entities;

  public CompatibilityInsertTask(HoroscopeDaoImpl horoscopeDao,
      CompatibilityEntity[] entities) {
    this.horoscopeDao = horoscopeDao;
    this.entities = entities;
  }

  @Override public Void call() {
    horoscopeDao.database.beginTransaction();
    try {
      horoscopeDao.compatibilityInsertionAdapter.insert(entities);
      horoscopeDao.database.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed even when insert fails, and without the
      // success mark the rows are rolled back.
      horoscopeDao.database.endTransaction();
    }
    return null;
  }
}
