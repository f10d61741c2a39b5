/*
 * Stand-in for the system calendar provider (CalendarContract, authority "com.android.calendar"),
 * which Robolectric does not have: calendars, events and reminders in an in-memory SQLite
 * database, under the column names CalendarContract gives. Deleting an event deletes its
 * reminders. Registered only by the tests and the start class
 * (Robolectric.setupContentProvider(CalendarStoreProvider.class, CalendarContract.AUTHORITY)),
 * never in the manifest.
 */
package calendar.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

/**
 * The real calendar provider checks calendar read and write permissions and serves more URIs. This
 * stub has no permission check, and any URI other than these three tables or one of their rows
 * throws.
 */
public class CalendarStoreProvider extends ContentProvider {
    private static final String[] TABLES = {"Calendars", "Events", "Reminders"};
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        for (int i = 0; i < TABLES.length; i++) {
            MATCHER.addURI(CalendarContract.AUTHORITY, TABLES[i].toLowerCase(), 2 * i);
            MATCHER.addURI(CalendarContract.AUTHORITY, TABLES[i].toLowerCase() + "/#", 2 * i + 1);
        }
    }

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE Calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + Calendars.NAME + " TEXT, " + Calendars.ACCOUNT_NAME + " TEXT, "
                        + Calendars.ACCOUNT_TYPE + " TEXT, " + Calendars.CALENDAR_DISPLAY_NAME + " TEXT, "
                        + Calendars.CALENDAR_COLOR + " INTEGER, " + Calendars.CALENDAR_ACCESS_LEVEL + " INTEGER, "
                        + Calendars.OWNER_ACCOUNT + " TEXT, " + Calendars.VISIBLE + " INTEGER, "
                        + Calendars.SYNC_EVENTS + " INTEGER, " + Calendars.CALENDAR_TIME_ZONE + " TEXT)");
                db.execSQL("CREATE TABLE Events (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + Events.CALENDAR_ID + " INTEGER, " + Events.TITLE + " TEXT, "
                        + Events.DESCRIPTION + " TEXT, " + Events.DTSTART + " INTEGER, "
                        + Events.DTEND + " INTEGER, " + Events.DURATION + " TEXT, "
                        + Events.EVENT_TIMEZONE + " TEXT, " + Events.RRULE + " TEXT, "
                        + Events.ALL_DAY + " INTEGER, " + Events.HAS_ALARM + " INTEGER)");
                db.execSQL("CREATE TABLE Reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + Reminders.EVENT_ID + " INTEGER, " + Reminders.MINUTES + " INTEGER, "
                        + Reminders.METHOD + " INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = match(uri);
        return db.query(TABLES[match / 2], projection, where(uri, match, selection), selectionArgs,
                null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The real provider rejects an event insert that lacks dtstart, an event time zone or a
        // calendar id. Here any row is stored as given.
        long id = db.insertOrThrow(TABLES[match(uri) / 2], null, values);
        // The query part, such as caller_is_syncadapter, is dropped and changes nothing here.
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int match = match(uri);
        return db.update(TABLES[match / 2], values, where(uri, match, selection), selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = match(uri);
        String where = where(uri, match, selection);
        if (TABLES[match / 2].equals("Events")) {
            db.delete("Reminders", Reminders.EVENT_ID + " IN (SELECT _id FROM Events"
                    + (where == null ? "" : " WHERE " + where) + ")", selectionArgs);
        }
        // For a caller that is not a sync adapter, the real provider only marks an event deleted.
        // This stub removes the row at once.
        return db.delete(TABLES[match / 2], where, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // The real provider returns MIME types; this stub always returns null.
        return null;
    }

    private static int match(Uri uri) {
        int match = MATCHER.match(uri);
        if (match < 0) throw new IllegalArgumentException("Unknown URL " + uri);
        return match;
    }

    /** The selection, narrowed to the row when the uri ends in an id. */
    private static String where(Uri uri, int match, String selection) {
        if (match % 2 == 0) return selection;
        String byId = BaseColumns._ID + "=" + ContentUris.parseId(uri);
        return selection == null ? byId : byId + " AND (" + selection + ")";
    }
}
