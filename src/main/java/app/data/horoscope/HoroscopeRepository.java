/*
 * Serves six kinds of horoscope readings. Each reading is looked up first in a local Room table;
 * if no row is found, a remote fetcher is asked, and a fetched row is written back to that table.
 * Every getter follows the same path: read the current language, build a bound SQL query keyed by
 * sign and language, and wrap it in a query task. The remote fetcher and an insert task are then
 * chained behind that query task. The Chinese and Western lookups accept only rows received in the
 * last six hours, while Druid, Japanese, Mayan and compatibility rows have no age limit.
 */
package app.data.horoscope;

import app.language.model.LocaleRepository;
import app.horoscope.remote.ChineseHoroscopeFetcher;
import app.horoscope.remote.CompatibilityFetcher;
import app.horoscope.remote.DruidsFetcher;
import app.horoscope.remote.HoroscopeFetcher;
import app.horoscope.remote.JapaneseFetcher;
import app.horoscope.remote.MayanFetcher;
import app.data.remote.RemoteDataSource;
import app.db.impl.RxJavaDaoImpl;
import app.db.queries.ChineseInsertTask;
import app.db.queries.ChineseQueryTask;
import app.db.queries.CompatibilityInsertTask;
import app.db.queries.CompatibilityQueryTask;
import app.db.queries.DruidsInsertTask;
import app.db.queries.DruidsQueryTask;
import app.db.queries.HoroscopeDaoImpl;
import app.db.queries.HoroscopeInsertTask;
import app.db.queries.HoroscopeQueryTask;
import app.db.queries.JapaneseInsertTask;
import app.db.queries.JapaneseQueryTask;
import app.db.queries.MayanInsertTask;
import app.db.queries.MayanQueryTask;
import app.model.horoscope.HoroscopeType;
import app.zodiac.ChineseZodiac;
import app.zodiac.DruidZodiac;
import app.zodiac.JapaneseZodiac;
import app.zodiac.MayanZodiac;
import app.zodiac.WesternZodiac;

import b0.b.a.b.f;
import b0.b.a.b.o;
import b0.b.a.e.e;

import com.jalmevik.daily.horoscope.db.entities.ChineseEntity;
import com.jalmevik.daily.horoscope.db.entities.CompatibilityEntity;
import com.jalmevik.daily.horoscope.db.entities.DruidsEntity;
import com.jalmevik.daily.horoscope.db.entities.HoroscopeEntity;
import com.jalmevik.daily.horoscope.db.entities.JapaneseEntity;
import com.jalmevik.daily.horoscope.db.entities.MayanEntity;

import java.util.Calendar;

import androidx.room.RoomSQLiteQuery;

public final class HoroscopeRepository {
    /**
     * Its dao must be an RxJavaDaoImpl whose entityDao is a HoroscopeDaoImpl; every getter and
     * insert step casts to both and throws ClassCastException otherwise.
     */
    public final LocalDataSource localDataSource;
    public final RemoteDataSource remoteDataSource;
    /**
     * Read on each call rather than cached, so a language change applies to the next request.
     */
    public final LocaleRepository localeRepository;


    public HoroscopeRepository(LocalDataSource localDataSource, RemoteDataSource remoteDataSource, LocaleRepository localeRepository) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
        this.localeRepository = localeRepository;
    }

    public final o<ChineseEntity> getChinese(ChineseZodiac sign) {
        o<ChineseEntity> result;
        String locale = this.localeRepository.getLanguage();
        // Cached entries older than six hours are not used
        Calendar sixHoursAgoCalendar = Calendar.getInstance();
        // Calendar.add with a negative amount moves the time back; a call at 14:30 gives a cutoff
        // of 08:30, so a row received at 08:00 is skipped and one received at 09:00 is used.
        sixHoursAgoCalendar.add(Calendar.HOUR, -6);
        HoroscopeDaoImpl dao = (HoroscopeDaoImpl) ((RxJavaDaoImpl) this.localDataSource.dao).entityDao;
        // The second argument to acquire is the placeholder count and must equal the number of ?
        // marks; binding indexes start at 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chinese_entity WHERE chinese_sign = ? AND chinese_lang = ? AND received_time > ? LIMIT 1",
                3);
        query.bindLong(1, sign.index);
        query.bindString(2, locale);
        // The cutoff is bound in epoch milliseconds, so the comparison holds only if received_time
        // is stored in the same unit.
        query.bindLong(3, sixHoursAgoCalendar.getTimeInMillis());
        f<ChineseEntity> localMaybe = f.a(new ChineseQueryTask(dao, query)).e(b0.b.a.j.a.b);
        f<ChineseEntity> maybeOnIo = localMaybe.b(b0.b.a.j.a.b);
        // The language is read a second time for the fetcher, so the cache key and the remote
        // request agree unless the language changes between the two reads.
        String lang = this.localeRepository.getLanguage();
        o<ChineseEntity> remote = o.c(new ChineseHoroscopeFetcher<>(lang, sign));
        // Falls back to the remote source and stores each result locally
        result = maybeOnIo.f(remote).e(new e<ChineseEntity, o<ChineseEntity>>() {
            @Override
            public o<ChineseEntity> apply(ChineseEntity it) {
                // The DAO is fetched again from localDataSource when each entity arrives rather
                // than reusing the one the query was built with.
                HoroscopeDaoImpl insertDao = (HoroscopeDaoImpl) ((RxJavaDaoImpl) HoroscopeRepository.this.localDataSource.dao).entityDao;
                // The insert task is given a one-element array holding just this entity.
                b0.b.a.b.b insert = b0.b.a.b.b.b(new ChineseInsertTask(insertDao, new ChineseEntity[]{it})).e(b0.b.a.j.a.b);
                // Built from the insert and the entity it, so subscribers receive the entity
                // itself rather than an insert result.
                return insert.f(it);
            }
        });
        return result;
    }

    public final o<CompatibilityEntity> getCompatibility(WesternZodiac signHe, WesternZodiac signShe) {
        o<CompatibilityEntity> result;
        String locale = this.localeRepository.getLanguage();
        HoroscopeDaoImpl dao = (HoroscopeDaoImpl) ((RxJavaDaoImpl) this.localDataSource.dao).entityDao;
        // There is no received_time condition, so a stored pairing is reused at any age. The pair
        // is ordered, so swapping signHe and signShe looks up a different row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM compatibility_entity WHERE sign_man = ? AND sign_woman = ? AND lang = ? LIMIT 1", 3);
        query.bindLong(1, signHe.index);
        query.bindLong(2, signShe.index);
        query.bindString(3, locale);
        f<CompatibilityEntity> localMaybe = f.a(new CompatibilityQueryTask(dao, query)).e(b0.b.a.j.a.b);
        f<CompatibilityEntity> maybeOnIo = localMaybe.b(b0.b.a.j.a.b);
        String lang = this.localeRepository.getLanguage();
        // The insert step below is chained onto this remote source alone, before the fallback is
        // applied.
        o<CompatibilityEntity> remote = o.c(new CompatibilityFetcher<>(lang, signHe, signShe));
        // Only results from the remote source are stored locally
        result = maybeOnIo.f(remote.e(new e<CompatibilityEntity, o<CompatibilityEntity>>() {
            @Override
            public o<CompatibilityEntity> apply(CompatibilityEntity it) {
                HoroscopeDaoImpl insertDao = (HoroscopeDaoImpl) ((RxJavaDaoImpl) HoroscopeRepository.this.localDataSource.dao).entityDao;
                b0.b.a.b.b insert = b0.b.a.b.b.b(new CompatibilityInsertTask(insertDao, new CompatibilityEntity[]{it})).e(b0.b.a.j.a.b);
                return insert.f(it);
            }
        }));
        return result;
    }

    public final o<DruidsEntity> getDruids(DruidZodiac sign) {
        o<DruidsEntity> result;
        String locale = this.localeRepository.getLanguage();
        HoroscopeDaoImpl dao = (HoroscopeDaoImpl) ((RxJavaDaoImpl) this.localDataSource.dao).entityDao;
        // There is no age condition: any stored row for this sign and language is returned,
        // however old.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM druids_entity WHERE druid_sign = ? AND druid_lang = ? LIMIT 1", 2);
        query.bindLong(1, sign.index);
        query.bindString(2, locale);
        f<DruidsEntity> localMaybe = f.a(new DruidsQueryTask(dao, query)).e(b0.b.a.j.a.b);
        f<DruidsEntity> maybeOnIo = localMaybe.b(b0.b.a.j.a.b);
        String lang = this.localeRepository.getLanguage();
        o<DruidsEntity> remote = o.c(new DruidsFetcher<>(lang, sign));
        // The insert step sits after the fallback, so a row found in the cache is inserted again,
        // as well as a freshly fetched one.
        result = maybeOnIo.f(remote).e(new e<DruidsEntity, o<DruidsEntity>>() {
            @Override
            public o<DruidsEntity> apply(DruidsEntity it) {
                HoroscopeDaoImpl insertDao = (HoroscopeDaoImpl) ((RxJavaDaoImpl) HoroscopeRepository.this.localDataSource.dao).entityDao;
                b0.b.a.b.b insert = b0.b.a.b.b.b(new DruidsInsertTask(insertDao, new DruidsEntity[]{it})).e(b0.b.a.j.a.b);
                return insert.f(it);
            }
        });
        return result;
    }

    public final o<HoroscopeEntity> getHoroscope(WesternZodiac sign, HoroscopeType type) {
        String locale = this.localeRepository.getLanguage();
        // Cached entries older than six hours are not used
        Calendar sixHoursAgoCalendar = Calendar.getInstance();
        sixHoursAgoCalendar.add(Calendar.HOUR, -6);
        HoroscopeDaoImpl dao = (HoroscopeDaoImpl) ((RxJavaDaoImpl) this.localDataSource.dao).entityDao;
        // This query needs four bindings, in placeholder order: sign index, type key, locale,
        // cutoff.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM horoscope_entity WHERE signId = ? AND type = ? AND locale = ? AND received_time > ? LIMIT 1",
                4);
        query.bindLong(1, sign.index);
        // Position 2 takes SQL NULL when the type has no key, and the key string otherwise.
        String typeKey = type.getKey();
        if (typeKey == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, typeKey);
        }
        query.bindString(3, locale);
        query.bindLong(4, sixHoursAgoCalendar.getTimeInMillis());
        f<HoroscopeEntity> localMaybe = f.a(new HoroscopeQueryTask(dao, query)).e(b0.b.a.j.a.b);
        f<HoroscopeEntity> maybeOnIo = localMaybe.b(b0.b.a.j.a.b);
        String lang = this.localeRepository.getLanguage();
        // The fetcher also receives the type, so daily, weekly or other readings for one sign are
        // fetched and cached as separate rows.
        o<HoroscopeEntity> remote = o.c(new HoroscopeFetcher<>(lang, sign, type));
        // As in getChinese, the insert runs after the fallback, so cache hits are written back
        // too.
        o<HoroscopeEntity> result = maybeOnIo.f(remote).e(new e<HoroscopeEntity, o<HoroscopeEntity>>() {
            @Override
            public o<HoroscopeEntity> apply(HoroscopeEntity it) {
                HoroscopeDaoImpl insertDao = (HoroscopeDaoImpl) ((RxJavaDaoImpl) HoroscopeRepository.this.localDataSource.dao).entityDao;
                b0.b.a.b.b insert = b0.b.a.b.b.b(new HoroscopeInsertTask(insertDao, new HoroscopeEntity[]{it})).e(b0.b.a.j.a.b);
                return insert.f(it);
            }
        });
        return result;
    }

    public final o<JapaneseEntity> getJapanese(JapaneseZodiac sign) {
        o<JapaneseEntity> result;
        String locale = this.localeRepository.getLanguage();
        HoroscopeDaoImpl dao = (HoroscopeDaoImpl) ((RxJavaDaoImpl) this.localDataSource.dao).entityDao;
        // As in getDruids, there is no received_time filter, so cached Japanese rows never expire
        // here.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM japanese_entity WHERE japanese_sign = ? AND japanese_lang = ? LIMIT 1", 2);
        query.bindLong(1, sign.index);
        query.bindString(2, locale);
        f<JapaneseEntity> localMaybe = f.a(new JapaneseQueryTask(dao, query)).e(b0.b.a.j.a.b);
        f<JapaneseEntity> maybeOnIo = localMaybe.b(b0.b.a.j.a.b);
        String lang = this.localeRepository.getLanguage();
        o<JapaneseEntity> remote = o.c(new JapaneseFetcher<>(lang, sign));
        // The fetch-then-store chain matches the other getters; only the entity, query task and
        // insert task types differ.
        result = maybeOnIo.f(remote).e(new e<JapaneseEntity, o<JapaneseEntity>>() {

            @Override
            public o<JapaneseEntity> apply(JapaneseEntity it) {
                HoroscopeDaoImpl insertDao = (HoroscopeDaoImpl) ((RxJavaDaoImpl) HoroscopeRepository.this.localDataSource.dao).entityDao;
                b0.b.a.b.b insert = b0.b.a.b.b.b(new JapaneseInsertTask(insertDao, new JapaneseEntity[]{it})).e(b0.b.a.j.a.b);
                return insert.f(it);
            }
        });
        return result;
    }

    public final o<MayanEntity> getMayan(MayanZodiac sign) {
        o<MayanEntity> result;
        String locale = this.localeRepository.getLanguage();
        HoroscopeDaoImpl dao = (HoroscopeDaoImpl) ((RxJavaDaoImpl) this.localDataSource.dao).entityDao;
        // Mayan rows are also looked up without an age limit, keyed only by sign index and
        // language.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM mayan_entity WHERE mayan_sign = ? AND mayan_lang = ? LIMIT 1", 2);
        query.bindLong(1, sign.index);
        query.bindString(2, locale);
        f<MayanEntity> localMaybe = f.a(new MayanQueryTask(dao, query)).e(b0.b.a.j.a.b);
        f<MayanEntity> maybeOnIo = localMaybe.b(b0.b.a.j.a.b);
        String lang = this.localeRepository.getLanguage();
        o<MayanEntity> remote = o.c(new MayanFetcher<>(lang, sign));
        // The insert task runs for both a cached and a fetched entity, and the same entity is
        // passed on to the caller.
        result = maybeOnIo.f(remote).e(new e<MayanEntity, o<MayanEntity>>() {
            @Override
            public o<MayanEntity> apply(MayanEntity it) {
                HoroscopeDaoImpl insertDao = (HoroscopeDaoImpl) ((RxJavaDaoImpl) HoroscopeRepository.this.localDataSource.dao).entityDao;
                b0.b.a.b.b insert = b0.b.a.b.b.b(new MayanInsertTask(insertDao, new MayanEntity[]{it})).e(b0.b.a.j.a.b);
                return insert.f(it);
            }
        });
        return result;
    }
}
