/*
 * Two display styles, each carrying a lowercase string label.
 */
package app.navigation.ui;

public enum HoroscopeStyle {
    HOROSCOPE("horoscope"),
    CHIROMANCER("chiromancer");

    public final String label;

    HoroscopeStyle(String label) {
        this.label = label;
    }
}
