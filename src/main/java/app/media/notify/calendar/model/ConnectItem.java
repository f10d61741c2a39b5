package app.media.notify.calendar.model;

/**
 * A connected range of DayPickerView; the click background and the today mark are shared by all
 * items.
 */
public class ConnectItem {
    public static String clickBg = "";
    public static boolean today;

    public static void applyClickBg(String bg) {
        clickBg = bg;
    }

    public static void applyToday(boolean isToday) {
        today = isToday;
    }
}
