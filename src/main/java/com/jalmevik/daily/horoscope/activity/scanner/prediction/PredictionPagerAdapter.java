/*
 * Feeds a ViewPager2 a fixed set of three pages, each a new PredictionPageFragment that is given
 * its position through a bundle argument.
 */
package com.jalmevik.daily.horoscope.activity.scanner.prediction;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import n.a.a.a.a.scanner.prediction.PredictionPageFragment;

public final class PredictionPagerAdapter extends FragmentStateAdapter {
    public PredictionPagerAdapter(ScanningPredictionActivity scanningPredictionActivity, FragmentActivity fragmentActivity) {
        super(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
    }

    @Override
    public Fragment createFragment(int i) {
        PredictionPageFragment predictionPageFragment = new PredictionPageFragment();
        Bundle bundle = new Bundle();
        // The page position, 0 to 2 given getItemCount, is stored under ':param:item:id' in the
        // fragment's arguments.
        bundle.putInt(":param:item:id", i);
        predictionPageFragment.setArguments(bundle);
        return predictionPageFragment;
    }

    @Override
    public int getItemCount() {
        // Three pages match the three cases in ScanningPredictionActivity.showHandImage; a larger
        // count would let a selected position reach its NotImplementedError default.
        return 3;
    }
}
