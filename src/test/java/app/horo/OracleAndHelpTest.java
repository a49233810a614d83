/*
 * Covers the oracle ball and the help screen, both launched from the menu tab. The oracle must
 * refuse a tap when no question is chosen, answer Yes or No for a chosen question while recording
 * today's time in the profile repository, and refuse a second answer the same day. Help shows its
 * text and hands a mailto intent to a chooser.
 */
package app.horo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.android.billingclient.api.StandInStore;
import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.main.MainActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.di.ViewIds;
import app.ui.CalendarUtils;
import app.zodiac.WesternZodiac;

/** The oracle (magic ball) and help screens, opened from the menu tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class OracleAndHelpTest {

    @After
    public void unpaid() {
        StandInStore.reset();
    }

    @Test
    public void aQuestionGetsOneAnswerADay() {
        StandInStore.setPurchase("subs", "premium", "token-1", true);
        MainActivity main = Start.mainTabs(WesternZodiac.TAURUS);
        Start.click(main, R.id.actionSecondView);
        Activity oracle = Start.open(Start.next(main));
        Start.click(oracle, ViewIds.oracleBallImageTarget);
        Start.assertShows(oracle, "Select a question first.");

        ListView questions = oracle.findViewById(ViewIds.listOracleQuestions);
        // Selects the fourth question (position 3, id 3) through the list's item-click path, as a
        // tap would.
        questions.performItemClick(questions.getChildAt(3), 3, 3);
        Start.click(oracle, ViewIds.oracleBallImageTarget);
        TextView answerView = oracle.findViewById(ViewIds.targetResultText);
        // The answer appears only after timed work, so this waits one second at a time, up to ten
        // seconds, until the text view is filled.
        for (int second = 0; second < 10 && answerView.length() == 0; second++) Start.idle(1);
        String answer = answerView.getText().toString();
        assertTrue(answer, Arrays.asList("Yes", "No").contains(answer));
        // The answer's time is stored as bridaRexTime; the next tap, on the same day, must get the
        // answered message.
        assertTrue(CalendarUtils.isToday(Start.component().profileRepository().bridaRexTime));

        Start.click(oracle, ViewIds.oracleBallImageTarget);
        Start.assertShows(oracle, "The oracle has answered.");
    }

    @Test
    public void helpShowsItsTextAndWritesToSupport() {
        MainActivity main = Start.mainTabs(WesternZodiac.TAURUS);
        Start.click(main, R.id.help_button);
        Activity help = Start.open(Start.next(main));
        Start.assertShows(help, "Help | Pick your sign to read its horoscope");
        Start.click(help, R.id.contactSupportButton);
        Intent mail = Start.next(help).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());
        // The address's '@' arrives percent-encoded, and a subject parameter follows it.
        assertTrue(mail.getData().toString(), mail.getData().toString().startsWith("mailto:support%40app.example?subject="));
    }
}
