/*
 * Lists twenty Mayan day signs, each with an index, a string key, and icon and name resource ids,
 * and resolves an index back to its sign through the companion's fromIndex.
 */
package app.zodiac;

import app.IconIds;
import app.resources.ids.ResourceIds;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum MayanZodiac {
	/**
	 * Indices chain from CROCODL at 0, rising by one per constant up to ANCIENT at 19. This first
	 * constant's key is spelled "crocdl_mayan", which differs from the constant's name, so lookups
	 * by key must use that exact text.
	 */
	CROCODL		(0, "crocdl_mayan", IconIds.ic_mayan_crocodile, ResourceIds.mayan_crocodile),
	WIND			(CROCODL.index + 1, "wind_mayan", IconIds.ic_mayan_wind, ResourceIds.mayan_wind),
	NIGHT			(WIND.index + 1, "night_mayan", IconIds.ic_mayan_night, ResourceIds.mayan_night),
	LIZARD			(NIGHT.index + 1, "lizard_mayan", IconIds.ic_mayan_lizard, ResourceIds.mayan_lizard),
	SNAKE			(LIZARD.index + 1, "snake_mayan", IconIds.ic_mayan_snake, ResourceIds.mayan_snake),
	DEATH			(SNAKE.index + 1, "death_mayan", IconIds.ic_mayan_death, ResourceIds.mayan_death),
	DEER			(DEATH.index + 1, "deer_mayan", IconIds.ic_mayan_deer, ResourceIds.mayan_deer),
	RABBIT		(DEER.index + 1, "rabbit_mayan", IconIds.ic_mayan_rabbit, ResourceIds.mayan_rabbit),
	WATER		(RABBIT.index + 1, "water_mayan", IconIds.ic_mayan_water, ResourceIds.mayan_water),
	DOG			(WATER.index + 1, "dog_mayan", IconIds.ic_mayan_dog, ResourceIds.mayan_dog),
	MONK		(DOG.index + 1, "monk_mayan", IconIds.ic_mayan_monk, ResourceIds.mayan_monk),
	ROAD		(MONK.index + 1, "road_mayan", IconIds.ic_mayan_road, ResourceIds.mayan_road),
	MAIZE		(ROAD.index + 1, "maize_mayan", IconIds.ic_mayan_maize, ResourceIds.mayan_maize),
	JAGUAR		(MAIZE.index + 1, "jaguar_mayan", IconIds.ic_mayan_jaguar, ResourceIds.mayan_jaguar),
	EAGLE		(JAGUAR.index + 1, "eagle_mayan", IconIds.ic_mayan_eagle, ResourceIds.mayan_eagle),
	GRIFFIN		(EAGLE.index + 1, "griffin_mayan", IconIds.ic_mayan_griffin, ResourceIds.mayan_griffin),
	AROMA		(GRIFFIN.index + 1, "aroma_mayan", IconIds.ic_mayan_aroma, ResourceIds.mayan_aroma),
	FLINT		(AROMA.index + 1, "flint_mayan", IconIds.ic_mayan_flint, ResourceIds.mayan_flint),
	STORM		(FLINT.index + 1, "storm_mayan", IconIds.ic_mayan_storm, ResourceIds.mayan_storm),
	ANCIENT		(STORM.index + 1, "ancient_mayan", IconIds.ic_mayan_ancient, ResourceIds.mayan_ancient);

	public final int index;
	/**
	 * The key is a separate string per constant, not derived from name(), and every one ends in
	 * "_mayan".
	 */
	public final String key;
	public final int iconRes;
	public final int nameRes;

	MayanZodiac(int index, String key, int iconRes, int nameRes) {
		this.index = index;
		this.key = key;
		this.iconRes = iconRes;
		this.nameRes = nameRes;
	}

	public static final Companion Companion = new Companion(null);

	public static final class Companion {
		/**
		 * Returns the constant whose index matches. Values outside 0 to 19, such as 20 or -1, fall
		 * back to fromIndex(0), giving CROCODL after one recursive call.
		 */
		public final MayanZodiac fromIndex(int index) {
			for (MayanZodiac zodiac : values()) {
				if (zodiac.index == index) {
					return zodiac;
				}
			}
			return fromIndex(0);
		}

		public Companion(DefaultConstructorMarker marker) {
		}
	}
}
