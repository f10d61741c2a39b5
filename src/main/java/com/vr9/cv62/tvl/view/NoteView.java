/*
 * Shows a one-week strip, Sunday to Saturday, around today and lists the saved note records for
 * the selected day from the hosting activity's Realm. The constructor runs init(), and its order
 * matters: refresh() reads today's weekday into dayIndex and fills days[] with each weekday's
 * date, setupSwipeMenu() and setupRecycler() prepare the list and its adapter, and
 * showRecordForDay(dayIndex) selects today. Selecting a day marks it, stores its date in showDate,
 * queries the records for that date and posts a NotifyEvent. A swipe menu on each row deletes the
 * matching calendar event and Realm record after a confirmation dialog.
 */
package com.vr9.cv62.tvl.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.vr9.cv62.tvl.AddNoteActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.base.BaseConstraintLayout;
import com.vr9.cv62.tvl.bean.NoteRecordInfo;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import app.note.ui.NoteRecordAdapter;
import app.support.common.core.util.CalendarUtil;
import app.media.notify.AdStatusHelper;
import app.note.core.main.notify.event.NotifyEvent;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import io.realm.Sort;

import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import per.goweii.anylayer.AnyLayer;

@SuppressLint("NonConstantResourceId")
public class NoteView extends BaseConstraintLayout {



    @BindView(R.id.tv_sun_en)
    public TextView tv_sun_en;

    @BindView(R.id.tv_sun_num)
    public TextView tv_sun_num;

    @BindView(R.id.iv_sun_select)
    public ImageView iv_sun_select;


    @BindView(R.id.tv_mon_en)
    public TextView tv_mon_en;

    @BindView(R.id.tv_mon_num)
    public TextView tv_mon_num;

    @BindView(R.id.iv_mon_select)
    public ImageView iv_mon_select;


    @BindView(R.id.tv_tues_en)
    public TextView tv_tues_en;

    @BindView(R.id.tv_tues_num)
    public TextView tv_tues_num;

    @BindView(R.id.iv_tues_select)
    public ImageView iv_tues_select;


    @BindView(R.id.tv_wed_en)
    public TextView tv_wed_en;

    @BindView(R.id.tv_wed_num)
    public TextView tv_wed_num;

    @BindView(R.id.iv_wed_select)
    public ImageView iv_wed_select;


    @BindView(R.id.tv_thurs_en)
    public TextView tv_thurs_en;

    @BindView(R.id.tv_thurs_num)
    public TextView tv_thurs_num;

    @BindView(R.id.iv_thurs_select)
    public ImageView iv_thurs_select;


    @BindView(R.id.tv_fri_en)
    public TextView tv_fri_en;

    @BindView(R.id.tv_fri_num)
    public TextView tv_fri_num;

    @BindView(R.id.iv_fri_select)
    public ImageView iv_fri_select;


    @BindView(R.id.tv_sat_en)
    public TextView tv_sat_en;

    @BindView(R.id.tv_sat_num)
    public TextView tv_sat_num;

    @BindView(R.id.iv_sat_select)
    public ImageView iv_sat_select;

    @BindView(R.id.rc_remake_event)
    public SwipeRecyclerView rc_remake_event;

    @BindView(R.id.cl_remake_event_null)
    public ConstraintLayout cl_remake_event_null;

    @BindView(R.id.tv_add_note)
    public TextView tv_add_note;



    public int dayIndex;// 0~6，周日为 0
    /**
     * Index of the selected weekday; -1 means none yet, so the first showRecordForDay call is
     * never skipped by its same-day check.
     */
    public int showDay = -1;
    /**
     * Full dates indexed like dayIndex, with Sunday at 0; getDayNumber overwrites each placeholder
     * during refresh(), and showRecordForDay reads them back.
     */
    public String [] days = {"xxx","xxx","xxx","xxx","xxx","xxx","xxx"};
    /**
     * Date of the selected day as returned by addDays; it is the Realm query key and the payload
     * of every NotifyEvent posted here.
     */
    public String showDate = "";
    /**
     * Records of the selected day; loadRecordsForDate replaces it with sorted Realm results, and
     * the swipe-menu delete indexes into it by adapter position, so it must stay in the same order
     * as the adapter's rows.
     */
    public List<NoteRecordInfo> records = new ArrayList<>();


    public NoteRecordAdapter noteRecordAdapter;


    /**
     * Runs init() right away, and init() uses the bound child views, so they must already be bound
     * when super returns.
     */
    public NoteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    @Override
    public int getLayout() {
        return R.layout.view_note;
    }


    @OnClick({R.id.tv_add_note,
            R.id.cl_sun,
            R.id.cl_mon,
            R.id.cl_tues,
            R.id.cl_wed,
            R.id.cl_thurs,
            R.id.cl_fri,
            R.id.cl_sat})
    public void onViewClicked(View view) {


        // Drops the click when the base class's isFastClick(100) reports it came too soon after
        // the last one.
        if (isFastClick(100)) return;

        // Each day container maps to its weekday index, Sunday 0 through Saturday 6, the same
        // numbering dayIndex uses.
        switch (view.getId()) {
            case R.id.tv_add_note://新增事件
                openAddNote();


                break;
            case R.id.cl_sun:
                showRecordForDay(0);
                break;

            case R.id.cl_mon:
                showRecordForDay(1);
                break;

            case R.id.cl_tues:
                showRecordForDay(2);
                break;

            case R.id.cl_wed:
                showRecordForDay(3);
                break;

            case R.id.cl_thurs:
                showRecordForDay(4);
                break;

            case R.id.cl_fri:
                showRecordForDay(5);
                break;

            case R.id.cl_sat:
                showRecordForDay(6);

                break;
        }
    }

    public void openAddNote() {
        //视图未绑定时不处理点击
        if (tv_sat_en == null) return;
        context.startActivity(new Intent(context, AddNoteActivity.class));
    }


    public final void refresh() {
        // Sets dayIndex before anything reads it; getDayNumber below computes its offsets from it.
        dayIndex = AdStatusHelper.getDayIndex();//获取今天是周几

        // Weekdays before today get half-alpha grey (alpha 0x80) and today onward gets opaque
        // grey; e.g. with dayIndex 3, Sunday, Monday and Tuesday are dimmed. Saturday's test
        // dayIndex > 6 is false for every index 0 to 6, so Saturday is never dimmed.
        tv_sun_en.setTextColor(dayIndex > 0 ? 0x80666666 : 0xff666666);
        tv_sun_num.setTextColor(dayIndex > 0 ? 0x80666666 : 0xff666666);

        tv_mon_en.setTextColor(dayIndex > 1 ? 0x80666666 : 0xff666666);
        tv_mon_num.setTextColor(dayIndex > 1 ? 0x80666666 : 0xff666666);

        tv_tues_en.setTextColor(dayIndex > 2 ? 0x80666666 : 0xff666666);
        tv_tues_num.setTextColor(dayIndex > 2 ? 0x80666666 : 0xff666666);

        tv_wed_en.setTextColor(dayIndex > 3 ? 0x80666666 : 0xff666666);
        tv_wed_num.setTextColor(dayIndex > 3 ? 0x80666666 : 0xff666666);

        tv_thurs_en.setTextColor(dayIndex > 4 ? 0x80666666 : 0xff666666);
        tv_thurs_num.setTextColor(dayIndex > 4 ? 0x80666666 : 0xff666666);

        tv_fri_en.setTextColor(dayIndex > 5 ? 0x80666666 : 0xff666666);
        tv_fri_num.setTextColor(dayIndex > 5 ? 0x80666666 : 0xff666666);

        tv_sat_en.setTextColor(dayIndex > 6 ? 0x80666666 : 0xff666666);
        tv_sat_num.setTextColor(dayIndex > 6 ? 0x80666666 : 0xff666666);




        // Besides returning the day-of-month text, each call stores that weekday's full date in
        // days[], which showRecordForDay needs.
        tv_sun_num.setText(getDayNumber(0));//获取7天的具体数字
        tv_mon_num.setText(getDayNumber(1));
        tv_tues_num.setText(getDayNumber(2));
        tv_wed_num.setText(getDayNumber(3));
        tv_thurs_num.setText(getDayNumber(4));
        tv_fri_num.setText(getDayNumber(5));
        tv_sat_num.setText(getDayNumber(6));
    }
    public final void showRecordForDay(int day) {
        // Choosing the day already shown returns at once, so nothing reloads and no event is
        // posted.
        if(showDay == day)return;

        showDay = day;

        iv_sun_select.setVisibility(showDay == 0 ? VISIBLE : INVISIBLE);
        iv_mon_select.setVisibility(showDay == 1 ? VISIBLE : INVISIBLE);
        iv_tues_select.setVisibility(showDay == 2 ? VISIBLE : INVISIBLE);
        iv_wed_select.setVisibility(showDay == 3 ? VISIBLE : INVISIBLE);
        iv_thurs_select.setVisibility(showDay == 4 ? VISIBLE : INVISIBLE);
        iv_fri_select.setVisibility(showDay == 5 ? VISIBLE : INVISIBLE);
        iv_sat_select.setVisibility(showDay == 6 ? VISIBLE : INVISIBLE);

        // Must come after refresh(), since days[] holds only placeholders until getDayNumber fills
        // it.
        showDate = days[showDay];

        loadRecordsForDate(showDate);

        // Posts the selected date with code 4; the delete handler posts the same event after
        // removing a record.
        EventBus.getDefault().post(new NotifyEvent(4, showDate));
    }
    /**
     * Sets up the right-side swipe menu of every row and what its delete button does.
     */
    public final void setupSwipeMenu() {
        // 1. 创建菜单
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // 定义右侧“间距”菜单项（透明占位，用于形成空隙）
                SwipeMenuItem spaceItem = new SwipeMenuItem(context);
                spaceItem.setBackground(R.color.colorNone); // 设置透明背景
                spaceItem.setText(""); // 不显示文字
                spaceItem.setWidth(SizeUtils.dp2px(8));//间距宽度
                spaceItem.setHeight(SizeUtils.dp2px(88));

                // 定义右侧删除菜单项（实际的删除按钮）
                SwipeMenuItem deleteItem = new SwipeMenuItem(context);
                // 设置删除图标
                deleteItem.setImage(R.mipmap.icon_remake_event_delete);
                deleteItem.setBackground(R.color.colorNone); // 设置透明背景

                // 设置菜单项的尺寸（单位：像素）
                deleteItem.setWidth(SizeUtils.dp2px(32));
                deleteItem.setHeight(SizeUtils.dp2px(88));

                // 2. 将菜单项添加到右侧
                rightMenu.addMenuItem(spaceItem);//先添加间距
                rightMenu.addMenuItem(deleteItem);//添加删除按钮
                rightMenu.addMenuItem(spaceItem);//添加间距

            }
        };

        // 2. 设置菜单点击监听器
        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                int direction = menuBridge.getDirection();


                // Only clicks from the right menu open the dialog; other directions do nothing.
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {

                    // Ignores a tap that the base class's isFastClick() reports as too quick after
                    // the previous one.
                    if(isFastClick()) return;

                        // The close icon and the not-now button only dismiss the dialog, and
                        // neither outside touches nor the back key cancel it, so only the sure
                        // button deletes.
                        AnyLayer.with(context)
                                .contentView(R.layout.dialog_delete)
                                .backgroundColorRes(R.color.dialog_bg)
                                .cancelableOnTouchOutside(false)
                                .cancelableOnClickKeyBack(false)
                                .onClickToDismiss(R.id.iv_close, R.id.btn_not_now)
                                .onClick(R.id.btn_sure,(layer,view) -> {

                                    // The calendar event matched by the record's title, remake and
                                    // start time is removed only on API 24 (N) and above; both
                                    // callbacks are empty, so the Realm delete below runs whatever
                                    // the calendar result.
                                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                                        CalendarUtil.deleteEvent(context,records.get(adapterPosition).getTitle(),records.get(adapterPosition).getRemake(),records.get(adapterPosition).getStartTime(),new CalendarUtil.DeleteCallback(){
                                            @Override
                                            public void onSuccess() {
                                            }

                                            @Override
                                            public void onFailure(CalendarUtil.DeleteCallback.CalendarError error) {

                                            }

                                        });
                                    }

                                    menuBridge.closeMenu();
                                    // Looks the record up by id and deletes every match inside one
                                    // write transaction, which Realm requires for deleteFromRealm.
                                    RealmResults<NoteRecordInfo> list = ((BaseActivity) context).realm.where(NoteRecordInfo.class).equalTo("id",records.get(adapterPosition).getId()).findAll();
                                    Log.i("hyyh", "onItemClick: "+list.size());

                                    ((BaseActivity) context).realm.beginTransaction();
                                    for (NoteRecordInfo info : list) {
                                        // 调用 RealmObject (即 NoteRecordInfo) 的方法来删除自身
                                        info.deleteFromRealm();
                                    }
                                    ((BaseActivity) context).realm.commitTransaction();
                                    // The list is not reloaded here directly; the current date is
                                    // posted with code 4 for listeners of the event.
                                    EventBus.getDefault().post(new NotifyEvent(4,showDate));
                                    ToastUtils.showShort("删除成功");

                                    layer.dismiss(); })
                                .show();



                    }
            }
        };

        // 3. 为 RecyclerView 设置监听器
        rc_remake_event.setSwipeMenuCreator(mSwipeMenuCreator);
        rc_remake_event.setOnItemMenuClickListener(mItemMenuClickListener);
    }



    public final void init() {


        addScaleTouch(tv_add_note);

        refresh();

        setupSwipeMenu();

        setupRecycler();



        // setupRecycler must already have run, because loadRecordsForDate calls
        // noteRecordAdapter.updateRecords.
        showRecordForDay(dayIndex);

    }

    public final void setupRecycler() {

        //设置rc_remake_event为列表类型
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);//设置布局方向为垂直
        rc_remake_event.setLayoutManager(linearLayoutManager);

        // The adapter starts with the initial empty list; later lists reach it through
        // updateRecords.
        noteRecordAdapter = new NoteRecordAdapter(context, records,  new NoteRecordAdapter.OnRecordClickListener() {
            @Override
            public void onRecordClick(NoteRecordInfo record) {
                // 只改数据引擎里的变量，不碰界面
                ((BaseActivity) context).realm.beginTransaction();
                // Changing a field of a Realm-managed record needs the write transaction opened
                // just above.
                record.setClick(true);
                ((BaseActivity) context).realm.commitTransaction();
            }
        });

        rc_remake_event.setAdapter(noteRecordAdapter);
    }

    public boolean isRecordsEmpty() {
        // True when records is null or holds no items.
        return records == null || records.size() == 0;
    }

    //获取7天日期，示例返回25号
    public final String getDayNumber(int dayOfWeek) {
        // The weekday's date is today shifted by dayOfWeek - dayIndex days; e.g. with today
        // Wednesday (3) and dayOfWeek 0 the shift is -3, giving the past Sunday.
        Date today = new Date();


        //转换成yyyy-MM-dd格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String todayString = sdf.format(today);

        // 计算日期差，周日为 0
        int dayDiff = dayOfWeek - dayIndex;

        String result = AdStatusHelper.addDays(todayString, dayDiff);
        days[dayOfWeek] = result;

        // Takes the third dash-separated part of the yyyy-MM-dd style result as the day of month.
        String[] split = result.split("-");
        String day = split[2];

        // Only a leading zero triggers replace, and such a two-digit day has no other zero, so
        // "05" becomes "5" while "10" or "30" are left alone.
        if (day.charAt(0) == '0') {
            day = day.replace("0", "");
        }


        return day ;
    }

    public void loadRecordsForDate(String date) {
        Log.d("noteRecordInfoList","date = "+date+", showDate = "+showDate);
        // Loads only for the currently selected date; a call with any other date does nothing.
        if(!date.equals(showDate))return;
        showDate = date;
        // Shows the list first; the empty branch below swaps to the placeholder when the query
        // finds nothing.
        rc_remake_event.setVisibility(VISIBLE);
        cl_remake_event_null.setVisibility(INVISIBLE);




        // Uses the hosting activity's Realm, so the context must be a BaseActivity or the cast
        // throws.
        // 按 selectTime 降序排列
        records = ((BaseActivity) context).realm.where(NoteRecordInfo.class).equalTo("date", date).findAll().sort("selectTime", Sort.DESCENDING);

        Log.d("noteRecordInfoList","noteRecordInfoList == null?: "+(records == null));
        Log.d("noteRecordInfoList","noteRecordInfoList size: "+records.size());
        // With no records the placeholder shows and the method returns before updateRecords, so
        // the adapter keeps the list it had.
        if(records == null || records.size() == 0){
            rc_remake_event.setVisibility(GONE);
            cl_remake_event_null.setVisibility(VISIBLE);

            return;
        }

        // Hands the sorted results to the adapter, the order the delete handler relies on when
        // indexing records.
        noteRecordAdapter.updateRecords(records);



    }






}
