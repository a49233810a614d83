package app.navigation.ui;

import java.util.List;

import app.zodiac.adapter.item.NavigationChildItem;
import app.navigation.ui.NavigationChange.HighlightPayload;

/**
 * Diffs the nested sign rows. Both lists are read by position, so the indices passed in must lie
 * within the sizes reported below.
 */
public final class SignDiffCallback extends y.w.d.n_2.b {
    public final List<NavigationChildItem> newList;
    public final List<NavigationChildItem> oldList;

    public SignDiffCallback(List<NavigationChildItem> oldList, List<NavigationChildItem> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    // Size of the old list.
    @Override
    public int e() {
        return this.oldList.size();
    }

    // Size of the new list.
    @Override
    public int d() {
        return this.newList.size();
    }

    // Same contents when both the sign and its highlight state match.
    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        // A sign whose highlight flipped has changed contents, so its row is rebound in place with
        // the payload below.
        return (this.oldList.get(oldItemPosition).zodiacSign == this.newList.get(newItemPosition).zodiacSign)
                && (this.oldList.get(oldItemPosition).isActive == this.newList.get(newItemPosition).isActive);
    }

    // Rows are matched by position, as both lists hold every sign in the same order.
    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        return true;
    }

    // Payload describing the highlight change of a sign.
    @Override
    public Object c(int oldItemPosition, int newItemPosition) {
        return new HighlightPayload(this.oldList.get(oldItemPosition).zodiacSign, this.oldList.get(oldItemPosition).isActive, this.newList.get(newItemPosition).isActive);
    }
}
