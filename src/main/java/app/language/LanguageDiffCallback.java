/*
 * Compares an old and a new list of language rows. b() matches positions by item class alone, a()
 * then compares their contents, and d() and e() report the new and old sizes.
 */
package app.language;

import e0.r.b.j;
import e0.r.b.p;

import java.util.List;

import y.w.d.n_2;

public final class LanguageDiffCallback extends n_2.b {
    public final List<LanguageListItem> oldList;
    public final List<LanguageListItem> newList;

    public LanguageDiffCallback(List<? extends LanguageListItem> oldList, List<? extends LanguageListItem> newList) {
        super();
        j.e(oldList, "oldList");
        j.e(newList, "newList");
        this.oldList = (List<LanguageListItem>) oldList;
        this.newList = (List<LanguageListItem>) newList;
    }

    // Languages match when both the locale instance and the selection state are equal; the header always matches.
    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        LanguageListItem oldItem = oldList.get(oldItemPosition);
        if (oldItem instanceof LanguageListItem.LanguageItem) {
            Object newItem = newList.get(newItemPosition);
            LanguageListItem.LanguageItem newLanguage =
                    newItem instanceof LanguageListItem.LanguageItem ? (LanguageListItem.LanguageItem) newItem : null;
            if (newLanguage != null) {
                LanguageListItem.LanguageItem oldLanguage = (LanguageListItem.LanguageItem) oldItem;
                return newLanguage.selected == oldLanguage.selected && newLanguage.locale == oldLanguage.locale;
            }
            return false;
        }
        // Any item that is neither a LanguageItem nor the shared header instance makes a() throw
        // e0.f.
        if (!j.a(oldItem, LanguageListItem.LanguageHeaderItem.INSTANCE)) {
            throw new e0.f();
        }
        return true;
    }

    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        // Only the runtime classes are compared, so any two LanguageItems match here whatever
        // their locale; e.g. English at old position 0 and French at new position 0 give true.
        return j.a(p.a(oldList.get(oldItemPosition).getClass()), p.a(newList.get(newItemPosition).getClass()));
    }

    @Override
    public int d() {
        return newList.size();
    }

    @Override
    public int e() {
        return oldList.size();
    }
}
