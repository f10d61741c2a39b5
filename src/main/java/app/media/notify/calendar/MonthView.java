package app.media.notify.calendar;

import android.content.Context;
import android.view.View;

/**
 * The view of one month in DayPickerView.
 */
public class MonthView extends View {

    public MonthView(Context context) {
        super(context);
    }
}
