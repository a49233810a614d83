/*
 * Supplies a Locale and resolves an int label to text.
 */
package app.language.model;

import java.util.Locale;

public interface LocaleProvider {

    Locale getLocale();

    String getLabel(int label);
}
