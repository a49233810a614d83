/*
 * Inserts a batch of Chinese horoscope entities through the DAO's Chinese adapter inside one
 * database transaction, as a Callable that returns nothing.
 */
package app.db.queries;

import com.jalmevik.daily.horoscope.db.entities.ChineseEntity;

import java.util.concurrent.Callable;

public class ChineseInsertTask implements Callable<Void> {
  public final HoroscopeDaoImpl horoscopeDao;
  public final ChineseEntity[] entities;

  public ChineseInsertTask(HoroscopeDaoImpl horoscopeDao, ChineseEntity[] entities) {
    this.horoscopeDao = horoscopeDao;
    this.entities = entities;
  }

  @Override
  public Void call() {
    horoscopeDao.database.beginTransaction();
    try {
      horoscopeDao.chineseInsertionAdapter.insert(entities);
      // Reached only after every row is written; if insert throws, endTransaction in the finally
      // block rolls the whole batch back.
      horoscopeDao.database.setTransactionSuccessful();
    } finally {
      horoscopeDao.database.endTransaction();
    }
    return null;
  }
}
