/*
 * Notes tab that also adds and removes a calendar event. finishCreateView sets up the add button
 * and subscribes to events of type 4, whose payload is a date string: note_view reloads that
 * date's records and the add button's visibility follows. onViewClicked opens the note editor,
 * asks for calendar read and write permission before adding an event, or deletes it.
 * eventStartMillis links the add and the delete, because deletion is given the same title, note
 * and start time.
 */
package com.vr9.cv62.tvl.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ToastUtils;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.view.NoteView;

import app.support.common.core.callback.CalendarResultCallback;
import app.support.common.core.util.CalendarUtil;
import app.media.notify.PermissionUtil;

@SuppressLint("NonConstantResourceId")
public class TabTwoFragment extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @BindView(R.id.note_view)
    public NoteView note_view;

    @BindView(R.id.iv_note_add)
    public ImageView iv_note_add;

    /**
     * Set only when an event is added; until then both are 0, so a delete tapped first searches
     * with start time 0.
     */
    public long eventStartMillis, eventEndMillis;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_two;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        addScaleTouch(iv_note_add);
        refreshAddButton();
        createEventBus(notifyEvent -> {
            if (notifyEvent.getType() == 4) {
                // note_view is checked because the bus callback may run while the field is null,
                // and refreshAddButton also dereferences it.
                if (null != note_view) {
                    note_view.loadRecordsForDate((String) notifyEvent.getData());
                    refreshAddButton();
                }
            }
        });
    }

    @OnClick({R.id.iv_note_add, R.id.btn_add_schedule, R.id.btn_delete_schedule})
    public void onViewClicked(View view) {
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_note_add:
                note_view.openAddNote();
                break;
            case R.id.btn_add_schedule:
                String explain = "日历权限：用于添加和删除日程。";
                // 1020 is the request code and the explanation text goes along with the request;
                // the lambda receives the outcome as isOk.
                PermissionUtil.requestPermissions(requireContext(), "calender_permission",
                        1020, explain, new String[]{Manifest.permission.READ_CALENDAR,
                                Manifest.permission.WRITE_CALENDAR}, isOk -> {
                            if (isOk) {
                                // Below Android N (API 24) nothing happens, even after permission
                                // is granted.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return;
                                // The event runs from one hour to two hours from now.
                                eventStartMillis = System.currentTimeMillis() + TimeConstants.HOUR;
                                eventEndMillis = System.currentTimeMillis() + TimeConstants.HOUR * 2;
                                // deleteEvent below is passed these same title and note strings
                                // together with eventStartMillis.
                                CalendarUtil.addEvent(requireContext(), "标题标题", "备注备注",
                                        eventStartMillis, eventEndMillis, "2022.11.1", -1,
                                        new Boolean[]{false, false, false, false, true,
                                                true, false}, new CalendarResultCallback(this));
                            } else {
                                ToastUtils.showShort("请到设置-应用-权限管理中开启日历权限");
                            }
                        });
                break;
            case R.id.btn_delete_schedule:
                // Below API 24 the tap is ignored without feedback.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return;
                CalendarUtil.deleteEvent(requireContext(), "标题标题", "备注备注", eventStartMillis,
                        new CalendarUtil.DeleteCallback() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.showShort("删除成功");
                    }

                    @Override
                    public void onFailure(CalendarUtil.DeleteCallback.CalendarError error) {
                        ToastUtils.showShort("删除失败");
                    }
                });
                break;
        }
    }

    public void refreshAddButton() {
        // INVISIBLE hides the button but keeps its space; the button shows only when note_view
        // reports records.
        iv_note_add.setVisibility(note_view.isRecordsEmpty() ? View.INVISIBLE : View.VISIBLE);
    }
}
