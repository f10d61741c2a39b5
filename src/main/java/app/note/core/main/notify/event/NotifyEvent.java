package app.note.core.main.notify.event;

/**
 * The one event of the app's EventBus: 2 = back in front, 3 = gone to the background, 4 = the
 * notes of a day changed (data is that day, "yyyy-MM-dd").
 */
public class NotifyEvent {
    private final int type;
    private final Object data;

    public NotifyEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
