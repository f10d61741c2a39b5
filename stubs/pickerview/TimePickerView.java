/*
 * Stand-in for the picker view of the app's date-picker module (the original project's local
 * module ':pickerview', not served here): a date picker laid over the bottom of the activity's
 * window inside the app's custom layout, whose LinearLayout "timepicker" gets one NumberPicker per
 * chosen field.
 */
package pickerview;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final Calendar selected = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final FrameLayout root;
    private final View layout;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        Context context = options.context;
        // The shade covers the window and closes the picker when touched.
        root = new FrameLayout(context);
        root.setBackgroundColor(options.outSideColor);
        root.setOnClickListener(v -> dismiss());
        FrameLayout content = new FrameLayout(context);
        content.setBackgroundColor(options.bgColor);
        content.setClickable(true);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        layout = LayoutInflater.from(context).inflate(options.layoutRes, content, false);
        content.addView(layout);
        if (options.customListener != null) options.customListener.customLayout(layout);

        LinearLayout timepicker = layout.findViewById(
                context.getResources().getIdentifier("timepicker", "id", context.getPackageName()));
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= options.type.length || !options.type[i]) continue;
            int field = FIELDS[i];
            NumberPicker wheel = new NumberPicker(context);
            // The builder's text size takes effect here only from Android 10, where NumberPicker
            // gained setTextSize; on older versions the wheels keep their default size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSize,
                        context.getResources().getDisplayMetrics()));
            }
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> pick(field, newValue));
            timepicker.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
        if (options.date != null) selected.setTimeInMillis(options.date.getTimeInMillis());
        keepInRange();
        showSelected();
    }

    /** Shows the picker over the bottom of the window. */
    public void show() {
        if (root.getParent() != null) return;
        ViewGroup window = ((Activity) options.context).findViewById(android.R.id.content);
        window.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The date now chosen on the wheels, kept within the range. */
    public Date getSelectedDate() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null) set(FIELDS[i], wheels[i].getValue());
        }
        keepInRange();
        return selected.getTime();
    }

    /** Hands the chosen date to the listener. */
    public void returnData() {
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(getSelectedDate(), layout);
    }

    /** Closes the picker. */
    public void dismiss() {
        if (root.getParent() != null) ((ViewGroup) root.getParent()).removeView(root);
    }

    private void pick(int field, int value) {
        set(field, value);
        keepInRange();
        showSelected();
    }

    private void set(int field, int value) {
        int day = field == Calendar.DAY_OF_MONTH ? value : selected.get(Calendar.DAY_OF_MONTH);
        // A day past the end of the new month becomes that month's last day.
        selected.set(Calendar.DAY_OF_MONTH, 1);
        if (field != Calendar.DAY_OF_MONTH) selected.set(field, field == Calendar.MONTH ? value - 1 : value);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private void keepInRange() {
        if (options.startDate != null && selected.before(options.startDate)) {
            selected.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && selected.after(options.endDate)) {
            selected.setTimeInMillis(options.endDate.getTimeInMillis());
        }
    }

    private void showSelected() {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) continue;
            int field = FIELDS[i];
            // Months are 0-based in Calendar and shown 1-based.
            int shift = field == Calendar.MONTH ? 1 : 0;
            if (field == Calendar.YEAR) {
                wheel.setMinValue(options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900);
                wheel.setMaxValue(options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100);
            } else {
                wheel.setMinValue(selected.getActualMinimum(field) + shift);
                wheel.setMaxValue(selected.getActualMaximum(field) + shift);
            }
            wheel.setValue(selected.get(field) + shift);
            wheel.setWrapSelectorWheel(options.cyclic);
        }
    }
}
