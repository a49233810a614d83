package com.elrevex.island.ui.base;

import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the older version's screens: reads the screen's extras when it is created, sets up its
 * floating button and reports setup complete once the subclass has built its views, and sets the
 * toolbar's up icon.
 */
public abstract class BaseActivity2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInitExtras();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (isReady()) {
            setupFloatingButton();
            onSetupComplete();
        }
    }

    /** A screen that is already finishing builds no views. */
    public boolean isReady() {
        return !isFinishing();
    }

    public boolean isReadyToShow() {
        return isReady();
    }

    public boolean checkAccess() {
        return isReady();
    }

    public void setToolbarIcon(int iconRes) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(iconRes);
        }
    }

    public void setHomeIcon(int iconRes) {
        setToolbarIcon(iconRes);
    }

    protected void onInitExtras() {
    }

    protected void setupFloatingButton() {
    }

    protected void onSetupComplete() {
    }

    public void refresh() {
    }
}
