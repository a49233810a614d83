/*
 * Wraps the slider source for IconItem's dialog; applyProgress has the shape of
 * DialogInterface.OnClickListener and stores the raw progress, 0 to 30, not the displayed value.
 */
package app.onboarding.screens;

import android.content.DialogInterface;
import android.widget.SeekBar;

public class SliderConfig {
    public SliderSource source;

    public interface SliderSource {
        Integer getValue();

        String getTitle();

        String getUnit();

        void setValue(Integer num);
    }

    public SliderConfig(SliderSource sliderSource) {
        source = sliderSource;
    }

    public void applyProgress(SeekBar seekBar, DialogInterface dialog, int which) {
        source.setValue(seekBar.getProgress());
    }
}
