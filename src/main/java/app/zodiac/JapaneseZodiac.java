/*
 * Lists twelve Japanese signs with an index, a key and resource ids, reusing the same icon ids as
 * ChineseZodiac, and maps an index back to its sign through fromIndex.
 */
package app.zodiac;

import app.IconIds;
import app.resources.ids.ResourceIds;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum JapaneseZodiac {
	/**
	 * Index 0 here is MONK, not the rat as in ChineseZodiac, so the same index names different
	 * animals in the two enums. Values count up by one to GOAT at 11, and every key ends in
	 * "_japanese", so keys never clash with the Chinese ones.
	 */
	MONK		(0, "monk_japanese", IconIds.ic_c_monk, ResourceIds.japanese_monk),
	COCK		(MONK.index + 1, "cock_japanese", IconIds.ic_c_cock, ResourceIds.japanese_roaster),
	DOG		(COCK.index + 1, "dog_japanese", IconIds.ic_c_dog, ResourceIds.japanese_dog),
	BOAR		(DOG.index + 1, "boar_japanese", IconIds.ic_c_pig, ResourceIds.japanese_boar),
	MOUSE		(BOAR.index + 1, "mouse_japanese", IconIds.ic_c_rat, ResourceIds.japanese_mouse),
	BUFFALO	(MOUSE.index + 1, "buffalo_japanese", IconIds.ic_c_ox, ResourceIds.japanese_ox),
	TIGER		(BUFFALO.index + 1, "tiger_japanese", IconIds.ic_c_tiger, ResourceIds.japanese_tiger),
	RABBIT	(TIGER.index + 1, "rabbit_japanese", IconIds.ic_c_rabbit, ResourceIds.japanese_rabbit),
	DRAGON	(RABBIT.index + 1, "dragon_japanese", IconIds.ic_c_dragon, ResourceIds.japanese_dragon),
	SNAKE		(DRAGON.index + 1, "snake_japanese", IconIds.ic_c_snake, ResourceIds.japanese_snake),
	HORSE		(SNAKE.index + 1, "horse_japanese", IconIds.ic_c_horse, ResourceIds.japanese_horse),
	GOAT		(HORSE.index + 1, "goat_japanese", IconIds.ic_c_goat, ResourceIds.japanese_sheep);

	public final int index;
	public final String key;
	public final int iconRes;
	public final int nameRes;

	JapaneseZodiac(int index, String key, int iconRes, int nameRes) {
		this.index = index;
		this.key = key;
		this.iconRes = iconRes;
		this.nameRes = nameRes;
	}

	public static final Companion Companion = new Companion(null);

	public static final class Companion {
		/**
		 * Linear search by index. Any unmatched value, such as 12, falls back to fromIndex(0),
		 * which returns MONK and ends the recursion.
		 */
		public final JapaneseZodiac fromIndex(int index) {
			for (JapaneseZodiac zodiac : values()) {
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
