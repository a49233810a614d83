/*
 * Maps five whole-hour offsets to path segments. HoroscopeFetcher appends the path of the entry
 * whose offsetHours equals the computed offset, and toString returns that path.
 */
package app.horoscope.remote;

public enum ZoneRegion {
    Etc_GMT_DEC_12(-12, "gmt12"),
    US_Central_DEC_6(-6, "us_central"),
    Europe_London_GMT_0(0, "europe_london"),
    Asia_Almaty_INC_6(6, "asia_almaty"),
    Asia_Kamchatka_INC_12(12, "asia_kamchatka");

    public final int offsetHours;
    public final String path;

    private ZoneRegion(int offsetHours, String path) {
        this.offsetHours = offsetHours;
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
