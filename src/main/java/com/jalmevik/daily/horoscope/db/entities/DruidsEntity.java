/*
 * Plain mutable record for one Druid-sign horoscope text: an int id, the sign, a language code,
 * the text and the time it was received. The getters and setters do no checks. A new instance
 * defaults to APPLE and "en", the text is null, and the id and time are 0.
 */
package com.jalmevik.daily.horoscope.db.entities;

import app.zodiac.DruidZodiac;

public final class DruidsEntity {
    public int id;

    public DruidZodiac sign = DruidZodiac.APPLE;

    public String lang = "en";

    public String commonHoroscope;

    /**
     * Raw long set by the caller; this class neither fills it nor checks it.
     */
    public long receivedTime;

    public DruidsEntity() {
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

    public final DruidZodiac getSign() {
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

    public final void setSign(DruidZodiac sign) {
        this.sign = sign;
    }
}
