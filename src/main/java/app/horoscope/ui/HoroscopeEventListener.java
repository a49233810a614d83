/*
 * Single-method callback that receives a HoroscopeAction.
 */
package app.horoscope.ui;

public interface HoroscopeEventListener {
    void onEvent(HoroscopeAction action);
}
