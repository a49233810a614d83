/*
 * Plain mutable record for one Mayan-sign reading. It stores a title and separate details text
 * rather than a single common horoscope, along with an int id, the sign, a language code and the
 * time it was received. A new instance defaults to ANCIENT and "en", both texts are null, and the
 * id and time are 0.
 */
package com.jalmevik.daily.horoscope.db.entities;

import app.zodiac.MayanZodiac;

public final class MayanEntity {
    public int id;

    public MayanZodiac sign = MayanZodiac.ANCIENT;

    public String lang = "en";

    /**
     * title and details are set independently, so one may be present while the other is still
     * null.
     */
    public String title;

    public String details;

    public long receivedTime;

    public MayanEntity() {
    }

    public final String getDetails() {
        return details;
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

    public final MayanZodiac getSign() {
        return sign;
    }

    public final String getTitle() {
        return title;
    }

    public final void setDetails(String details) {
        this.details = details;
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

    public final void setSign(MayanZodiac sign) {
        this.sign = sign;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
