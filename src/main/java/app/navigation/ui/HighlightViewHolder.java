/*
 * Binds one zodiac navigation row each time the holder is bound with a list of changes. It cancels
 * any animator left in the shared animatorRef, then fills the sign name, icon and date range from
 * the holder's current NavigationChildItem, and sets a click listener. Highlight state comes from
 * the first HighlightPayload in the changes whose sign matches this row, which is handed to a
 * fresh SignHighlightAnimator. When no payload matches, the item's isActive flag is applied to the
 * views directly. The date range joins two Calendars set to fixed start and end days, chosen by
 * the sign's ordinal and formatted with dateFormat.
 */
package app.navigation.ui;

import android.view.View;
import android.animation.Animator;
import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import app.zodiac.WesternZodiac;
import app.zodiac.adapter.item.NavigationChildItem;
import app.ui.ColorResources;

import com.elrono.show.repository.util.recycler.AdapterDelegateViewHolder;

import e0.r.b.j;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import x.a.b.b.h;

public final class HighlightViewHolder extends e0.r.b.k implements e0.r.a.l {
    /**
     * Gives each bind access to localeProvider for the sign name lookup.
     */
    public final ZodiacHolderBinder binder;
    public final AdapterDelegateViewHolder holder;
    /**
     * Box whose g field holds this row's current Animator or null. ZodiacHolderBinder passes the
     * same box to both of its CancelAnimatorAction callbacks, so they all see one slot.
     */
    public final e0.r.b.o animatorRef;
    public final ImageView glowImageView;
    public final ImageView childHighlightView;
    public final TextView signNameLabel;
    public final TextView signDateLabel;
    /**
     * Created once per holder in ZodiacHolderBinder, so every bind of this holder formats with the
     * locale read at setup.
     */
    public final SimpleDateFormat dateFormat;

    public HighlightViewHolder(ZodiacHolderBinder binder, AdapterDelegateViewHolder holder, e0.r.b.o animatorRef, ImageView glowImageView, ImageView childHighlightView, TextView signNameLabel, TextView signDateLabel, SimpleDateFormat dateFormat) {
        super(1);
        this.binder = binder;
        this.holder = holder;
        this.animatorRef = animatorRef;
        this.glowImageView = glowImageView;
        this.childHighlightView = childHighlightView;
        this.signNameLabel = signNameLabel;
        this.signDateLabel = signDateLabel;
        this.dateFormat = dateFormat;
    }

    /**
     * Runs on each bind. item must be a List of change objects and may be empty. The holder's item
     * is read as NavigationChildItem on every use, so it reflects whatever item is currently
     * bound.
     */
    @Override
    public Object m(Object item) {
        List<Object> list = (List) item;
        j.e(list, "changes");
        // An animation started for the previous item is cancelled and the slot cleared before this
        // item's state is applied to the same views.
        Animator animator = (Animator) this.animatorRef.g;
        if (animator != null) {
            animator.cancel();
        }
        this.animatorRef.g = null;
        // Created on every bind but used only when a matching payload is found below.
        SignHighlightAnimator signHighlightAnimator = new SignHighlightAnimator(this);
        TextView nameLabel = this.signNameLabel;
        j.d(nameLabel, "signNameLabel");
        nameLabel.setText(this.binder.localeProvider.getLabel(((NavigationChildItem) this.holder.getItem()).zodiacSign.nameRes));
        this.glowImageView.setImageResource(((NavigationChildItem) this.holder.getItem()).zodiacSign.smallIconRes);
        Iterator it = list.iterator();
        // Look for a highlight change that belongs to this item's sign
        while (true) {
            if (!it.hasNext()) {
                item = null;
                break;
            }
            item = it.next();
            // Non-payload elements become null here, and a null payload matches only when the
            // row's sign is itself null. Example: changes [HighlightPayload(sign A)] on a row for
            // sign B runs to the end of the list and leaves item null.
            NavigationChange.HighlightPayload payload = (NavigationChange.HighlightPayload) (!(item instanceof NavigationChange.HighlightPayload) ? null : item);
            if ((payload != null ? payload.zodiacSign : null) == ((NavigationChildItem) this.holder.getItem()).zodiacSign) {
                break;
            }
        }
        // With no matching payload, the static look comes from isActive. When active, primaryColor
        // goes as a ColorStateList to h.H0 for glowImageView, and childHighlightView is made
        // visible at alpha 1. When inactive, null goes to h.H0, and the highlight is set GONE with
        // alpha 0.
        if (item == null) {
            if (((NavigationChildItem) this.holder.getItem()).isActive) {
                ImageView glowView = this.glowImageView;
                ColorResources colorResources = ColorResources.INSTANCE;
                h.H0(glowView, ColorStateList.valueOf(ColorResources.primaryColor));
                ImageView highlightView = this.childHighlightView;
                j.d(highlightView, "childHighlightView");
                highlightView.setVisibility(View.VISIBLE);
                ImageView fadingHighlightView = this.childHighlightView;
                j.d(fadingHighlightView, "childHighlightView");
                fadingHighlightView.setAlpha(1.0f);
            } else {
                h.H0(this.glowImageView, null);
                ImageView highlightView = this.childHighlightView;
                j.d(highlightView, "childHighlightView");
                highlightView.setVisibility(View.GONE);
                ImageView fadingHighlightView = this.childHighlightView;
                j.d(fadingHighlightView, "childHighlightView");
                fadingHighlightView.setAlpha(0.0f);
            }
        } else if (!(item instanceof NavigationChange.HighlightPayload)) {
            item = null;
        }
        NavigationChange.HighlightPayload foundPayload = (NavigationChange.HighlightPayload) item;
        // With a matching payload, the isActive branch above is skipped and the payload alone
        // drives updateSelection.
        if (foundPayload != null) {
            signHighlightAnimator.updateSelection(foundPayload);
        }
        TextView dateLabel = this.signDateLabel;
        j.d(dateLabel, "signDateLabel");
        StringBuilder sb = new StringBuilder();
        WesternZodiac startSign = ((NavigationChildItem) this.holder.getItem()).zodiacSign;
        // throw null raises NullPointerException, so a row without a sign fails here before the
        // switch.
        if (startSign == null) {
            throw null;
        }
        // First day of the sign, by its position in the zodiac
        Calendar startCalendar = Calendar.getInstance();
        // Example: ordinal 0 sets March 21 and the end switch sets April 19, so with an English
        // locale the label reads "Mar 21-Apr 19". Any ordinal outside 0 to 11 keeps today's date.
        switch (startSign.ordinal()) {
            case 0:
                startCalendar.set(Calendar.DAY_OF_MONTH, 21);
                startCalendar.set(Calendar.MONTH, Calendar.MARCH);
                break;
            case 1:
                startCalendar.set(Calendar.DAY_OF_MONTH, 20);
                startCalendar.set(Calendar.MONTH, Calendar.APRIL);
                break;
            case 2:
                startCalendar.set(Calendar.DAY_OF_MONTH, 21);
                startCalendar.set(Calendar.MONTH, Calendar.MAY);
                break;
            case 3:
                startCalendar.set(Calendar.DAY_OF_MONTH, 21);
                startCalendar.set(Calendar.MONTH, Calendar.JUNE);
                break;
            case 4:
                startCalendar.set(Calendar.DAY_OF_MONTH, 23);
                startCalendar.set(Calendar.MONTH, Calendar.JULY);
                break;
            case 5:
                startCalendar.set(Calendar.DAY_OF_MONTH, 23);
                startCalendar.set(Calendar.MONTH, Calendar.AUGUST);
                break;
            case 6:
                startCalendar.set(Calendar.DAY_OF_MONTH, 23);
                startCalendar.set(Calendar.MONTH, Calendar.SEPTEMBER);
                break;
            case 7:
                startCalendar.set(Calendar.DAY_OF_MONTH, 23);
                startCalendar.set(Calendar.MONTH, Calendar.OCTOBER);
                break;
            case 8:
                startCalendar.set(Calendar.DAY_OF_MONTH, 22);
                startCalendar.set(Calendar.MONTH, Calendar.NOVEMBER);
                break;
            case 9:
                startCalendar.set(Calendar.DAY_OF_MONTH, 22);
                startCalendar.set(Calendar.MONTH, Calendar.DECEMBER);
                break;
            case 10:
                startCalendar.set(Calendar.DAY_OF_MONTH, 20);
                startCalendar.set(Calendar.MONTH, Calendar.JANUARY);
                break;
            case 11:
                startCalendar.set(Calendar.DAY_OF_MONTH, 19);
                startCalendar.set(Calendar.MONTH, Calendar.FEBRUARY);
                break;
            default:
                break;
        }
        j.d(startCalendar, "calendar");
        // Only month and day reach the text. The calendar keeps the current year and time of day,
        // and the "MMM dd" pattern drops both.
        sb.append(this.dateFormat.format(startCalendar.getTime()));
        sb.append('-');
        WesternZodiac endSign = ((NavigationChildItem) this.holder.getItem()).zodiacSign;
        if (endSign == null) {
            throw null;
        }
        // Last day of the sign, by its position in the zodiac
        Calendar endCalendar = Calendar.getInstance();
        // For ordinals 9 and 10 the end date lands in January or February of the same year, before
        // the start date. The formatted text shows only month and day.
        switch (endSign.ordinal()) {
            case 0:
                endCalendar.set(Calendar.DAY_OF_MONTH, 19);
                endCalendar.set(Calendar.MONTH, Calendar.APRIL);
                break;
            case 1:
                endCalendar.set(Calendar.DAY_OF_MONTH, 20);
                endCalendar.set(Calendar.MONTH, Calendar.MAY);
                break;
            case 2:
                endCalendar.set(Calendar.DAY_OF_MONTH, 20);
                endCalendar.set(Calendar.MONTH, Calendar.JUNE);
                break;
            case 3:
                endCalendar.set(Calendar.DAY_OF_MONTH, 22);
                endCalendar.set(Calendar.MONTH, Calendar.JULY);
                break;
            case 4:
                endCalendar.set(Calendar.DAY_OF_MONTH, 22);
                endCalendar.set(Calendar.MONTH, Calendar.AUGUST);
                break;
            case 5:
                endCalendar.set(Calendar.DAY_OF_MONTH, 22);
                endCalendar.set(Calendar.MONTH, Calendar.SEPTEMBER);
                break;
            case 6:
                endCalendar.set(Calendar.DAY_OF_MONTH, 22);
                endCalendar.set(Calendar.MONTH, Calendar.OCTOBER);
                break;
            case 7:
                endCalendar.set(Calendar.DAY_OF_MONTH, 21);
                endCalendar.set(Calendar.MONTH, Calendar.NOVEMBER);
                break;
            case 8:
                endCalendar.set(Calendar.DAY_OF_MONTH, 21);
                endCalendar.set(Calendar.MONTH, Calendar.DECEMBER);
                break;
            case 9:
                endCalendar.set(Calendar.DAY_OF_MONTH, 19);
                endCalendar.set(Calendar.MONTH, Calendar.JANUARY);
                break;
            case 10:
                endCalendar.set(Calendar.DAY_OF_MONTH, 18);
                endCalendar.set(Calendar.MONTH, Calendar.FEBRUARY);
                break;
            case 11:
                endCalendar.set(Calendar.DAY_OF_MONTH, 20);
                endCalendar.set(Calendar.MONTH, Calendar.MARCH);
                break;
            default:
                break;
        }
        j.d(endCalendar, "calendar");
        sb.append(this.dateFormat.format(endCalendar.getTime()));
        dateLabel.setText(sb.toString());
        // A new listener holding this binding replaces the previous one on every bind.
        this.holder.itemView.setOnClickListener(new NavigationItemClickListener(this));
        return e0.m.a;
    }
}
