/*
 * Row model for the horoscope list. Each row carries a view type, a layout resource, the
 * ViewHolder class that renders it, and the locale repository. The header row (type 2) also holds
 * the entity, the sign and the horoscope type. The five section rows share type 1, item_horoscope
 * and HoroscopeHolder, and differ only in title string, icon and body. The invite row (type 4) and
 * the footer row (type 3) carry nothing more. Subclass constructors fix these values, so a row's
 * kind determines its layout.
 */
package app.horoscope.ui;

import android.text.SpannableString;

import androidx.recyclerview.widget.RecyclerView;

import app.language.model.LocaleRepository;
import app.model.horoscope.HoroscopeType;
import app.zodiac.WesternZodiac;

import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.db.entities.HoroscopeEntity;
import com.jalmevik.daily.horoscope.fragment.horoscope.ChineseFooterViewHolder;
import com.jalmevik.daily.horoscope.fragment.horoscope.HoroscopeHolder;
import com.jalmevik.daily.horoscope.fragment.horoscope.HoroscopeInviteViewHolder;
import com.jalmevik.daily.horoscope.fragment.horoscope.LastUpdateHeaderHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class HoroscopeListItem {
    /**
     * Stored from a raw Class parameter, so the element bound is not checked when it is assigned.
     */
    public final Class<? extends RecyclerView.ViewHolder> holderClass;
    /**
     * 1 for sections, 2 for the header, 3 for the Chinese footer and 4 for invite; all sections
     * share 1 so one holder type renders them all.
     */
    public final int viewType;
    public final int layoutRes;
    public final LocaleRepository repository;


    @SuppressWarnings("unchecked")
    public HoroscopeListItem(LocaleRepository repository, int viewType, int layoutRes, Class holderClass, DefaultConstructorMarker marker) {
        this.repository = repository;
        this.viewType = viewType;
        this.layoutRes = layoutRes;
        this.holderClass = holderClass;
    }

    public static final class UpdateHeaderItem extends HoroscopeListItem {
        public final HoroscopeEntity horoscope;
        public final WesternZodiac sign;
        public final HoroscopeType type;

        public UpdateHeaderItem(LocaleRepository localeRepository, HoroscopeEntity remoteHoroscopeModel, WesternZodiac signId, HoroscopeType type) {
            // Java requires the super call first, so the non-null checks below run only after the
            // base fields are set.
            super(localeRepository, 2, R.layout.item_update_header, LastUpdateHeaderHolder.class, null);
            Intrinsics.checkNotNullParameter(localeRepository, "localeRepository");
            Intrinsics.checkNotNullParameter(remoteHoroscopeModel, "remoteHoroscopeModel");
            Intrinsics.checkNotNullParameter(signId, "signId");
            Intrinsics.checkNotNullParameter(type, "type");
            this.horoscope = remoteHoroscopeModel;
            this.sign = signId;
            this.type = type;
        }
    }

    /**
     * Common base for the five text sections. HoroscopeDiffCallback compares sections by body, and
     * BuildHoroscopeItemsFunction resolves titleRes through the locale repository when sharing.
     */
    public abstract static class HoroscopeSectionItem extends HoroscopeListItem {


        // The title of the section
        public final int titleRes;
        // The actual horoscope content body
        public final SpannableString body;
        /**
         * Drawable shown with the section; each subclass fixes its own.
         */
        public final int iconRes;

        public HoroscopeSectionItem(LocaleRepository localeRepository, int titleRes, SpannableString body, int iconRes, DefaultConstructorMarker marker) {
            super(localeRepository, 1, R.layout.item_horoscope, HoroscopeHolder.class, null);
            this.titleRes = titleRes;
            this.body = body;
            this.iconRes = iconRes;
        }

        /**
         * BuildHoroscopeItemsFunction fills this section from getPersonalHoroscope.
         */
        public static final class FamilySectionItem extends HoroscopeSectionItem {

            public FamilySectionItem(LocaleRepository localeRepository, SpannableString body) {
                super(localeRepository, R.string.family_horoscope, body, R.drawable.support_family, null);
                Intrinsics.checkNotNullParameter(localeRepository, "localeRepository");
                Intrinsics.checkNotNullParameter(body, "body");
            }
        }

        /**
         * Filled from getWorkHoroscope and always styled by formatHoroscopeText.
         */
        public static final class WorkSectionItem extends HoroscopeSectionItem {

            public WorkSectionItem(LocaleRepository localeRepository, SpannableString body) {
                super(localeRepository, R.string.work_horoscope, body, R.drawable.support_work, null);
                Intrinsics.checkNotNullParameter(localeRepository, "localeRepository");
                Intrinsics.checkNotNullParameter(body, "body");
            }
        }

        /**
         * Filled from getLoveHoroscope and always styled by formatHoroscopeText.
         */
        public static final class LoveSectionItem extends HoroscopeSectionItem {

            public LoveSectionItem(LocaleRepository localeRepository, SpannableString body) {
                super(localeRepository, R.string.love_horoscope, body, R.drawable.support_love, null);
                Intrinsics.checkNotNullParameter(localeRepository, "localeRepository");
                Intrinsics.checkNotNullParameter(body, "body");
            }
        }

        /**
         * Filled from getHealthHoroscope; for TODAY and TOMORROW its body arrives without
         * formatting.
         */
        public static final class HealthSectionItem extends HoroscopeSectionItem {

            public HealthSectionItem(LocaleRepository localeRepository, SpannableString body) {
                super(localeRepository, R.string.health_horoscope, body, R.drawable.support_health, null);
                Intrinsics.checkNotNullParameter(localeRepository, "localeRepository");
                Intrinsics.checkNotNullParameter(body, "body");
            }
        }

        /**
         * Filled from getCommonHoroscope; for TODAY and TOMORROW its body arrives without
         * formatting.
         */
        public static final class CommonSectionItem extends HoroscopeSectionItem {

            public CommonSectionItem(LocaleRepository localeRepository, SpannableString body) {
                super(localeRepository, R.string.common_horoscope, body, R.drawable.support_common, null);
                Intrinsics.checkNotNullParameter(localeRepository, "localeRepository");
                Intrinsics.checkNotNullParameter(body, "body");
            }
        }
    }

    /**
     * Footer row with no content beyond the repository, placed last by
     * BuildHoroscopeItemsFunction.
     */
    public static final class ChineseFooterItem extends HoroscopeListItem {
        public ChineseFooterItem(LocaleRepository localeRepository) {
            super(localeRepository, 3, R.layout.item_chinese_footer, ChineseFooterViewHolder.class, null);
            Intrinsics.checkNotNullParameter(localeRepository, "localeRepository");

        }
    }

    /**
     * Invite row, placed between the love and work sections by BuildHoroscopeItemsFunction.
     */
    public static final class InviteFriendsItem extends HoroscopeListItem {
        public InviteFriendsItem(LocaleRepository localeRepository) {
            super(localeRepository, 4, R.layout.item_horoscope_invite_friends, HoroscopeInviteViewHolder.class, null);
            Intrinsics.checkNotNullParameter(localeRepository, "localeRepository");

        }
    }
}
