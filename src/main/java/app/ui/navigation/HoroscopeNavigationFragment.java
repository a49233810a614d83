/*
 * Fragment that shows one ViewPager2 page per HoroscopeTab under a TabLayout header. Tab titles
 * come from MainActivityViewModel through viewModel$delegate, which TabPagerAdapter also reads to
 * build its pages. Views are found through findCachedView, whose cache lasts only as long as the
 * current view hierarchy.
 */
package app.ui.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.main.MainActivityViewModel;

import e0.r.b.j;
import e0.r.b.p;

import java.util.HashMap;

import app.di.ViewIds;
import app.analytics.events.AnalyticsEvent.HoroscopeStarted;

import x.a.b.b.h;

public final class HoroscopeNavigationFragment extends BaseHiltFragment {

    /**
     * Maps view ids to found views. Created on first lookup, emptied in onDestroyView.
     */
    public HashMap viewCache;

    public HoroscopeNavigationFragment() {
        super(R.layout.fragment_horoscope_navigation);
    }

    public final kotlin.Lazy viewModel$delegate =
            h.G(this, p.a(MainActivityViewModel.class),
                    new ViewModelStoreLookup(this), new ViewModelFactoryLookup(this));

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache stops views from a destroyed hierarchy being handed out once the view
        // is recreated.
        HashMap value = this.viewCache;
        if (value != null) {
            value.clear();
        }
    }

    public View findCachedView(int intValue) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View value = (View) this.viewCache.get(intValue);
        if (value == null) {
            View view = getView();
            // When there is no view yet, or it has been destroyed, null is returned and nothing is
            // cached.
            if (view == null) {
                return null;
            }
            value = view.findViewById(intValue);
            // A null result is stored as well. get then returns null again, so that id is searched
            // afresh on the next call.
            this.viewCache.put(intValue, value);
        }
        return value;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        j.e(view, "view");
        ViewPager2 viewPager =
                (ViewPager2) findCachedView(ViewIds.viewPager);
        j.d(viewPager, "viewPager");
        viewPager.setAdapter(new TabPagerAdapter(this, this));
        com.google.android.material.tabs.TabLayoutMediator tabLayoutMediator =
                new com.google.android.material.tabs.TabLayoutMediator((TabLayout) findCachedView(ViewIds.tabLayout),
                        (ViewPager2) findCachedView(ViewIds.viewPager),
                        new com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy() {
                            @Override
                            public final void onConfigureTab(TabLayout.Tab tab, int position) {
                                j.e(tab, "tab");
                                // Positions match HoroscopeTab order because the adapter's count
                                // is the enum's length. Position 2 gives WEEKLY and the tab_week
                                // title.
                                tab.setText(((MainActivityViewModel) viewModel$delegate.getValue()).getLabel(
                                        HoroscopeTab.values()[position].titleRes));
                            }
                        });
        // Attach the mediator to the tab layout and the pager.
        // The adapter is captured here. Later adapter changes are only followed through the
        // observer registered below.
        // Set before any listeners are added, so a second attach throws instead of registering
        // everything twice.
        // The contains check keeps the listener from being registered twice.
        tabLayoutMediator.attach();
        // A null bundle means a fresh creation. HoroscopeStarted is logged then, and not again
        // when the view is restored from saved state.
        if (bundle == null) {
            ((MainActivityViewModel) viewModel$delegate.getValue()).eventController
                    .logEvent(HoroscopeStarted.INSTANCE);
        }
    }

}
