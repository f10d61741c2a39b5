package app.media.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    private VideoPlayer player;

    @Test
    public void playPreparesThenStartsWhenPrepared_stopReleases() {
        String url = "http://example.invalid/voice?audio=apple";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url),
                new ShadowMediaPlayer.MediaInfo(1200, 50));
        // as the word screens build it: the prepared listener starts playback
        player = new VideoPlayer(null, null, mp -> player.start());

        player.play(url);
        MediaPlayer mp = player.mediaPlayer;
        assertEquals(State.PREPARING, shadowOf(mp).getState());

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        assertEquals(State.STARTED, shadowOf(mp).getState());

        player.stop();
        assertEquals(State.END, shadowOf(mp).getState());
        assertNull(player.mediaPlayer);
    }
}
