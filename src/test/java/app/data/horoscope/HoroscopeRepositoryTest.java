/*
 * Runs HoroscopeRepository on a real Room database under Robolectric to pin down its caching
 * rules. A fetched row is stored once per sign and language, and Chinese rows are refetched after
 * six hours while Druid rows never age. The region of a Western horoscope follows the default time
 * zone, and a sign the store cannot answer fails with a parse error and leaves the table empty.
 * Each test gets a new DatabaseHolder in open() and closes it in close().
 */
package app.data.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.jalmevik.daily.horoscope.db.entities.ChineseEntity;
import com.jalmevik.daily.horoscope.db.entities.CompatibilityEntity;
import com.jalmevik.daily.horoscope.db.entities.DruidsEntity;
import com.jalmevik.daily.horoscope.db.entities.HoroscopeEntity;
import com.jalmevik.daily.horoscope.db.entities.JapaneseEntity;
import com.jalmevik.daily.horoscope.db.entities.MayanEntity;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.astro.daily.horoscope.di.AppModule;
import app.data.remote.RemoteDataSource;
import app.db.impl.RxJavaDaoImpl;
import app.db.queries.ChineseInsertTask;
import app.db.queries.CompatibilityInsertTask;
import app.db.queries.DruidsInsertTask;
import app.db.queries.HoroscopeDaoImpl;
import app.db.queries.HoroscopeInsertTask;
import app.db.queries.JapaneseInsertTask;
import app.db.queries.MayanInsertTask;
import app.language.model.LocaleRepository;
import app.model.horoscope.HoroscopeType;
import app.resources.ids.DatabaseHolder;
import app.zodiac.ChineseZodiac;
import app.zodiac.DruidZodiac;
import app.zodiac.JapaneseZodiac;
import app.zodiac.MayanZodiac;
import app.zodiac.WesternZodiac;

/** The repository joined as AppComponent joins it: database holder, AppModule's local source, remote store. */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeRepositoryTest {

    /**
     * Read when the test instance is built, so close() can undo the setDefault calls of the
     * time-zone test. Without this, later tests in the same process would run in another zone.
     */
    private final TimeZone defaultZone = TimeZone.getDefault();
    private DatabaseHolder holder;
    private HoroscopeRepository repository;
    private SupportSQLiteDatabase db;

    /**
     * commit() writes the language synchronously before LocaleRepository is built, so the new
     * repository reads it at once. Every repository built here shares holder, so rows stored
     * through one are read by another.
     */
    private HoroscopeRepository repositoryIn(String language) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("LocaleRepository", Context.MODE_PRIVATE)
                .edit().putString(LocaleRepository.LANGUAGE_KEY, language).commit();
        return new HoroscopeRepository(new AppModule().provideLocalDataSource(holder), new RemoteDataSource(),
                new LocaleRepository(context));
    }

    @Before
    public void open() {
        holder = new DatabaseHolder(RuntimeEnvironment.getApplication());
        repository = repositoryIn("en");
        // This is the open helper Room itself uses, so UPDATEs run through db change the very rows
        // the repository reads next.
        db = holder.database.getOpenHelper().getWritableDatabase();
    }

    @After
    public void close() {
        TimeZone.setDefault(defaultZone);
        holder.close();
    }

    private HoroscopeDaoImpl dao() {
        // Both casts assume AppModule wires an RxJavaDaoImpl around a HoroscopeDaoImpl; any other
        // wiring fails here with a ClassCastException.
        return (HoroscopeDaoImpl) ((RxJavaDaoImpl) repository.localDataSource.dao).entityDao;
    }

    private long count(String table) {
        // COUNT(*) yields one row even for an empty table, so moveToFirst succeeds and an empty
        // table reads as 0. try-with-resources closes the cursor.
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    /** Room refuses the main thread; the repository runs these tasks on the io scheduler. */
    private static void offMainThread(java.util.concurrent.Callable<Void> task) throws Exception {
        // get() blocks until the task ends and rethrows any failure inside an ExecutionException;
        // the shutdown in finally ends the thread even then.
        java.util.concurrent.ExecutorService io = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            io.submit(task).get();
        } finally {
            io.shutdown();
        }
    }

    private static String text(String stored) {
        return n.i.a.e.f.s.e.w(stored);
    }

    @Test
    public void chineseIsFetchedOnceThenServedFromTheDatabaseForSixHours() {
        // With an empty table the store is asked, and the count of 1 shows that exactly one row
        // was kept.
        ChineseEntity first = repository.getChinese(ChineseZodiac.RAT).blockingGet();
        assertTrue(text(first.getCommonHoroscope()).startsWith("Rat:"));
        assertEquals(1, count("chinese_entity"));

        // A fresh row is read back without asking the store again.
        db.execSQL("UPDATE chinese_entity SET common_horoscope = ?", new Object[]{"c3RvcmVk"});
        assertEquals("stored", text(repository.getChinese(ChineseZodiac.RAT).blockingGet().getCommonHoroscope()));

        // Once older than six hours the store is asked again and the row replaced.
        long sevenHoursAgo = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(7);
        // Seven hours is 25,200,000 ms, past the six-hour limit, so the next call must refetch.
        db.execSQL("UPDATE chinese_entity SET received_time = ?", new Object[]{sevenHoursAgo});
        // Matching the first fetch shows the store's answer replaced the edited value. A count
        // still of 1 shows the row was replaced rather than a second one added.
        assertEquals(first.getCommonHoroscope(), repository.getChinese(ChineseZodiac.RAT).blockingGet().getCommonHoroscope());
        assertEquals(1, count("chinese_entity"));
    }

    @Test
    public void druidsHaveNoAgeRule() {
        DruidsEntity first = repository.getDruids(DruidZodiac.APPLE).blockingGet();
        assertTrue(text(first.getCommonHoroscope()).startsWith("Apple:"));
        // A received time of 0 is as old as a timestamp gets, yet the edited value still comes
        // back, so Druid rows are never refetched for age.
        db.execSQL("UPDATE druids_entity SET druid_horoscope = ?, druid_received_time = 0", new Object[]{"c3RvcmVk"});
        assertEquals("stored", text(repository.getDruids(DruidZodiac.APPLE).blockingGet().getCommonHoroscope()));
    }

    @Test
    public void everyEntityKindIsStoredAndReadBackBySignAndLanguage() throws Exception {
        // Rows go in through dao(), which belongs to the English repository, and are read through
        // this German one. This works because both share holder, and each entity's lang of "de" is
        // what matches them.
        HoroscopeRepository german = repositoryIn("de");
        long now = System.currentTimeMillis();
        HoroscopeDaoImpl dao = dao();

        HoroscopeEntity horoscope = new HoroscopeEntity();
        horoscope.setSignId(WesternZodiac.LION);
        horoscope.setType(HoroscopeType.WEEK);
        horoscope.setLocaleString("de");
        horoscope.setCommonHoroscope("h");
        horoscope.setFetchedTime(now);
        offMainThread(new HoroscopeInsertTask(dao, new HoroscopeEntity[]{horoscope}));
        ChineseEntity chinese = new ChineseEntity();
        chinese.setSign(ChineseZodiac.DRAGON);
        chinese.setLang("de");
        chinese.setCommonHoroscope("c");
        // Set to now so the row counts as fresh under the six-hour rule and no refetch is tried.
        chinese.setReceivedTime(now);
        offMainThread(new ChineseInsertTask(dao, new ChineseEntity[]{chinese}));
        DruidsEntity druids = new DruidsEntity();
        druids.setSign(DruidZodiac.FIR);
        druids.setLang("de");
        druids.setCommonHoroscope("d");
        offMainThread(new DruidsInsertTask(dao, new DruidsEntity[]{druids}));
        JapaneseEntity japanese = new JapaneseEntity();
        japanese.setSign(JapaneseZodiac.DOG);
        japanese.setLang("de");
        japanese.setCommonHoroscope("j");
        offMainThread(new JapaneseInsertTask(dao, new JapaneseEntity[]{japanese}));
        MayanEntity mayan = new MayanEntity();
        // Picks a sign by position; the lookup below uses the same expression, so both refer to
        // one sign.
        mayan.setSign(MayanZodiac.values()[3]);
        mayan.setLang("de");
        mayan.setTitle("m");
        mayan.setDetails("md");
        offMainThread(new MayanInsertTask(dao, new MayanEntity[]{mayan}));
        CompatibilityEntity compatibility = new CompatibilityEntity();
        // The row stores the signs' index values, while getCompatibility below takes the enum
        // constants.
        compatibility.setSignMan(WesternZodiac.LION.index);
        compatibility.setSignWoman(WesternZodiac.VIRGO.index);
        compatibility.setLang("de");
        compatibility.setBody("b");
        offMainThread(new CompatibilityInsertTask(dao, new CompatibilityEntity[]{compatibility}));

        // Nothing of this is in the store, so each answer comes from the database.
        assertEquals("h", german.getHoroscope(WesternZodiac.LION, HoroscopeType.WEEK).blockingGet().getCommonHoroscope());
        assertEquals("c", german.getChinese(ChineseZodiac.DRAGON).blockingGet().getCommonHoroscope());
        assertEquals("d", german.getDruids(DruidZodiac.FIR).blockingGet().getCommonHoroscope());
        assertEquals("j", german.getJapanese(JapaneseZodiac.DOG).blockingGet().getCommonHoroscope());
        assertEquals("md", german.getMayan(MayanZodiac.values()[3]).blockingGet().getDetails());
        assertEquals("b", german.getCompatibility(WesternZodiac.LION, WesternZodiac.VIRGO).blockingGet().getBody());

        // The unique index keeps one row per sign and language: a second insert replaces the first.
        chinese.setCommonHoroscope("c2");
        offMainThread(new ChineseInsertTask(dao, new ChineseEntity[]{chinese}));
        assertEquals(1, count("chinese_entity"));
        // Reading c2 rather than c shows the later insert is the one kept.
        assertEquals("c2", german.getChinese(ChineseZodiac.DRAGON).blockingGet().getCommonHoroscope());
    }

    @Test
    public void horoscopeIsReadFromTheRegionOfTheDeviceTimeZone() {
        // Chicago maps to the us_central region. TimeZone.setDefault outlasts this test, which is
        // why close() restores the zone.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"));
        HoroscopeEntity central = repository.getHoroscope(WesternZodiac.ARIES, HoroscopeType.TODAY).blockingGet();
        assertTrue(text(central.getCommonHoroscope()).contains("[us_central]"));

        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        // Kolkata yields asia_almaty, so zones are grouped into shared regions rather than matched
        // by city name.
        HoroscopeEntity almaty = repository.getHoroscope(WesternZodiac.ARIES, HoroscopeType.TOMORROW).blockingGet();
        assertTrue(text(almaty.getCommonHoroscope()).contains("[asia_almaty]"));
    }

    @Test
    public void aPathTheStoreLacksEndsInTheFetchersError() {
        try {
            // The store has no Tiger entry, so the fetch fails and blockingGet rethrows the
            // failure as a RuntimeException, possibly wrapping the real error. That is why the
            // check looks at the cause when there is one.
            repository.getChinese(ChineseZodiac.TIGER).blockingGet();
            fail("no horoscope is stored for the tiger");
        } catch (RuntimeException expected) {
            assertTrue(String.valueOf(expected.getCause() != null ? expected.getCause() : expected).contains("can't parse"));
        }
        // Nothing is written when the fetch fails.
        assertEquals(0, count("chinese_entity"));
    }
}
