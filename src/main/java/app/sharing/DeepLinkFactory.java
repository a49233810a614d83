/*
 * Builds the share payload for each kind of horoscope. Every builder fills a fresh b0.a.a.b with a
 * path (a kind prefix, the current language from localeRepository, then sign indexes), a title, a
 * body and one of two fixed image addresses, and sets PUBLIC on two of its fields. It pairs that
 * object with a fresh b0.a.b.c1.d tagged "sharing" and carrying a timestamp entry, and returns
 * both as a DeepLinkObject. The caller can share that result directly, or pass it with this
 * factory to the ShareLinkSource classes, which read context from here. Builders keep no state
 * between calls, so each result reflects only the arguments and what localeRepository returns at
 * that moment.
 */
package app.sharing;

import android.content.Context;

import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.db.entities.CompatibilityEntity;

import app.model.horoscope.HoroscopeType;
import app.language.model.LocaleRepository;
import app.zodiac.ChineseZodiac;
import app.zodiac.DruidZodiac;
import app.zodiac.JapaneseZodiac;
import app.zodiac.MayanZodiac;
import app.zodiac.WesternZodiac;

import e0.r.b.j;

import java.util.Calendar;

public final class DeepLinkFactory {

    /**
     * The builders never read this; only the ShareLinkSource classes use it, to request a link for
     * a DeepLinkObject.
     */
    public final Context context;

    /**
     * Supplies the language segment of every path and the localized sign and label names, so both
     * follow the language that is active when a builder runs.
     */
    public final LocaleRepository localeRepository;

    public DeepLinkFactory(Context context, LocaleRepository localeRepository) {
        j.e(context, "context");
        j.e(localeRepository, "localeRepository");
        this.context = context;
        this.localeRepository = localeRepository;
    }

    /**
     * If getLanguage() returns "en" and sign.index is 3, the path becomes "chinese/en/3". The
     * title is only the localized sign name, with no label prefix, unlike the druid, japanese and
     * mayan builders.
     */
    public final DeepLinkObject chineseShare(ChineseZodiac sign, String body) {
        j.e(sign, "sign");
        j.e(body, "body");
        b0.a.a.b buo = new b0.a.a.b();
        buo.g = new StringBuilder("chinese/").append(this.localeRepository.getLanguage()).append('/').append(sign.index).toString();
        buo.i = this.localeRepository.getString(sign.nameRes);
        buo.j = body;
        buo.k = "https://cdn.example/share_horoscope.jpg";
        // The same PUBLIC constant goes into both p and m, as in every builder here.
        b0.a.a.b.b_2 visibility = b0.a.a.b.b_2.PUBLIC;
        buo.p = visibility;
        buo.m = visibility;
        b0.a.b.c1.d lp = new b0.a.b.c1.d();
        // Every builder gives lp the same "sharing" value, so links from different kinds of
        // horoscope share this tag.
        lp.h = "sharing";
        Calendar instance = Calendar.getInstance();
        j.d(instance, "Calendar.getInstance()");
        // Stores the current time in milliseconds as a decimal string under "custom_random".
        // Parameters built in separate calls therefore differ whenever the clock has moved between
        // them.
        String valueOf = String.valueOf(instance.getTimeInMillis());
        lp.l.put("custom_random", valueOf);
        j.d(buo, "buo");
        j.d(lp, "lp");
        return new DeepLinkObject(buo, lp);
    }

    /**
     * Both signs are nested in the path: with language "en", getSignMan() 2 and getSignWoman() 7,
     * it becomes "compatilibility/en/he/2/she/7".
     */
    public final DeepLinkObject compatibilityShare(CompatibilityEntity compatibilityEntity) {
        j.e(compatibilityEntity, "compatibilityEntity");
        b0.a.a.b buo = new b0.a.a.b();
        StringBuilder sb = new StringBuilder();
        sb.append("compatilibility/");
        sb.append(this.localeRepository.getLanguage());
        sb.append("/he/");
        sb.append(compatibilityEntity.getSignMan());
        sb.append("/she/");
        sb.append(compatibilityEntity.getSignWoman());
        buo.g = sb.toString();
        String unionName = compatibilityEntity.getUnionName();
        // A null union name yields an empty title, but a null body leaves buo.j null. Non-null
        // values both pass through n.i.a.e.f.s.e.w before being stored.
        buo.i = unionName != null ? n.i.a.e.f.s.e.w(unionName) : "";
        String body = compatibilityEntity.getBody();
        buo.j = body != null ? n.i.a.e.f.s.e.w(body) : null;
        // This is the only builder that uses this second image; all the others share one common
        // image.
        buo.k = "https://cdn.example/share_compatibility.png";
        b0.a.a.b.b_2 visibility = b0.a.a.b.b_2.PUBLIC;
        buo.p = visibility;
        buo.m = visibility;
        b0.a.b.c1.d lp = new b0.a.b.c1.d();
        lp.h = "sharing";
        Calendar instance = Calendar.getInstance();
        j.d(instance, "Calendar.getInstance()");
        String valueOf = String.valueOf(instance.getTimeInMillis());
        lp.l.put("custom_random", valueOf);
        j.d(buo, "buo");
        j.d(lp, "lp");
        return new DeepLinkObject(buo, lp);
    }

    /**
     * Unlike chineseShare, the title is prefixed with a localized label.
     */
    public final DeepLinkObject druidShare(DruidZodiac sign, String body) {
        j.e(sign, "sign");
        j.e(body, "body");
        b0.a.a.b buo = new b0.a.a.b();
        buo.g = new StringBuilder("druids/").append(this.localeRepository.getLanguage()).append('/').append(sign.index).toString();
        StringBuilder sb = new StringBuilder();
        // The title is the label, then ": ", then the sign name. For example, a label "Druid
        // horoscope" and a sign name "Oak" give "Druid horoscope: Oak".
        sb.append(this.localeRepository.getString(R.string.label_druid_horoscope));
        sb.append(": ");
        sb.append(this.localeRepository.getString(sign.nameRes));
        buo.i = sb.toString();
        buo.j = body;
        buo.k = "https://cdn.example/share_horoscope.jpg";
        b0.a.a.b.b_2 visibility = b0.a.a.b.b_2.PUBLIC;
        buo.p = visibility;
        buo.m = visibility;
        b0.a.b.c1.d lp = new b0.a.b.c1.d();
        lp.h = "sharing";
        Calendar instance = Calendar.getInstance();
        j.d(instance, "Calendar.getInstance()");
        String valueOf = String.valueOf(instance.getTimeInMillis());
        lp.l.put("custom_random", valueOf);
        j.d(buo, "buo");
        j.d(lp, "lp");
        return new DeepLinkObject(buo, lp);
    }

    /**
     * This is the only builder that takes the title from the caller and adds a fourth path
     * segment. With language "en", sign.index 3 and type.index 1, the path is "horoscope/en/3/1".
     */
    public final DeepLinkObject horoscopeShare(WesternZodiac sign, HoroscopeType type, String title, String body) {
        j.e(sign, "sign");
        j.e(type, "type");
        j.e(title, "title");
        j.e(body, "body");
        b0.a.a.b buo = new b0.a.a.b();
        buo.g = new StringBuilder("horoscope/").append(this.localeRepository.getLanguage()).append('/').append(sign.index).append('/').append(type.index).toString();
        buo.i = title;
        buo.j = body;
        buo.k = "https://cdn.example/share_horoscope.jpg";
        b0.a.a.b.b_2 visibility = b0.a.a.b.b_2.PUBLIC;
        buo.p = visibility;
        buo.m = visibility;
        b0.a.b.c1.d lp = new b0.a.b.c1.d();
        lp.h = "sharing";
        Calendar instance = Calendar.getInstance();
        j.d(instance, "Calendar.getInstance()");
        String valueOf = String.valueOf(instance.getTimeInMillis());
        lp.l.put("custom_random", valueOf);
        j.d(buo, "buo");
        j.d(lp, "lp");
        return new DeepLinkObject(buo, lp);
    }

    /**
     * Same shape as druidShare, using the japanese label and the "japanese/" path prefix.
     */
    public final DeepLinkObject japaneseShare(JapaneseZodiac sign, String body) {
        j.e(sign, "sign");
        j.e(body, "body");
        b0.a.a.b buo = new b0.a.a.b();
        buo.g = new StringBuilder("japanese/").append(this.localeRepository.getLanguage()).append('/').append(sign.index).toString();
        StringBuilder sb = new StringBuilder();
        sb.append(this.localeRepository.getString(R.string.label_japanese_horoscope));
        sb.append(": ");
        sb.append(this.localeRepository.getString(sign.nameRes));
        buo.i = sb.toString();
        buo.j = body;
        buo.k = "https://cdn.example/share_horoscope.jpg";
        b0.a.a.b.b_2 visibility = b0.a.a.b.b_2.PUBLIC;
        buo.p = visibility;
        buo.m = visibility;
        b0.a.b.c1.d lp = new b0.a.b.c1.d();
        lp.h = "sharing";
        Calendar instance = Calendar.getInstance();
        j.d(instance, "Calendar.getInstance()");
        String valueOf = String.valueOf(instance.getTimeInMillis());
        lp.l.put("custom_random", valueOf);
        j.d(buo, "buo");
        j.d(lp, "lp");
        return new DeepLinkObject(buo, lp);
    }

    /**
     * Same shape again, using R.string.mayan_horoscope for the label and "mayan/" as the path
     * prefix.
     */
    public final DeepLinkObject mayanShare(MayanZodiac sign, String body) {
        j.e(sign, "sign");
        j.e(body, "body");
        b0.a.a.b buo = new b0.a.a.b();
        buo.g = new StringBuilder("mayan/").append(this.localeRepository.getLanguage()).append('/').append(sign.index).toString();
        StringBuilder sb = new StringBuilder();
        sb.append(this.localeRepository.getString(R.string.mayan_horoscope));
        sb.append(": ");
        sb.append(this.localeRepository.getString(sign.nameRes));
        buo.i = sb.toString();
        buo.j = body;
        buo.k = "https://cdn.example/share_horoscope.jpg";
        b0.a.a.b.b_2 visibility = b0.a.a.b.b_2.PUBLIC;
        buo.p = visibility;
        buo.m = visibility;
        b0.a.b.c1.d lp = new b0.a.b.c1.d();
        lp.h = "sharing";
        Calendar instance = Calendar.getInstance();
        j.d(instance, "Calendar.getInstance()");
        String valueOf = String.valueOf(instance.getTimeInMillis());
        lp.l.put("custom_random", valueOf);
        j.d(buo, "buo");
        j.d(lp, "lp");
        return new DeepLinkObject(buo, lp);
    }
}
