/*
 * Runs work on one looper thread: post and postAfter queue runnables on its Handler, while
 * runAndWait and runNow hand a runnable, the handler and a timeout to BlockingRunnable. The call
 * and submit methods run a Callable there and pass its result back through an Exchanger. Work
 * started on the looper thread itself runs inline instead of being queued. A caller on another
 * thread gets its own per-thread exchanger; the posted task offers the result to it while the
 * caller waits in exchange.
 */
package util.looper;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Exchanger;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 单线程并发
 *
 */
public class LooperExecutor implements Executor {
    /**
     * One exchanger per calling thread, so callers on different threads never receive each other's
     * results; it is dropped after a timeout or an interrupt.
     */
    private static final ThreadLocal<Exchanger<Object>> exchangers = new ThreadLocal<Exchanger<Object>>() {
        @Override
        protected Exchanger<Object> initialValue() {
            return new HandoffExchanger<Object>();
        }
    };

    /**
     * Only the caller side passes this in; what comes back from exchange is the value the looper
     * offered.
     */
    private static final Object SENTINEL = new Object();
    private long offerTimeoutMillis = 5000;

    private final Looper looper;

    private final Handler handler;
    private final ResultExchanger<Object> results = new ResultExchanger<Object>();

    public LooperExecutor() {
        // Binds to the calling thread's looper; on a thread with no looper this throws
        // NullPointerException.
        this(requireNonNull(Looper.myLooper()));
    }

    public LooperExecutor(Looper looper) {
        requireNonNull(looper);

        this.looper = looper;
        this.handler = new Handler(looper);
    }

    public static LooperExecutor create(String name) {
        return createWithPriority(name, 0);
    }

    public static LooperExecutor createWithPriority(String name, int priority) {
        HandlerThread handlerThread = new HandlerThread(name, priority);
        handlerThread.start();
        // HandlerThread.getLooper waits until the new thread has prepared its looper, so the
        // executor can be used as soon as this returns.
        Looper looper = handlerThread.getLooper();
        return new LooperExecutor(looper);
    }

    public void post(Runnable r) {
        postAfter(r, 0L);
    }

    public void postAfter(Runnable r, long delayMillis) {
        // Zero and negative delays both post at once.
        if (delayMillis <= 0L) {
            handler.post(r); // 常规发送
        } else {
            handler.postDelayed(r, delayMillis); // 延时发送
        }
    }

    public void runNow(Runnable r) {
        runAndWait(r, -1L);
    }

    // Runs r at once on the looper thread, otherwise hands it over to the looper thread.
    public void runAndWait(Runnable r, long timeoutMillis) {
        // Posting and then waiting from the looper thread would block the only thread that can run
        // the task, so that case runs inline.
        if (Looper.myLooper() == getLooper()) {
            r.run();
        } else {
            new BlockingRunnable(r).postAndWait(handler, timeoutMillis);
        }
    }

    public void runOnThread(Runnable r) {
        // Unlike runAndWait, a caller on another thread returns without waiting for r to finish.
        if (Looper.myLooper() == getLooper()) {
            r.run();
        } else {
            post(r);
        }
    }

    public Looper getLooper() {
        return this.looper;
    }


    public <T> T call(Callable<T> callable) {
        try {
            return call(callable, -1L);
        } catch (TimeoutException e) {
            e.printStackTrace();
        }
        // Reached only after the inner call throws TimeoutException, which is logged first.
        throw new UnknownError("UnknownError exchange error ");
    }

    public <T> T call(Callable<T> callable, long timeoutMillis) throws TimeoutException {
        Exchanger<T> exchanger = submit(callable);
        try {
            if (timeoutMillis < 0) {
                // With a negative timeout this waits until the looper thread hands over the
                // result; an interrupt returns null with the thread's interrupt status kept.
                return exchanger.exchange((T) SENTINEL);
            } else {
                return exchanger.exchange((T) SENTINEL, timeoutMillis,
                        TimeUnit.MILLISECONDS);
            }
        } catch (TimeoutException te) {
            // The looper may still offer this call's result, so the thread's next call takes a
            // new exchanger rather than pairing with that offer.
            exchangers.remove();
            throw te;
        } catch (InterruptedException e) {
            e.printStackTrace();
            exchangers.remove();
            Thread.currentThread().interrupt();
        }
        // Reached only after an interrupt.
        return null;
    }

    public <T> Exchanger<T> submit(Callable<T> callable) {
        try {
            if (Looper.myLooper() == getLooper()) {
                T r = null;
                try {
                    // On the looper thread an exception from the callable is logged and the result
                    // becomes null.
                    r = callable.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                results.set(r);
                // Inline results go through the one shared ResultExchanger, not the calling
                // thread's exchanger.
                return (Exchanger<T>) results;
            }
            final HandoffExchanger<T> exchanger = (HandoffExchanger<T>) exchangers.get();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    T r = null;
                    try {
                        r = callable.call();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // offerTimeoutMillis is 5000, so the offer always waits at most 5000 ms.
                    try {
                        if (offerTimeoutMillis < 0) {
                            exchanger.offer(r);
                        } else {
                            exchanger.offer(r, offerTimeoutMillis, TimeUnit.MILLISECONDS);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Returned before the looper has run the callable; the caller then pairs with the
            // looper's offer by calling exchange.
            return exchanger;
        } catch (Exception e) {
            e.printStackTrace();
        }
        throw new UnknownError("UnknownError exchange error ");
    }

    @Override
    public void execute(Runnable c) {
        post(c);
    }

    private static <T> T requireNonNull(T a) {
        if(a == null)
            throw new NullPointerException();
        return a;
    }
}
