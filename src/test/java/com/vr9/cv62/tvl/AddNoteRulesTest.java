/*
 * Fills AddNoteActivity's fields directly and calls saveNote, then reads the Realm records stored
 * under that title, newest selectTime first. A save stores one record for each chosen weekday
 * within the inclusive date range. All those records share one id, each starts at 08:00 on its own
 * date, and all share the range start as startTime. A range with no chosen weekday stores a single
 * record on its start date.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;

import android.provider.CalendarContract;

import com.vr9.cv62.tvl.bean.NoteRecordInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import calendar.provider.CalendarStoreProvider;
import io.realm.Realm;
import io.realm.Sort;

/** How a save turns the date range and the repeat days into records. */
@RunWith(RobolectricTestRunner.class)
public class AddNoteRulesTest {
    /**
     * Parses yyyy-MM-dd HH:mm so stored millisecond times can be compared with 08:00 on a given
     * date.
     */
    private final SimpleDateFormat minutes = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
    private Realm realm;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(CalendarStoreProvider.class, CalendarContract.AUTHORITY);
        realm = Realm.getDefaultInstance();
    }

    private List<NoteRecordInfo> save(String title, String from, String until, Boolean... days) throws Exception {
        AddNoteActivity form = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        form.et_name.setText(title);
        form.tvEventDate.setText(from);
        form.tvEventUntil.setText(until);
        // repeatDays is indexed Monday 0 to Sunday 6.
        form.repeatDays = days;
        form.saveNote();
        // Sorting by selectTime descending lists later dates first.
        return realm.where(NoteRecordInfo.class).equalTo("title", title).findAll().sort("selectTime", Sort.DESCENDING);
    }

    @Test
    public void aSaveStoresOneRecordPerChosenWeekdayInTheRangeSharingItsIdAndStart() throws Exception {
        // 2024-03-04 is a Monday and 2024-03-10 a Sunday: Monday is day 0 and Sunday day 6.
        List<NoteRecordInfo> records = save("跳操", "2024.03.04", "2024.03.10",
                true, false, false, false, false, false, true);

        List<String> rows = new ArrayList<>();
        Set<String> ids = new HashSet<>();
        for (NoteRecordInfo info : records) {
            // Each row holds the date, the time, whether selectTime is 08:00 on that date, and
            // whether startTime is 08:00 on the range start.
            rows.add(info.getDate() + " " + info.getTime() + " " + (info.getSelectTime() == minutes.parse(info.getDate() + " 08:00").getTime())
                    + " " + (info.getStartTime() == minutes.parse("2024-03-04 08:00").getTime()));
            ids.add(info.getId());
        }
        // Only Monday 03-04 and Sunday 03-10 match in the range, so exactly two records exist.
        assertEquals("[2024-03-10 08:00 true true, 2024-03-04 08:00 true true]", rows.toString());
        // All records of one save carry one id, so deleting by that id removes the whole note.
        assertEquals(1, ids.size());
    }

    @Test
    public void aRangeWithoutAChosenWeekdayStoresOneRecordOnTheStartDate() throws Exception {
        // 2024-03-05 and 03-06 are a Tuesday and a Wednesday, while only Saturday and Sunday are
        // chosen.
        List<NoteRecordInfo> records = save("做饭", "2024.03.05", "2024.03.06",
                false, false, false, false, false, true, true);

        assertEquals(1, records.size());
        assertEquals("2024-03-05", records.get(0).getDate());
        assertEquals(minutes.parse("2024-03-05 08:00").getTime(), records.get(0).getStartTime());
    }
}
