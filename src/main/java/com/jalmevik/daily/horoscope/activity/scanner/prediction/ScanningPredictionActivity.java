/*
 * Builds the palm scanner screen: a toolbar with an up arrow, a three-page ViewPager2 of
 * prediction fragments, and a hand image that changes when the selected page changes. The view
 * model is created lazily through ViewModelLazy from this activity's own store and default
 * factory. It is resolved only on a fresh start, to record the current time as the scanning time
 * in profile settings. Views are read through findCachedViewById, so once a view is found it is
 * not looked up with findViewById again.
 */
package com.jalmevik.daily.horoscope.activity.scanner.prediction;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.jalmevik.daily.horoscope.R;

import kotlin.NotImplementedError;

import app.di.ViewIds;
import app.profile.ProfileSettings;
import n.a.a.a.a.scanner.prediction.PredictionActivityBase;
import n.a.a.a.a.scanner.prediction.ZoomOutPageTransformer;
import app.ui.Dimens;

import java.util.Calendar;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class ScanningPredictionActivity extends PredictionActivityBase {
    /**
     * Holds a ScanningPredictionViewModel scoped to this activity's view model store, obtained
     * with getValue().
     */
    public final Lazy viewModelLazy;
    /**
     * Maps view ids to views; stays null until the first findCachedViewById call.
     */
    public HashMap viewCache;

    public ScanningPredictionActivity() {
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
        // Only the lazy wrapper is built here; the view model itself is created on the first
        // getValue(), which onCreate calls only when bundle is null.
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ScanningPredictionViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
    }

    /**
     * Static entry point for the page-change callback; it forwards the selected position
     * unchanged.
     */
    public static final void handlePageChange(ScanningPredictionActivity scanningPredictionActivity, int i) {
        scanningPredictionActivity.showHandImage(i);
    }

    // Page position: 0 heart line, 1 head line, 2 life line.
    public final void showHandImage(int i) {
        ImageView imageView = (ImageView) findCachedViewById(ViewIds.imageView);
        int imageRes;
        switch (i) {
            case 0:
                imageRes = R.drawable.db_hand_heart_line;
                break;
            case 1:
                imageRes = R.drawable.db_hand_head_line;
                break;
            case 2:
                imageRes = R.drawable.db_hand_life_line;
                break;
            default:
                // Any position above 2 throws, so PredictionPagerAdapter's item count must stay in
                // step with these cases.
                throw new NotImplementedError();
        }
        imageView.setImageResource(imageRes);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_scanning_prediction);
        setSupportActionBar((Toolbar) findCachedViewById(ViewIds.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getString(R.string.palm_scanner));
        ((ViewPager2) findCachedViewById(ViewIds.viewPager)).registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Runs on each page selection, so the hand image follows the visible page.
                ScanningPredictionActivity.handlePageChange(ScanningPredictionActivity.this, position);
            }
        });
        ViewPager2 viewPager2 = (ViewPager2) findCachedViewById(ViewIds.viewPager);
        viewPager2.setAdapter(new PredictionPagerAdapter(this, this));
        CompositePageTransformer compositeTransformer = new CompositePageTransformer();
        compositeTransformer.addTransformer(new ZoomOutPageTransformer());
        // CompositePageTransformer applies transformers in the order added, so the 28 margin is
        // applied after the zoom-out transform.
        compositeTransformer.addTransformer(new MarginPageTransformer(Dimens.dpToPxInt(28)));
        ((ViewPager2) findCachedViewById(ViewIds.viewPager)).setPageTransformer(compositeTransformer);
        ViewPager2 viewPager22 = (ViewPager2) findCachedViewById(ViewIds.viewPager);
        // A limit of 3 on each side of the current page keeps all three pages attached.
        viewPager22.setOffscreenPageLimit(3);
        ViewPager2 viewPager23 = (ViewPager2) findCachedViewById(ViewIds.viewPager);
        // OVER_SCROLL_NEVER turns off the overscroll glow.
        viewPager23.setOverScrollMode(View.OVER_SCROLL_NEVER);
        ViewGroup viewGroup = (ViewPager2) findCachedViewById(ViewIds.viewPager);
        int dpToPxInt = Dimens.dpToPxInt(48);
        int dpToPxInt2 = Dimens.dpToPxInt(24);
        int dpToPxInt3 = Dimens.dpToPxInt(48);
        int dpToPxInt4 = Dimens.dpToPxInt(24);
        // The padding is 48 on the left and right and 24 on the top and bottom, each value passed
        // through Dimens.dpToPxInt.
        viewGroup.setPadding(dpToPxInt, dpToPxInt2, dpToPxInt3, dpToPxInt4);
        ViewPager2 viewPager24 = (ViewPager2) findCachedViewById(ViewIds.viewPager);
        // Sets the image for the current page right away, without waiting for a page selection.
        showHandImage(viewPager24.getCurrentItem());
        // A recreated activity gets a non-null bundle, so the stored scanning time is set only
        // once per fresh launch.
        if (bundle == null) {
            ProfileSettings profileSettings = ((ScanningPredictionViewModel) viewModelLazy.getValue()).profileRepository;
            Calendar calendar = Calendar.getInstance();
            profileSettings.setScanningTime(calendar);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow closes the screen, and the event is still passed to the
        // superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    // Looks views up by id once and caches them.
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        // A null result is cached too, but because it is null the next call looks it up again.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
