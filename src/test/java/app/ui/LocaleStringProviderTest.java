/*
 * Checks, under Robolectric, that labels and share links follow the language stored for
 * LocaleRepository. The chosen helper writes a language code into the repository's preferences and
 * then builds a repository, so each provider or factory built from it reads that code. Labels are
 * compared with the text of that language. Share links are expected to carry the language code,
 * then the sign index and, for horoscopes, the period index.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jalmevik.daily.horoscope.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.language.model.LocaleRepository;
import app.model.horoscope.HoroscopeType;
import app.sharing.DeepLinkFactory;
import app.sharing.DeepLinkObject;
import app.zodiac.JapaneseZodiac;
import app.zodiac.WesternZodiac;

@RunWith(RobolectricTestRunner.class)
public class LocaleStringProviderTest {

    /**
     * commit returns only after the write is done, so the repository built below already sees the
     * code. Every call uses the same application context and preference file, so a later call
     * replaces the code an earlier one wrote.
     */
    private static LocaleRepository chosen(String code) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("LocaleRepository", Context.MODE_PRIVATE)
                .edit().putString(LocaleRepository.LANGUAGE_KEY, code).commit();
        return new LocaleRepository(context);
    }

    @Test
    public void labelsFollowTheChosenLanguage() {
        LocaleStringProvider spanish = new LocaleStringProvider(chosen("es"));
        assertEquals("Horóscopo druida", spanish.getLabel(R.string.label_druid_horoscope));
        assertEquals("es", spanish.getLocale().getLanguage());

        // The English provider is built after the Spanish one in the same preference file, so this
        // check shows that a new provider picks up the newer code.
        LocaleStringProvider english = new LocaleStringProvider(chosen("en"));
        assertEquals("Druid horoscope", english.getLabel(R.string.label_druid_horoscope));
    }

    @Test
    public void deepLinksCarryLanguageSignAndPeriod() {
        LocaleRepository spanish = chosen("es");
        DeepLinkFactory factory = new DeepLinkFactory(RuntimeEnvironment.getApplication(), spanish);

        // For ARIES with TOMORROW the expected path is "horoscope/es/" and then the two enum
        // indexes joined by a slash. Title and body do not appear in it.
        DeepLinkObject horoscope = factory.horoscopeShare(WesternZodiac.ARIES, HoroscopeType.TOMORROW, "Title", "Body");
        assertEquals("horoscope/es/" + WesternZodiac.ARIES.index + "/" + HoroscopeType.TOMORROW.index,
                horoscope.shareObject.g);
        assertEquals("sharing", horoscope.linkParams.h);
        assertTrue(horoscope.linkParams.l.containsKey("custom_random"));

        DeepLinkObject japanese = factory.japaneseShare(JapaneseZodiac.DOG, "Body");
        assertEquals("japanese/es/" + JapaneseZodiac.DOG.index, japanese.shareObject.g);
        // The Japanese share text starts with the Spanish label, so the factory's text also
        // follows the repository's language.
        assertTrue(japanese.shareObject.i.startsWith("Horóscopo japonés: "));
    }
}
