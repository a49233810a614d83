/*
 * Host callback receiving the confirmed sign and the tag given to newInstance.
 */
package app.ui.selection.highlight;

import app.zodiac.WesternZodiac;

public interface SignSelectionListener {
    void onSignSelected(WesternZodiac zodiac, String tag);
}
