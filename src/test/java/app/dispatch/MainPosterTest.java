/*
 * Checks under Robolectric that MainPoster runs posted tasks only once the main looper is idled,
 * never runs a cancelled task, and holds a delayed task until the looper clock passes its delay.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainPosterTest {
    private final List<String> ran = new ArrayList<>();

    @Test
    public void postedRunsOnLooper_cancelledDoesNot_delayedWaits() {
        MainPoster poster = new MainPoster();
        Runnable posted = () -> ran.add("posted");
        Runnable cancelled = () -> ran.add("cancelled");
        Runnable delayed = () -> ran.add("delayed");

        poster.post(posted);
        poster.post(cancelled);
        poster.postDelayed(delayed, 500);
        poster.cancel(cancelled);
        // Posting does not run anything; each task waits until the main looper is idled.
        assertEquals(0, ran.size());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("posted"), ran);

        // idleFor advances the looper clock by 500 ms, which reaches the delayed task's due time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(List.of("posted", "delayed"), ran);
        // every node has left the pending list once run or cancelled
        assertEquals(null, poster.queue.next);
    }
}
