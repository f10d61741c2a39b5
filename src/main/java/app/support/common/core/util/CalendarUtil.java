package app.support.common.core.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Writes note events into the system calendar through CalendarContract and removes them again.
 * The caller must hold READ_CALENDAR and WRITE_CALENDAR.
 */
public class CalendarUtil {

    /**
     * RRULE day codes, indexed Monday = 0 through Sunday = 6 like the repeat-day arrays.
     */
    private static final String[] DAYS = {"MO", "TU", "WE", "TH", "FR", "SA", "SU"};

    private static final String ACCOUNT_NAME = "notes";

    public interface AddCallback {
        void onSuccess();

        void onFailed(Failure failure);

        enum Failure {NO_PERMISSION, BAD_UNTIL_DATE, NOT_INSERTED}
    }

    public interface DeleteCallback {
        void onSuccess();

        void onFailure(CalendarError error);

        enum CalendarError {NO_PERMISSION, NOT_FOUND}
    }

    /**
     * Inserts an event from startMillis to endMillis that repeats weekly on the checked days
     * (repeatDays: Monday = 0 .. Sunday = 6) until the end of untilDate ("yyyy.MM.dd"), with a
     * reminder reminderMinutes before each start (-1: the calendar's default).
     */
    public static void addEvent(Context context, String title, String description, long startMillis,
                                long endMillis, String untilDate, int reminderMinutes, Boolean[] repeatDays,
                                AddCallback callback) {
        try {
            ContentResolver resolver = context.getContentResolver();
            ContentValues event = new ContentValues();
            event.put(Events.CALENDAR_ID, calendarId(resolver));
            event.put(Events.TITLE, title);
            event.put(Events.DESCRIPTION, description);
            event.put(Events.DTSTART, startMillis);
            // A repeating event takes a duration instead of an end time.
            event.put(Events.DURATION, "P" + (endMillis - startMillis) / 1000 + "S");
            event.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            event.put(Events.RRULE, repeatRule(untilDate, repeatDays));
            event.put(Events.HAS_ALARM, 1);
            Uri eventUri = resolver.insert(Events.CONTENT_URI, event);
            if (eventUri == null) {
                callback.onFailed(AddCallback.Failure.NOT_INSERTED);
                return;
            }
            ContentValues reminder = new ContentValues();
            reminder.put(Reminders.EVENT_ID, ContentUris.parseId(eventUri));
            reminder.put(Reminders.MINUTES, reminderMinutes);
            reminder.put(Reminders.METHOD, Reminders.METHOD_ALERT);
            resolver.insert(Reminders.CONTENT_URI, reminder);
            callback.onSuccess();
        } catch (SecurityException e) {
            callback.onFailed(AddCallback.Failure.NO_PERMISSION);
        } catch (ParseException e) {
            callback.onFailed(AddCallback.Failure.BAD_UNTIL_DATE);
        }
    }

    /**
     * Deletes the events (and with them their reminders) that have this title, description and
     * start.
     */
    public static void deleteEvent(Context context, String title, String description, long startMillis,
                                   DeleteCallback callback) {
        try {
            int deleted = context.getContentResolver().delete(Events.CONTENT_URI,
                    Events.TITLE + "=? AND " + Events.DESCRIPTION + "=? AND " + Events.DTSTART + "=?",
                    new String[]{title, description, String.valueOf(startMillis)});
            if (deleted > 0) {
                callback.onSuccess();
            } else {
                callback.onFailure(DeleteCallback.CalendarError.NOT_FOUND);
            }
        } catch (SecurityException e) {
            callback.onFailure(DeleteCallback.CalendarError.NO_PERMISSION);
        }
    }

    /**
     * "FREQ=WEEKLY;UNTIL=<last second of untilDate, in UTC>;BYDAY=<checked days>".
     */
    private static String repeatRule(String untilDate, Boolean[] repeatDays) throws ParseException {
        StringBuilder days = new StringBuilder();
        for (int i = 0; i < repeatDays.length; i++) {
            if (repeatDays[i]) days.append(days.length() == 0 ? "" : ",").append(DAYS[i]);
        }
        Date until = new SimpleDateFormat("yyyy.MM.dd", Locale.US).parse(untilDate);
        SimpleDateFormat utc = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return "FREQ=WEEKLY;UNTIL=" + utc.format(new Date(until.getTime() + 24 * 60 * 60 * 1000L - 1000))
                + ";BYDAY=" + days;
    }

    /**
     * The first calendar on the device; with none, a local calendar is created for the notes.
     */
    private static long calendarId(ContentResolver resolver) {
        try (Cursor cursor = resolver.query(Calendars.CONTENT_URI, new String[]{Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getLong(0);
        }
        ContentValues calendar = new ContentValues();
        calendar.put(Calendars.NAME, ACCOUNT_NAME);
        calendar.put(Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        calendar.put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        calendar.put(Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME);
        calendar.put(Calendars.CALENDAR_COLOR, Color.BLUE);
        calendar.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER);
        calendar.put(Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        calendar.put(Calendars.VISIBLE, 1);
        calendar.put(Calendars.SYNC_EVENTS, 1);
        calendar.put(Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // Only a sync adapter may create a calendar.
        Uri uri = Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        return ContentUris.parseId(resolver.insert(uri, calendar));
    }
}
