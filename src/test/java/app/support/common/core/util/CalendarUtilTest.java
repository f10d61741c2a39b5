/*
 * Runs CalendarUtil against CalendarStoreProvider registered under the calendar authority, so
 * events and reminders go into a provider the test can query back. Each test sets the default zone
 * to Asia/Shanghai and restores the saved zone afterwards, because start times and the recurrence
 * end are worked out in local time. The callbacks append their outcomes to results, and rows
 * flattens query output in _id order so a whole table can be compared as one string.
 */
package app.support.common.core.util;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import calendar.provider.CalendarStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class CalendarUtilTest {
    /**
     * In UTC this is 00:00 on 2024-03-08, a Friday.
     */
    private static final long START = 1709856000000L; // 2024-03-08 08:00 in Shanghai
    private final TimeZone zone = TimeZone.getDefault();
    private final List<String> results = new ArrayList<>();
    private ContentResolver resolver;

    @Before
    public void setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        Robolectric.setupContentProvider(CalendarStoreProvider.class, CalendarContract.AUTHORITY);
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    private void add(String description, long start) {
        // The end is two hours later (7,200,000 ms), the end date is in yyyy.MM.dd form, the
        // reminder is 0 minutes, and the day flags run Monday to Sunday.
        CalendarUtil.addEvent(RuntimeEnvironment.getApplication(), "背单词", description, start, start + 7200000,
                "2024.03.10", 0, new Boolean[]{true, false, true, false, false, false, true},
                new CalendarUtil.AddCallback() {
                    @Override
                    public void onSuccess() {
                        results.add("added");
                    }

                    @Override
                    public void onFailed(Failure failure) {
                        // Failures are recorded as strings so the whole ordered outcome can be
                        // asserted at once.
                        results.add("" + failure);
                    }
                });
    }

    private void delete(String description, long start) {
        CalendarUtil.deleteEvent(RuntimeEnvironment.getApplication(), "背单词", description, start,
                new CalendarUtil.DeleteCallback() {
                    @Override
                    public void onSuccess() {
                        results.add("deleted");
                    }

                    @Override
                    public void onFailure(CalendarError error) {
                        results.add("" + error);
                    }
                });
    }

    private String rows(android.net.Uri uri, String... columns) {
        StringBuilder out = new StringBuilder();
        // Sorting by _id keeps rows in insertion order.
        try (Cursor c = resolver.query(uri, columns, null, null, "_id")) {
            while (c.moveToNext()) {
                for (int i = 0; i < columns.length; i++) out.append(i == 0 ? "" : "|").append(c.getString(i));
                out.append(";");
            }
        }
        return out.toString();
    }

    @Test
    public void addEventRepeatsWeeklyOnTheChosenDaysUntilTheEndOfTheEndDate() {
        add("两页", START);

        assertEquals("[added]", results.toString());
        // UNTIL is 23:59:59 on 2024-03-10 in Shanghai, which is 15:59:59 UTC. The length is stored
        // as the duration P7200S, and the flags true, false, true, false, false, false, true
        // become MO,WE,SU.
        assertEquals("背单词|两页|" + START + "|P7200S|FREQ=WEEKLY;UNTIL=20240310T155959Z;BYDAY=MO,WE,SU;",
                rows(Events.CONTENT_URI, Events.TITLE, Events.DESCRIPTION, Events.DTSTART, Events.DURATION, Events.RRULE));
        // One reminder on event 1, 0 minutes before, method 1 (Reminders.METHOD_ALERT).
        assertEquals("1|0|1;", rows(Reminders.CONTENT_URI, Reminders.EVENT_ID, Reminders.MINUTES, Reminders.METHOD));
    }

    @Test
    public void deleteEventFindsTheEventByTitleDescriptionAndStartAndDropsItsReminder() {
        add("两页", START);
        add("两页", START + 86400000);

        // Same title and start but a different description matches nothing, so NOT_FOUND is
        // reported and no row is removed.
        delete("三页", START);
        delete("两页", START);

        assertEquals("[added, added, NOT_FOUND, deleted]", results.toString());
        assertEquals((START + 86400000) + ";", rows(Events.CONTENT_URI, Events.DTSTART));
        // Only the second event's reminder is left, so deleting the first event also removed its
        // reminder.
        assertEquals("2;", rows(Reminders.CONTENT_URI, Reminders.EVENT_ID));
    }
}
