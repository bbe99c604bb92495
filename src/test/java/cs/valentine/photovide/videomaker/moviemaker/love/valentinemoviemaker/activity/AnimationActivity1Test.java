/*
 * Exercises the photo editor through Robolectric as a user would, one test per editor tab or
 * control. Each test first resets MyApplication's static lists and settings, installs the
 * in-memory MediaStore and adds three photos. It then opens the editor, selects a tab by index and
 * clicks cells of that page's lists. It checks the editor's fields, MyApplication's state, the
 * services and activities it starts, and the preview's pixels. The helpers depend on order: open()
 * must come before tab(), cell() or shows(), and nextService() consumes started-service intents
 * oldest first, so each test drains the intents it does not inspect.
 */
package cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.MediaStoreProvider;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.faceswap.StickerView;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.service.CreateVideoService;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.service.CreateVideoServiceTest;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.service.ImageCreatorService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.AnimationTypes;
import unnamed.AppStorage;
import unnamed.AudioItem;
import unnamed.CollageFragmentTest;
import unnamed.ShuffleMode;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The editor opened on three photos, each tab used as a person would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class AnimationActivity1Test {

    /**
     * Cast from Robolectric's application, so the shadow's record of started services and
     * MyApplication's instance getters share one object.
     */
    private MyApplication app;
    /**
     * Set by open(), or directly by tests that keep the controller for recreate(); every helper
     * reads it.
     */
    private AnimationActivity1 activity;

    /**
     * MyApplication's settings are static and outlive a test in the same JVM, so each one a test
     * relies on is reset here.
     */
    @Before
    public void setUp() throws Exception {
        // Installed before the photos are picked, since pickThreePhotos inserts rows into this
        // provider and writes under the storage it repoints.
        MediaStoreProvider provider = MediaStoreProvider.install();
        MyApplication.mediaItems = new ArrayList<>();
        MyApplication.playlist = new ArrayList<>();
        MyApplication.order = ShuffleMode.Shuffle;
        MyApplication.imageDuration = 2;
        // -1 is the no-frame value: the frame test reads it back after tapping the first frame
        // cell.
        MyApplication.selectedFrame = -1;
        MyApplication.selectedAudio = null;
        app = (MyApplication) RuntimeEnvironment.getApplication();
        provider.pickThreePhotos();
    }

    private void open() {
        // setup() runs create, start and resume, and visible() attaches the window, so clicks and
        // touch events reach laid-out views.
        activity = Robolectric.buildActivity(AnimationActivity1.class).setup().visible().get();
        // Runs the tasks the editor posted while opening, such as the preview's first frame,
        // before any assertion.
        idle(0);
    }

    private static void idle(long ms) {
        // Robolectric's paused main looper only moves when asked: this advances its clock by ms
        // and runs every task due by then, so the preview's timed steps happen in simulated time.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Selects tab n and returns the view of its page. */
    private View tab(int n, Class<? extends Fragment> page) {
        ((TabLayout) activity.findViewById(R.id.editor_tabs)).getTabAt(n).select();
        // The tab switch swaps the pager page through posted work; 50 ms lets the fragment be
        // attached and its view built.
        idle(50);
        // The first fragment of the wanted class wins, so a page class used by two tabs would
        // always resolve to the first.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + page);
    }

    /**
     * findViewHolderForAdapterPosition returns null for an item that is not laid out, so only
     * cells on screen at 360x740 dp can be tapped.
     */
    private static View cell(View page, int list, int item, int child) {
        return ((RecyclerView) page.findViewById(list)).findViewHolderForAdapterPosition(item).itemView.findViewById(child);
    }

    private Intent nextService(Class<?> service) {
        // Returns null once no started intents remain, which shows up here as a
        // NullPointerException rather than a failed assertion.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(service.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The preview's middle shows this colour, give or take the JPEG's error. */
    private void shows(int color) {
        // Samples the centre, where a solid-colour photo fills the preview whatever its scaling,
        // and fails with a ClassCastException if the preview holds a non-bitmap drawable.
        Bitmap shown = ((BitmapDrawable) activity.previewView.getDrawable()).getBitmap();
        CollageFragmentTest.assertNear(color, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    private void touch(View v, int action, float x) {
        // Down time 0 and the current uptime, at half the view's height, so only x varies between
        // a drag's events.
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, v.getHeight() / 2f, 0));
    }

    private boolean highlighted(View v) {
        // Drawables loaded from one resource share a ConstantState, so comparing states shows the
        // background is border_selected without comparing pixels.
        return v.getBackground().getConstantState() == activity.getResources().getDrawable(R.drawable.border_selected).getConstantState();
    }

    @Test
    public void previewPlaysThePhotosThenTheServiceFrames() throws Exception {
        open();
        // With two seconds per photo the asserted figures fit the gaps between photos: three
        // photos give 00:04 and, in the picker test, four give 00:06.
        assertEquals("00:04", activity.totalTimeText.getText().toString());
        assertEquals(60, activity.timelineSeekBar.getMax());
        assertFalse(activity.player.isPaused());
        shows(Color.RED);
        Intent make = nextService(ImageCreatorService.class);
        // The frame service gets the mode name set in setUp; the next assertion proves opening
        // starts it once.
        assertEquals("Shuffle", make.getStringExtra("selected_theme"));
        assertNull(shadowOf(app).getNextStartedService());
        idle(1000);
        // Sixty steps over four seconds is fifteen a second, so after one simulated second the bar
        // should sit near 15; 14 leaves a step of slack.
        assertTrue(activity.timelineSeekBar.getProgress() >= 14);

        activity.findViewById(R.id.editor_play).performClick();
        assertTrue(activity.player.isPaused());
        int at = activity.timelineSeekBar.getProgress();
        idle(1000);
        // Paused, another simulated second must leave the bar exactly where it was.
        assertEquals(at, activity.timelineSeekBar.getProgress());

        // Runs the frame maker on the captured intent; its sixty frames match the bar's sixty
        // steps.
        CreateVideoServiceTest.makeFrames(make, false);
        assertEquals(60, MyApplication.playlist.size());
        // dragging the timeline to its end shows the last frame: the third photo
        SeekBar seek = activity.timelineSeekBar;
        // A down, a move to the last pixel and an up make a real drag, so the bar's own touch
        // handling sets progress and the editor's listener seeks.
        touch(seek, MotionEvent.ACTION_DOWN, seek.getWidth() / 2f);
        touch(seek, MotionEvent.ACTION_MOVE, seek.getWidth() - 1);
        touch(seek, MotionEvent.ACTION_UP, seek.getWidth() - 1);
        assertEquals(60, seek.getProgress());
        shows(Color.BLUE);
    }

    @Test
    public void frameTabLaysTheChosenFrameOverThePreview() {
        open();
        View page = tab(0, unnamed.StickerFragment.class);
        ImageView overlay = (ImageView) activity.findViewById(R.id.editor_frame_overlay);
        // Cell 0 of the frame list is the no-frame choice and cell 1 the first real frame, whose
        // drawable id becomes selectedFrame.
        cell(page, R.id.frameList, 1, R.id.img_frame).performClick();
        idle(50);
        assertEquals(R.drawable.sticker_graffiti1, MyApplication.selectedFrame);
        assertNotNull(overlay.getDrawable());
        // Cells are looked up afresh after the click because the adapter may rebind them to change
        // the highlight.
        assertTrue(highlighted(cell(page, R.id.frameList, 1, R.id.img_frame)));
        assertFalse(highlighted(cell(page, R.id.frameList, 0, R.id.img_frame)));

        cell(page, R.id.frameList, 0, R.id.img_frame).performClick();
        idle(50);
        assertEquals(-1, MyApplication.selectedFrame);
        assertNull(overlay.getDrawable());
        assertTrue(highlighted(cell(page, R.id.frameList, 0, R.id.img_frame)));
        assertFalse(highlighted(cell(page, R.id.frameList, 1, R.id.img_frame)));
    }

    @Test
    public void musicTabPlaysTheTrackAndCancelRestoresTheThemeTrack() throws Exception {
        // The song sits in the app's base folder, the parent of tempDir; temp.mp3 is where the
        // mode's track is copied.
        File song = new File(AppStorage.tempDir.getParentFile(), "song.mp3");
        File temp = new File(AppStorage.tempDir, "temp.mp3");
        for (File f : new File[]{song, temp}) {
            // Robolectric's media player fails to prepare a source it has no info for, so both
            // paths get a 3000 ms length up front; neither file needs to exist for playback.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        }
        AudioItem item = new AudioItem();
        item.path = song.getAbsolutePath();
        item.name = "song";
        MyApplication.selectedAudio = item;
        open();
        TextView name = (TextView) activity.findViewById(R.id.editor_audio_name);
        assertEquals("song", name.getText().toString());
        assertEquals(View.VISIBLE, activity.audioOptionsLayout.getVisibility());
        // The player is a private field, read through reflection to see whether music plays and
        // whether cancel released it.
        Field playerField = AnimationActivity1.class.getDeclaredField("mediaPlayer");
        playerField.setAccessible(true);
        assertTrue(((MediaPlayer) playerField.get(activity)).isPlaying());

        View page = tab(1, unnamed.AudioChoiceFragment.class);
        page.findViewById(R.id.cancel_image).performClick();
        // Cancel drops the chosen track at once; the mode's track replaces it only after the
        // background copy.
        assertNull(playerField.get(activity));
        awaitThemeTrack(temp);
        assertTrue(((MediaPlayer) playerField.get(activity)).isPlaying());
    }

    /** The mode's track, copied to temp.mp3 in the background, becomes the music with its length. */
    private void awaitThemeTrack(File temp) throws Exception {
        TextView name = (TextView) activity.findViewById(R.id.editor_audio_name);
        for (int i = 0; i < 100 && !"temp".equals(name.getText().toString()); i++) {
            Thread.sleep(50);
            idle(0);
        }
        assertEquals(temp.getAbsolutePath(), app.getSelectedAudio().path);
        // 3000 is the length registered with the media shadow, so the duration comes from the
        // player, not the file.
        assertEquals(3000, app.getSelectedAudio().duration);
        assertEquals("temp", name.getText().toString());
        byte[] track = activity.getResources().openRawResource(MyApplication.order.getThemeId()).readAllBytes();
        assertTrue(track.length > 0);
        // Byte equality with the raw resource of the current mode proves the copy is that mode's
        // track, and the non-empty check keeps two empty files from passing.
        assertArrayEquals(track, Files.readAllBytes(temp.toPath()));
    }

    @Test
    public void withNoMusicChosenTheEditorPlaysTheModesTrack() throws Exception {
        File temp = new File(AppStorage.tempDir, "temp.mp3");
        // Only temp.mp3 is registered: with no music chosen the editor should copy and play the
        // mode's track by itself.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(temp.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        open();
        awaitThemeTrack(temp);
    }

    @Test
    public void transitionTabMakesTheFramesOfTheTappedMode() {
        open();
        // Drains the start made on opening, so the later check sees the restart caused by the tap.
        nextService(ImageCreatorService.class);
        // A stale entry, so the empty check below proves the tap cleared the old frames.
        MyApplication.playlist.add("old");
        // Lets the preview run on, so the later zero progress shows a reset rather than an
        // untouched bar.
        idle(500);
        View page = tab(2, unnamed.ThirdFragment.class);
        cell(page, R.id.transition_list, 2, R.id.container).performClick();
        ShuffleMode mode = ShuffleMode.values()[2];
        assertEquals(mode, MyApplication.order);
        assertTrue(MyApplication.playlist.isEmpty());
        // The chosen mode is saved through the application, not only set in the static field.
        assertEquals(mode.toString(), app.loadTheme(activity));
        assertEquals(mode.toString(), nextService(ImageCreatorService.class).getStringExtra("selected_theme"));
        assertEquals(0, activity.timelineSeekBar.getProgress());
        assertFalse(activity.player.isPaused());
    }

    @Test
    public void animationTabShowsTheOverlayOnThePausedPreview() {
        open();
        View page = tab(3, unnamed.ThemeFragment.class);
        // The overlay is checked on a paused preview, so playback cannot replace it between the
        // click and the assertion.
        activity.findViewById(R.id.editor_play).performClick();
        assertTrue(activity.player.isPaused());
        ImageView overlay = (ImageView) activity.findViewById(R.id.editor_animation_overlay);
        cell(page, R.id.contentList, 3, R.id.icon).performClick();
        idle(200);
        // The tapped cell's index maps to the same enum position, and the choice lands both on the
        // application and on the editor's static field.
        assertEquals(AnimationTypes.AnimationType.values()[3], app.animationType);
        assertEquals(AnimationTypes.AnimationType.values()[3], AnimationActivity1.selectedAnimation);
        assertNotNull(overlay.getDrawable());
        cell(page, R.id.contentList, 0, R.id.icon).performClick();
        idle(200);
        assertNull(overlay.getDrawable());
    }

    @Test
    public void stickerGridsAddStickersAndSaveMakesTheVideo() throws Exception {
        open();
        // Drains the opening start so the next intent read is the one Save makes.
        nextService(ImageCreatorService.class);
        tab(4, unnamed.TabsFragment.class);
        // the grids are still filled after the pager has dropped the page and made it again
        tab(0, unnamed.StickerFragment.class);
        View page = tab(4, unnamed.TabsFragment.class);
        GridView grid = (GridView) page.findViewById(R.id.item_grid);
        assertEquals(app.getFrameIds().size(), grid.getAdapter().getCount());
        assertTrue(grid.getChildCount() > 0);
        // A click on the grid's first child adds exactly one image to the sticker view.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(1, ((StickerView) activity.findViewById(R.id.editor_sticker_view)).getImages().size());

        activity.findViewById(R.id.editor_save).performClick();
        // Save writes the sticker overlay to the current theme path; it must decode and pass
        // cropTransparent.
        Bitmap overlay = BitmapFactory.decodeFile(app.getCurrentTheme());
        assertNotNull(MyApplication.cropTransparent(overlay));
        nextService(CreateVideoService.class);
        assertEquals(ProgressActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Save starts the video service and progress screen, returns OK and finishes the editor.
        assertEquals(AnimationActivity1.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stickerGridKeepsItsCategoryWhenTheEditorIsMadeAgain() {
        // Built without open() so the controller is kept for recreate().
        ActivityController<AnimationActivity1> editor = Robolectric.buildActivity(AnimationActivity1.class).setup().visible();
        activity = editor.get();
        idle(0);
        ((ViewPager) tab(4, unnamed.TabsFragment.class).findViewById(R.id.layout_pager)).setCurrentItem(1);
        idle(50);
        // a rotation makes the editor and its pages again from their saved state
        activity = editor.recreate().get();
        idle(50);
        View page = tab(4, unnamed.TabsFragment.class);
        ViewPager pager = (ViewPager) page.findViewById(R.id.layout_pager);
        assertEquals(1, pager.getCurrentItem());
        // instantiateItem hands back the fragment already at position 1, whose grid must hold the
        // sticker ids rather than the frame ids of category 0.
        Fragment stickers = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        GridView grid = (GridView) stickers.getView().findViewById(R.id.item_grid);
        assertEquals(app.getStickerIds().size(), grid.getAdapter().getCount());
    }

    @Test
    public void durationTabSetsSecondsPerPhoto() {
        open();
        View page = tab(5, unnamed.DurationFragment.class);
        SeekBar seek = (SeekBar) page.findViewById(R.id.seekBar1);
        // Slider value 3 gives three seconds a photo: two gaps make 00:06.
        seek.setProgress(3);
        assertEquals(3f, activity.imageDuration, 0);
        assertEquals(3f, app.getImageDuration(), 0);
        assertEquals("00:06", activity.totalTimeText.getText().toString());
        // The first preset cell sets one second, so the total drops to 00:02.
        cell(page, R.id.recordView, 0, R.id.img).performClick();
        assertEquals(1f, app.getImageDuration(), 0);
        assertEquals("00:02", activity.totalTimeText.getText().toString());

        // Value 6 is the custom choice: it pauses playback and opens the duration dialog instead
        // of setting a length.
        seek.setProgress(6);
        assertTrue(activity.player.isPaused());
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = (EditText) dialog.findViewById(R.id.durationInput);
        input.setText("11");
        dialog.findViewById(R.id.okButton).performClick();
        // 11 is out of range, so OK keeps the dialog open and shows the range toast; minus steps
        // to 10, which is accepted and gives ten seconds a photo, 00:20 over two gaps.
        assertTrue(dialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Duration must be"));
        dialog.findViewById(R.id.minusButton).performClick();
        dialog.findViewById(R.id.okButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(10f, app.getImageDuration(), 0);
        assertEquals("00:20", activity.totalTimeText.getText().toString());
    }

    @Test
    public void customDurationDialogTakesAnEmptiedField() {
        open();
        SeekBar seek = (SeekBar) tab(5, unnamed.DurationFragment.class).findViewById(R.id.seekBar1);
        seek.setProgress(6);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = (EditText) dialog.findViewById(R.id.durationInput);
        // OK on an emptied field shows the range message
        input.setText("");
        dialog.findViewById(R.id.okButton).performClick();
        assertTrue(dialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Duration must be"));
        // plus on an emptied field steps up from 0
        input.setText("");
        dialog.findViewById(R.id.plusButton).performClick();
        // Plus on an empty field treats it as 0 and writes the result as a float, "1.0".
        assertEquals("1.0", input.getText().toString());
        dialog.findViewById(R.id.okButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1f, app.getImageDuration(), 0);
    }

    @Test
    public void rotateTabTurnsTheFramesAndPositionMakesFramesAgain() throws Exception {
        // the first photo has a dark mark on its left edge
        int[] pixels = new int[64 * 48];
        // Columns 0 to 15 of each 64-pixel row are black, a dark band on the left quarter of the
        // photo.
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = i % 64 < 16 ? Color.BLACK : Color.WHITE;
        }
        // Overwrites the first photo's file in place, so its MediaStore row and path stay as
        // picked.
        try (FileOutputStream out = new FileOutputStream(app.getMediaItems().get(0).getImagePath())) {
            Bitmap.createBitmap(pixels, 64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        open();
        nextService(ImageCreatorService.class);
        // a duration choice must not turn the preview
        cell(tab(5, unnamed.DurationFragment.class), R.id.recordView, 2, R.id.img).performClick();
        View page = tab(6, unnamed.ThemeChooserFragment.class);
        page.findViewById(R.id.rotate_right).performClick();
        // The preview turns at once, before the turned frames exist.
        assertEquals(90f, activity.previewView.getRotation(), 0);
        // the frames are made again, turned clockwise: the mark at the top; the preview shows them unturned
        CreateVideoServiceTest.makeFrames(nextService(ImageCreatorService.class), false);
        Bitmap first = BitmapFactory.decodeFile(MyApplication.playlist.get(0));
        // A clockwise turn carries the left edge to the top: near the top the red channel is dark,
        // near the bottom light.
        assertTrue(Color.red(first.getPixel(250, 40)) < 100);
        assertTrue(Color.red(first.getPixel(250, 460)) > 150);
        idle(200);
        // Once turned frames arrive the preview's own rotation returns to 0, so the picture is not
        // turned twice.
        assertEquals(0f, activity.previewView.getRotation(), 0);
        page.findViewById(R.id.rotate_left).performClick();
        assertEquals(0f, activity.previewView.getRotation() % 360, 0);
        page.findViewById(R.id.rotate_left).performClick();
        assertEquals(270f, activity.previewView.getRotation() % 360, 0);

        // Robolectric's decoder makes the file it opens, so the stale frame lies in the test's storage
        MyApplication.playlist.add(new File(AppStorage.tempDir, "old.jpg").getPath());
        idle(500);
        // Clears the starts so far; the position tap must start the frame service again.
        shadowOf(app).clearStartedServices();
        page.findViewById(R.id.position_second).performClick();
        assertEquals(1, app.getPosition());
        assertTrue(MyApplication.playlist.isEmpty());
        // A position change clears the frames and undoes the preview's turn and progress before
        // remaking them.
        assertEquals(0f, activity.previewView.getRotation(), 0);
        assertEquals(0, activity.timelineSeekBar.getProgress());
        assertEquals("Shuffle", nextService(ImageCreatorService.class).getStringExtra("selected_theme"));
        page.findViewById(R.id.position_first).performClick();
        assertEquals(0, app.getPosition());
        nextService(ImageCreatorService.class);
    }

    @Test
    public void photosControlChangesThePhotosThroughThePickerFromPreview() throws Exception {
        // the albums, as the start scans them
        app.loadAlbums(app);
        open();
        activity.findViewById(R.id.editor_photos).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectionActivity.class.getName(), pick.getComponent().getClassName());
        ImageSelectionActivity picker = Robolectric.buildActivity(ImageSelectionActivity.class, pick).setup().visible().get();
        assertEquals(View.GONE, picker.findViewById(R.id.text_clear).getVisibility());
        // Tapping the album's first photo adds it once more, giving four items.
        ImageSelectionActivityTest.tap(ImageSelectionActivityTest.openAlbum(picker, "Camera"), 0, R.id.container);
        assertEquals(4, app.getMediaItems().size());

        // Next opens an editor of the four photos; its Back hands them on down the chain
        picker.findViewById(R.id.button_next).performClick();
        Intent next = shadowOf(picker).getNextStartedActivityForResult().intent;
        // A second editor on four photos: three gaps of 30 steps give a bar of 90.
        AnimationActivity1 second = Robolectric.buildActivity(AnimationActivity1.class, next).setup().get();
        assertEquals(90, second.timelineSeekBar.getMax());
        second.findViewById(R.id.editor_back).performClick();
        assertEquals(RESULT_OK, shadowOf(second).getResultCode());
        // Results are handed on by hand: the second editor's OK finishes the picker with OK, then
        // the picker's OK reaches the first editor.
        shadowOf(picker).receiveResult(next, RESULT_OK, null);
        assertTrue(picker.isFinishing());
        assertEquals(RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(app).clearStartedServices();
        shadowOf(activity).receiveResult(pick, RESULT_OK, null);
        // The first editor now counts four photos, 00:06 and a bar of 90, and remakes its frames.
        assertEquals("00:06", activity.totalTimeText.getText().toString());
        assertEquals(90, activity.timelineSeekBar.getMax());
        nextService(ImageCreatorService.class);

        // in this mode the strip keeps three photos
        picker = Robolectric.buildActivity(ImageSelectionActivity.class, pick).setup().visible().get();
        RecyclerView strip = picker.findViewById(R.id.list_selected);
        // The picker reopened on four photos; after one removal the strip is at three, shows the
        // minimum toast and hides its remove controls.
        ImageSelectionActivityTest.tap(strip, 0, R.id.remove);
        assertEquals(3, app.getMediaItems().size());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("At least 3 images"));
        assertEquals(View.GONE, strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.remove).getVisibility());

        // a Save further down the chain closes this editor too, and leaves its frames to the video
        app.isSaving = true;
        shadowOf(activity).receiveResult(pick, RESULT_OK, null);
        assertTrue(activity.isFinishing());
        assertEquals(RESULT_OK, shadowOf(activity).getResultCode());
    }
}
