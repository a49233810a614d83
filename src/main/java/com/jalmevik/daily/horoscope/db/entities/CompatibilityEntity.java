/*
 * Plain mutable record of one compatibility reading for a pair of signs, given as the ints signMan
 * and signWoman, together with a language code, body text, a union name and two int scores named
 * as percentages. The setters store values as given, so nothing here keeps the scores within 0 to
 * 100 or the sign numbers within any fixed set.
 */
package com.jalmevik.daily.horoscope.db.entities;

public final class CompatibilityEntity {
    public int id;

    /**
     * Signs are plain ints here, not zodiac enums as in the other entities, so how a number maps
     * to a sign is not defined in this class.
     */
    public int signMan;

    public int signWoman;

    public String lang = "en";

    /**
     * body and unionName are null on a new instance until they are set; only lang starts with a
     * value, "en".
     */
    public String body;

    public int percentInLove;

    public int percentInMarried;

    public String unionName;

    public CompatibilityEntity() {
    }

    public final String getBody() {
        return body;
    }

    public final int getId() {
        return id;
    }

    public final String getLang() {
        return lang;
    }

    public final int getPercentInLove() {
        return percentInLove;
    }

    public final int getPercentInMarried() {
        return percentInMarried;
    }

    public final int getSignMan() {
        return signMan;
    }

    public final int getSignWoman() {
        return signWoman;
    }

    public final String getUnionName() {
        return unionName;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }

    public final void setPercentInLove(int percentInLove) {
        this.percentInLove = percentInLove;
    }

    public final void setPercentInMarried(int percentInMarried) {
        this.percentInMarried = percentInMarried;
    }

    public final void setSignMan(int signMan) {
        this.signMan = signMan;
    }

    public final void setSignWoman(int signWoman) {
        this.signWoman = signWoman;
    }

    public final void setUnionName(String unionName) {
        this.unionName = unionName;
    }
}
