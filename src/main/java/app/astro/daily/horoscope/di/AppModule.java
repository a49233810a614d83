package app.astro.daily.horoscope.di;

import app.data.horoscope.LocalDataSource;
import app.resources.ids.DatabaseHolder;
import app.subscription.api.SubscriptionApi;

/** The app's Dagger module, as AppComponent uses it: the provide-methods reached through n.i.a.e.f.s.e.C0/D0. */
public abstract class AppModule {

    /** The backend API the SubscriptionManager's BackendDependencies use. */
    public abstract SubscriptionApi provideSubscriptionApi();

    /** The local horoscope source over the app database. */
    public abstract LocalDataSource provideLocalDataSource(DatabaseHolder databaseHolder);
}
