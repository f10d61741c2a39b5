package app.media.notify.calendar;

/**
 * The months shown by DayPickerView.
 */
public class MonthAdapter {
}
