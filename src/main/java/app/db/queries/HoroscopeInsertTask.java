/*
 * Runs a batch insert of daily horoscope entities as a Callable, writing the whole array through
 * the DAO's horoscope adapter inside one transaction.
 */
package app.db.queries;

import com.jalmevik.daily.horoscope.db.entities.HoroscopeEntity;

import java.util.concurrent.Callable;

public class HoroscopeInsertTask implements Callable<Void> {
  public final HoroscopeDaoImpl horoscopeDao;
  public final HoroscopeEntity[] entities;

  public HoroscopeInsertTask(HoroscopeDaoImpl horoscopeDao, HoroscopeEntity[] entities) {
    this.horoscopeDao = horoscopeDao;
    this.entities = entities;
  }

  @Override
  public Void call() {
    horoscopeDao.database.beginTransaction();
    try {
      horoscopeDao.horoscopeInsertionAdapter.insert(entities);
      // Reached only if every entity was bound and inserted; when it is skipped, endTransaction
      // discards the partial batch.
      horoscopeDao.database.setTransactionSuccessful();
    } finally {
      horoscopeDao.database.endTransaction();
    }
    return null;
  }
}
