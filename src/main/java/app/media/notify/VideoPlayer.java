/*
 * Plays video from a url on a SurfaceView and mirrors its progress on a SeekBar. A Timer task
 * polls every 26 ms and posts message 0 to a Handler, whose callback here reads position and
 * duration, updates the bar and informs progressListener. A drag on the bar is reported while it
 * moves and applied with seekTo on release. The surface callbacks set up the player and release
 * it, play loads a url asynchronously, and stop ends the timer task and releases the player.
 */
package app.media.notify;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.SeekBar;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class VideoPlayer implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener,
        Handler.Callback,
        SurfaceHolder.Callback,
        SeekBar.OnSeekBarChangeListener {


    /**
     * Null after stop or surfaceDestroyed; play and surfaceCreated build a new one, so each use
     * checks for null first.
     */
    public MediaPlayer mediaPlayer;


    public TimerTask progressTask;


    public Handler handler;


    public SurfaceHolder surfaceHolder;


    public OnProgressListener progressListener;


    public SeekBar seekBar;


    /**
     * Reattached to each new player made by play or playFallback; surfaceCreated sets this class's
     * own onPrepared instead.
     */
    public MediaPlayer.OnPreparedListener preparedListener;

    public interface OnProgressListener {
        void onProgress(int progress, int total);
    }

    public VideoPlayer(SurfaceView surfaceView, SeekBar seekBar, MediaPlayer.OnPreparedListener listener) {

        // new Handler(this) binds to the constructing thread's Looper, so the player must be built
        // on a thread that has one, where handleMessage then runs.
        this.handler = new Handler(this);
        this.preparedListener = listener;

        if (seekBar != null) {
            this.seekBar = seekBar;
            seekBar.setOnSeekBarChangeListener(this);
        }
        mediaPlayer = new MediaPlayer();
        // Runs on the Timer thread every 26 ms and only posts message 0, so the views are
        // touched on the handler's thread.
        progressTask = new TimerTask() {
            @Override
            public void run() {
                // Read once, as the main thread may null the field between a check and a call.
                MediaPlayer player = mediaPlayer;
                if (player == null)
                    return;
                boolean playing = false;
                try {
                    playing = player.isPlaying();
                } catch (IllegalStateException e) {

                }
                // Skipping while the bar is pressed keeps the timer from moving the thumb under
                // the user's finger.
                if (playing && VideoPlayer.this.seekBar != null && !VideoPlayer.this.seekBar.isPressed()) {
                    handler.sendEmptyMessage(0);
                }
            }
        };
        if (surfaceView != null) {
            this.surfaceHolder = surfaceView.getHolder();
            this.surfaceHolder.addCallback(this);
        }
        if (listener != null)
            mediaPlayer.setOnPreparedListener(listener);
        new Timer().schedule(progressTask, 0, 26);
    }


    public void play(String url) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            if (preparedListener != null)
                mediaPlayer.setOnPreparedListener(preparedListener);
        }
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // Any failure of reset, setDataSource or prepareAsync retries the url on a fresh
                // player; an IOException there is only printed.
                this.playFallback(url);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }


    public void playFallback(String url) throws IOException {
        Log.i("LondonX", "rescue");
        if (mediaPlayer != null)
            mediaPlayer.release();
        try {
            // Blocks the calling thread for 160 ms between releasing the old player and creating
            // the new one.
            Thread.sleep(160L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        mediaPlayer = new MediaPlayer();
        if (preparedListener != null)
            mediaPlayer.setOnPreparedListener(preparedListener);
        mediaPlayer.reset();
        mediaPlayer.setDataSource(url);
        mediaPlayer.prepareAsync();
    }


    public void start() {
        if (mediaPlayer == null)
            return;
        mediaPlayer.start();
    }


    public void stop() {
        // The callers stop at destroy, so the progress timer ends here too.
        progressTask.cancel();
        if (mediaPlayer != null) {
            // A player that is still idle or preparing cannot stop, but is released all the same.
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (mediaPlayer == null)
            return false;
        // Both values are milliseconds, and the bar's max is set to the duration each tick, so bar
        // units are milliseconds too.
        int current = mediaPlayer.getCurrentPosition();
        int duration = mediaPlayer.getDuration();
        if (progressListener != null)
            progressListener.onProgress(current, duration);
        // Until the duration is known it is not positive, and the bar is left as it was.
        if (duration > 0 && seekBar != null) {
            seekBar.setMax(duration);
            seekBar.setProgress(current);

        }

        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Scales the buffered percent to bar units; the long cast keeps the product in range, e.g.
        // 100 times a 30,000,000 ms max is 3,000,000,000, beyond int.
        if (seekBar != null)
            seekBar.setSecondaryProgress((int) ((long) percent * seekBar.getMax() / 100));
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        int vWidth = mediaPlayer.getVideoWidth();
        int vHeight = mediaPlayer.getVideoHeight();
        // A source with zero width or height is prepared but not started here.
        if (vHeight != 0 && vWidth != 0)
            mp.start();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user are reported, so the timer's setProgress calls are not echoed to
        // the listener.
        if (!fromUser)
            return;
        if (progressListener != null)
            progressListener.onProgress(progress, seekBar.getMax());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mediaPlayer != null)
            mediaPlayer.seekTo(seekBar.getProgress());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // surfaceDestroyed released the last player, so a new surface gets a new one.
            if (mediaPlayer == null)
                mediaPlayer = new MediaPlayer();
            // Sets the display and this object's buffering and prepared listeners, replacing any
            // prepared listener set before; a failure is printed and the player kept.
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnPreparedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            // Released with the surface; the next surfaceCreated or play builds a new player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
