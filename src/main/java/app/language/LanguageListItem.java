/*
 * Models the rows of the language list. Each row carries a view type number, a layout resource and
 * the view holder class that shows it, all fixed by its subclass. LanguageItem is a value row for
 * one locale and its selection flag, while LanguageHeaderItem is one shared header row.
 * LanguageDiffCallback compares rows by their class and by these fields.
 */
package app.language;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.language.LanguageHeaderViewHolder;
import com.jalmevik.daily.horoscope.activity.language.LanguageViewHolder;

import app.language.model.Language;

import e0.r.b.j;

public abstract class LanguageListItem {
    /**
     * 1 for a language row and 2 for the header, as set by the subclass constructors.
     */
    public final int viewType;
    public final int layoutRes;
    public final Class<? extends RecyclerView.ViewHolder> viewHolderClass;

    /**
     * The marker argument is not stored, and subclasses pass null.
     */
    public LanguageListItem(int viewType, int layoutRes, Class viewHolderClass, e0.r.b.f marker) {
        this.viewType = viewType;
        this.layoutRes = layoutRes;
        this.viewHolderClass = viewHolderClass;
    }

    public static final class LanguageItem extends LanguageListItem {
        public final Language locale;
        public final boolean selected;

        public LanguageItem(Language locale, boolean selected) {
            super(1, R.layout.item_language, LanguageViewHolder.class, null);
            j.e(locale, "locale");
            this.locale = locale;
            this.selected = selected;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof LanguageListItem.LanguageItem) {
                    LanguageListItem.LanguageItem other = (LanguageListItem.LanguageItem) o;
                    if (j.a(locale, other.locale) && selected == other.selected) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Language locale = this.locale;
            // The hash is the locale hash times 31, plus 1 when selected; e.g. a locale hashing to
            // 10 gives 311 if selected and 310 if not.
            int result = (locale != null ? locale.hashCode() : 0) * 31;
            return result + (selected ? 1 : 0);
        }

        @Override
        public String toString() {
            return "Language(locale=" + locale + ", selected=" + selected + ")";
        }
    }

    public static final class LanguageHeaderItem extends LanguageListItem {
        /**
         * The header has no fields and no equals override, so LanguageDiffCallback.a() recognises
         * it by checking rows against this single instance.
         */
        public static final LanguageListItem.LanguageHeaderItem INSTANCE = new LanguageListItem.LanguageHeaderItem();

        public LanguageHeaderItem() {
            super(2, R.layout.item_language_header, LanguageHeaderViewHolder.class, null);
        }
    }
}
