/*
 * Pins down the date helpers that work on yyyy-MM-dd strings: adding days across month, year and
 * leap-day boundaries, today's index in two week numberings, and turning a timestamp into a
 * one-per-day key.
 */
package app.media.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.time.LocalDate;
import java.util.Calendar;

/** The date rules the notes week strip, the statistics chart and the push cap rest on. */
public class AdStatusHelperTest {

    @Test
    public void addDaysCrossesMonthYearAndLeapDay() {
        assertEquals("2024-03-01", AdStatusHelper.addDays("2024-02-28", 2));
        assertEquals("2024-02-29", AdStatusHelper.addDays("2024-03-01", -1));
        assertEquals("2024-01-02", AdStatusHelper.addDays("2023-12-30", 3));
        assertEquals("2023-12-29", AdStatusHelper.addDays("2024-01-02", -4));
    }

    @Test
    public void weekIndicesFollowToday() {
        int isoDay = LocalDate.now().getDayOfWeek().getValue(); // Monday 1 .. Sunday 7
        // The ISO value runs Monday 1 to Sunday 7, so isoDay % 7 turns Sunday's 7 into 0 and
        // leaves Monday to Saturday as 1 to 6.
        assertEquals(isoDay % 7, AdStatusHelper.getDayIndex()); // Sunday 0 .. Saturday 6
        assertEquals(isoDay - 1, AdStatusHelper.getTodayIndex()); // Monday 0 .. Sunday 6
    }

    @Test
    public void formatTimeIsOneKeyPerDay() {
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.FEBRUARY, 29, 0, 0, 0);
        long start = c.getTimeInMillis();
        c.set(2024, Calendar.FEBRUARY, 29, 23, 59, 59);
        assertEquals("2024-02-29", AdStatusHelper.formatTime(start));
        assertEquals("2024-02-29", AdStatusHelper.formatTime(c.getTimeInMillis()));
        // One second after 23:59:59 is the next day's midnight in the default zone, so the key
        // must change.
        assertNotEquals("2024-02-29", AdStatusHelper.formatTime(c.getTimeInMillis() + 1000));
    }
}
