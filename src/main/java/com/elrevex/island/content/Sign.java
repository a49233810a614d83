package com.elrevex.island.content;

import app.zodiac.WesternZodiac;

/**
 * The older version's sign lookup by list position: the program's western signs, whose index is
 * their position in the sign list.
 */
public final class Sign {

    private Sign() {
    }

    public static WesternZodiac fromIndex(int index) {
        return WesternZodiac.Companion.fromIndex(index);
    }
}
