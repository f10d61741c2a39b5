/*
 * Runs a task on a handler's thread while the calling thread blocks until the task ends or a time
 * limit passes. The done flag, guarded by this object's monitor, is set by run and waited on by
 * postAndWait.
 */
package util.looper;

import android.os.Handler;
import android.os.SystemClock;

/**
 * Posts a runnable to a handler and waits until it has run; a timeout above 0 limits the wait.
 */
public class BlockingRunnable implements Runnable {
    private final Runnable task;
    private boolean done;

    public BlockingRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            synchronized (this) {
                done = true;
                notifyAll();
            }
        }
    }

    public boolean postAndWait(Handler handler, long timeout) {
        // If the handler refuses the post, the task never runs and false is returned at once.
        if (!handler.post(this)) {
            return false;
        }

        synchronized (this) {
            if (timeout > 0) {
                final long expirationTime = SystemClock.uptimeMillis() + timeout;
                while (!done) {
                    // The remaining time is recomputed after each wake, because wait can return
                    // early. For example, with a timeout of 100, a wake at 60 ms waits 40 more.
                    // Returning false leaves the task posted, so it may still run later.
                    long delay = expirationTime - SystemClock.uptimeMillis();
                    if (delay <= 0) {
                        return false;
                    }
                    try {
                        wait(delay);
                    } catch (InterruptedException ex) {
                    }
                }
            } else {
                // A timeout of 0 or less waits without limit; interrupts are ignored in both
                // loops.
                while (!done) {
                    try {
                        wait();
                    } catch (InterruptedException ex) {
                    }
                }
            }
        }
        return true;
    }
}
