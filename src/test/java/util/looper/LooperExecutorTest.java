/*
 * Robolectric tests of LooperExecutor running on its own looper thread. They cover post and
 * postAfter with the looper clock driven by hand, and the blocking runNow, runAndWait and call,
 * both from the test thread and nested on the looper thread. They also check that a call that
 * timed out does not hand its late result to the next call.
 */
package util.looper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class LooperExecutorTest {
    private LooperExecutor executor;
    private Thread looperThread;

    @Before
    public void setUp() {
        // Each test gets a fresh executor and looper thread, and tearDown quits it again.
        executor = LooperExecutor.create("worker");
        looperThread = executor.getLooper().getThread();
    }

    @After
    public void tearDown() {
        executor.getLooper().quit();
    }

    @Test
    public void postAndPostAfterRunOnTheLooperThread() throws Exception {
        AtomicReference<Thread> posted = new AtomicReference<>();
        AtomicReference<Thread> later = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(2);
        executor.post(() -> { posted.set(Thread.currentThread()); done.countDown(); });
        executor.postAfter(() -> { later.set(Thread.currentThread()); done.countDown(); }, 1000);

        // idle runs only tasks that are due now, so the task delayed by 1000 ms has not run yet.
        shadowOf(executor.getLooper()).idle();
        assertSame(looperThread, posted.get());
        assertEquals(null, later.get());

        // Advancing the looper clock by 1000 ms makes the delayed task due, so it runs too.
        shadowOf(executor.getLooper()).idleFor(Duration.ofMillis(1000));
        // The latch counts both tasks, so it opens only after each has run on the looper.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertSame(looperThread, later.get());
    }

    @Test
    public void runNowWaitsForTheLooperOrRunsInlineOnIt() throws Exception {
        AtomicReference<Thread> ran = new AtomicReference<>();
        executor.runNow(() -> ran.set(Thread.currentThread()));
        // returned only after the looper thread ran it
        assertSame(looperThread, ran.get());

        ran.set(null);
        executor.runAndWait(() -> ran.set(Thread.currentThread()), 2000);
        assertSame(looperThread, ran.get());

        // on the looper thread itself it runs before runNow returns
        StringBuilder order = new StringBuilder();
        executor.runNow(() -> {
            // Nested inside a looper task, this inner runNow runs inline, so "inner " is appended
            // before "after".
            executor.runNow(() -> order.append("inner "));
            order.append("after");
        });
        assertEquals("inner after", order.toString());
    }

    @Test
    public void callReturnsTheResultFromAnotherThreadAndInline() {
        assertSame(looperThread, executor.call(Thread::currentThread));
        // The inner call is made on the looper thread and runs inline, returning 7, which becomes
        // "7".
        assertEquals("7", executor.call(() -> String.valueOf(executor.call(() -> 3 + 4))));
    }

    @Test
    public void aCallThatTimedOutDoesNotHandItsResultToTheNextCall() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        try {
            // The task blocks on the latch, so the 10 ms wait runs out and call throws
            // TimeoutException.
            executor.call(() -> { release.await(); return "old"; }, 10);
            throw new AssertionError("no timeout");
        } catch (java.util.concurrent.TimeoutException expected) {
        }
        // Releasing the latch lets the old task finish with "old"; the next call must still get
        // its own result.
        release.countDown();
        assertEquals("new", executor.call(() -> "new"));
    }
}
