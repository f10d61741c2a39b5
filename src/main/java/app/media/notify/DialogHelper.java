/*
 * Builds three AnyLayer dialogs: a bottom sheet for picking repeat weekdays, a centred note editor
 * and a prompt that opens notification settings. The weekday sheet restores seven boxes from
 * PreferenceUtil keys isChecked_0 to isChecked_6 and keeps at least one ticked. On save it passes
 * formatRepeatDays' label and the raw array to the caller, then writes the states back. The first
 * two dialogs cast the Context to BaseActivity for addScaleTouch, so callers must pass one.
 */
package app.media.notify;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

/**
 * Dialog 工具类
 */
public class DialogHelper {

    // 重复规则弹窗
    public interface OnRepeatSelectedListener {
        /**
         * Gets the label from formatRepeatDays and a seven-slot array indexed Monday (0) to Sunday
         * (6), the order the dialog also stores.
         */
        void onRepeatSelected(String selectedDays, Boolean[] isCheckedArray);
    }

    /**
     * Outside touch or back closes the sheet without calling the listener or saving; only tv_save
     * reports and stores the selection.
     */
    public static void showRepeatRuleDialog(Context context, OnRepeatSelectedListener listener) {
        AnyLayer.with(context)
                .contentView(R.layout.dialog_repeat_rule)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .backgroundColorInt(context.getResources().getColor(R.color.dialog_bg))
                .gravity(Gravity.BOTTOM)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View contentView) {
                        return AnimHelper.createBottomInAnim(contentView);
                    }

                    @Override
                    public Animator outAnim(View contentView) {
                        return AnimHelper.createBottomOutAnim(contentView);
                    }
                })
                .bindData(layer -> {
                    // The cast below throws ClassCastException unless context is a BaseActivity.
                    TextView tvSave = layer.getView(R.id.tv_save);
                    ((BaseActivity) context).addScaleTouch(tvSave);

                    // List order fixes the index used for both the preference key and the returned
                    // array; the save handler rebuilds the list in the same order.
                    List<CheckBox> checkBoxes = new ArrayList<>();
                    checkBoxes.add(layer.getView(R.id.cb_mon));
                    checkBoxes.add(layer.getView(R.id.cb_tue));
                    checkBoxes.add(layer.getView(R.id.cb_wed));
                    checkBoxes.add(layer.getView(R.id.cb_thu));
                    checkBoxes.add(layer.getView(R.id.cb_fri));
                    checkBoxes.add(layer.getView(R.id.cb_sat));
                    checkBoxes.add(layer.getView(R.id.cb_sun));

                    // 初始化勾选状态
                    for (int i = 0; i < checkBoxes.size(); i++) {
                        // A day never saved reads as true, so the first opening shows every day
                        // ticked.
                        checkBoxes.get(i).setChecked(PreferenceUtil.getBoolean("isChecked_" + i, true));
                    }

                    // 确保至少选中一个
                    CompoundButton.OnCheckedChangeListener keepOneChecked = new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Runs after each change; if any box is still ticked the change
                            // stands.
                            for (CheckBox cb : checkBoxes) {
                                if (cb.isChecked()) return;
                            }
                            // Re-ticks the box just cleared when it was the last one, so no save
                            // can carry zero days; setChecked re-enters this listener, which then
                            // finds a ticked box and returns.
                            buttonView.setChecked(true);
                        }
                    };

                    for (CheckBox checkBox : checkBoxes) {
                        checkBox.setOnCheckedChangeListener(keepOneChecked);
                    }
                })
                .onClickToDismiss(R.id.tv_save, (layer, v) -> {
                    List<CheckBox> checkBoxes = new ArrayList<>();
                    checkBoxes.add(layer.getView(R.id.cb_mon));
                    checkBoxes.add(layer.getView(R.id.cb_tue));
                    checkBoxes.add(layer.getView(R.id.cb_wed));
                    checkBoxes.add(layer.getView(R.id.cb_thu));
                    checkBoxes.add(layer.getView(R.id.cb_fri));
                    checkBoxes.add(layer.getView(R.id.cb_sat));
                    checkBoxes.add(layer.getView(R.id.cb_sun));

                    // The false defaults keep every slot non-null, which formatRepeatDays needs
                    // when it unboxes them.
                    Boolean[] checkedArr = new Boolean[7];
                    Arrays.fill(checkedArr, false);
                    for (int i = 0; i < checkBoxes.size(); i++) {
                        checkedArr[i] = checkBoxes.get(i).isChecked();
                    }

                    String selectedDays = formatRepeatDays(checkedArr);
                    // The listener runs before the states are written, so the preferences still
                    // hold the previous selection while it runs.
                    listener.onRepeatSelected(selectedDays, checkedArr);

                    // 保存状态
                    for (int i = 0; i < checkedArr.length; i++) {
                        // Stored under the same isChecked_i keys read at opening, so the next
                        // opening shows this selection.
                        PreferenceUtil.put("isChecked_" + i, checkedArr[i]);
                    }
                })
                .show();
    }

    /**
     * Appends a two-character weekday label for each true slot in index order: slots 0 and 2 give
     * 周一周三. All seven give 14 characters, returned as 每天, and none gives 不重复. Slots past index 6
     * add nothing, and a null slot throws NullPointerException on unboxing.
     */
    public static String formatRepeatDays(Boolean[] isChecked) {
        StringBuilder selectedDays = new StringBuilder();
        for (int i = 0; i < isChecked.length; i++) {
            if (isChecked[i]) {
                switch (i) {
                    case 0: selectedDays.append("周一"); break;
                    case 1: selectedDays.append("周二"); break;
                    case 2: selectedDays.append("周三"); break;
                    case 3: selectedDays.append("周四"); break;
                    case 4: selectedDays.append("周五"); break;
                    case 5: selectedDays.append("周六"); break;
                    case 6: selectedDays.append("周日"); break;
                }
            }
        }
        // Length 14 equals all seven days only while every label stays two characters long.
        if (selectedDays.length() == 14) {
            return "每天";
        } else if (selectedDays.length() == 0) {
            return "不重复";
        } else {
            return selectedDays.toString();
        }
    }

    public interface OnTextConfirmListener {
        void onConfirm(String text);
    }

    /**
     * Shows content for editing; only tv_save_remake hands the edited text to the listener,
     * iv_close dismisses without calling it, and outside touch and back do nothing.
     */
    public static void showNoteEditDialog(Context context, String content, OnTextConfirmListener listener) {

        AnyLayer.with(context)
                .contentView(R.layout.dialog_note_remake)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(context.getResources().getColor(R.color.dialog_bg))
                .gravity(Gravity.CENTER_VERTICAL)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View contentView) {
                        return AnimHelper.createAlphaInAnim(contentView);
                    }

                    @Override
                    public Animator outAnim(View contentView) {
                        return AnimHelper.createAlphaOutAnim(contentView);
                    }
                })
                .onClickToDismiss(R.id.iv_close)
                .bindData(new LayerManager.IDataBinder() {
                    @Override
                    public void bind(AnyLayer layer) {
                        TextView tvSave = layer.getView(R.id.tv_save_remake);
                        EditText et = layer.getView(R.id.et_remake);
                        et.setText(content);
                        // Turning off horizontal scrolling with unlimited lines makes long notes
                        // wrap instead of scrolling sideways.
                        et.setHorizontallyScrolling(false);
                        et.setMaxLines(Integer.MAX_VALUE);
                        ((BaseActivity) context).addScaleTouch(tvSave);
                        tvSave.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onConfirm(et.getText().toString());
                                layer.dismiss();
                            }
                        });

                    }
                })
                .show();


    }

    /**
     * 显示更新提示对话框。
     *
     * @param activity 用于展示对话框的 Activity
     */

    public static void showUpdateDialog(Activity activity) {
        // The back key cannot dismiss this dialog. btn_update runs openNotificationSettings
        // before dismissing, while iv_data_error_close only dismisses.
        AnyLayer.with(activity)
                .contentView(R.layout.dialog_jupsh_layout)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(ContextCompat.getColor(activity, R.color.cl_90000))
                .onClick(R.id.btn_update, (layer, v) -> {
                    AdStatusHelper.openNotificationSettings(activity);
                    layer.dismiss();
                })
                .onClick(R.id.iv_data_error_close, (layer, v) -> {
                    layer.dismiss();
                })
                .show();
    }

}
