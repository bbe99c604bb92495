/*
 * Drives the photo picker end to end under Robolectric: each test opens the home screen, clicks
 * its select button, builds the selection activity from the started intent, opens an album and
 * taps rows. setUp installs a media store holding five photos in three albums and empties the
 * application's static picks and playlist. Every tap idles the main looper, so posted clicks and
 * rebinds have run before the next assertion. Assertions read back badges, the counter, the
 * selected strip and MyApplication's media list.
 */
package cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.MediaStoreProvider;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;
import unnamed.AdManager;
import unnamed.HomeActivity;
import unnamed.Photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking photos, the way a person does it from the home screen's "Select" button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class ImageSelectionActivityTest {

    /**
     * Application singleton whose media list the tests read after each pick, drag or removal.
     */
    private MyApplication app;

    @Before
    public void setUp() throws Exception {
        // Five photos: three in Beach and one each in Camera and album, each with its own colour,
        // so the album grid has three cells and Beach's list has three rows.
        MediaStoreProvider provider = MediaStoreProvider.install();
        provider.addPhoto("Beach", "b1", Color.BLUE);
        provider.addPhoto("Beach", "b2", Color.YELLOW);
        provider.addPhoto("Beach", "b3", Color.CYAN);
        provider.addPhoto("Camera", "c1", Color.RED);
        provider.addPhoto("album", "a1", Color.GREEN);
        app = MyApplication.getInstance();
        // Both storage permissions are granted before any activity is built, so the screens run
        // with storage access.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // These fields are static, so they outlive a test; clearing them here keeps one test's
        // picks and playlist out of the next.
        MyApplication.mediaItems.clear();
        MyApplication.playlist.clear();
        MyApplication.firstChangedIndex = Integer.MAX_VALUE;
    }

    /** Home screen (init scans the albums) -> Select -> the selection screen. */
    private ImageSelectionActivity openSelection() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.select).performClick();
        // The click only records a start, so the intent is taken from the shadow and its component
        // checked before the real selection activity is built from it.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ImageSelectionActivity.class.getName(), intent.getComponent().getClassName());
        ImageSelectionActivity activity = Robolectric.buildActivity(ImageSelectionActivity.class, intent).setup().visible().get();
        // Idling lets work posted during creation run before the caller looks at rows.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Taps the album cell titled name and waits until Glide has drawn every photo of it. */
    public static RecyclerView openAlbum(Activity activity, String name) throws InterruptedException {
        RecyclerView albums = activity.findViewById(R.id.list_image);
        // Linear search over album rows by title; the name must be in a row that has been laid
        // out, since a position with no view holder gives null.
        int i = 0;
        while (!name.equals(text(albums, i, R.id.txt_title)))
            i++;
        tap(albums, i, R.id.frame_video);
        RecyclerView photos = activity.findViewById(R.id.list_folder);
        // Glide decodes off the main thread and posts its results, so the loop sleeps 20 ms and
        // idles the main looper, up to 500 times, about 10 seconds in all.
        for (int tries = 0; tries < 500 && !allLoaded(photos); tries++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("Glide drew the photos", allLoaded(photos));
        return photos;
    }

    private static boolean allLoaded(RecyclerView photos) {
        // An empty list counts as not loaded, so the wait cannot pass before the album's rows are
        // bound.
        if (photos.getChildCount() == 0)
            return false;
        for (int i = 0; i < photos.getChildCount(); i++)
            if (((ImageView) photos.getChildAt(i).findViewById(R.id.img_media)).getDrawable() == null)
                return false;
        return true;
    }

    public static void tap(RecyclerView list, int position, int id) {
        // The position must already have a view holder; the 50 ms idle runs the click's posted
        // work and short delays before the caller asserts.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /**
     * Text of a view found anywhere in the activity, such as the title bar or the pick counter.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Text of the view id in the list's row at position (album title, photo badge). */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void picksReordersClearsAndOpensEditorWithThree() throws Exception {
        ImageSelectionActivity activity = openSelection();
        RecyclerView albums = activity.findViewById(R.id.list_image);
        RecyclerView strip = activity.findViewById(R.id.list_selected);
        // One cell per album, in case-insensitive name order.
        assertEquals(Arrays.asList("album", "Beach", "Camera"), Arrays.asList(text(albums, 0, R.id.txt_title), text(albums, 1, R.id.txt_title), text(albums, 2, R.id.txt_title)));
        // Before any pick the empty-list placeholder shows and the selected strip is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_list).getVisibility());
        assertEquals(View.GONE, strip.getVisibility());

        RecyclerView photos = openAlbum(activity, "Beach");
        assertEquals("Beach", text(activity, R.id.text_title));
        assertEquals(View.VISIBLE, photos.getVisibility());
        // Beach holds the three photos added in setUp.
        assertEquals(3, photos.getAdapter().getItemCount());

        tap(photos, 0, R.id.container);
        tap(photos, 1, R.id.container);
        // The counter shows the plain number of picks, while the photo badge is zero-padded to two
        // digits.
        assertEquals("2", text(activity, R.id.text_count));
        assertEquals("01", text(photos, 0, R.id.txt_count));
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_list).getVisibility());
        assertEquals(2, strip.getAdapter().getItemCount());

        // Two picks are not enough: Next shows a toast and starts nothing, so a third pick is
        // needed.
        activity.findViewById(R.id.button_next).performClick();
        assertEquals("Select more than 2 Images for create video", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        tap(photos, 2, R.id.container);
        // first and second are the photos at list positions 0 and 1 before the drag, kept for the
        // order checks below.
        Photo first = app.getMediaItems().get(0), second = app.getMediaItems().get(1);
        // A drag over the neighbour reorders the strip; the drop rebinds it.
        activity.dragCallback.onMoved(strip, strip.findViewHolderForAdapterPosition(0), 0,
                strip.findViewHolderForAdapterPosition(1), 1, 0, 0);
        activity.dragCallback.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList(second, first), app.getMediaItems().subList(0, 2));

        // The strip's remove button takes the photo out; its badge empties.
        tap(strip, 0, R.id.remove);
        // Removing strip row 0, which after the swap holds second, leaves first then the third
        // pick: the count is 2, and photo row 1's badge is empty because that photo is no longer
        // picked.
        assertEquals("2", text(activity, R.id.text_count));
        assertEquals(Arrays.asList(first), app.getMediaItems().subList(0, 1));
        assertEquals("", text(photos, 1, R.id.txt_count));

        // Picking row 1 again brings the count back to three, so Next now starts the editor.
        tap(photos, 1, R.id.container);
        activity.findViewById(R.id.button_next).performClick();
        assertEquals(AnimationActivity1.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Clear empties every pick at once; the badge, counter and placeholder all return to their
        // empty state.
        activity.findViewById(R.id.text_clear).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("0", text(activity, R.id.text_count));
        assertTrue(app.getMediaItems().isEmpty());
        assertEquals("", text(photos, 0, R.id.txt_count));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_list).getVisibility());

        // Back closes the album first, then leaves, dropping the playlist.
        activity.findViewById(R.id.button_back).performClick();
        assertEquals(View.GONE, photos.getVisibility());
        assertEquals(activity.getString(R.string.select_album), text(activity, R.id.text_title));
        assertFalse(activity.isFinishing());
        // A playlist entry is added only so the second Back can be seen to empty it.
        MyApplication.playlist.add("frame.jpg");
        activity.findViewById(R.id.button_back).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(MyApplication.playlist.isEmpty());
    }

    /** The pick count addMediaItem raises is the one the photo's badge shows. */
    @Test
    public void badgeShowsPickCount() throws Exception {
        // Tapping the same photo twice picks it twice, so the strip holds two entries and the
        // badge reads 02; removing strip row 1 takes one of them, leaving 01 and a count of 1.
        ImageSelectionActivity activity = openSelection();
        RecyclerView photos = openAlbum(activity, "Beach");
        RecyclerView strip = activity.findViewById(R.id.list_selected);
        tap(photos, 0, R.id.container);
        tap(photos, 0, R.id.container);
        assertEquals("02", text(photos, 0, R.id.txt_count));
        tap(strip, 1, R.id.remove);
        assertEquals("01", text(photos, 0, R.id.txt_count));
        assertEquals("1", text(activity, R.id.text_count));
    }

    /** A photo dragged to a new place, not yet dropped, is the one its remove takes out. */
    @Test
    public void removeAfterDragTakesTheMovedPhoto() throws Exception {
        ImageSelectionActivity activity = openSelection();
        RecyclerView photos = openAlbum(activity, "Beach");
        RecyclerView strip = activity.findViewById(R.id.list_selected);
        tap(photos, 0, R.id.container);
        tap(photos, 1, R.id.container);
        Photo first = app.getMediaItems().get(0), second = app.getMediaItems().get(1);
        // Only onMoved is called, with no drop: the media list is already reordered to second,
        // first, but the strip has not been rebound.
        activity.dragCallback.onMoved(strip, strip.findViewHolderForAdapterPosition(0), 0,
                strip.findViewHolderForAdapterPosition(1), 1, 0, 0);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList(second, first), app.getMediaItems());
        // Row 1 now shows first, and its remove must take first out, not the photo bound at row 1
        // before the move, leaving only second.
        tap(strip, 1, R.id.remove);
        assertEquals(Arrays.asList(second), app.getMediaItems());
    }

    /** The selection screen's interstitial loads on open, shows on Next and reloads. */
    @Test
    public void interstitialLoadsShowsAndReloads() throws Exception {
        ImageSelectionActivity activity = openSelection();
        // The ad is a private field, read by reflection; it is already loaded once the screen has
        // opened.
        Field field = ImageSelectionActivity.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        AdManager ad = (AdManager) field.get(activity);
        assertTrue(ad.isLoaded());
        RecyclerView photos = openAlbum(activity, "Beach");
        for (int i = 0; i < 3; i++)
            tap(photos, i, R.id.container);
        // With three picks Next shows the ad and starts the next screen; showing leaves it
        // unloaded until the main looper is idled and the reload runs.
        activity.findViewById(R.id.button_next).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(ad.isLoaded());
        ShadowLooper.idleMainLooper();
        assertTrue(ad.isLoaded());
    }
}
