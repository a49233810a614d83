package com.jalmevik.daily.horoscope.activity.horoscope;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.jalmevik.daily.horoscope.R;

import app.di.ViewIds;
import app.di.horoscope.HoroscopeBaseActivity;
import app.horoscope.ui.HoroscopeFragment;
import app.model.horoscope.HoroscopeType;
import app.zodiac.WesternZodiac;

/**
 * Base of DailyHoroscopeActivity and TomorrowHoroscopeActivity, also opened itself from the
 * navigation tab (written for the project: the class was missing). It shows the horoscope of the
 * sign in ":param:sign" (the sign's index) for getPeriod() in a HoroscopeFragment bound to this
 * screen's own session.
 */
public class HoroscopeActivity extends HoroscopeBaseActivity {

    public HoroscopeActivityViewModel viewModel;

    public HoroscopeType getPeriod() {
        return HoroscopeType.TODAY;
    }

    public View findCachedView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horoscope);
        viewModel = new ViewModelProvider(this).get(HoroscopeActivityViewModel.class);
        if (getIntent().hasExtra(":param:sign")) {
            viewModel.sessionState.zodiacSubject.h(
                    WesternZodiac.Companion.fromIndex(getIntent().getIntExtra(":param:sign", 0)));
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(ViewIds.container, HoroscopeFragment.Companion.newInstance(getPeriod(), viewModel.disposables))
                    .commit();
        }
    }
}
