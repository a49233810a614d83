/*
 * Builds the navigation menu from a per-screen session component and the saved horoscope style.
 * The constructor gets the component from the cache with its own token, and onCleared gives the
 * same token back to the cache. items comes from that component's zodiacSubject through the
 * anonymous function below, which turns each WesternZodiac it gets into a new list.
 */
package com.jalmevik.daily.horoscope.activity.main.navigation;

import n.a.a.a.d.notify.ZodiacProfile;
import app.analytics.events.AnalyticsTracker;
import app.language.model.LocaleRepository;
import app.profile.ProfileSettings;
import app.session.component.ComponentToken;
import app.session.component.SessionComponentCache;
import app.zodiac.WesternZodiac;
import app.navigation.ui.HoroscopeStyle;
import app.navigation.ui.NavigationItem;
import app.ui.LocaleStringProvider;

import b0.b.a.b.i;

import e0.r.b.j;

import java.util.ArrayList;
import java.util.List;

public final class NavigationViewModel extends LocaleStringProvider {
    public final SessionComponentCache sessionFactory;
    public final ProfileSettings profileRepository;
    /**
     * A fresh token per view model, so getComponent and removeComponent always address this
     * screen's own component.
     */
    public final ComponentToken sessionState = new ComponentToken();
    public final ZodiacProfile session;
    public final b0.b.a.k.a<WesternZodiac> sessionSubject;
    public final i<List<NavigationItem>> items;

    public NavigationViewModel(LocaleRepository localeRepository, SessionComponentCache sessionComponentCache, AnalyticsTracker eventController, ProfileSettings profileSettings) {
        super(localeRepository);
        j.e(localeRepository, "localeRepository");
        j.e(sessionComponentCache, "sessionFactory");
        j.e(eventController, "eventController");
        j.e(profileSettings, "profileRepository");
        this.sessionFactory = sessionComponentCache;
        this.profileRepository = profileSettings;
        this.session = this.sessionFactory.getComponent(this.sessionState);
        this.sessionSubject = this.session.zodiacSubject;
        this.items = this.sessionSubject.n(b0.b.a.a.a.a.b()).m(new b0.b.a.e.e() {
            @Override
            public Object apply(Object obj) {
                WesternZodiac zodiacType = (WesternZodiac) obj;
                ArrayList list = new ArrayList();
                HoroscopeStyle selectedCategory = NavigationViewModel.this.profileRepository.selectedCategory;
                // With no saved choice, the list is built as if CHIROMANCER were selected.
                if (selectedCategory == null) {
                    selectedCategory = HoroscopeStyle.CHIROMANCER;
                }
                // The style item is always first, whatever the style.
                list.add(new NavigationItem.StyleItem(localeRepository, selectedCategory));
                // Style with ordinal 0 gives [style, sign, horoscope]; ordinal 1 gives [style,
                // chiromancer, horoscope]; any other ordinal, say 2, gives [style, horoscope].
                int ordinal = selectedCategory.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        list.add(new NavigationItem.ChiromancerItem(localeRepository));
                    }
                    list.add(new NavigationItem.HoroscopeItem(localeRepository));
                    return list;
                }
                j.d(zodiacType, "it");
                list.add(new NavigationItem.SignItem(zodiacType, localeRepository));
                list.add(new NavigationItem.HoroscopeItem(localeRepository));
                return list;
            }
        });
    }

    @Override
    public void onCleared() {
        // Releases the component taken in the constructor, using the same token.
        this.sessionFactory.removeComponent(this.sessionState);
    }
}
