/*
 * Drives the notes tab inside a host activity that uses the main layout, with a calendar content
 * provider registered and calendar permissions granted. It checks the week strip, the per-day note
 * list, tapping a due note, deletion by id, the test schedule buttons and the add-note form. Notes
 * are written to the default Realm with seed and read back through stored, newest selectTime
 * first; calendar events are read back from the provider through events. Each activity built is
 * kept in controllers and destroyed in tearDown, and taps on views that drop quick repeats go
 * through clickLater.
 */
package com.vr9.cv62.tvl.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.vr9.cv62.tvl.AddNoteActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.NoteRecordInfo;
import com.vr9.cv62.tvl.view.NoteView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.support.common.core.util.CalendarUtil;
import calendar.provider.CalendarStoreProvider;
import io.realm.Realm;

/** The notes tab: week strip, notes per day, delete, the add-note form and the schedule buttons. */
@RunWith(RobolectricTestRunner.class)
public class NoteTabTest {
    /**
     * Granted in setUp for every test; the add-note test denies and regrants them to reach the
     * refused path.
     */
    private static final String[] CALENDAR = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};

    /** Hosts the tab as MainActivity does, in its container. */
    public static class Host extends BaseActivity {
        @Override
        public int getLayout() {
            return R.layout.activity_main;
        }

        @Override
        public void initView(Bundle savedInstanceState) {
            // commitNow makes the tab's views exist by the time setup() returns, so openTab can
            // look up note_view at once.
            getSupportFragmentManager().beginTransaction().add(R.id.tb, new TabTwoFragment()).commitNow();
        }
    }

    /**
     * Locale.US and this pattern make date(n) give the same strings the notes store, and the day
     * numbers are cut from them.
     */
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Each built activity, including the add-note forms, so tearDown can destroy them all.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private Host host;
    private NoteView notes;
    private Realm realm;

    @Before
    public void setUp() {
        // Registers the provider under the calendar authority so CalendarUtil's writes and the
        // query in events() reach the same store.
        Robolectric.setupContentProvider(CalendarStoreProvider.class, CalendarContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALENDAR);
        realm = Realm.getDefaultInstance();
    }

    @After
    public void tearDown() {
        // Each controller goes through pause, stop and destroy in lifecycle order.
        for (ActivityController<?> controller : controllers) controller.pause().stop().destroy();
    }

    private void openTab() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        controllers.add(controller);
        host = controller.get();
        notes = host.findViewById(R.id.note_view);
        // Runs the tab's posted loading before tests read its views.
        idle();
    }

    private AddNoteActivity openForm() throws InterruptedException {
        // Robolectric records a started activity without launching it, so the recorded intent is
        // used to build a real AddNoteActivity.
        clickLater(host.findViewById(R.id.iv_note_add));
        ActivityController<AddNoteActivity> controller = Robolectric.buildActivity(AddNoteActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    private static void idle() {
        // idleFor advances the looper clock by a second, running delayed posts such as animations
        // and debounces due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    /** Clicks a view that drops a click coming less than 500 ms (real time) after the previous one. */
    private static void clickLater(View view) throws InterruptedException {
        // 600 ms of real sleep clears the 500 ms drop window with margin.
        Thread.sleep(600);
        click(view);
    }

    /** The text of the last toast (utilcode's ToastUtils shows it in its own view). */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private String date(int daysFromToday) {
        // Calendar.add rolls across month and year ends, so date(1) on the last day of a month
        // gives the first of the next.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, daysFromToday);
        return dayFormat.format(calendar.getTime());
    }

    /**
     * Writes one note straight to the store with a fixed remark and 08:00; selectTime and
     * startTime share the value, which the tests set an hour before or after now to get a due or a
     * not-yet-due note.
     */
    private void seed(String id, String title, String date, long selectTime) {
        realm.beginTransaction();
        NoteRecordInfo info = new NoteRecordInfo();
        info.setId(id);
        info.setTitle(title);
        info.setRemake("两页");
        info.setDate(date);
        info.setTime("08:00");
        info.setSelectTime(selectTime);
        info.setStartTime(selectTime);
        realm.copyToRealm(info);
        realm.commitTransaction();
    }

    private View row(int position) {
        // Only laid-out rows are children, so position counts among the rows shown.
        return notes.rc_remake_event.getChildAt(position);
    }

    private List<String> shownTitles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < notes.rc_remake_event.getChildCount(); i++) {
            titles.add(((TextView) row(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    private String stored(String field) {
        List<String> values = new ArrayList<>();
        // Sorted newest selectTime first to match the tab's order; field picks the id, the date,
        // or title:isClick for each record.
        for (NoteRecordInfo info : realm.where(NoteRecordInfo.class).findAll().sort("selectTime", io.realm.Sort.DESCENDING)) {
            values.add(field.equals("id") ? info.getId() : field.equals("date") ? info.getDate() : info.getTitle() + ":" + info.isClick());
        }
        return values.toString();
    }

    private String events() {
        StringBuilder out = new StringBuilder();
        // try-with-resources closes the cursor; each event becomes title|description|start|rule;
        // with the start in epoch milliseconds.
        try (Cursor c = host.getContentResolver().query(Events.CONTENT_URI,
                new String[]{Events.TITLE, Events.DESCRIPTION, Events.DTSTART, Events.RRULE}, null, null, null)) {
            while (c.moveToNext()) out.append(c.getString(0)).append('|').append(c.getString(1)).append('|')
                    .append(c.getLong(2)).append('|').append(c.getString(3)).append(';');
        }
        return out.toString();
    }

    private static int stateIcon(View row) {
        // Compares by the resource id the drawable was made from.
        return shadowOf(((ImageView) row.findViewById(R.id.iv_state)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void weekStripListsTheChosenDaysNotesNewestFirstAndATapMarksADueNoteDone() throws Exception {
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so today becomes 0..6, indexing the strip
        // from Sunday.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        // The next strip day, wrapping: on Saturday (6) it is Sunday (0), and date(other - today)
        // = date(-6) is that week's Sunday.
        int other = (today + 1) % 7;
        long now = System.currentTimeMillis();
        // Two notes today, one due an hour ago and one due in an hour, plus one on the other day.
        seed("1", "晨跑", date(0), now - 3600000);
        seed("2", "早睡", date(0), now + 3600000);
        seed("3", "阅读", date(other - today), now);
        openTab();

        TextView[] numbers = {notes.tv_sun_num, notes.tv_mon_num, notes.tv_tues_num, notes.tv_wed_num,
                notes.tv_thurs_num, notes.tv_fri_num, notes.tv_sat_num};
        ImageView[] marks = {notes.iv_sun_select, notes.iv_mon_select, notes.iv_tues_select, notes.iv_wed_select,
                notes.iv_thurs_select, notes.iv_fri_select, notes.iv_sat_select};
        for (int i = 0; i < 7; i++) {
            // Each cell shows the day of month without a leading zero: a date ending in 05 shows
            // 5.
            assertEquals(String.valueOf(Integer.parseInt(date(i - today).substring(8))), numbers[i].getText().toString());
            // Days before today are drawn at half alpha (0x80), today and later at full alpha.
            assertEquals(i < today ? 0x80666666 : 0xff666666, numbers[i].getCurrentTextColor());
            assertEquals(i == today ? View.VISIBLE : View.INVISIBLE, marks[i].getVisibility());
        }
        // Newest selectTime first: 早睡 (now + 1 h) above 晨跑 (now − 1 h); 阅读 belongs to another day.
        assertEquals("[早睡, 晨跑]", shownTitles().toString());
        assertEquals(R.mipmap.icon_note_state_1, stateIcon(row(0)));
        assertEquals(R.mipmap.icon_note_state_2, stateIcon(row(1)));

        // A note not yet due ignores the tap; a due one is marked done and stored.
        click(row(0));
        click(row(1));
        // Only the due note's icon goes; stored lists all three notes by selectTime, with only 晨跑
        // marked clicked.
        assertEquals(View.GONE, row(1).findViewById(R.id.iv_state).getVisibility());
        assertEquals("[早睡:false, 阅读:false, 晨跑:true]", stored("title"));

        // The day cell is the mark's parent, and it drops quick taps, hence clickLater.
        clickLater((View) marks[other].getParent());
        assertEquals("[阅读]", shownTitles().toString());
        // Two days on holds no seeded note, since only today and other have notes, so the empty
        // view takes the list's place.
        clickLater((View) marks[(today + 2) % 7].getParent());
        assertEquals(View.GONE, notes.rc_remake_event.getVisibility());
        assertEquals(View.VISIBLE, notes.cl_remake_event_null.getVisibility());
    }

    @Test
    public void deletingANoteRemovesEveryRecordOfItsSaveAndItsCalendarEvent() throws Exception {
        long now = System.currentTimeMillis();
        // Two records share id 100, on today and tomorrow; 200 is a separate note that should
        // survive.
        seed("100", "背单词", date(0), now - 3600000);
        seed("100", "背单词", date(1), now - 3600000);
        seed("200", "做饭", date(0), now - 7200000);
        // A matching event repeating every day, so deletion can be seen to remove it; the
        // callbacks are left empty.
        CalendarUtil.addEvent(RuntimeEnvironment.getApplication(), "背单词", "两页", now - 3600000, now + 3600000,
                "2030.01.01", 0, new Boolean[]{true, true, true, true, true, true, true}, new CalendarUtil.AddCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailed(Failure failure) {
                    }
                });
        openTab();
        // swipe_right is looked up by name, and its second child is taken as the delete button.
        View delete = ((ViewGroup) row(0).findViewById(
                host.getResources().getIdentifier("swipe_right", "id", host.getPackageName()))).getChildAt(1);

        clickLater(delete);
        // Not now and the close icon each dismiss the dialog and leave the store unchanged.
        click(host.findViewById(R.id.btn_not_now));
        clickLater(delete);
        click(host.findViewById(R.id.iv_close));
        assertEquals("[100, 100, 200]", stored("id"));

        clickLater(delete);
        // Confirming removes each record with id 100, on both dates, and the calendar event,
        // leaving 做饭 alone on today's list.
        click(host.findViewById(R.id.btn_sure));
        assertEquals("删除成功", toast());
        assertEquals("[200]", stored("id"));
        assertEquals("", events());
        assertEquals("[做饭]", shownTitles().toString());
    }

    @Test
    public void scheduleButtonsAddAndDeleteATestEvent() throws Exception {
        openTab();

        // The button adds a fixed sample event whose rule repeats weekly on Friday and Saturday
        // until the last second of 2022.11.1 in UTC.
        clickLater(host.findViewById(R.id.btn_add_schedule));
        assertEquals("添加成功", toast());
        assertTrue(events(), events().startsWith("标题标题|备注备注|"));
        assertTrue(events(), events().endsWith("|FREQ=WEEKLY;UNTIL=" + until("2022.11.1") + ";BYDAY=FR,SA;"));

        clickLater(host.findViewById(R.id.btn_delete_schedule));
        assertEquals("删除成功", toast());
        assertEquals("", events());
        // With the event already gone, a second delete reports failure.
        clickLater(host.findViewById(R.id.btn_delete_schedule));
        assertEquals("删除失败", toast());
    }

    /** The UTC form of the last second of a "yyyy.MM.dd" day. */
    private static String until(String day) {
        try {
            SimpleDateFormat utc = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
            utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            // Parses the day at local midnight, adds 86 399 000 ms (23:59:59) and prints that
            // instant in UTC; with a UTC default zone, 2022.11.1 gives 20221101T235959Z.
            return utc.format(new SimpleDateFormat("yyyy.MM.dd", Locale.US).parse(day).getTime() + 86399000);
        } catch (java.text.ParseException e) {
            // A day string that fails to parse fails the test.
            throw new AssertionError(e);
        }
    }

    private static void pick(AddNoteActivity form, Calendar date) {
        // The wheels are year, month and day in that order; months on the wheel start at 1, so
        // Calendar's 0-based month gets +1.
        LinearLayout wheels = form.findViewById(R.id.timepicker);
        ((NumberPicker) wheels.getChildAt(0)).setValue(date.get(Calendar.YEAR));
        ((NumberPicker) wheels.getChildAt(1)).setValue(date.get(Calendar.MONTH) + 1);
        ((NumberPicker) wheels.getChildAt(2)).setValue(date.get(Calendar.DAY_OF_MONTH));
    }

    private static void confirmPicker(AddNoteActivity form) {
        // The confirm view is found through the wheels' parent, the picker's own layout.
        click(((View) form.findViewById(R.id.timepicker).getParent()).findViewById(R.id.tv_sure));
    }

    private static Calendar nextMonth(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 1);
        // Month first, then day: from 31 January, add gives the last day of February before the
        // day is set.
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar;
    }

    @Test
    public void addNoteFormSavesARecordPerChosenWeekdayWithItsCalendarEventAndTheTabReloads() throws Exception {
        openTab();
        AddNoteActivity form = openForm();

        // The checks run in turn: no title is refused first, then no start date.
        click(form.tv_sure);
        assertEquals("请输入任务标题!", toast());
        // The first suggested title fills the name field.
        click(form.rv_title.getChildAt(0).findViewById(R.id.tv_name));
        assertEquals("背单词", form.et_name.getText().toString());
        click(form.tv_sure);
        assertEquals("请选择开始日期!", toast());

        click(form.cl_remake);
        ((EditText) form.findViewById(R.id.et_remake)).setText("两页");
        click(form.findViewById(R.id.tv_save_remake));
        assertEquals("两页 已添加", form.tv_remake.getText() + " " + form.tv_remake_tips.getText());

        // End date first, then a start after it is refused and one before it taken, then an end
        // before the start.
        SimpleDateFormat dots = new SimpleDateFormat("yyyy.MM.dd", Locale.US);
        // After a refusal the picker is still open, so the next pick confirms on it without
        // reopening the row.
        click(form.clEventUntil);
        pick(form, nextMonth(22));
        confirmPicker(form);
        click(form.clEventDate);
        pick(form, nextMonth(25));
        confirmPicker(form);
        assertEquals("开始日期不能大于结束日期", toast());
        pick(form, nextMonth(20));
        confirmPicker(form);
        click(form.clEventUntil);
        pick(form, nextMonth(15));
        confirmPicker(form);
        assertEquals("结束日期不能小于开始日期", toast());
        pick(form, nextMonth(27));
        confirmPicker(form);
        assertEquals(dots.format(nextMonth(20).getTime()) + "-" + dots.format(nextMonth(27).getTime()),
                form.tvEventDate.getText() + "-" + form.tvEventUntil.getText());

        click(form.switchClock);
        click(form.clEventTime);
        AlertDialog time = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> pickers = new ArrayList<>();
        // The dialog's pickers are collected depth-first; the first is hours and the second
        // minutes.
        collect(time.getWindow().getDecorView(), pickers);
        pickers.get(0).setValue(9);
        pickers.get(1).setValue(30);
        click(time.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("09:30", form.tvEventTime.getText().toString());

        click(form.clRepeatRule);
        // Tapping Tuesday, Thursday, Friday, Saturday and Sunday toggles them off, leaving Monday
        // and Wednesday.
        for (int id : new int[]{R.id.cb_tue, R.id.cb_thu, R.id.cb_fri, R.id.cb_sat, R.id.cb_sun}) {
            click(form.findViewById(id));
        }
        click(form.findViewById(R.id.tv_save));
        assertEquals("周一周三", form.tvRepeatRule.getText().toString());

        click(form.tv_sure);
        assertEquals("添加成功", toast());
        assertTrue(form.isFinishing());
        List<String> days = new ArrayList<>();
        // Each Monday and Wednesday from the 20th to the 27th, prepended so the latest comes
        // first, as stored orders them; if the 20th is a Monday this gives the 27th, 22nd and
        // 20th.
        for (Calendar d = nextMonth(20); d.get(Calendar.DAY_OF_MONTH) <= 27; d.add(Calendar.DAY_OF_MONTH, 1)) {
            int weekday = d.get(Calendar.DAY_OF_WEEK);
            if (weekday == Calendar.MONDAY || weekday == Calendar.WEDNESDAY) days.add(0, dayFormat.format(d.getTime()));
        }
        assertEquals(days.toString(), stored("date"));
        // The event starts on the start date at 09:30 local time, in epoch milliseconds, and
        // repeats weekly on Monday and Wednesday until the end date's last second in UTC.
        long start = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.US).parse(form.tvEventDate.getText() + " 09:30").getTime();
        assertEquals("背单词|两页|" + start + "|FREQ=WEEKLY;UNTIL=" + until(form.tvEventUntil.getText().toString())
                + ";BYDAY=MO,WE;", events());

        // A note for today, first refused without the calendar permission, then listed on the tab.
        AddNoteActivity today = openForm();
        // The fifth suggested title, 阅读 by the final assertion.
        click(today.rv_title.getChildAt(4).findViewById(R.id.tv_name));
        // Confirming untouched pickers keeps their starting date, which the last check shows to be
        // today.
        click(today.clEventDate);
        confirmPicker(today);
        click(today.clEventUntil);
        confirmPicker(today);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(CALENDAR);
        click(today.tv_sure);
        // Robolectric shows no permission prompt, so the denied result is delivered by calling the
        // callback directly.
        today.onRequestPermissionsResult(1020, CALENDAR,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("请到设置-应用-权限管理中开启日历权限", toast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALENDAR);
        click(today.tv_sure);
        // Saved with permission, the note appears on the tab's list for today.
        assertEquals("[阅读]", shownTitles().toString());
    }

    private static void collect(View view, List<NumberPicker> out) {
        // Walks the view tree depth-first, keeping NumberPickers in layout order.
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
