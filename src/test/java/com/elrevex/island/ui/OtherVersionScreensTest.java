package com.elrevex.island.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.jalmevik.daily.horoscope.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherVersionScreensTest {

    @Test
    public void aboutShowsTitleAndText() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("About", about.getTitle().toString());
        assertEquals(about.getString(R.string.text_about),
                ((TextView) about.findViewById(R.id.bodyView)).getText().toString());
    }

    @Test
    public void settingsAndFriendsShowTheirTitles() {
        assertEquals("Settings", Robolectric.buildActivity(SettingsActivity.class).setup().get().getTitle().toString());
        assertEquals("Friends", Robolectric.buildActivity(FriendsActivity.class).setup().get().getTitle().toString());
    }
}
