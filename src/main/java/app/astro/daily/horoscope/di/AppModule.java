package app.astro.daily.horoscope.di;

import com.jalmevik.daily.horoscope.db.OrionDatabase_Impl;

import app.data.horoscope.LocalDataSource;
import app.db.impl.RxJavaDaoImpl;
import app.db.queries.HoroscopeDaoImpl;
import app.resources.ids.DatabaseHolder;
import app.subscription.api.SubscriptionApi;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The application module whose provide methods AppComponent calls for the subscription backend and
 * the local horoscope store.
 */
public class AppModule {

    /** The subscription backend's base URL; the setting points runs and tests at a local server. */
    public static final String BACKEND_URL_PROPERTY = "subscription.backend.url";

    public SubscriptionApi provideSubscriptionApi() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BACKEND_URL_PROPERTY, "http://localhost:8080/"))
                .addConverterFactory(MoshiConverterFactory.create())
                .build()
                .create(SubscriptionApi.class);
    }

    /** The database's one horoscope DAO, created on first use as Room's generated accessor does. */
    public LocalDataSource provideLocalDataSource(DatabaseHolder databaseHolder) {
        OrionDatabase_Impl database = (OrionDatabase_Impl) databaseHolder.database;
        synchronized (database) {
            if (database.horoscopeDao == null) {
                database.horoscopeDao = new HoroscopeDaoImpl(database);
            }
        }
        return new LocalDataSource(new RxJavaDaoImpl(database.horoscopeDao));
    }
}
