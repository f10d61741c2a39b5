package util.looper;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The looper thread hands a result to the thread that waits in exchange().
 */
public class HandoffExchanger<V> extends Exchanger<V> {

    public void offer(V value) throws InterruptedException {
        exchange(value);
    }

    public void offer(V value, long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        exchange(value, timeout, unit);
    }
}
