/*
 * End-to-end tests of video making: ImageCreatorService writes frame images into
 * MyApplication.playlist, and CreateVideoService joins them into a file whose path it leaves in
 * its static outputPath. The host's ffprobe and ffmpeg then read duration, sound and pixel colours
 * from that file. setUp resets every static setting (2 s per photo, cross-fade mode, frame_01, no
 * audio) and picks three photos, so the tests expect a 4 s video showing red, then green, then
 * blue. The frame step must run before the video step, because the video is made from the
 * playlist. Both steps are called directly on the test thread and run synchronously.
 */
package cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.MediaStoreProvider;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity.ProgressActivity;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity.ProgressAfterActivity;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.widget.MyVideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import unnamed.AppStorage;
import unnamed.AudioItem;
import unnamed.HomeActivity;
import unnamed.ShuffleMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateVideoServiceTest {

    private MyApplication app;

    @Before
    public void setUp() throws Exception {
        MediaStoreProvider provider = MediaStoreProvider.install();
        app = MyApplication.getInstance();
        app.getMediaItems().clear();
        MyApplication.playlist.clear();
        MyApplication.imageDuration = 2f;
        MyApplication.order = ShuffleMode.X_FADE;
        MyApplication.selectedFrame = R.drawable.frame_01;
        MyApplication.selectedAudio = null;
        ImageCreatorService.isImageComplete = false;
        provider.pickThreePhotos();
        // The mode is saved by name so that writeFrames can read it back with loadTheme and pass
        // it as the "selected_theme" extra, as the editor does.
        app.saveTheme(app, MyApplication.order.toString());
        AppStorage.outputDir.mkdirs();
    }

    /** Runs ImageCreatorService on the intent that started it, stopped before it begins if stopFirst. */
    public static void makeFrames(Intent intent, boolean stopFirst) {
        // onHandleIntent is called directly, so the service runs on the test thread. Calling
        // onDestroy first stands for a service stopped before its work starts.
        ImageCreatorService service = Robolectric.buildService(ImageCreatorService.class, intent).create().get();
        if (stopFirst) {
            service.onDestroy();
        }
        service.onHandleIntent(intent);
    }

    /** The frames of the saved mode, as the editor starts ImageCreatorService. */
    private void writeFrames(boolean stopFirst) {
        makeFrames(new Intent(app, ImageCreatorService.class).putExtra("selected_theme", app.loadTheme(app)), stopFirst);
    }

    private String makeVideo() {
        // Runs the service synchronously and takes the result from the static outputPath, since
        // onHandleIntent returns nothing.
        Robolectric.buildService(CreateVideoService.class).create().get().onHandleIntent(new Intent());
        return CreateVideoService.outputPath;
    }

    @Test
    public void savingMakesTheVideoWithMusicFrameAndOverlayAndShowsIt() throws Exception {
        File track = new File(Environment.getExternalStorageDirectory(), "Music/track.mp3");
        track.getParentFile().mkdirs();
        Files.copy(app.getResources().openRawResource(R.raw._dark_this_style), track.toPath(), StandardCopyOption.REPLACE_EXISTING);
        AudioItem audio = new AudioItem();
        audio.path = track.getAbsolutePath();
        // ffprobe prints seconds, and this converts them to whole milliseconds; for example "3.5"
        // becomes 3500.
        audio.duration = (int) (1000 * Double.parseDouble(probe(audio.path, "a", "format=duration")));
        app.setSelectedAudio(audio);
        // the editor's animation overlay: a white square on a clear sheet
        Bitmap sheet = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        new Canvas(sheet).drawRect(100, 100, 160, 160, white);
        AppStorage.tempDir.mkdirs();
        File overlay = new File(AppStorage.tempDir, "overlay.png");
        try (FileOutputStream out = new FileOutputStream(overlay)) {
            sheet.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        app.setCurrentTheme(overlay.getAbsolutePath());

        // The progress screen is created before any work starts, so it is already showing when
        // progress and completion are reported.
        ProgressActivity screen = Robolectric.buildActivity(ProgressActivity.class).setup().get();
        writeFrames(false);
        assertTrue(ImageCreatorService.isImageComplete);
        // Three photos give two transitions, so 60 frames means 30 per transition.
        assertEquals(30 * 2, MyApplication.playlist.size());
        String path = makeVideo();
        // Updates to the screen are posted to the main looper, so they only show after it has run.
        ShadowLooper.idleMainLooper();

        assertEquals("Creating Video 100%", ((TextView) screen.findViewById(R.id.text_progress)).getText().toString());
        MyVideoView videoView = screen.findViewById(R.id.video_view);
        assertEquals(path, shadowOf(videoView).getVideoPath());
        screen.findViewById(R.id.image_play).performClick();
        assertTrue(videoView.isPlaying());
        screen.findViewById(R.id.button_share).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", share.getType());
        // The finish notification uses id 1001, and its content intent must open
        // ProgressAfterActivity with the video path in EXTRA_TEXT.
        Notification done = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1001);
        Intent open = shadowOf(done.contentIntent).getSavedIntent();
        assertEquals(ProgressAfterActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(path, open.getStringExtra(Intent.EXTRA_TEXT));

        // what ffmpeg wrote: 2 s from photo to photo, the music, the frame and the overlay
        assertTrue(path.startsWith(AppStorage.outputDir.getPath()));
        // Two transitions of 2 s each give 4 s. The 0.2 s tolerance covers frame and codec
        // rounding.
        assertEquals(4.0, Double.parseDouble(probe(path, "v", "stream=duration")), 0.2);
        assertEquals(4.0, Double.parseDouble(probe(path, "a", "stream=duration")), 0.2);
        assertColor("first photo", Color.RED, color(path, 0.2, 240, 240));
        // At 1.0 s the fade is halfway from red to green, so both channels must be above 60. A
        // hard cut would leave one of them near zero.
        int mix = color(path, 1.0, 240, 240);
        assertTrue("cross fade " + Integer.toHexString(mix), Color.red(mix) > 60 && Color.green(mix) > 60);
        assertColor("second photo", Color.GREEN, color(path, 2.1, 240, 240));
        assertColor("third photo", Color.BLUE, color(path, 3.8, 240, 240));
        assertColor("overlay", Color.WHITE, color(path, 2.1, 120, 120));
        Bitmap frame = BitmapFactory.decodeResource(app.getResources(), R.drawable.frame_01);
        // The video is sampled near its left edge, at x 10, and compared with the frame bitmap's
        // own left-edge pixel at mid-height.
        assertColor("frame", frame.getPixel(1, frame.getHeight() / 2), color(path, 2.1, 10, 240));

        screen.findViewById(R.id.button_done).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** No music: no sound track and no cut; the file is still listed and the temp folder cleared. */
    @Test
    public void withoutMusicTheVideoHasNoSoundTrack() throws Exception {
        writeFrames(false);
        String path = makeVideo();
        assertEquals(4.0, Double.parseDouble(probe(path, "v", "stream=duration")), 0.2);
        // ffprobe prints nothing when there is no audio stream, so the trimmed output is an empty
        // string.
        assertEquals("", probe(path, "a", "stream=codec_type"));
        assertColor("third photo", Color.BLUE, color(path, 3.8, 240, 240));
        // The temp folder must be empty after the video is made.
        assertEquals(0, AppStorage.tempDir.list().length);
        // The output file must be listed in the video store with MIME type video/mp4.
        Cursor listed = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.MIME_TYPE}, MediaStore.MediaColumns.DATA + " = ?", new String[]{path}, null);
        assertTrue(listed.moveToFirst());
        assertEquals("video/mp4", listed.getString(0));
    }

    @Test
    public void stoppedImageCreatorWritesNoFrames() {
        writeFrames(true);
        assertTrue(MyApplication.playlist.isEmpty());
        assertFalse(ImageCreatorService.isImageComplete);
    }

    @Test
    public void anyBroadcastStartsTheVideoService() {
        // The receiver does not check the action, so any intent starts CreateVideoService.
        new MyReceiver().onReceive(app, new Intent("any.action"));
        assertEquals(CreateVideoService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /** Runs a program of this machine and returns what it printed. */
    public static byte[] run(String... command) throws Exception {
        // Errors go to the test's own stderr. Stdout is read to its end before waitFor, so a full
        // pipe cannot stall the program. A non-zero exit status fails the test.
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = process.getInputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        assertEquals(0, process.waitFor());
        return out.toByteArray();
    }

    /** ffprobe's entries (e.g. stream=duration) for the streams of one type (v, a) of a file. */
    public static String probe(String path, String type, String entries) throws Exception {
        // With csv=p=0 only the values are printed, with no section name. trim drops the trailing
        // newline, so a file with no matching stream gives "".
        return new String(run("ffprobe", "-v", "error", "-select_streams", type, "-show_entries", entries,
                "-of", "csv=p=0", path), "UTF-8").trim();
    }

    /** The mean colour of the 20 px square at (x, y) of the video's picture at that second. */
    private static int color(String path, double second, int x, int y) throws Exception {
        // -ss before -i seeks to the given time. The crop keeps a 20×20 block at (x, y), scaling
        // it to 1×1 blends it into one pixel, and rgb24 raw output writes that pixel as three
        // bytes.
        byte[] rgb = run("ffmpeg", "-v", "error", "-ss", String.valueOf(second), "-i", path, "-frames:v", "1",
                "-vf", "crop=20:20:" + x + ":" + y + ",scale=1:1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-");
        // Java bytes are signed, so & 255 turns a byte such as -1 back into 255.
        return Color.rgb(rgb[0] & 255, rgb[1] & 255, rgb[2] & 255);
    }

    private static void assertColor(String what, int expected, int actual) {
        // Uses the largest single-channel difference. For example, red (255, 0, 0) against (230,
        // 20, 10) gives max(25, 20, 10) = 25, which passes because it is under 40.
        int distance = Math.max(Math.abs(Color.red(expected) - Color.red(actual)), Math.max(
                Math.abs(Color.green(expected) - Color.green(actual)), Math.abs(Color.blue(expected) - Color.blue(actual))));
        assertTrue(what + ": " + Integer.toHexString(actual), distance < 40);
    }
}
