package app.astro.daily.horoscope.di;

/** The activity-retained Dagger module AppComponent's ActivityRetainedComponent keeps; it has no members. */
public class ActivityModule {
}
