/*
 * Keeps the slider dialog's label in step with its SeekBar, showing progress * 5 + 30 followed by
 * the unit from the config's source.
 */
package app.onboarding.screens;

import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final TextView valueView;
    public final SliderConfig owner;

    public SeekBarListener(SliderConfig owner, TextView valueView) {
        this.owner = owner;
        this.valueView = valueView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 4 gives 4 * 5 + 30 = 50, formatted with the default locale and followed by the
        // unit.
        this.valueView.setText(String.format(Locale.getDefault(), "%d%s", Integer.valueOf((seekBar.getProgress() * 5) + 30), this.owner.source.getUnit()));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Sets the same text again when the drag ends.
        this.valueView.setText(String.format(Locale.getDefault(), "%d%s", Integer.valueOf((seekBar.getProgress() * 5) + 30), this.owner.source.getUnit()));
    }
}
