/*
 * Posts runnables to a Handler while a lock-guarded doubly linked list keeps each one reachable
 * until it runs or is cancelled. Each post links a Node right after the head and hands that Node's
 * WeakTask to the handler, and that task refers to the runnable and node only weakly. Running the
 * task unlinks its node and then calls the runnable. Cancel finds the node by identity, unlinks it
 * and removes its task from the handler.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class MainPoster {
    /**
     * Shared by the head and every Node, so linking, unlinking and searching exclude each other;
     * it must be reentrant because unlinkRunnable calls unlink while already holding it.
     */
    private Lock lock = new ReentrantLock();

    // Head of the list of pending tasks; it holds no runnable itself.
    @VisibleForTesting
    final Node queue = new Node(lock, null);

    private final WeakHandler handler = new WeakHandler();

    public final boolean post(@NonNull Runnable runnable) {
        WeakTask task = enqueue(runnable);

        // Returns what Handler.post returns; if the handler refuses the task, the node built by
        // enqueue stays linked until cancel is called with the same runnable.
        return handler.post(task);
    }

    public final boolean postDelayed(Runnable runnable, long delayMillis) {
        WeakTask task = enqueue(runnable);

        return handler.postDelayed(task, delayMillis);
    }

    public final void cancel(Runnable runnable) {
        // Matching is by reference, and newer nodes sit nearer the head, so if one runnable was
        // posted twice a single cancel removes only the newest pending post.
        WeakTask task = queue.unlinkRunnable(runnable);

        if (task != null)
            handler.removeCallbacks(task);
    }

    private WeakTask enqueue(@NonNull Runnable runnable) {

        if (runnable == null)
            throw new NullPointerException("Runnable can't be null");

        Node node = new Node(lock, runnable);
        // New nodes go right after the head, so the list runs from newest to oldest.
        queue.insertAfter(node);

        return node.task;
    }

    static class WeakTask implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<Node> nodeRef;

        WeakTask(WeakReference<Runnable> runnableRef, WeakReference<Node> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            // Read before the node is unlinked, because afterwards only weak references may point
            // at the runnable; this local keeps it alive for the call below.
            Runnable runnable = runnableRef.get();
            Node node = nodeRef.get();

            // Unlinking before running means a cancel made from inside the runnable finds nothing
            // to remove.
            if (node != null) node.unlink();

            if (runnable != null) {
                runnable.run();
            }
        }
    }

    static class WeakHandler extends Handler {
        private final WeakReference<Handler.Callback> callbackRef = null;

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (callbackRef == null)
                return;

            Handler.Callback callback = callbackRef.get();

            if (callback == null)
                return;

            callback.handleMessage(msg);
        }
    }

    static class Node {
        @NonNull
        final Runnable runnable;
        @NonNull
        final WeakTask task;
        @Nullable
        Node next;
        @Nullable
        Node prev;
        @NonNull
        Lock lock;

        Node(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            task = new WeakTask(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        WeakTask unlink() {
            lock.lock();

            try {
                if (prev != null) {
                    prev.next = this.next;
                }

                if (next != null) {
                    next.prev = this.prev;
                }

                prev = next = null;
            } finally {
                lock.unlock();
            }

            return this.task;
        }

        /**
         * The old successor's prev is repointed before this.next is overwritten, or that successor
         * would be lost; with head H followed by A, inserting N gives H, N, A with A.prev set to
         * N.
         */
        void insertAfter(@NonNull Node node) {
            lock.lock();

            try {
                if (this.next != null) {
                    this.next.prev = node;
                }

                node.next = this.next;
                this.next = node;
                node.prev = this;
            } finally {
                lock.unlock();
            }
        }

        @Nullable
        WeakTask unlinkRunnable(Runnable runnable) {
            lock.lock();

            try {
                Node cur = this.next;

                while (cur != null) {
                    if (cur.runnable == runnable) {
                        return cur.unlink();
                    }

                    cur = cur.next;
                }

                return null;
            } finally {
                lock.unlock();
            }
        }
    }
}
