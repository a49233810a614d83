/*
 * Binds the header row above a horoscope. It shows a dated caption chosen by horoscope type and
 * language, the sign's name and icon, and a change-sign button. bind derives the caption from the
 * horoscope's update time. It then routes taps on the whole row and each of its views through one
 * listener that emits Dismissed. The constructor only caches the four views, so bind can run again
 * on a recycled holder, and each run replaces every listener set before.
 */
package com.jalmevik.daily.horoscope.fragment.horoscope;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalmevik.daily.horoscope.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.horoscope.ui.HoroscopeAction;
import app.horoscope.ui.HoroscopeEventListener;
import app.horoscope.ui.HoroscopeListItem;
import app.model.horoscope.HoroscopeType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import n.i.a.e.f.s.e;

public final class LastUpdateHeaderHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    /**
     * Joins a label and a formatted date with a single space; all three caption branches use it.
     */
    public static final String STRING_FORMAT_DATE = "%s %s";
    public final MaterialButton changeSignButton;
    public final ImageView signIcon;
    public final TextView title;
    public final TextView updateTime;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public LastUpdateHeaderHolder(View view) {
        super(view);
        this.updateTime = (TextView) view.findViewById(R.id.updateTime);
        this.title = (TextView) view.findViewById(R.id.title);
        this.signIcon = (ImageView) view.findViewById(R.id.sign_icon);
        this.changeSignButton = (MaterialButton) view.findViewById(R.id.changeSignButton);
    }

    public final void bind(HoroscopeEventListener horoscopeEventListener, HoroscopeListItem.UpdateHeaderItem updateHeaderItem) {
        Date date = new Date(updateHeaderItem.horoscope.getUpdateTime());
        SimpleDateFormat simpleDateFormat = null;
        // Russian uses a day-first pattern and Spanish a month-first pattern, each with its own
        // locale. Any other language falls through to the month-first pattern in the repository's
        // locale.
        if ("ru".equals(updateHeaderItem.repository.getLanguage())) {
            simpleDateFormat = new SimpleDateFormat("dd MMMM, yyyy", new Locale("ru"));
        } else if ("es".equals(updateHeaderItem.repository.getLanguage())) {
            simpleDateFormat = new SimpleDateFormat("MMMM dd, yyyy", new Locale("es"));
        }
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat("MMMM dd, yyyy", updateHeaderItem.repository.getLocale());
        }
        SimpleDateFormat simpleDateFormat2 = simpleDateFormat;
        // Branches on the enum's declaration position. Constant 0 shows the update day, constant 1
        // shows the day after it, and every other constant shows a last-update caption. Reordering
        // HoroscopeType therefore changes which caption each type gets.
        int ordinal = updateHeaderItem.type.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // This branch formats the update time through h0.a.a.b with the repository locale,
                // instead of using the date pattern chosen above.
                h0.a.a.b timeFormatter = new h0.a.a.b(updateHeaderItem.repository.getLocale());
                Calendar instance = Calendar.getInstance();
                if (updateHeaderItem.type == HoroscopeType.MONTH) {
                    instance.setTimeInMillis(updateHeaderItem.horoscope.getUpdateTime());
                }
                TextView textView = this.updateTime;
                String format = String.format(updateHeaderItem.repository.getLocale(), STRING_FORMAT_DATE, Arrays.copyOf(new Object[]{updateHeaderItem.repository.getString(R.string.last_update_header), timeFormatter.b(new Date(updateHeaderItem.horoscope.getUpdateTime()))}, 2));
                textView.setText(format);
            } else {
                Calendar instance2 = Calendar.getInstance();
                instance2.setTime(date);
                // Adding one day carries over into the next
                // month or year when needed.
                instance2.add(Calendar.DAY_OF_MONTH, 1);
                Date time = instance2.getTime();
                TextView textView2 = this.updateTime;
                StringBuilder sb2 = new StringBuilder();
                Locale locale = updateHeaderItem.repository.getLocale();
                String str = STRING_FORMAT_DATE;
                // Uses the same horoscope_for label as the first branch, but with the next day's
                // date.
                Object[] objArr = {updateHeaderItem.repository.getString(R.string.horoscope_for), simpleDateFormat2.format(time)};
                String format2 = String.format(locale, str, Arrays.copyOf(objArr, objArr.length));
                sb2.append(format2);
                textView2.setText(sb2.toString());
            }
        } else {
            TextView textView3 = this.updateTime;
            String format3 = String.format(updateHeaderItem.repository.getLocale(), STRING_FORMAT_DATE, Arrays.copyOf(new Object[]{updateHeaderItem.repository.getString(R.string.horoscope_for), simpleDateFormat2.format(date)}, 2));
            textView3.setText(format3);
        }
        TextView textView4 = this.title;
        textView4.setText(updateHeaderItem.repository.getString(updateHeaderItem.sign.nameRes));
        e.Z0(this.signIcon).i().U(updateHeaderItem.sign.iconRes).M(this.signIcon);
        // Disables the sign icon briefly to avoid repeated taps
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ImageView icon = LastUpdateHeaderHolder.this.signIcon;
                // Only the sign icon is disabled, and only for 500 ms. The other four views share
                // this listener and can still send Dismissed in that window.
                icon.setEnabled(false);
                // The no-argument Handler binds to the looper of the thread running onClick, which
                // for view clicks is the main thread, so re-enabling happens there too.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        ImageView icon = LastUpdateHeaderHolder.this.signIcon;
                        icon.setEnabled(true);
                    }
                }, 500L);
                // Dismissed is sent immediately, before the icon is enabled again.
                horoscopeEventListener.onEvent(HoroscopeAction.Dismissed.INSTANCE);
            }
        };
        // The same listener is set on the row itself and on each child view, so a tap anywhere in
        // the header, including the change-sign button, emits Dismissed.
        this.itemView.setOnClickListener(clickListener);
        this.updateTime.setOnClickListener(clickListener);
        this.title.setOnClickListener(clickListener);
        this.signIcon.setOnClickListener(clickListener);
        this.changeSignButton.setOnClickListener(clickListener);
        MaterialButton materialButton = this.changeSignButton;
        materialButton.setText(updateHeaderItem.repository.getString(R.string.label_change_sign));
    }
}
