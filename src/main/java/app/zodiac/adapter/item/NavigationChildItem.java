/*
 * Holds one zodiac row's sign and active flag; zodiacSign is passed to j.e before being stored.
 * equals, hashCode and toString all derive from both fields, so items with the same sign and flag
 * compare equal.
 */
package app.zodiac.adapter.item;

import app.zodiac.WesternZodiac;

import e0.r.b.j;

public final class NavigationChildItem {
    public final WesternZodiac zodiacSign;
    public final boolean isActive;

    public NavigationChildItem(WesternZodiac zodiacSign, boolean isActive) {
        j.e(zodiacSign, "zodiacSign");
        this.zodiacSign = zodiacSign;
        this.isActive = isActive;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NavigationChildItem) {
                NavigationChildItem otherItem = (NavigationChildItem) other;
                if (j.a(this.zodiacSign, otherItem.zodiacSign) && this.isActive == otherItem.isActive) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The sign's hash is multiplied by 31, plus 1 when active. A sign hashing to 5 gives 155 when
     * inactive and 156 when active, consistent with equals on both fields.
     */
    @Override
    public int hashCode() {
        WesternZodiac westernZodiac = this.zodiacSign;
        int hashCode = (westernZodiac != null ? westernZodiac.hashCode() : 0) * 31;
        boolean active = this.isActive;
        if (active) {
            active = true;
        }
        return hashCode + (active ? 1 : 0);
    }

    /**
     * Produces text such as NavigationChildItem(zodiacSign=..., isActive=true), with the sign
     * written by its own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavigationChildItem(zodiacSign=");
        sb.append(this.zodiacSign);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(")");
        return sb.toString();
    }
}
