package util.looper;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;

/**
 * Holds a result computed on the looper thread itself; exchange() returns it at once, with no
 * partner thread.
 */
public class ResultExchanger<V> extends Exchanger<V> {
    private V value;

    public void set(V value) {
        this.value = value;
    }

    @Override
    public V exchange(V x) {
        return value;
    }

    @Override
    public V exchange(V x, long timeout, TimeUnit unit) {
        return value;
    }
}
