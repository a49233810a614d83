/*
 * Describes an image element and builds its view on demand: createView applies the image, an
 * optional SRC_IN tint, background, padding and width, then wires a tap that either navigates or
 * opens a slider dialog. Navigation needs both a delegate and a provider, and then the tap passes
 * Navigation.Next with the provider's b() result to the delegate. Otherwise, with a SliderConfig
 * attached, the tap shows a SeekBar from 0 to 30 displayed as progress * 5 + 30, written back only
 * on OK. The configuring methods return this for chaining.
 */
package app.onboarding.screens;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import b0.b.a.k.c;

import com.jalmevik.daily.horoscope.R;

import java.util.Locale;

public final class IconItem extends HoroscopeItem {
    public Integer backgroundRes;
    public Integer colorFilter;
    public int imageRes;
    public int paddingBottom;
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    /**
     * Yields the next page id on tap; null means a tap cannot navigate.
     */
    public e0.r.a.a<Integer> valueProvider;
    public SliderConfig sliderConfig;
    /** Layout width asked by setWidth (-1 fills the row); null keeps the default width. */
    public Integer width;

    /**
     * Used for option images: a delegate plus a non-null provider makes the image a navigation
     * control, while a null provider with no slider leaves it without any click listener.
     */
    public IconItem(c<Navigation> delegate, int imageRes, e0.r.a.a<Integer> valueProvider, Integer backgroundRes) {
        super(delegate);
        this.imageRes = imageRes;
        this.valueProvider = valueProvider;
        this.backgroundRes = backgroundRes;
    }

    @Override
    public View createView(Context context) {
        e0.r.b.j.e(context, "context");
        // A new view on each call; the fields are read at this point, so later changes do not
        // reach views already built.
        IconImageView iconImageView = new IconImageView(context);
        iconImageView.setImageResource(imageRes);
        Integer filter = colorFilter;
        if (filter != null) {
            e0.r.b.j.c(filter);
            // SRC_IN keeps the image's alpha and paints it in the filter color.
            iconImageView.setColorFilter(filter.intValue(), PorterDuff.Mode.SRC_IN);
        }
        Integer background = backgroundRes;
        if (background != null) {
            e0.r.b.j.c(background);
            iconImageView.setBackgroundResource(background.intValue());
        }
        // With neither set, no listener is attached and the image ignores taps.
        if (valueProvider != null || sliderConfig != null) {
            iconImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    b0.b.a.b.m dispatcher = delegate;
                    // When a delegate and a provider are both present, the tap navigates and
                    // returns before the slider branch.
                    if (dispatcher != null) {
                        e0.r.a.a<Integer> provider = valueProvider;
                        if (provider != null) {
                            e0.r.b.j.c(provider);
                            // b() is evaluated on each tap, so a StateTransition provider sees the
                            // builder's fields as they are at that moment.
                            dispatcher.h(new Navigation.Next(provider.b().intValue()));
                            return;
                        }
                    }
                    // Reached when the item has no delegate or no provider; page 9's images take
                    // this path.
                    if (sliderConfig != null) {
                        SliderConfig config = sliderConfig;
                        e0.r.b.j.c(config);
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
                        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_seekbar, null);
                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                        SeekBar seekBar = relativeLayout.findViewById(R.id.seekbar);
                        TextView textView = relativeLayout.findViewById(R.id.text_value);
                        // Progress runs 0 to 30, so the label shows 30 to 180; progress 10 shows
                        // 80.
                        seekBar.setMax(30);
                        Integer value = config.source.getValue();
                        seekBar.setProgress(value);
                        // The label is set by hand because the change listener is attached only
                        // after setProgress, so it does not produce the first text.
                        textView.setText(String.format(Locale.getDefault(), "%d%s", Integer.valueOf((value.intValue() * 5) + 30), config.source.getUnit()));
                        seekBar.setOnSeekBarChangeListener(new SeekBarListener(config, textView));
                        builder.setView(relativeLayout);
                        String title = config.source.getTitle();
                        builder.setTitle(title);
                        // OK stores the raw progress through applyProgress; moving the thumb alone
                        // changes only the label.
                        DialogInterface.OnClickListener okListener = (dialog, which) -> config.applyProgress(seekBar, dialog, which);
                        builder.setPositiveButton(android.R.string.ok, okListener);
                        DialogInterface.OnClickListener cancelListener = DismissListener.instance;
                        builder.setNegativeButton(android.R.string.cancel, cancelListener);
                        builder.create().show();
                    }
                }
            });
        }
        // Each padding is 0 unless withPadding set it.
        iconImageView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // Only a width given through setWidth gets layout params here; ItemColumn reads them back
        // to keep that width.
        if (width != null) {
            iconImageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return iconImageView;
    }

    public final IconItem withSlider(SliderConfig sliderConfig) {
        this.sliderConfig = sliderConfig;
        return this;
    }

    /**
     * Arguments follow View.setPadding's left, top, right, bottom order.
     */
    public final IconItem withPadding(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingRight = right;
        this.paddingBottom = bottom;
        this.paddingTop = top;
        return this;
    }

    public final IconItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public final IconItem withColorFilter(int colorFilter) {
        this.colorFilter = colorFilter;
        return this;
    }

    /**
     * No delegate, so a tap can never navigate; with withSlider attached the tap opens the dialog
     * instead.
     */
    public IconItem(int imageRes) {
        super(null);
        this.imageRes = imageRes;
    }

    public IconItem(int imageRes, Integer backgroundRes) {
        super(null);
        this.imageRes = imageRes;
        this.backgroundRes = backgroundRes;
    }
}
