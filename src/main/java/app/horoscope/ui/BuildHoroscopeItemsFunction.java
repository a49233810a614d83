/*
 * Maps a nested pair ((sign, horoscope entity), styling flag) to the ordered rows of one horoscope
 * screen. Each text field of the entity goes through n.i.a.e.f.s.e.w, with null fields becoming
 * empty strings, and most bodies are then styled by HoroscopeViewModel.formatHoroscopeText using
 * the flag. After building the rows it picks out the section rows and calls a share link for each.
 * It then returns the full list, header first and footer last.
 */
package app.horoscope.ui;

import android.text.SpannableString;

import app.horoscope.ui.HoroscopeListItem.ChineseFooterItem;
import app.horoscope.ui.HoroscopeListItem.HoroscopeSectionItem;
import app.horoscope.ui.HoroscopeListItem.HoroscopeSectionItem.CommonSectionItem;
import app.horoscope.ui.HoroscopeListItem.HoroscopeSectionItem.FamilySectionItem;
import app.horoscope.ui.HoroscopeListItem.HoroscopeSectionItem.HealthSectionItem;
import app.horoscope.ui.HoroscopeListItem.HoroscopeSectionItem.LoveSectionItem;
import app.horoscope.ui.HoroscopeListItem.HoroscopeSectionItem.WorkSectionItem;
import app.horoscope.ui.HoroscopeListItem.InviteFriendsItem;
import app.horoscope.ui.HoroscopeListItem.UpdateHeaderItem;
import app.language.model.LocaleRepository;
import app.model.horoscope.HoroscopeType;
import app.zodiac.WesternZodiac;
import com.jalmevik.daily.horoscope.db.entities.HoroscopeEntity;
import com.jalmevik.daily.horoscope.fragment.horoscope.HoroscopeViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class BuildHoroscopeItemsFunction<T, R> implements b0.b.a.e.e {
    /**
     * Supplies the locale repository and view model used for labels, the horoscope type, text
     * formatting and sharing.
     */
    public final HoroscopeOwner owner;

    @Override
    public Object apply(Object value) {
        // The input's first element is the (sign, horoscope) pair; its second is the Boolean
        // passed to formatHoroscopeText as spannableStyles.
        Pair result = (Pair) value;
        List<HoroscopeListItem> items = new ArrayList<>();
        Pair signAndHoroscope = (Pair) result.getFirst();
        HoroscopeEntity horoscope = (HoroscopeEntity) signAndHoroscope.getSecond();
        WesternZodiac sign = (WesternZodiac) signAndHoroscope.getFirst();
        boolean spannableStyles = (Boolean) result.getSecond();
        LocaleRepository localeRepository = owner.localeRepository;
        // Throws before any row is built if the entity or the sign is null.
        Intrinsics.checkNotNullExpressionValue(horoscope, "horoscope");
        Intrinsics.checkNotNullExpressionValue(sign, "sign");
        items.add(new UpdateHeaderItem(localeRepository, horoscope, sign, owner.viewModel.getHoroscopeType()));
        // For types other than TODAY and TOMORROW, the common and health bodies are styled by
        // formatHoroscopeText. For TODAY or TOMORROW they become plain SpannableStrings without
        // formatting. Love, work and family are styled in every case.
        if (owner.viewModel.getHoroscopeType() != HoroscopeType.TODAY && owner.viewModel.getHoroscopeType() != HoroscopeType.TOMORROW) {
            String commonHoroscope = horoscope.getCommonHoroscope();
            SpannableString commonBody = HoroscopeViewModel.formatHoroscopeText(owner.viewModel,
                    commonHoroscope != null ? n.i.a.e.f.s.e.w(commonHoroscope) : "", spannableStyles);
            items.add(new CommonSectionItem(owner.localeRepository, commonBody));
            String healthHoroscope = horoscope.getHealthHoroscope();
            SpannableString healthBody = HoroscopeViewModel.formatHoroscopeText(owner.viewModel,
                    healthHoroscope != null ? n.i.a.e.f.s.e.w(healthHoroscope) : "", spannableStyles);
            items.add(new HealthSectionItem(owner.localeRepository, healthBody));
        } else {
            String commonHoroscope = horoscope.getCommonHoroscope();
            String commonText = commonHoroscope != null ? n.i.a.e.f.s.e.w(commonHoroscope) : "";
            items.add(new CommonSectionItem(owner.localeRepository, new SpannableString(commonText)));
            String healthHoroscope = horoscope.getHealthHoroscope();
            String healthText = healthHoroscope != null ? n.i.a.e.f.s.e.w(healthHoroscope) : "";
            items.add(new HealthSectionItem(owner.localeRepository, new SpannableString(healthText)));
        }

        String loveHoroscope = horoscope.getLoveHoroscope();
        items.add(new LoveSectionItem(owner.localeRepository, HoroscopeViewModel.formatHoroscopeText(owner.viewModel,
                loveHoroscope != null ? n.i.a.e.f.s.e.w(loveHoroscope) : "", spannableStyles)));
        // The invite row sits between love and work, so the list runs header, common, health,
        // love, invite, work, family, footer: eight rows in all.
        items.add(new InviteFriendsItem(owner.localeRepository));
        String workHoroscope = horoscope.getWorkHoroscope();
        items.add(new WorkSectionItem(owner.localeRepository, HoroscopeViewModel.formatHoroscopeText(owner.viewModel,
                workHoroscope != null ? n.i.a.e.f.s.e.w(workHoroscope) : "", spannableStyles)));
        String personalHoroscope = horoscope.getPersonalHoroscope();
        items.add(new FamilySectionItem(owner.localeRepository, HoroscopeViewModel.formatHoroscopeText(owner.viewModel,
                personalHoroscope != null ? n.i.a.e.f.s.e.w(personalHoroscope) : "", spannableStyles)));
        items.add(new ChineseFooterItem(owner.localeRepository));

        // Keeps the five section rows in list order for the share loop; the header, invite and
        // footer rows fail the isInstance check and are dropped.
        ArrayList<HoroscopeSectionItem> sections = new ArrayList<>();
        Iterator<HoroscopeListItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            Class<HoroscopeSectionItem> sectionClass = HoroscopeSectionItem.class;
            Object item = iterator.next();
            if (sectionClass.isInstance(item)) {
                sections.add((HoroscopeSectionItem) item);
            }
        }

        // Prepare a share link for every section; failures are ignored.
        for (HoroscopeSectionItem section : sections) {
            try {
                HoroscopeViewModel viewModel = owner.viewModel;
                // Reads the sign again from the input pair; it is the same value as sign above.
                Object firstSign = ((Pair) result.getFirst()).getFirst();
                Intrinsics.checkNotNullExpressionValue(firstSign, "result.first.first");
                WesternZodiac sectionSign = (WesternZodiac) firstSign;
                // The share title is the localized label of the section's titleRes, and the body
                // is its text as a plain String.
                String title = owner.localeRepository.getLabel(section.titleRes);
                String body = section.body.toString();
                Intrinsics.checkNotNullExpressionValue(body, "it.body.toString()");
                // Runs once per section, so each build triggers five share calls, all with the
                // view model's appContext.
                HoroscopeViewModel.createShareLink(viewModel, sectionSign, title, body).share(owner.viewModel.appContext);
            } catch (Exception e) {}
        }
        // Returns the full eight-row list, not only the sections; a failing share does not change
        // it.
        return items;
    }

    public BuildHoroscopeItemsFunction(HoroscopeOwner owner) {
        this.owner = owner;
    }
}
