/*
 * Plain mutable record for one Japanese-zodiac horoscope text: an int id, the sign, a language
 * code, the text and the time it was received. The getters and setters do no checks. A new
 * instance defaults to BOAR and "en", the text is null, and the id and time are 0.
 */
package com.jalmevik.daily.horoscope.db.entities;

import app.zodiac.JapaneseZodiac;

public final class JapaneseEntity {
    public int id;

    public JapaneseZodiac sign = JapaneseZodiac.BOAR;

    public String lang = "en";

    public String commonHoroscope;

    /**
     * Raw long set by the caller; this class neither fills it nor checks it.
     */
    public long receivedTime;

    public JapaneseEntity() {
    }

    public final String getCommonHoroscope() {
        return commonHoroscope;
    }

    public final int getId() {
        return id;
    }

    public final String getLang() {
        return lang;
    }

    public final long getReceivedTime() {
        return receivedTime;
    }

    public final JapaneseZodiac getSign() {
        return sign;
    }

    public final void setCommonHoroscope(String commonHoroscope) {
        this.commonHoroscope = commonHoroscope;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }

    public final void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

    public final void setSign(JapaneseZodiac sign) {
        this.sign = sign;
    }
}
