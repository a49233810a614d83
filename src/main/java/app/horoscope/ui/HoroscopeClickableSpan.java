/*
 * Clickable span that emits 0 to the view model's messageEvents when tapped; the widget is checked
 * for null but otherwise ignored.
 */
package app.horoscope.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import com.jalmevik.daily.horoscope.fragment.horoscope.HoroscopeViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class HoroscopeClickableSpan extends ClickableSpan {
    public final HoroscopeViewModel viewModel;

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        this.viewModel.messageEvents.h(0);
    }

    public HoroscopeClickableSpan(HoroscopeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
}
