/*
 * Plain mutable record of one Western-zodiac horoscope of a given type, such as TODAY. It holds a
 * locale string, two timestamps and six separate text sections: common, personal, work, love,
 * health and weather. All fields are public and have unchecked getters and setters. A new instance
 * defaults to TODAY and ARIES, while the locale and every text section are null.
 */
package com.jalmevik.daily.horoscope.db.entities;

import app.zodiac.WesternZodiac;
import app.model.horoscope.HoroscopeType;

public final class HoroscopeEntity {
    public int id;

    /**
     * Unlike the lang fields of the other entities, this field has no default, so a new instance
     * holds null here until it is set.
     */
    public String localeString;

    public HoroscopeType type = HoroscopeType.TODAY;

    public WesternZodiac signId = WesternZodiac.ARIES;

    /**
     * fetchedTime and updateTime are separate longs, and both are 0 on a new instance. No code
     * here relates the two values or keeps one later than the other.
     */
    public long fetchedTime;

    /**
     * Each of the six text sections is independently nullable, and nothing requires all of them to
     * be filled. A reading may carry, for example, the common and love text while the other four
     * sections stay null.
     */
    public String commonHoroscope;

    public String personalHoroscope;

    public String workHoroscope;

    public String loveHoroscope;

    public String healthHoroscope;

    public String weatherHoroscope;

    public long updateTime;

    public HoroscopeEntity() {
    }

    public final String getCommonHoroscope() {
        return commonHoroscope;
    }

    public final long getFetchedTime() {
        return fetchedTime;
    }

    public final String getHealthHoroscope() {
        return healthHoroscope;
    }

    public final int getId() {
        return id;
    }

    public final String getLocaleString() {
        return localeString;
    }

    public final String getLoveHoroscope() {
        return loveHoroscope;
    }

    public final String getPersonalHoroscope() {
        return personalHoroscope;
    }

    public final WesternZodiac getSignId() {
        return signId;
    }

    public final HoroscopeType getType() {
        return type;
    }

    public final long getUpdateTime() {
        return updateTime;
    }

    public final String getWeatherHoroscope() {
        return weatherHoroscope;
    }

    public final String getWorkHoroscope() {
        return workHoroscope;
    }

    public final void setCommonHoroscope(String commonHoroscope) {
        this.commonHoroscope = commonHoroscope;
    }

    public final void setFetchedTime(long fetchedTime) {
        this.fetchedTime = fetchedTime;
    }

    public final void setHealthHoroscope(String healthHoroscope) {
        this.healthHoroscope = healthHoroscope;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLocaleString(String localeString) {
        this.localeString = localeString;
    }

    public final void setLoveHoroscope(String loveHoroscope) {
        this.loveHoroscope = loveHoroscope;
    }

    public final void setPersonalHoroscope(String personalHoroscope) {
        this.personalHoroscope = personalHoroscope;
    }

    public final void setSignId(WesternZodiac signId) {
        this.signId = signId;
    }

    public final void setType(HoroscopeType type) {
        this.type = type;
    }

    public final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public final void setWeatherHoroscope(String weatherHoroscope) {
        this.weatherHoroscope = weatherHoroscope;
    }

    public final void setWorkHoroscope(String workHoroscope) {
        this.workHoroscope = workHoroscope;
    }
}
