/*
 * Names the content buckets and gives each one a compiled regex that matches file paths inside it.
 * Each constant's constructor stores its bucket string, then createRules builds the pattern from
 * the current Language, WesternZodiac, ZoneRegion and HoroscopeType constants, so adding one of
 * those constants widens the paths that match. Every segment is an alternation joined with | and
 * wrapped by formatOrRule. Zodiac paths add zone and time-scope segments, compatibility paths add
 * a second sign segment, and all of them end in .json.
 */
package com.jalmevik.daily.horoscope.repo.database;

import e0.r.b.j;

import java.util.regex.Pattern;

import app.language.model.Language;
import app.horoscope.remote.ZoneRegion;
import app.model.horoscope.HoroscopeType;
import app.zodiac.WesternZodiac;

public enum BucketName {
    ZODIAC("zodiac"),
    CHINESE("chinese"),
    DRUIDS("druids"),
    JAPANESE("japanese"),
    MAYAN("mayan"),
    INAPP("inapp"),
    ABOUT("about"),
    COMPATIBILITY("compatibility");

    public final String bucket;

    BucketName(String bucket) {
        // Must be set before createRules runs, because createRules switches on bucket, and
        // switching on a null String throws a NullPointerException.
        this.bucket = bucket;
        createRules();
    }

    public final String getBucket() {
        return bucket;
    }

    /**
     * Assigned once per constant by createRules during construction.
     */
    public Pattern rules;

    public final Pattern getRules() {
        return rules;
    }

    private void createRules() {
        StringBuilder orZodiacRule = new StringBuilder();

        // Buckets with no case here leave the builder empty, so their sign segment becomes (?:())
        // and matches only an empty string.
        switch (bucket) {
            case "zodiac": {
                int count = 0;
                for (WesternZodiac type : WesternZodiac.values()) {
                    orZodiacRule.append(type.key);
                    // The test ++count < length adds | after every key except the last, so keys a,
                    // b, c give a|b|c.
                    if (++count < WesternZodiac.values().length) {
                        orZodiacRule.append("|");
                    }
                }
                break;
            }
            case "inapp":
            case "compatibility": {
                int count = 0;
                for (WesternZodiac type : WesternZodiac.values()) {
                    orZodiacRule.append(type.key);
                    if (++count < WesternZodiac.values().length) {
                        orZodiacRule.append("|");
                    }
                }
                break;
            }
            case "about": {
                int count = 0;
                for (WesternZodiac type : WesternZodiac.values()) {
                    orZodiacRule.append(type.key);
                    if (++count < WesternZodiac.values().length) {
                        orZodiacRule.append("|");
                    }
                }
                count = 0;
                for (WesternZodiac type : WesternZodiac.values()) {
                    orZodiacRule.append(type.key);
                    if (++count < WesternZodiac.values().length) {
                        orZodiacRule.append("|");
                    }
                }
                break;
            }
        }


        StringBuilder pattern = new StringBuilder();
        // In Java source, \\/ is the regex \/, which matches a slash; for example, zodiac yields
        // zodiac\/<langs>\/<signs>\/<zones>\/<scopes>.json.
        pattern.append(this.bucket).append("\\/").append(getLanguages())
                .append("\\/").append(formatOrRule(orZodiacRule));
        // Compatibility paths hold two sign segments, as in
        // compatibility\/<lang>\/<sign>\/<sign>.json.
        if (j.a(this.bucket, "compatibility")) {
            pattern.append("\\/").append(formatOrRule(orZodiacRule));
        }

        if (j.a(this.bucket, "zodiac")) {
            pattern.append("\\/").append(getTimeZones()).append("\\/").append(getTimeScope());
            j.d(pattern, "patternZodiac.append(\"\\\\\u2026       .append(timeScope)");
        }
        pattern.append(".json");
        j.d(pattern, "patternZodiac.append(\".json\")");
        rules = Pattern.compile(pattern.toString());
    }

    private String formatOrRule(StringBuilder orRule) {
        // Wraps the alternation in a non-capturing group around one capturing group, so a|b
        // becomes (?:(a|b)).
        return "(?:(" + orRule + "))";
    }

    private String getLanguages() {
        Language[] languages = Language.values();
        StringBuilder orLangRule = new StringBuilder();
        int count = 0;
        for (Language language : languages) {
            // Each language code gets the literal suffix 64, so codes en and de would give
            // (?:(en64|de64)).
            orLangRule.append(language.code).append("64");
            if (++count < languages.length) {
                orLangRule.append("|");
            }
        }

        return formatOrRule(orLangRule);
    }

    private String getTimeScope() {
        HoroscopeType[] horoscopeTypes = HoroscopeType.values();
        StringBuilder orScopeRule = new StringBuilder();
        int count = 0;
        for (HoroscopeType type : horoscopeTypes) {
            orScopeRule.append(type.getScopeName());
            if (++count < horoscopeTypes.length) {
                orScopeRule.append("|");
            }
        }

        return formatOrRule(orScopeRule);
    }

    private String getTimeZones() {
        ZoneRegion[] timeZones = ZoneRegion.values();
        StringBuilder orGmtRule = new StringBuilder();
        int count = 0;
        for (ZoneRegion zoneRegion : timeZones) {
            orGmtRule.append(zoneRegion.path);
            if (++count < timeZones.length) {
                orGmtRule.append("|");
            }
        }

        return formatOrRule(orGmtRule);
    }
}
