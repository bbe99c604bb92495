/*
 * Fills the media store with two audio tracks and checks the music picker's list, row text, play
 * button and choice. The loading task is made to run inline, and the list is laid out at 720 by
 * 1280 so rows exist to read and click. Choosing a track sets MyApplication's selected audio and
 * last path and finishes with RESULT_OK, but only when the track's duration can be read from its
 * metadata.
 */
package cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.MediaStoreProvider;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.AudioAdapter;
import unnamed.AudioItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectAudioTest {

    /**
     * Inserts one audio row through the content resolver into the installed media store;
     * DATE_ADDED sets list order, while DURATION and SIZE feed the row text.
     */
    private static void addTrack(String path, String name, int size, long duration, long added) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.DATA, path);
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Audio.Media.SIZE, size);
        values.put(MediaStore.Audio.Media.DURATION, duration);
        values.put(MediaStore.Audio.Media.DATE_ADDED, added);
        values.put(MediaStore.Audio.Media.ALBUM, "Album");
        values.put(MediaStore.Audio.Media.ALBUM_ID, 7);
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTracksAndChoosingOneMakesItTheVideoMusic() {
        // Both statics are cleared so the null and value checks below reflect only this test.
        MyApplication.selectedAudio = null;
        MyApplication.lastPath = null;
        MediaStoreProvider.install();
        String song = "/sdcard/Music/song.mp3";
        String talk = "/sdcard/Music/talk.mp3";
        // talk: 999 bytes, 3,723,000 ms, added at 100; song: 1500 bytes, 125,000 ms, added at 200,
        // so song is the newer and comes first.
        addTrack(talk, "talk.mp3", 999, 3723000, 100);
        addTrack(song, "song.mp3", 1500, 125000, 200);
        // Only song gets a metadata duration, 5000 ms, which differs from its media store value of
        // 125,000 ms.
        ShadowMediaMetadataRetriever.addMetadata(song, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        // the loading task runs where it is started; its result is delivered through the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        SelectAudio activity = Robolectric.buildActivity(SelectAudio.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        ListView list = (ListView) activity.findViewById(R.id.audioList);
        // A ListView creates its child rows only on layout, so it is measured and laid out before
        // getChildAt is used.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);

        // newest first; each row keeps the path it was listed with
        AudioAdapter adapter = (AudioAdapter) list.getAdapter();
        assertEquals(2, adapter.getCount());
        assertEquals(song, adapter.getAudioFile(0).getPath());
        assertEquals(talk, adapter.getAudioFile(1).getPath());
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals("song.mp3", text(first, R.id.audio_title));
        // 125,000 ms is 2 min 5 s, and 1500 bytes divided by 1000 gives 1.5 kB.
        assertEquals("Time : 02:05", text(first, R.id.audio_time));
        assertEquals("Size : 1.5 kB", text(first, R.id.audio_size));
        // minutes are not wrapped at an hour; sizes below 1000 bytes stay bytes
        assertEquals("Time : 62:03", text(second, R.id.audio_time));
        assertEquals("Size : 999 B", text(second, R.id.audio_size));

        // the play button hands the file to the system's player
        first.findViewById(R.id.audio_play).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(Uri.fromFile(new File(song)), play.getData());
        assertEquals("audio/*", play.getType());

        // a track whose duration cannot be read is not taken and the screen stays
        second.performClick();
        // talk has no metadata duration, so nothing is selected.
        assertNull(MyApplication.getInstance().getSelectedAudio());
        assertFalse(activity.isFinishing());

        first.performClick();
        AudioItem music = MyApplication.getInstance().getSelectedAudio();
        assertEquals(song, music.path);
        assertEquals("song.mp3", music.name);
        // The chosen item's duration is the 5000 from the metadata, not the media store's 125,000.
        assertEquals(5000, music.duration);
        assertEquals(song, MyApplication.lastPath);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
