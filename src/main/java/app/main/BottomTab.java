/*
 * Lists the bottom tabs, each paired with the fragment class it opens and the resource ids of its
 * indicator, icon and label views.
 */
package app.main;

import androidx.fragment.app.Fragment;

import com.jalmevik.daily.horoscope.R;

import app.ui.compatibility.CompatibilityFragment;
import app.ui.navigation.HoroscopeNavigationFragment;
import app.navigation.ui.NavigationFragment;
import app.selvelin.ui.SelvelinFragment;
import app.taro.ui.TaroFragment;

public enum BottomTab {
    /**
     * NAVIGATION alone has no indicator, icon or label ids, so reading any of these fields for it
     * gives null.
     */
    NAVIGATION(NavigationFragment.class, null, null, null),
    COMPATIBILITY(CompatibilityFragment.class, R.id.compatibilityIndicatorView, R.id.imageBottomCompatibility, R.id.textBottomCompatibility),
    SELVELIN(SelvelinFragment.class, R.id.selvelinIndicatorView, R.id.imageBottomSelvelin, R.id.textBottomSelvelin),
    HOROSCOPE(HoroscopeNavigationFragment.class, R.id.horoscopeIndicatorView, R.id.imageBottomHoroscope, R.id.textBottomHoroscope),
    TARO(TaroFragment.class, R.id.taroIndicatorView, R.id.imageBottomTaro, R.id.textBottomTaro);

    public final Class<? extends Fragment> fragmentClass;
    /**
     * Boxed Integer so a tab can hold null; unboxing NAVIGATION's value into an int throws a
     * NullPointerException.
     */
    public final Integer indicatorViewId;
    public final Integer imageViewId;
    public final Integer textViewId;

    BottomTab(Class<? extends Fragment> fragmentClass, Integer indicatorViewId, Integer imageViewId, Integer textViewId) {
        this.fragmentClass = fragmentClass;
        this.indicatorViewId = indicatorViewId;
        this.imageViewId = imageViewId;
        this.textViewId = textViewId;
    }
}
