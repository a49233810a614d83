/*
 * Compares an old and a new list of SignItem for the diff that SignListObserver computes. b()
 * pairs any two positions. a() calls a pair unchanged only when both the sign and isSelected
 * match. c() packs the change into a SignChangePayload. d() and e() report the new and old sizes.
 */
package app.ui.selection.highlight;

import java.util.List;

import app.zodiac.WesternZodiac;

import e0.r.b.j;

import y.w.d.n_2;

public final class SignDiffCallback extends n_2.b {
    public final List<SignItem> newList;
    public final List<SignItem> oldList;

    public SignDiffCallback(List<SignItem> oldList, List<SignItem> newList) {
        j.e(oldList, "oldList");
        j.e(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean a(int oldPosition, int newPosition) {
        // Example: old (AQUARIUS, false) against new (AQUARIUS, true) gives false because
        // isSelected differs.
        boolean sameContent = this.oldList.get(oldPosition).zodiacSign == this.newList.get(newPosition).zodiacSign && this.oldList.get(oldPosition).isSelected == this.newList.get(newPosition).isSelected;
        return sameContent;
    }

    @Override
    public boolean b(int oldPosition, int newPosition) {
        return true;
    }

    @Override
    public Object c(int oldPosition, int newPosition) {
        // The sign comes from the old item, and SignItemBinder animates only when it matches the
        // sign now bound to the holder.
        return new SignChangePayload(this.oldList.get(oldPosition).zodiacSign, this.oldList.get(oldPosition).isSelected, this.newList.get(newPosition).isSelected);
    }

    @Override
    public int d() {
        return this.newList.size();
    }

    @Override
    public int e() {
        return this.oldList.size();
    }

    public static final class SignChangePayload {
        public final boolean wasSelected;
        public final boolean isSelected;
        public final WesternZodiac zodiacSign;

        public SignChangePayload(WesternZodiac zodiacSign, boolean wasSelected, boolean isSelected) {
            j.e(zodiacSign, "zodiacSign");
            this.zodiacSign = zodiacSign;
            this.wasSelected = wasSelected;
            this.isSelected = isSelected;
        }
    }

}
