/*
 * Stand-in for the app's date-time dialog module (the original project's local module
 * ':pickdatetime', not served here): a dialog with an hour and a minute wheel starting from the
 * given date, reporting that date with the chosen time.
 */
package pickdatetime;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimePickDialog {
    /** Field types the caller can ask wheels for. */
    public static final int TYPE_HOUR = 8;
    public static final int TYPE_MINUTE = 16;

    public interface OnSureListener {
        void onSure(Date date);
    }

    private int[] types = {TYPE_HOUR, TYPE_MINUTE};
    private Date startDate = new Date();
    private OnSureListener listener;

    /** The wheels to show (TYPE_HOUR, TYPE_MINUTE). */
    public TimePickDialog setTypes(int... types) {
        this.types = types;
        return this;
    }

    /** The date whose time the wheels start at. */
    public TimePickDialog setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public TimePickDialog setOnSureListener(OnSureListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the dialog. */
    public void show(Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        NumberPicker hour = wheel(context, wheels, 23, calendar.get(Calendar.HOUR_OF_DAY), TYPE_HOUR);
        NumberPicker minute = wheel(context, wheels, 59, calendar.get(Calendar.MINUTE), TYPE_MINUTE);
        new AlertDialog.Builder(context)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    calendar.set(Calendar.HOUR_OF_DAY, hour.getValue());
                    calendar.set(Calendar.MINUTE, minute.getValue());
                    if (listener != null) listener.onSure(calendar.getTime());
                })
                .show();
    }

    private NumberPicker wheel(Context context, LinearLayout wheels, int max, int value, int type) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setMinValue(0);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setFormatter(v -> String.format(Locale.US, "%02d", v));
        for (int t : types) {
            if (t == type) wheels.addView(wheel);
        }
        return wheel;
    }
}
