/*
 * Lists the twelve Western signs with an index, a key, two icon ids, a name id and a symbol glyph.
 * A sign can be resolved either from its index or from the month and day of a Calendar.
 * fromCalendar converts the calendar's zero-based month to 1 to 12 and checks fixed day ranges in
 * order from Capricorn to Sagittarius.
 */
package app.zodiac;

import java.util.Calendar;

import app.IconIds;
import app.resources.ids.ResourceIds;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum WesternZodiac {
	ARIES(0, "Aries", 3, IconIds.ic_color_aries, IconIds.ic_small_aries, ResourceIds.str_aries, "♈"),
	TAURUS(1, "Taurus", 4, IconIds.ic_color_taurus, IconIds.ic_small_taurus, ResourceIds.str_taurus, "♉"),
	GEMINI(2, "Gemini", 5, IconIds.ic_color_gemini, IconIds.ic_small_gemini, ResourceIds.str_gemini, "♊"),
	CANCER(3, "Cancer", 6, IconIds.ic_color_cancer, IconIds.ic_small_cancer, ResourceIds.str_cancer, "♋"),
	LION(4, "Lion", 7, IconIds.ic_color_lion, IconIds.ic_small_leo, ResourceIds.str_lion, "♌"),
	VIRGO(5, "Virgo", 8, IconIds.ic_color_virgo, IconIds.ic_small_virgo, ResourceIds.str_virgo, "♍"),
	LIBRA(6, "Libra", 9, IconIds.ic_color_libra, IconIds.ic_small_libra, ResourceIds.str_libra, "♎"),
	SCORPIO(7, "Scorpio", 10, IconIds.ic_color_scorpion, IconIds.ic_small_scorpio, ResourceIds.str_scorpio, "♏"),
	SAGITTARIUS(8, "Sagittarius", 11, IconIds.ic_color_sagittarius, IconIds.ic_small_sagittarrius, ResourceIds.str_sagittarius, "♐"),
	CAPRICORN(9, "Capricorn", Calendar.JANUARY, IconIds.ic_color_capricorn, IconIds.ic_small_capricorn, ResourceIds.str_capricorn, "♑"),
	AQUARIUS(10, "Aquarius", Calendar.FEBRUARY, IconIds.ic_color_aquarius, IconIds.ic_small_aquarius, ResourceIds.str_aquarius, "♒"),
	PISCES(11, "Pisces", Calendar.MARCH, IconIds.ic_color_pisces, IconIds.ic_small_pisces, ResourceIds.str_pisces, "♓");

	public final int index;
	public final String key;
	public final int iconRes;
	/**
	 * Besides iconRes, each sign carries a second, small icon id.
	 */
	public final int smallIconRes;
	public final int nameRes;
	public final String symbol;

	WesternZodiac(int index, String key, int month, int iconRes, int smallIconRes, int nameRes, String symbol) {
		this.index = index;
		this.key = key;
		this.iconRes = iconRes;
		this.smallIconRes = smallIconRes;
		this.nameRes = nameRes;
		this.symbol = symbol;
		Calendar bornSign = Calendar.getInstance();
		bornSign.set(Calendar.YEAR, 1990);
		bornSign.set(Calendar.DATE, 1);
		bornSign.set(Calendar.MONTH, month);
	}

	public static final Companion Companion = new Companion(null);

	public static final class Companion {
		/**
		 * Returns the sign with the given index, ARIES for 0 through PISCES for 11. Anything else
		 * falls back to fromIndex(0), which is ARIES.
		 */
		public final WesternZodiac fromIndex(int index) {
			for (WesternZodiac zodiac : values()) {
				if (zodiac.index == index) {
					return zodiac;
				}
			}
			return fromIndex(0);
		}

		public final WesternZodiac fromCalendar(Calendar calendar) {
			// Calendar.MONTH counts January as 0, so adding one lets the ranges below use 1 to 12.
			// For 20 January the calendar gives 0, so month becomes 1 with day 20 and the second
			// branch returns AQUARIUS. For 19 January the first branch returns CAPRICORN.
			int month = calendar.get(Calendar.MONTH) + 1;
			int day = calendar.get(Calendar.DATE);
			// Capricorn spans the year boundary, so its test joins late December with early
			// January. Each later sign's range likewise joins the end of one month with the start
			// of the next.
			if ((month == 12 && day >= 22 && day <= 31) || (month == 1 && day >= 1 && day <= 19)) {
				return CAPRICORN;
			} else if ((month == 1 && day >= 20 && day <= 31) || (month == 2 && day >= 1 && day <= 18)) {
				return AQUARIUS;
			} else if ((month == 2 && day >= 19 && day <= 29) || (month == 3 && day >= 1 && day <= 20)) {
				// Day 29 is accepted in February, so a leap-year 29 February maps to PISCES.
				return PISCES;
			} else if ((month == 3 && day >= 21 && day <= 31) || (month == 4 && day >= 1 && day <= 19)) {
				return ARIES;
			} else if ((month == 4 && day >= 20 && day <= 30) || (month == 5 && day >= 1 && day <= 20)) {
				return TAURUS;
			} else if ((month == 5 && day >= 21 && day <= 31) || (month == 6 && day >= 1 && day <= 20)) {
				return GEMINI;
			} else if ((month == 6 && day >= 21 && day <= 30) || (month == 7 && day >= 1 && day <= 22)) {
				return CANCER;
			} else if ((month == 7 && day >= 23 && day <= 31) || (month == 8 && day >= 1 && day <= 22)) {
				return LION;
			} else if ((month == 8 && day >= 23 && day <= 31) || (month == 9 && day >= 1 && day <= 22)) {
				return VIRGO;
			} else if ((month == 9 && day >= 23 && day <= 30) || (month == 10 && day >= 1 && day <= 22)) {
				return LIBRA;
			} else if ((month == 10 && day >= 23 && day <= 31) || (month == 11 && day >= 1 && day <= 21)) {
				return SCORPIO;
			} else if ((month == 11 && day >= 22 && day <= 30) || (month == 12 && day >= 1 && day <= 21)) {
				return SAGITTARIUS;
			} else {
				// Every day from 1 to 31 of all twelve months falls into one branch above, so this
				// is reached only if the calendar reports a month or day outside those ranges.
				throw new IllegalStateException("Invalid date");
			}
		}

		public Companion(DefaultConstructorMarker marker) {
		}
	}
}
