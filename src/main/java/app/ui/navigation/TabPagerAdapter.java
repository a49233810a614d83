/*
 * Pager adapter that makes one HoroscopeFragment per HoroscopeTab, tied to the child fragment
 * manager and lifecycle of the given fragment.
 */
package app.ui.navigation;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalmevik.daily.horoscope.activity.main.MainActivityViewModel;

import app.horoscope.ui.HoroscopeFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {

    public final HoroscopeNavigationFragment navigationFragment;

    public TabPagerAdapter(HoroscopeNavigationFragment navigationFragment,
                    Fragment fragment) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        this.navigationFragment = navigationFragment;
    }

    @Override
    public int getItemCount() {
        return HoroscopeTab.values().length;
    }

    @Override
    public Fragment createFragment(int i) {
        // Position i selects HoroscopeTab.values()[i], so 4 gives YEAR. Every page gets the same
        // disposables object from the shared view model.
        return HoroscopeFragment.newInstance(HoroscopeTab.values()[i].category,
                ((MainActivityViewModel) navigationFragment.viewModel$delegate.getValue()).disposables);
    }
}
