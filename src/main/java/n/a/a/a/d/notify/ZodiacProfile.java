/*
 * Computes a user's signs in five zodiac systems once, in the constructor, and stores each in a
 * field of type a built with a.w. The western sign is copied from the profile; the Chinese, druid,
 * Mayan and Japanese signs are derived from the stored birthday by fixed rules and tables. Field
 * names do not follow the types: monthSubject holds the Chinese sign, signSubject the druid sign,
 * decanSubject the Mayan sign and elementSubject the Japanese one. A changed birthday needs a new
 * instance, since nothing recomputes the values.
 */
package n.a.a.a.d.notify;

import b0.b.a.k.a;

import e0.r.b.j;

import java.util.Calendar;

import app.profile.ProfileSettings;
import app.session.component.ComponentToken;
import app.zodiac.ChineseZodiac;
import app.zodiac.DruidZodiac;
import app.zodiac.JapaneseZodiac;
import app.zodiac.MayanZodiac;
import app.zodiac.WesternZodiac;

/**
 * Contains Zodiac signs for user
 */
public final class ZodiacProfile {
    public final a<MayanZodiac> decanSubject;
    public final a<JapaneseZodiac> elementSubject;
    public final a<ChineseZodiac> monthSubject;
    public final ProfileSettings profileRepository;
    public final a<DruidZodiac> signSubject;
    public final a<WesternZodiac> zodiacSubject;

    public ZodiacProfile(ProfileSettings profileSettings, ComponentToken componentToken) {
        MayanZodiac mayanZodiac;
        j.e(profileSettings, "profileRepository");
        j.e(componentToken, "sessionToken");
        this.profileRepository = profileSettings;
        // The western sign is published as stored in the profile, not recomputed from the
        // birthday.
        this.zodiacSubject = a.w(profileSettings.sign);
        ChineseZodiac.Companion companion = ChineseZodiac.Companion;
        Calendar calendar = profileSettings.birthday;
        j.e(calendar, "calendar");
        // Index is (year - 4) % 12, for example 1990 gives 1986 % 12 = 6. A year
        // below 4 would give a negative index.
        this.monthSubject = a.w(companion.fromIndex((calendar.get(Calendar.YEAR) - 4) % 12));
        Calendar calendar2 = profileSettings.birthday;
        DruidZodiac.Companion companion2 = DruidZodiac.Companion;
        int day = calendar2.get(Calendar.DAY_OF_MONTH);
        // Calendar months are 0-based, so the +1 makes every druid date below use months 1 to 12.
        int month = calendar2.get(Calendar.MONTH) + 1;
        // Four single days are checked first, then each tree's two date spans, passed to
        // isInSeason as start day, start month, end day, end month, and the first match wins. For
        // 30 June no fixed day matches, but 25 June to 4 July does, giving APPLE. Order matters:
        // 21 March gives OAK before the March spans are tried, and any date matching nothing falls
        // back to APPLE.
        DruidZodiac druidZodiac = day == 21 && month == 3 ? DruidZodiac.OAK
                : day == 24 && month == 6 ? DruidZodiac.BIRCH
                : day == 23 && month == 9 ? DruidZodiac.OLIVE
                : (day == 21 || day == 22) && month == 12 ? DruidZodiac.BEECH
                : companion2.isInSeason(day, month, 23, 12, 1, 1) || companion2.isInSeason(day, month, 25, 6, 4, 7) ? DruidZodiac.APPLE
                : companion2.isInSeason(day, month, 2, 1, 11, 1) || companion2.isInSeason(day, month, 5, 7, 14, 7) ? DruidZodiac.FIR
                : companion2.isInSeason(day, month, 12, 1, 24, 1) || companion2.isInSeason(day, month, 15, 7, 25, 7) ? DruidZodiac.ELM
                : companion2.isInSeason(day, month, 25, 1, 3, 2) || companion2.isInSeason(day, month, 26, 7, 4, 8) ? DruidZodiac.CYPRESS
                : companion2.isInSeason(day, month, 4, 2, 8, 2) || companion2.isInSeason(day, month, 5, 8, 13, 8) ? DruidZodiac.POPLAR
                : companion2.isInSeason(day, month, 9, 2, 18, 2) || companion2.isInSeason(day, month, 14, 8, 23, 8) ? DruidZodiac.CEDAR
                : companion2.isInSeason(day, month, 19, 2, 29, 2) || companion2.isInSeason(day, month, 24, 8, 2, 9) ? DruidZodiac.PINE
                : companion2.isInSeason(day, month, 1, 3, 10, 3) || companion2.isInSeason(day, month, 3, 9, 12, 9) ? DruidZodiac.WILLOW
                : companion2.isInSeason(day, month, 11, 3, 20, 3) || companion2.isInSeason(day, month, 13, 9, 22, 9) ? DruidZodiac.LIME
                : companion2.isInSeason(day, month, 22, 3, 31, 3) || companion2.isInSeason(day, month, 24, 9, 3, 10) ? DruidZodiac.NUTWOOD
                : companion2.isInSeason(day, month, 1, 4, 10, 4) || companion2.isInSeason(day, month, 4, 10, 13, 10) ? DruidZodiac.ROWAN
                : companion2.isInSeason(day, month, 11, 4, 20, 4) || companion2.isInSeason(day, month, 14, 10, 23, 10) ? DruidZodiac.MAPLE
                : companion2.isInSeason(day, month, 21, 4, 30, 4) || companion2.isInSeason(day, month, 24, 10, 2, 11) ? DruidZodiac.NUT
                : companion2.isInSeason(day, month, 1, 5, 14, 5) || companion2.isInSeason(day, month, 3, 11, 11, 11) ? DruidZodiac.JASMINE
                : companion2.isInSeason(day, month, 15, 5, 24, 5) || companion2.isInSeason(day, month, 12, 11, 21, 11) ? DruidZodiac.CHESTNUT
                : companion2.isInSeason(day, month, 25, 5, 3, 6) || companion2.isInSeason(day, month, 22, 11, 1, 12) ? DruidZodiac.ASH
                : companion2.isInSeason(day, month, 4, 6, 13, 6) || companion2.isInSeason(day, month, 2, 12, 11, 12) ? DruidZodiac.HORNBEAM
                : companion2.isInSeason(day, month, 14, 6, 23, 6) || companion2.isInSeason(day, month, 12, 12, 20, 12) ? DruidZodiac.FIG
                : DruidZodiac.APPLE;
        this.signSubject = a.w(druidZodiac);
        MayanZodiac.Companion companion3 = MayanZodiac.Companion;
        Calendar calendar3 = profileSettings.birthday;
        int mayanDay = calendar3.get(Calendar.DAY_OF_MONTH);
        int mayanMonth = calendar3.get(Calendar.MONTH) + 1;
        // Years are taken relative to 1900, so 1985 gives offset 85.
        int yearOffset = calendar3.get(Calendar.YEAR) - 1900;
        // day number = day of month + month code + year code
        int yearCode = 5;
        int monthCode = 4;
        switch (yearOffset) {
            case 40:
            case 63:
            case 82:
            case 101:
                yearCode = 7;
                break;
            case 41:
            case 60:
            case 83:
            case 102:
                yearCode = 12;
                break;
            case 42:
            case 61:
            case 80:
            case 103:
                yearCode = 17;
                break;
            case 43:
            case 62:
            case 81:
            case 100:
                yearCode = 2;
                break;
            case 44:
            case 67:
            case 86:
            case 105:
                yearCode = 8;
                break;
            case 45:
            case 64:
            case 87:
            case 106:
                yearCode = 13;
                break;
            case 46:
            case 65:
            case 84:
            case 107:
                yearCode = 18;
                break;
            case 47:
            case 66:
            case 85:
            case 104:
                yearCode = 3;
                break;
            case 48:
            case 71:
            case 90:
            case 109:
                yearCode = 9;
                break;
            case 49:
            case 68:
            case 91:
                yearCode = 14;
                break;
            case 50:
            case 69:
            case 88:
                yearCode = 19;
                break;
            case 51:
            case 70:
            case 89:
            case 108:
                yearCode = 4;
                break;
            case 52:
            case 75:
            case 94:
                yearCode = 10;
                break;
            case 53:
            case 72:
            case 95:
                yearCode = 15;
                break;
            case 55:
            case 74:
            case 93:
                break;
            case 56:
            case 79:
            case 98:
                yearCode = 11;
                break;
            case 57:
            case 76:
            case 99:
                yearCode = 16;
                break;
            case 58:
            case 77:
            case 96:
                yearCode = 1;
                break;
            case 59:
            case 78:
            case 97:
                yearCode = 6;
                break;
            // Offsets not listed, which are 54, 73, 92 and any year before 1940 or after 2009, get
            // year code 0.
            default:
                yearCode = 0;
                break;
        }
        switch (mayanMonth) {
            case 2:
            case 6:
                monthCode = 11;
                break;
            case 3:
                monthCode = 19;
                break;
            case 4:
                monthCode = 10;
                break;
            case 7:
                monthCode = 1;
                break;
            case 8:
                monthCode = 12;
                break;
            case 9:
                monthCode = 3;
                break;
            case 10:
                monthCode = 13;
                break;
            case 11:
                break;
            case 12:
                monthCode = 14;
                break;
            // January and May fall through to month code 0.
            default:
                monthCode = 0;
                break;
        }
        // The sum runs from 1 to 69 because the day is at most 31 and each code at most 19. For 15
        // March 1985 it is 15 + 19 + 3 = 37.
        int sum = mayanDay + monthCode + yearCode;
        // Multiples of 20 give ANCIENT; any other sum is reduced into its twenty-wide band, index
        // 0 to 18, so 37 maps to fromIndex(16).
        if (sum == 0 || sum == 20 || sum == 40 || sum == 60 || sum == 80) {
            mayanZodiac = MayanZodiac.ANCIENT;
        } else if (sum < 20) {
            mayanZodiac = companion3.fromIndex(sum - 1);
        } else if (21 <= sum && 39 >= sum) {
            mayanZodiac = companion3.fromIndex(sum - 21);
        } else if (41 <= sum && 59 >= sum) {
            mayanZodiac = companion3.fromIndex(sum - 41);
        } else {
            mayanZodiac = (61 <= sum && 79 >= sum) ? companion3.fromIndex(sum - 61) : MayanZodiac.CROCODL;
        }
        this.decanSubject = a.w(mayanZodiac);
        JapaneseZodiac.Companion companion4 = JapaneseZodiac.Companion;
        Calendar calendar4 = profileSettings.birthday;
        j.e(calendar4, "calendar");
        int centuryYear = calendar4.get(Calendar.YEAR) - 1900;
        int monthIndex = calendar4.get(Calendar.MONTH);
        // Cycle years count from 1920, and cycleYear - cycleYear / 12 * 12 is the Java remainder,
        // which keeps the sign; abs makes it non-negative, so 1990 gives 70 to 10 and 1915 gives
        // -5 to 5.
        int cycleYear = centuryYear - 20;
        int abs = Math.abs(cycleYear - cycleYear / 12 * 12);
        // births in January count toward the previous year
        if (monthIndex < 1) {
            abs--;
        }
        // A January birth in a year whose remainder is 0 drops to -1, which wraps to 11; for
        // example January 1932 gives 12, then 0, then -1, then 11.
        this.elementSubject = a.w(companion4.fromIndex(abs < 0 ? 11 : abs));
    }
}
