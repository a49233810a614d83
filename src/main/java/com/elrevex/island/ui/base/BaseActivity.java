package com.elrevex.island.ui.base;

import android.view.View;

/**
 * Base of the older version's screens that carry a banner ad: each names its ad unit and the view
 * that holds its content.
 */
public abstract class BaseActivity extends BaseActivity2 {

    public abstract String adUnitId();

    public abstract View getCoordinatorView();

    /** Sets the screen's theme (a style resource). */
    public void applyTheme(int themeRes) {
        setTheme(themeRes);
    }
}
