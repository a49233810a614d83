/*
 * Lists the twelve Chinese signs, each tied to a numeric index, a string key and two resource ids,
 * and maps an index back to its sign through the companion's fromIndex.
 */
package app.zodiac;

import app.IconIds;
import app.resources.ids.ResourceIds;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ChineseZodiac {
	RAT		(0, "rat_chinese", IconIds.ic_c_rat, ResourceIds.chinese_rat),
	OX		(1, "ox_chinese", IconIds.ic_c_ox, ResourceIds.chinese_ox),
	TIGER		(2, "tiger_chinese", IconIds.ic_c_tiger, ResourceIds.chinese_tiger),
	HARE		(3, "hare_chinese", IconIds.ic_c_rabbit, ResourceIds.chinese_hare),
	DRAGON	(4, "dragon_chinese", IconIds.ic_c_dragon, ResourceIds.chinese_dragon),
	SNAKE		(5, "snake_chinese", IconIds.ic_c_snake, ResourceIds.chinese_snake),
	HORSE		(6, "horse_chinese", IconIds.ic_c_horse, ResourceIds.chinese_horse),
	GOAT		(7, "goat_chinese", IconIds.ic_c_goat, ResourceIds.chinese_goat),
	MONK		(8, "monk_chinese", IconIds.ic_c_monk, ResourceIds.chinese_monk),
	COCK		(9, "cock_chinese", IconIds.ic_c_cock, ResourceIds.chinese_cock),
	DOG		(10, "dog_chinese", IconIds.ic_c_dog, ResourceIds.chinese_dog),
	PIG		(11, "pig_chinese", IconIds.ic_c_pig, ResourceIds.chinese_pig);

	/**
	 * Indices run from 0 to 11 in declaration order and are unique, which lets fromIndex find a
	 * single match.
	 */
	public final int index;
	public final String key;
	public final int iconRes;
	public final int nameRes;

	ChineseZodiac(int index, String key, int iconRes, int nameRes) {
		this.index = index;
		this.key = key;
		this.iconRes = iconRes;
		this.nameRes = nameRes;
	}

	public static final Companion Companion = new Companion(null);

	public static final class Companion {
		/**
		 * Scans all constants for a matching index. An unmatched value such as 12 or -1 falls back
		 * to fromIndex(0), which finds RAT, so the recursion stops after one extra call.
		 */
		public final ChineseZodiac fromIndex(int index) {
			for (ChineseZodiac zodiac : values()) {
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
