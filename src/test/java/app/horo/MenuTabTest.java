/*
 * Checks the menu tab of the main screen. Choosing a sign in its list and confirming launches
 * HoroscopeActivity with that sign's index, each menu entry launches its own screen, and share
 * sends a chooser. opened clicks one entry and takes the next started activity, so each call
 * consumes one launch from the queue, in order.
 */
package app.horo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.bridarex.BridaRexActivity;
import com.jalmevik.daily.horoscope.activity.druid.DruidsActivity;
import com.jalmevik.daily.horoscope.activity.help.HelpActivity;
import com.jalmevik.daily.horoscope.activity.horoscope.HoroscopeActivity;
import com.jalmevik.daily.horoscope.activity.japanese.JapaneseActivity;
import com.jalmevik.daily.horoscope.activity.main.MainActivity;
import com.jalmevik.daily.horoscope.activity.mayan.MayanActivity;
import com.jalmevik.daily.horoscope.activity.scanner.PalmScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.zodiac.WesternZodiac;

/** The menu tab (the main screen's first tab): sign list, entries and app share. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class MenuTabTest {

    private static String opened(MainActivity main, int entry) {
        Start.click(main, entry);
        return Start.next(main).getComponent().getClassName();
    }

    @Test
    public void signListOpensThePressedSignAndEntriesOpenTheirScreens() {
        MainActivity main = Start.mainTabs(WesternZodiac.TAURUS);
        // The sign list is the row whose adapter holds the twelve signs.
        RecyclerView signs = ((ViewGroup) main.findViewById(R.id.buttonDone).getParent()).findViewById(R.id.recyclerView);
        // Adapter positions follow the sign indexes, so ARIES.index is the Aries row.
        signs.findViewHolderForAdapterPosition(WesternZodiac.ARIES.index).itemView.performClick();
        Start.idle(1);
        // Confirming with buttonDone is what sends the HoroscopeActivity intent read below.
        Start.click(main, R.id.buttonDone);
        Intent sign = Start.next(main);
        assertEquals(HoroscopeActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals(WesternZodiac.ARIES.index, sign.getIntExtra(":param:sign", -1));
        // The intent is then run as the system would run it, so the screen shows Aries even though
        // the profile's sign is Taurus.
        Activity horoscope = Start.open(sign);
        Start.assertShows(horoscope, "Aries | Horoscope for");
        Start.assertShows(horoscope, "Aries, today: a calm day for plans");

        assertEquals(PalmScannerActivity.class.getName(), opened(main, R.id.actionFirstView));
        assertEquals(MayanActivity.class.getName(), opened(main, R.id.actionMayanView));
        assertEquals(DruidsActivity.class.getName(), opened(main, R.id.actionDruidsView));
        assertEquals(JapaneseActivity.class.getName(), opened(main, R.id.actionJapaneseView));
        assertEquals(BridaRexActivity.class.getName(), opened(main, R.id.actionSecondView));
        assertEquals(HelpActivity.class.getName(), opened(main, R.id.help_button));

        Start.click(main, R.id.shareButton);
        Intent chooser = Start.next(main);
        // The chooser wraps the actual send intent in EXTRA_INTENT, and the share link is that
        // intent's text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://links.example/main_share", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
