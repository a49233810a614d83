/*
 * Holds the DAO that HoroscopeRepository casts and queries for cached readings.
 */
package app.data.horoscope;

import app.db.RxJavaDao;

public final class LocalDataSource {
    public final RxJavaDao dao;

    public LocalDataSource(RxJavaDao dao) {
        this.dao = dao;
    }
}
