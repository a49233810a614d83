package app.db.impl;

import app.db.RxJavaDao;
import app.db.queries.EntityDao;

/**
 * Local horoscope DAO: carries the Room DAO of the horoscope tables (a HoroscopeDaoImpl), on which the repository
 * runs its query and insert tasks.
 */
public final class RxJavaDaoImpl implements RxJavaDao {
    public final EntityDao entityDao;

    public RxJavaDaoImpl(EntityDao entityDao) {
        if (entityDao == null) {
            throw new NullPointerException("entityDao");
        }
        this.entityDao = entityDao;
    }
}
