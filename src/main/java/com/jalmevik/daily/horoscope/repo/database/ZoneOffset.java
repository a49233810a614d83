/*
 * Picks which of five fixed hour offsets (-12, -6, 0, 6 or 12) lies nearest to the time zone's
 * standard offset.
 */
package com.jalmevik.daily.horoscope.repo.database;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class ZoneOffset {

    public final TimeZone mTimeZone;

    public ZoneOffset(TimeZone timeZone) {

        mTimeZone = timeZone;
    }

    public int getCandidate() {

        // local time offset
        int localTimeOffset = mTimeZone.getRawOffset();

        // declare candidates array
        int[] candidates = {-12, -6, 0, 6, 12};

        // calculate the differences
        int[] differences =
                new int[candidates.length];

        for (int i = 0; i < differences.length; i++) {

            int candidate = candidates[i];

            // getRawOffset ignores daylight saving and toHours truncates, so +5:30 (19800000 ms)
            // counts as 5.
            int candidateOffset = (int) TimeUnit.MILLISECONDS.toHours(localTimeOffset);

            differences[i] = candidate - candidateOffset;
        }

        // Find closest to 0 number in differences array
        int closest = candidates[0];
        int minDiff = differences[0];
        for (int i = 0; i < differences.length; i++) {
            // Strict < keeps the earlier candidate on a tie. For example, +5 gives differences
            // -17, -11, -5, 1, 7 and picks 6, while +3 ties -3 with 3 and picks 0.
            if (Math.abs(differences[i]) < Math.abs(minDiff)) {
                minDiff = differences[i];
                closest = candidates[i];
            }
        }

        return closest;
    }
}
