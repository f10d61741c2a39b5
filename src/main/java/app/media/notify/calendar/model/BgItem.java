package app.media.notify.calendar.model;

/**
 * A background range of DayPickerView.
 */
public class BgItem {
}
