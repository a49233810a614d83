/*
 * Diff callback that compares an old and a new list of HoroscopeListItem rows. Two rows count as
 * the same item when their runtime classes match. Their contents are compared by a rule for each
 * kind: headers by sign, type and update time, the five sections by body, and the invite and
 * footer rows always count as equal. d() and e() report the new and old list sizes.
 */
package app.horoscope.ui;

import app.horoscope.ui.HoroscopeListItem.ChineseFooterItem;
import app.horoscope.ui.HoroscopeListItem.HoroscopeSectionItem.CommonSectionItem;
import app.horoscope.ui.HoroscopeListItem.HoroscopeSectionItem.FamilySectionItem;
import app.horoscope.ui.HoroscopeListItem.HoroscopeSectionItem.HealthSectionItem;
import app.horoscope.ui.HoroscopeListItem.HoroscopeSectionItem.LoveSectionItem;
import app.horoscope.ui.HoroscopeListItem.HoroscopeSectionItem.WorkSectionItem;
import app.horoscope.ui.HoroscopeListItem.InviteFriendsItem;
import app.horoscope.ui.HoroscopeListItem.UpdateHeaderItem;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HoroscopeDiffCallback extends y.w.d.n_2.b {
    /**
     * Both lists are kept as passed in; the unchecked casts only change the declared element type.
     */
    public final List<HoroscopeListItem> oldList;
    public final List<HoroscopeListItem> newList;

    @SuppressWarnings("unchecked")
    public HoroscopeDiffCallback(List<? extends HoroscopeListItem> oldList, List<? extends HoroscopeListItem> newList) {
        super();
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.oldList = (List<HoroscopeListItem>) oldList;
        this.newList = (List<HoroscopeListItem>) newList;
    }

    // Compares the contents of two items of the same kind.
    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        // If the new row has a different kind, the instanceof check turns it into null and the
        // answer is false, so a kind change never counts as equal contents.
        HoroscopeListItem oldItem = this.oldList.get(oldItemPosition);
        Object newItem;
        if (oldItem instanceof UpdateHeaderItem) {
            newItem = this.newList.get(newItemPosition);
            if (!(newItem instanceof UpdateHeaderItem)) {
                newItem = null;
            }

            UpdateHeaderItem newHeader = (UpdateHeaderItem)newItem;
            if (newHeader != null) {
                UpdateHeaderItem oldHeader = (UpdateHeaderItem) oldItem;
                // Header contents match only when the sign and type are the same under == and the
                // update times are equal under ==. For example, the same sign and type with a
                // newer update time gives false, so the header row is rebound.
                return newHeader.sign == oldHeader.sign
                        && newHeader.type == oldHeader.type
                        && newHeader.horoscope.getUpdateTime() == oldHeader.horoscope.getUpdateTime();
            } else {
                return false;
            }
        } else if (oldItem instanceof CommonSectionItem) {
            newItem = this.newList.get(newItemPosition);
            if (!(newItem instanceof CommonSectionItem)) {
                newItem = null;
            }

            CommonSectionItem newCommon = (CommonSectionItem)newItem;
            if (newCommon != null) {
                // Section rows compare only their bodies with equals; the title and icon are fixed
                // by the subclass, so they cannot differ within one kind.
                return Intrinsics.areEqual(((CommonSectionItem)oldItem).body, newCommon.body);
            } else {
                return false;
            }
        } else if (oldItem instanceof HealthSectionItem) {
            newItem = this.newList.get(newItemPosition);
            if (!(newItem instanceof HealthSectionItem)) {
                newItem = null;
            }

            HealthSectionItem newHealth = (HealthSectionItem)newItem;
            if (newHealth != null) {
                return Intrinsics.areEqual(((HealthSectionItem)oldItem).body, newHealth.body);
            } else {
                return false;
            }
        } else if (oldItem instanceof LoveSectionItem) {
            newItem = this.newList.get(newItemPosition);
            if (!(newItem instanceof LoveSectionItem)) {
                newItem = null;
            }

            LoveSectionItem newLove = (LoveSectionItem)newItem;
            if (newLove != null) {
                return Intrinsics.areEqual(((LoveSectionItem)oldItem).body, newLove.body);
            } else {
                return false;
            }
        } else if (oldItem instanceof WorkSectionItem) {
            newItem = this.newList.get(newItemPosition);
            if (!(newItem instanceof WorkSectionItem)) {
                newItem = null;
            }

            WorkSectionItem newWork = (WorkSectionItem)newItem;
            if (newWork != null) {
                return Intrinsics.areEqual(((WorkSectionItem)oldItem).body, newWork.body);
            } else {
                return false;
            }
        } else if (oldItem instanceof FamilySectionItem) {
            newItem = this.newList.get(newItemPosition);
            if (!(newItem instanceof FamilySectionItem)) {
                newItem = null;
            }

            FamilySectionItem newFamily = (FamilySectionItem)newItem;
            if (newFamily != null) {
                return Intrinsics.areEqual(((FamilySectionItem)oldItem).body, newFamily.body);
            } else {
                return false;
            }
        } else if (oldItem instanceof ChineseFooterItem) {
            // Footer and invite rows carry nothing beyond the repository, so the same kind always
            // means the same contents.
            return true;
        } else if (oldItem instanceof InviteFriendsItem) {
            return true;
        } else {
            // Any other HoroscopeListItem subclass ends here, so adding a new row kind needs its
            // own branch above.
            throw new NoWhenBranchMatchedException();
        }
    }

    // Items are the same when they are of the same kind.
    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        // Compares the Kotlin class objects of the runtime classes, so a LoveSectionItem and a
        // WorkSectionItem are different items even though both are sections. In lists from
        // BuildHoroscopeItemsFunction each kind appears once, so the kind alone identifies a row.
        return Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(this.oldList.get(oldItemPosition).getClass()), Reflection.getOrCreateKotlinClass(this.newList.get(newItemPosition).getClass()));
    }

    @Override
    public int d() {
        return this.newList.size();
    }

    @Override
    public int e() {
        return this.oldList.size();
    }
}
