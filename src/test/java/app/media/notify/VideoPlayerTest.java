/*
 * Exercises VideoPlayer on Robolectric's ShadowMediaPlayer, which plays only data sources
 * registered with addMediaInfo. play sets the URL and prepares asynchronously, the prepared
 * listener given to the constructor starts playback, and stop releases the player and ends its
 * progress timer. With a surface and a seek bar, buffering percentages are mapped onto the bar's
 * range, and a player exists again once the surface is recreated after a release.
 */
package app.media.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.SurfaceView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    private static final String URL = "http://example.invalid/voice?audio=apple";
    private VideoPlayer player;

    @Test
    public void playPreparesThenStartsWhenPrepared_stopReleases() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL),
                new ShadowMediaPlayer.MediaInfo(1200, 50));
        // as the word screens build it: the prepared listener starts playback
        player = new VideoPlayer(null, null, mp -> player.start());

        player.play(URL);
        MediaPlayer mp = player.mediaPlayer;
        assertEquals(State.PREPARING, shadowOf(mp).getState());

        // Advancing 50 ms finishes the simulated preparation and fires the listener that calls
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        assertEquals(State.STARTED, shadowOf(mp).getState());

        player.stop();
        assertEquals(State.END, shadowOf(mp).getState());
        assertNull(player.mediaPlayer);
        // the progress timer ends with the player
        assertFalse(player.progressTask.cancel());
    }

    @Test
    public void theSeekBarShowsBufferingOnItsScaleAndSurvivesAReleaseAndTheSurfaceComesBack() {
        SurfaceView surface = new SurfaceView(RuntimeEnvironment.getApplication());
        SeekBar bar = new SeekBar(RuntimeEnvironment.getApplication());
        player = new VideoPlayer(surface, bar, null);
        bar.setMax(1200);
        player.onBufferingUpdate(player.mediaPlayer, 50);
        // Secondary progress is the percentage of the bar's max: 50% of 1200 is 600.
        assertEquals(600, bar.getSecondaryProgress());

        // A seek-bar release between destroying and recreating the surface must complete without
        // throwing.
        player.surfaceDestroyed(surface.getHolder());
        player.onStopTrackingTouch(bar);
        player.surfaceCreated(surface.getHolder());
        assertNotNull(player.mediaPlayer);
    }
}
