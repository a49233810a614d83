/*
 * Checks the analysis screen's status text against an RxJava TestScheduler that stands in for the
 * computation scheduler, advanced together with the main looper in 100 ms steps. One test samples
 * the label after each segment of a 24800 ms timeline. The other sets a subscription first and
 * checks that the screen finishes into the line pages with the lock hidden. Each test builds its
 * own activity through analysis(), which must install the clock before the activity exists.
 */
package app.palm.scanner;

import static app.palm.scanner.PalmStart.idle;
import static app.palm.scanner.PalmStart.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.StandInStore;
import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.scanner.prediction.ScanningPredictionActivity;
import com.jalmevik.daily.horoscope.activity.scanner.result.ResultCaptureActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The analysis: stage texts on their timeline, the five sub-stage labels in order, and the paid end. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisStageRulesTest {
    private final TestScheduler clock = new TestScheduler();

    @After
    public void reset() {
        // Puts back the default Rx scheduler handlers, so the test clock installed in analysis()
        // does not reach the next test.
        RxJavaPlugins.reset();
        StandInStore.reset();
    }

    /**
     * Advances in 100 ms steps rather than one jump, so each Rx tick is followed by a main looper
     * run that can apply its view changes. For example, 1300 ms is 13 steps, and a value that is
     * not a multiple of 100 rounds up to the next whole step.
     */
    private void run(long millis) {
        for (long t = 0; t < millis; t += 100) {
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            idle(100);
        }
    }

    private ResultCaptureActivity analysis() {
        // Installed before the activity is built, so any computation timer it starts during setup
        // runs on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, ResultCaptureActivity.class).putExtra(":param:file", "palm.png");
        ResultCaptureActivity result = Robolectric.buildActivity(ResultCaptureActivity.class, intent).setup().get();
        idle(100);
        return result;
    }

    @Test
    public void stagesAndLabelsFollowTheTimeline() {
        ResultCaptureActivity result = analysis();
        // Nine slots: the label before any time passes, plus one after each of the eight segments.
        String[] seen = new String[9];
        seen[0] = text(result, R.id.statusLabel);
        // The segments add up to 24800 ms: 5000, then four of 1300 (reaching 10200), then 2600
        // (reaching 12800), then two of 6000. Each segment ends inside a different stage or
        // sub-stage label.
        long[] steps = {5000, 1300, 1300, 1300, 1300, 2600, 6000, 6000};
        for (int i = 0; i < steps.length; i++) {
            run(steps[i]);
            seen[i + 1] = text(result, R.id.statusLabel);
        }
        assertEquals(Arrays.asList("Scanning: stage 1",
                "Scanning: stage 2\nScanning your palm",
                "Scanning: stage 2\nFinding the main lines",
                "Scanning: stage 2\nReading the lines",
                "Scanning: stage 2\nMeasuring your fingers",
                "Scanning: stage 2\nPreparing your results",
                "Scanning: stage 3",
                "Scanning: stage 4",
                "Done"), Arrays.asList(seen));
    }

    @Test
    public void subscriberGoesStraightToTheLinePages() {
        // The purchase is set before the activity exists, so the screen sees a subscriber from the
        // start; reset() clears it afterwards.
        StandInStore.setPurchase("subs", "sub_month", "token-1", true);
        ResultCaptureActivity result = analysis();
        // The whole 24800 ms timeline, the same sum as the steps in the first test.
        run(24800);
        assertEquals("Done", text(result, R.id.statusLabel));
        assertTrue(result.isFinishing());
        // The line pages open with no subscription offer and no lock.
        assertEquals(ScanningPredictionActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity consumes the queue, so null here means the line pages were the
        // only activity started.
        assertNull(shadowOf(result).getNextStartedActivity());
        assertEquals(View.GONE, result.findViewById(R.id.lockLayout).getVisibility());
    }
}
