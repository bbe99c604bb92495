/*
 * Drives HomeActivity through Robolectric against a media store seeded with one photo in a "Beach"
 * bucket. The first test follows the start: the storage permission request with code 1, a denial
 * that leaves the albums unscanned, a grant that fills the albums, background ids and overlay ids,
 * then the two home buttons and the screens they start. The second test checks that a pause and
 * resume resets MyApplication's shared media list, image duration and order, and prunes the temp
 * directory by file type and size.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.MediaStoreProvider;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity.ImageSelectionActivity;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity.MyCreation;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, the storage permission and the home screen's two buttons. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * The application singleton whose getters and static fields both tests read and set.
     */
    private MyApplication app;

    @Before
    public void setUp() throws Exception {
        // The album key checked after the grant is String.valueOf of this bucket name's hashCode.
        MediaStoreProvider.install().addPhoto("Beach", "b1", Color.BLUE);
        app = MyApplication.getInstance();
        // A static field, so it is cleared here to make the assertNull on getAlbums hold whatever
        // ran before.
        MyApplication.albumsByBucket = null;
    }

    @Test
    public void asksForStorageThenInitsAndOpensScreens() {
        // setup() runs create, start and resume, and the permission request is already made by the
        // time it returns.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        ShadowActivity shadow = shadowOf(home);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertNull(app.getAlbums());

        // A refusal keeps waiting; the grant scans the albums.
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        home.onRequestPermissionsResult(1, request.requestedPermissions, denied);
        assertNull(app.getAlbums());
        // The grant is also recorded on the application shadow, so a permission check agrees with
        // the granted results passed next.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        home.onRequestPermissionsResult(1, request.requestedPermissions, granted);
        assertEquals(1, app.getAlbumItems(String.valueOf("Beach".hashCode())).size());
        assertEquals(31, app.getBackgroundIds().size());
        assertEquals(24, app.getOverlayIds().size());

        // Each button is a ViewGroup whose first child is its label TextView.
        assertEquals("Select Photos", ((TextView) ((ViewGroup) home.findViewById(R.id.select)).getChildAt(0)).getText().toString());
        assertEquals("My Creations", ((TextView) ((ViewGroup) home.findViewById(R.id.image_view)).getChildAt(0)).getText().toString());
        home.findViewById(R.id.select).performClick();
        // getNextStartedActivity removes the intent it returns, so the check after the second
        // click sees only the MyCreation start.
        assertEquals(ImageSelectionActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.image_view).performClick();
        assertEquals(MyCreation.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    /** Each return to home starts afresh: shared state reset, big temp images pruned, small files kept. */
    @Test
    public void resumeResetsStateAndPrunesTempImages() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // Puts state in place for the resume to undo: one media item, a 5 second duration and the
        // last ShuffleMode constant.
        app.addMediaItem(new Photo());
        MyApplication.imageDuration = 5f;
        MyApplication.order = ShuffleMode.values()[ShuffleMode.values().length - 1];
        AppStorage.tempDir.mkdirs();
        // The big jpg is expected to be deleted, while the 10-byte png and the 2048-byte txt stay,
        // so pruning depends on both the image type and the size.
        File big = write("old.jpg", 2048), small = write("tiny.png", 10), other = write("list.txt", 2048);
        // Pausing then resuming runs the resume handling again on the already set-up activity.
        controller.pause().resume();
        assertTrue(app.getMediaItems().isEmpty());
        assertEquals(2f, MyApplication.imageDuration, 0f);
        assertEquals(ShuffleMode.Shuffle, MyApplication.order);
        assertFalse(big.exists());
        assertTrue(small.exists());
        assertTrue(other.exists());
    }

    /**
     * Writes size zero bytes to a file in AppStorage.tempDir, replacing any file of that name; the
     * directory must already exist, hence the mkdirs before the calls.
     */
    private static File write(String name, int size) throws Exception {
        File file = new File(AppStorage.tempDir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }
}
