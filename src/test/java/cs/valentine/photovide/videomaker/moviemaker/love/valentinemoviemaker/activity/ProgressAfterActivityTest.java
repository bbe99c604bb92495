/*
 * Runs the result screen against a real three-second MP4 made with ffmpeg, using Robolectric's
 * media shadows for playback. The helpers run and probe come from CreateVideoServiceTest, and the
 * measured duration is registered with ShadowMediaPlayer so the path can be prepared. The test
 * fires the prepared callback itself, drives play, seek and pause through the views and the
 * looper, then checks sharing through the FileProvider, the toast for an app that is not
 * installed, and the return home.
 */
package cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.widget.MyVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import static cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.service.CreateVideoServiceTest.probe;
import static cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.service.CreateVideoServiceTest.run;

@RunWith(RobolectricTestRunner.class)
public class ProgressAfterActivityTest {

    private static String text(ProgressAfterActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen the notification opens, with a real MP4: play, seek, pause, share, back home. */
    @Test
    public void resultScreenPlaysSeeksPausesAndShares() throws Exception {
        File video = new File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4");
        video.getParentFile().mkdirs();
        String path = video.getAbsolutePath();
        // Three seconds of 64 by 64 red frames written under external storage, so the share step
        // has a real file to stream.
        run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=c=red:s=64x64:d=3", "-pix_fmt", "yuv420p", path);
        // The probed duration is in seconds; times 1000 gives milliseconds, about 3000 here, the
        // unit of both the seek bar and the shadow media info.
        int duration = (int) (1000 * Double.parseDouble(probe(path, "v", "format=duration")));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(duration, 0));

        ProgressAfterActivity activity = Robolectric.buildActivity(ProgressAfterActivity.class,
                new Intent().putExtra(Intent.EXTRA_TEXT, path)).setup().get();
        MyVideoView videoView = activity.findViewById(R.id.videoview);
        ShadowVideoView player = shadowOf(videoView);
        assertEquals(path, player.getVideoPath());
        assertTrue(activity.findViewById(R.id.share_button).isEnabled());
        // the player has read the file
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(path);
        mediaPlayer.prepare();
        player.setDuration(duration);
        player.getOnPreparedListener().onPrepared(mediaPlayer);
        SeekBar seekBar = activity.findViewById(R.id.seek_progress);
        assertEquals(duration, seekBar.getMax());
        assertEquals("00:03", text(activity, R.id.text_time_duration));
        assertEquals("00:00", text(activity, R.id.text_time_current));

        activity.findViewById(R.id.video_play).performClick();
        assertTrue(videoView.isPlaying());
        // The seek takes effect on release: onStopTrackingTouch moves the video to the bar's 2000
        // ms.
        seekBar.setProgress(2000);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertEquals(2000, videoView.getCurrentPosition());
        // 600 ms of looper time lets posted updates run, so the current time reads 00:02 and the
        // thumbnail is hidden while playing.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals("00:02", text(activity, R.id.text_time_current));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.toggle_thumbnail).getVisibility());
        // A click on the video pauses it; the thumbnail comes back once the looper runs again.
        activity.findViewById(R.id.videoview).performClick();
        assertFalse(videoView.isPlaying());
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toggle_thumbnail).getVisibility());

        // share to any app: the file through the FileProvider
        activity.findViewById(R.id.share_button).performClick();
        // The started intent is a chooser; the share itself sits in its EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // Reading the content URI to its end and counting bytes shows it resolves to the whole
        // file.
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            long size = 0;
            while (in.read() != -1) {
                size++;
            }
            assertEquals(video.length(), size);
        }
        // a missing app gets a toast
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.whatsapp_button).performClick();
        assertEquals("WhatsApp doesn't installed", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.back_label).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals("unnamed.HomeActivity", home.getComponent().getClassName());
        // Masking checks only the clear-task bit, so other flags on the intent do not matter.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
