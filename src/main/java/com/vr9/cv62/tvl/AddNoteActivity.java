/*
 * Collects a note's title, remark, start and end dates, optional clock time and weekday repeat
 * rule, then on confirm asks for calendar permission, adds a calendar event and stores
 * NoteRecordInfo rows in Realm. Every tap goes through onViewClicked. It opens the remark and
 * repeat-rule dialogs, the lazily built date pickers and the time picker, and each of these writes
 * its result back into the form's TextViews. saveNote takes its input only from those TextViews,
 * so the placeholder 请选择 left in a date field is what marks that date as unset. selectedDate and
 * repeatDays are shared between the pickers, the dialogs and saveNote.
 */
package com.vr9.cv62.tvl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.ToastUtils;
import app.note.ui.NoteTitleAdapter;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.NoteRecordInfo;
import app.support.common.core.util.CalendarUtil;
import app.media.notify.DialogHelper;
import app.media.notify.PermissionUtil;

import pickdatetime.TimePickDialog;
import pickerview.TimePickerBuilder;
import pickerview.TimePickerView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Add-note form screen; the public view fields below are assigned by AddNoteActivity_ViewBinding's
 * constructor and set back to null by its unbind.
 */
@SuppressLint("NonConstantResourceId")
public class AddNoteActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_sure)
    public TextView tv_sure;
    @BindView(R.id.rv_title)
    public RecyclerView rv_title;
    @BindView(R.id.et_name)
    public EditText et_name;
    @BindView(R.id.cl_remake)
    public ConstraintLayout cl_remake;
    @BindView(R.id.cl_remake_text)
    public ConstraintLayout cl_remake_text;
    @BindView(R.id.tv_remake)
    public TextView tv_remake;
    @BindView(R.id.tv_remake_tips)
    public TextView tv_remake_tips;
    @BindView(R.id.clEventDate)
    public ConstraintLayout clEventDate;
    @BindView(R.id.clEventUntil)
    public ConstraintLayout clEventUntil;
    @BindView(R.id.clEventTime)
    public ConstraintLayout clEventTime;
    @BindView(R.id.tvEventDate)
    public TextView tvEventDate;
    @BindView(R.id.tvEventUntil)
    public TextView tvEventUntil;
    @BindView(R.id.tvEventTime)
    public TextView tvEventTime;
    @BindView(R.id.switchClock)
    public SwitchCompat switchClock;
    @BindView(R.id.clRepeatRule)
    public ConstraintLayout clRepeatRule;
    @BindView(R.id.tvRepeatRule)
    public TextView tvRepeatRule;
    
    /**
     * Built on the first tap of their row and reused afterwards, so their initial date and range
     * start come from selectedDate as it was at that moment.
     */
    public TimePickerView startDatePicker;
    public TimePickerView endDatePicker;
    
    /**
     * Last date confirmed in the start picker, initially now; it seeds both pickers' initial date
     * and range start, the time picker's start, and the time shown when the clock switch is turned
     * on.
     */
    public Date selectedDate = new Date();
    
    /**
     * One flag per weekday, read by saveNote through (DAY_OF_WEEK + 5) % 7, which makes index 0
     * Monday and index 6 Sunday; all true repeats every day until the repeat dialog supplies a new
     * array.
     */
    public Boolean[] repeatDays = new Boolean[]{true, true, true, true, true, true, true};
    
    @Override
    public int getLayout() {
        return R.layout.activity_add_note;
    }
    
    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        addScaleTouch(tv_sure);
        mImmersionBar.keyboardEnable(true).init();
        // Switching on shows selectedDate's HH:mm; switching off shows 无, and saveNote then
        // ignores this text and uses 08:00.
        switchClock.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                tvEventTime.setText(TimeUtils.date2String(selectedDate, "HH:mm"));
            } else {
                tvEventTime.setText("无");
            }
        });
        initTitleGrid();
        // Writes true under isChecked_0 to isChecked_6, one key per repeatDays entry, matching the
        // array's all-true default.
        for (int i = 0; i < repeatDays.length; i++) {
            PreferenceUtil.put("isChecked_" + i, true);
        }
    }
    
    /**
     * Each listed id reaches this method through the click listeners that
     * AddNoteActivity_ViewBinding attaches.
     */
    @OnClick({R.id.tv_back, R.id.tv_sure, R.id.cl_remake, R.id.clEventDate, R.id.clEventUntil, R.id.clEventTime, R.id.clRepeatRule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_sure:
                // The note is saved only from the permission callback when access is granted; a
                // denial shows a toast, and a ParseException from the date fields is printed and
                // leaves the screen open.
                PermissionUtil.requestPermissions(this, "calender_permission", 1020, "日历权限：用于添加和删除日程。", new String[]{
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                }, new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onPermissionSuccessful(boolean isSucceed) {
                        if (isSucceed) {
                            try {
                                saveNote();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.showShort("请到设置-应用-权限管理中开启日历权限");
                        }
                    }
                });
                break;
            case R.id.cl_remake:
                // The dialog opens with the current remark; an empty result hides the remark row
                // and shows 无, anything else shows the row and 已添加.
                DialogHelper.showNoteEditDialog(this, tv_remake.getText().toString(), remark -> {
                    tv_remake.setText(remark);
                    if (remark.equals("")) {
                        tv_remake_tips.setText("无");
                        cl_remake_text.setVisibility(View.GONE);
                    } else {
                        tv_remake_tips.setText("已添加");
                        cl_remake_text.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.clEventDate:
                if (startDatePicker == null) initStartDatePicker();
                startDatePicker.show();
                break;
            case R.id.clEventUntil:
                if (endDatePicker == null) initEndDatePicker();
                endDatePicker.show();
                break;
            case R.id.clEventTime:
                // Taps are ignored while the clock switch is off, so tvEventTime keeps 无.
                if (!switchClock.isChecked()) return;
                showTimePicker(TimePickDialog.TYPE_HOUR, TimePickDialog.TYPE_MINUTE);
                break;
            case R.id.clRepeatRule:
                // The dialog returns both the label and a new flag array, which replaces
                // repeatDays as a whole.
                DialogHelper.showRepeatRuleDialog(this, (title, checks) -> {
                    tvRepeatRule.setText(title);
                    repeatDays = checks;
                });
                break;
        }
    }
    
    /**
     * Preset titles in a four-column grid; tapping one fills et_name and puts the cursor after the
     * last character.
     */
    public final void initTitleGrid() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rv_title.setLayoutManager(gridLayoutManager);
        NoteTitleAdapter noteTitleAdapter = new NoteTitleAdapter(this, new NoteTitleAdapter.OnTitleClickListener() {
            @Override
            public void onTitleClick(String title) {
                et_name.setText(title);
                et_name.setSelection(title.length());
            }
        });
        rv_title.setAdapter(noteTitleAdapter);
    }
    
    /**
     * An empty title, or either date still showing 请选择, shows a toast and returns before anything
     * is stored; otherwise it adds the calendar event, writes the Realm rows, then closes the
     * screen.
     */
    public final void saveNote() throws ParseException {
        String remake = tv_remake.getText().toString();
        String name = et_name.getText().toString();
        String eventDate = tvEventDate.getText().toString();
        String eventUntil = tvEventUntil.getText().toString();
        String eventTime;
        if (switchClock.isChecked()) {
            eventTime = tvEventTime.getText().toString();
        } else {
            // With the clock off, both the scheduled and the stored time fall back to 08:00.
            eventTime = "08:00";
        }
        
        if (name.equals("")) {
            ToastUtils.showShort("请输入任务标题!");
            return;
        }
        if ("请选择".equals(eventDate)) {
            ToastUtils.showShort("请选择开始日期!");
            return;
        }
        if ("请选择".equals(eventUntil)) {
            ToastUtils.showShort("请选择结束日期!");
            return;
        }
        // The calendar event is only added on API 24 and later; the Realm rows below are written
        // on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.US);
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
            Date startDate = dateFormat.parse(eventDate);
            Date startTime = timeFormat.parse(eventTime);
            // Fallback start of one hour from now, kept only if either parse yields null.
            long startTimeMillisecond = System.currentTimeMillis() + (60 * 60 * 1000L);
            if (startDate != null && startTime != null) {
                // startDate is midnight of the start day in the default zone, and startTime is
                // 1970-01-01 at that clock time in the same zone, so adding the zone offset turns
                // it into time-of-day millis. At UTC+8 with 08:30: 1,800,000 + 28,800,000 =
                // 30,600,000, which is 8.5 hours after the start midnight.
                startTimeMillisecond = startDate.getTime() + startTime.getTime() + timeFormat.getTimeZone().getOffset(startTime.getTime());
            }
            // Each occurrence lasts two hours.
            long endTimeMillisecond = startTimeMillisecond + (2 * 60 * 60 * 1000L);
            // Neither callback branch affects the Realm writes below: success does nothing and
            // failure is only logged.
            CalendarUtil.addEvent(this, name, remake, startTimeMillisecond, endTimeMillisecond, eventUntil, 0, repeatDays, new CalendarUtil.AddCallback() {
                @Override
                public void onSuccess() {
    
                }
    
                @Override
                public void onFailed(Failure failure) {
                    Log.e("onFailed", "onFailed: " + failure);
                }
            });
        }
        List<String> days = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        cal.setTime(TimeUtils.string2Date(eventDate, "yyyy.MM.dd"));
        // Walks the start day through the end day inclusive, since the bound is the end day's
        // midnight plus 24 hours and the test is strict; for a Monday-to-Wednesday range it checks
        // 3 days.
        while (cal.getTime().getTime() < (TimeUtils.string2Millis(eventUntil, "yyyy.MM.dd") + (1000L * 60 * 60 * 24))) {
            Log.i("asxcasda", "save: " + (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7);
            Log.i("asxcasda", "save: " + repeatDays[(cal.get(Calendar.DAY_OF_WEEK) + 5) % 7]);
            // Calendar numbers Sunday 1 to Saturday 7, so Wednesday 4 gives 9 % 7 = 2 and Sunday 1
            // gives 6; only days whose flag is true are collected, as yyyy-MM-dd.
            if (repeatDays[(cal.get(Calendar.DAY_OF_WEEK) + 5) % 7]) {
                Log.i("asxcasda", "save: " + (cal.get(Calendar.DAY_OF_WEEK) - 1));
                Log.i("asxcasda", "save: " + TimeUtils.date2String(cal.getTime(), "yyyy-MM-dd"));
                days.add(TimeUtils.date2String(cal.getTime(), "yyyy-MM-dd"));
            }
            //把日期往后增加一天.整数往后推,负数往前移动
            cal.add(Calendar.DATE, 1);   //这个时间就是日期往后推一天的结果
        }
        // One row per collected day, each in its own transaction followed by event-bus code 4 with
        // that day. All rows share noteId, and startTime is always the first day at eventTime,
        // while selectTime is that row's own day. When no weekday in the range matched, the else
        // branch stores a single row on the start day with equal selectTime and startTime.
        if (days.size() != 0) {
            String startDay = eventDate.replace(".", "-");
            String noteId = String.valueOf(System.currentTimeMillis());
            for (String day : days) {
                realm.beginTransaction();
                NoteRecordInfo noteRecordInfo = new NoteRecordInfo();
                noteRecordInfo.setId(noteId);
                noteRecordInfo.setClick(false);
                noteRecordInfo.setTitle(name);
                noteRecordInfo.setRemake(remake);
                noteRecordInfo.setDate(day);
                noteRecordInfo.setTime(eventTime);
                
                long selectTime = TimeUtils.string2Millis(day + " " + eventTime, "yyyy-MM-dd HH:mm");
                long startTime = TimeUtils.string2Millis(startDay + " " + eventTime, "yyyy-MM-dd HH:mm");
                
                noteRecordInfo.setSelectTime(selectTime);
                noteRecordInfo.setStartTime(startTime);
                realm.copyToRealm(noteRecordInfo);
                realm.commitTransaction();
                postEventBus(4, day);
            }
        } else {
            String startDay = eventDate.replace(".", "-");
            realm.beginTransaction();
            NoteRecordInfo noteRecordInfo = new NoteRecordInfo();
            noteRecordInfo.setId(String.valueOf(System.currentTimeMillis()));
            noteRecordInfo.setClick(false);
            noteRecordInfo.setTitle(name);
            noteRecordInfo.setRemake(remake);
            noteRecordInfo.setDate(startDay);
            noteRecordInfo.setTime(eventTime);
            
            long selectTime = TimeUtils.string2Millis(startDay + " " + eventTime, "yyyy-MM-dd HH:mm");
            
            noteRecordInfo.setSelectTime(selectTime);
            noteRecordInfo.setStartTime(selectTime);
            realm.copyToRealm(noteRecordInfo);
            realm.commitTransaction();
            postEventBus(4, startDay);
        }
        // Reached whatever the calendar callback reported.
        ToastUtils.showShort("添加成功");
        finish();
    }
    
    /**
     * Start picker showing year, month and day only; its initial and earliest date is
     * selectedDate's day and its latest is the fixed rangeEnd.
     */
    public final void initStartDatePicker() {
        Calendar selected = Calendar.getInstance();
        selected.setTime(selectedDate);
        Calendar rangeStart = Calendar.getInstance();
        // set(year, month, day) leaves the hour fields of getInstance, so the range start keeps
        // the current clock time.
        rangeStart.set(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        Calendar rangeEnd = Calendar.getInstance();
        rangeEnd.set(2029, Calendar.DECEMBER, 30);
        // Runs when returnData is called; the choice becomes selectedDate as well as the
        // start-date text.
        TimePickerBuilder startPickerBuilder = new TimePickerBuilder(this, (date, v) -> {
            //某个日期被选中后的回调
            selectedDate = date;
            tvEventDate.setText(TimeUtils.date2String(date, "yyyy.MM.dd"));
        });
        startPickerBuilder
                .setDate(selected)
                .setRange(rangeStart, rangeEnd)
                .setContentTextSize(20)
                .setLayoutRes(R.layout.pickerview_custom_lunar, v -> {
                    //自定义布局中的控件初始化及事件处理
                    TextView sure = v.findViewById(R.id.tv_sure);
                    // The custom confirm button replaces the picker's own. When an end date is
                    // already set, it rejects a start later than the end day's midnight plus 24
                    // hours; otherwise returnData fires the selection callback before dismiss.
                    sure.setOnClickListener(v1 -> {
                        if (!"请选择".equals(tvEventUntil.getText().toString())) {
                            Date endDate = null;
                            try {
                                endDate = new SimpleDateFormat("yyyy.MM.dd", Locale.US).parse(tvEventUntil.getText().toString());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            Log.i("asdasd", "initCalendarDialog1: " + startDatePicker.getSelectedDate());
                            Log.i("asdasd", "initCalendarDialog1: " + endDate);
                            if (endDate != null && startDatePicker.getSelectedDate() != null && startDatePicker.getSelectedDate().getTime() > endDate.getTime() + 24 * 60 * 60 * 1000) {
                                ToastUtils.showShort("开始日期不能大于结束日期");
                                return;
                            }
                        }
                        startDatePicker.returnData();
                        startDatePicker.dismiss();
                    });
                    ((TextView) v.findViewById(R.id.tvSetDate)).setText("开始日期");
                    View viewTag = v.findViewById(R.id.viewTag);
                    // The spacer takes the navigation bar's height while that bar is visible,
                    // keeping the buttons above it.
                    if (BarUtils.isNavBarVisible(this)) {
                        ViewGroup.LayoutParams layoutParams = viewTag.getLayoutParams();
                        layoutParams.height = BarUtils.getNavBarHeight();
                        viewTag.setLayoutParams(layoutParams);
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCyclic(false)
                .setOutSideColor(getResources().getColor(R.color.color_000000_40))
                .setBgColor(getResources().getColor(R.color.color_ffffff_0))
                .setLineSpacingMultiplier(3.5f);
        startDatePicker = startPickerBuilder.build();
    }
    
    /**
     * Same layout, columns and range rules as the start picker, but its selection only writes
     * tvEventUntil and leaves selectedDate unchanged.
     */
    public final void initEndDatePicker() {
        Calendar selected = Calendar.getInstance();
        selected.setTime(selectedDate);
        Calendar rangeStart = Calendar.getInstance();
        rangeStart.set(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        Calendar rangeEnd = Calendar.getInstance();
        rangeEnd.set(2029, Calendar.DECEMBER, 30);
        TimePickerBuilder endPickerBuilder = new TimePickerBuilder(this, (date, v) -> {
            //某个日期被选中后的回调
            tvEventUntil.setText(TimeUtils.date2String(date, "yyyy.MM.dd"));
        });
        endPickerBuilder
                .setDate(selected)
                .setRange(rangeStart, rangeEnd)
                .setContentTextSize(18)
                .setLayoutRes(R.layout.pickerview_custom_lunar, v -> {
                    //自定义布局中的控件初始化及事件处理
                    TextView sure = v.findViewById(R.id.tv_sure);
                    sure.setOnClickListener(v1 -> {
                        if (!"请选择".equals(tvEventDate.getText().toString())) {
                            Date startDate = null;
                            try {
                                startDate = new SimpleDateFormat("yyyy.MM.dd", Locale.US).parse(tvEventDate.getText().toString());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            Log.i("asdasd", "initCalendarDialog1: " + endDatePicker.getSelectedDate());
                            Log.i("asdasd", "initCalendarDialog1: " + startDate);
                            // Rejects an end before the start day's midnight; the same day passes.
                            if (startDate != null && endDatePicker.getSelectedDate() != null && endDatePicker.getSelectedDate().getTime() < startDate.getTime()) {
                                ToastUtils.showShort("结束日期不能小于开始日期");
                                return;
                            }
                        }
                        endDatePicker.returnData();
                        endDatePicker.dismiss();
                    });
                    ((TextView) v.findViewById(R.id.tvSetDate)).setText("结束日期");
                    View viewTag = v.findViewById(R.id.viewTag);
                    if (BarUtils.isNavBarVisible(this)) {
                        ViewGroup.LayoutParams layoutParams = viewTag.getLayoutParams();
                        layoutParams.height = BarUtils.getNavBarHeight();
                        viewTag.setLayoutParams(layoutParams);
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCyclic(false)
                .setOutSideColor(getResources().getColor(R.color.color_000000_40))
                .setBgColor(getResources().getColor(R.color.color_ffffff_0))
                .setLineSpacingMultiplier(3.5f);
        endDatePicker = endPickerBuilder.build();
    }
    
    /**
     * Shows only the requested fields (hour and minute from onViewClicked), starts at selectedDate
     * and writes the choice to tvEventTime as HH:mm without changing selectedDate.
     */
    public final void showTimePicker(int... types) {
        TimePickDialog timeDialog = new TimePickDialog();
        timeDialog.setTypes(types);
        timeDialog.setStartDate(this.selectedDate);
        timeDialog.setOnSureListener(date -> {
            tvEventTime.setText(TimeUtils.date2String(date, "HH:mm"));
        });
        timeDialog.show(this);
    }
}
