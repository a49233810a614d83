/*
 * Lists twenty-two Druid tree signs with an index, a key and resource ids. It maps an index back
 * to its sign and tests whether a day and month fall within a season bounded by a start and an end
 * day-month pair. isInSeason builds the start, end and current dates from one clock reading. When
 * the season is given as months 12 to 1, it moves the end, and a January current day, one year
 * forward.
 */
package app.zodiac;

import java.util.Calendar;
import java.util.Date;

import app.IconIds;
import app.resources.ids.ResourceIds;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum DruidZodiac {
	APPLE		(0, "apple_druids", IconIds.ic_druids_apple, ResourceIds.druids_apple),
	/**
	 * Each index is the previous constant's index plus one, which is legal because earlier
	 * constants are already built, so APPLE is 0 and BEECH is 21. Inserting a constant shifts
	 * every later index.
	 */
	FIR			(APPLE.index + 1, "fir_druids", IconIds.ic_druids_fir, ResourceIds.druids_fir),
	ELM			(FIR.index + 1, "elm_druids", IconIds.ic_druids_elm, ResourceIds.druids_elm),
	CYPRESS		(ELM.index + 1, "cypress_druids", IconIds.ic_druids_cypress, ResourceIds.druids_cypress),
	POPLAR		(CYPRESS.index + 1, "poplar_druids", IconIds.ic_druids_poplar, ResourceIds.druids_poplar),
	CEDAR		(POPLAR.index + 1, "cedar_druids", IconIds.ic_druids_cedar, ResourceIds.druids_cedar),
	PINE		(CEDAR.index + 1, "pine_druids", IconIds.ic_druids_pine, ResourceIds.druids_pine),
	WILLOW		(PINE.index + 1, "willow_druids", IconIds.ic_druids_willow, ResourceIds.druids_willow),
	LIME		(WILLOW.index + 1, "lime_druids", IconIds.ic_druids_lime, ResourceIds.druids_lime),
	NUTWOOD		(LIME.index + 1, "nutwood_druids", IconIds.ic_druids_nutwood, ResourceIds.druids_nutwood),
	ROWAN		(NUTWOOD.index + 1, "rowan_druids", IconIds.ic_druids_rowan, ResourceIds.druids_rowan),
	MAPLE		(ROWAN.index + 1, "maple_druids", IconIds.ic_druids_maple, ResourceIds.druids_maple),
	NUT			(MAPLE.index + 1, "nut_druids", IconIds.ic_druids_nut, ResourceIds.druids_nut),
	JASMINE		(NUT.index + 1, "jasmine_druids", IconIds.ic_druids_jasmine, ResourceIds.druids_jasmine),
	CHESTNUT	(JASMINE.index + 1, "chestnut_druids", IconIds.ic_druids_chestnut, ResourceIds.druids_chestnut),
	ASH			(CHESTNUT.index + 1, "ash_druids", IconIds.ic_druids_ash, ResourceIds.druids_ash),
	HORNBEAM	(ASH.index + 1, "hornbeam_druids", IconIds.ic_druids_hornbeam, ResourceIds.druids_hornbeam),
	FIG			(HORNBEAM.index + 1, "fig_druids", IconIds.ic_druids_fig, ResourceIds.druids_fig),
	OAK			(FIG.index + 1, "oak_druids", IconIds.ic_druids_oak, ResourceIds.druids_oak),
	BIRCH		(OAK.index + 1, "birch_druids", IconIds.ic_druids_birch, ResourceIds.druids_birch),
	OLIVE		(BIRCH.index + 1, "olive_druids", IconIds.ic_druids_olive, ResourceIds.druids_olive),
	BEECH		(OLIVE.index + 1, "beech_druids", IconIds.ic_druids_beech, ResourceIds.druids_beech);

	public final int index;
	public final String key;
	public final int iconRes;
	public final int nameRes;

	DruidZodiac(int index, String key, int iconRes, int nameRes) {
		this.index = index;
		this.key = key;
		this.iconRes = iconRes;
		this.nameRes = nameRes;
	}

	public static final Companion Companion = new Companion(null);

	public static final class Companion {
		/**
		 * Returns the first constant with a matching index and otherwise falls back to
		 * fromIndex(0), which is APPLE.
		 */
		public final DruidZodiac fromIndex(int index) {
			for (DruidZodiac zodiac : values()) {
				if (zodiac.index == index) {
					return zodiac;
				}
			}
			return fromIndex(0);
		}

		/**
		 * Months are passed straight to Calendar.MONTH, and the year shift applies only when the
		 * arguments are exactly 12 and 1. The result is true when the current date lies strictly
		 * between start and end or equals either one. For example, with start 21/3 and end 20/4, a
		 * current 21/3 matches the start and a current 10/4 lies between.
		 */
		public final boolean isInSeason(int currentDay, int currentMonth, int startDay, int startMonth, int endDay, int endMonth) {
			Calendar calendar = Calendar.getInstance();
			// All three dates keep this one instant's time of day, so a day at either end compares equal.
			long now = calendar.getTimeInMillis();
			calendar.set(Calendar.DATE, startDay);
			calendar.set(Calendar.MONTH, startMonth);
			Date startDate = new Date(calendar.getTimeInMillis());
			calendar.set(Calendar.DATE, endDay);
			// a season running from December into January ends in the next year
			if (startMonth == 12 && endMonth == 1) {
				// The year is raised on the shared calendar, so the end date lands a year after
				// the start and the January branch below can copy that year.
				calendar.add(Calendar.YEAR, 1);
			}
			calendar.set(Calendar.MONTH, endMonth);
			Date endDate = new Date(calendar.getTimeInMillis());
			Calendar rightNow = Calendar.getInstance();
			rightNow.setTimeInMillis(now);
			rightNow.set(Calendar.DATE, currentDay);
			rightNow.set(Calendar.MONTH, currentMonth);
			// a January day of a December-to-January season takes the end's year
			if (startMonth == 12 && endMonth == 1 && currentMonth == 1) {
				// Without this, a January current date would keep the start's year and fall before
				// the start date, so it could never lie inside the season.
				rightNow.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
			}
			Date currentDate = new Date(rightNow.getTimeInMillis());
			return (endDate.after(currentDate) && startDate.before(currentDate))
				|| startDate.equals(currentDate)
				|| endDate.equals(currentDate);
		}

		public Companion(DefaultConstructorMarker marker) {
		}
	}
}
