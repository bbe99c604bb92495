/*
 * Tests of MyApplication's album loading, photo selection and ad placement, run under Robolectric
 * against a MediaStoreProvider that setUp installs for each test. MyApplication keeps mediaItems
 * and playlist as static lists, so setUp empties them and each test starts from no picks and no
 * frames. Photos reach the store through provider.addPhoto, and addRow inserts bare rows with any
 * path, which the album test uses for GIF entries. The ad test posts its ad loads and then runs
 * them with ShadowLooper before it checks the containers.
 */
package cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper;

import android.content.ContentValues;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.MediaStoreProvider;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import unnamed.AdView;
import unnamed.Photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    private MyApplication app;
    private MediaStoreProvider provider;

    @Before
    public void setUp() {
        provider = MediaStoreProvider.install();
        app = MyApplication.getInstance();
        // Both lists are static and outlive a test, so they are cleared here or one test's picks
        // and frames would leak into the next.
        MyApplication.mediaItems.clear();
        MyApplication.playlist.clear();
    }

    /**
     * Builds the bucket id as the string of bucket.hashCode(), the same rule the album test uses
     * for its beach and camera keys, so rows added here land in the same album as photos added by
     * name.
     */
    private void addRow(String bucket, String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.BUCKET_ID, String.valueOf(bucket.hashCode()));
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucket);
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** Albums group by bucket id, named after the bucket; GIFs are left out; unknown buckets are empty. */
    @Test
    public void loadAlbumsGroupsByBucketAndSkipsGifs() throws Exception {
        // These keys only match if addPhoto derives bucket ids the way addRow does; getAlbumItems
        // is looked up by id, not by display name.
        String beach = String.valueOf("Beach".hashCode()), camera = String.valueOf("Camera".hashCode());
        provider.addPhoto("Beach", "b1", Color.BLUE);
        addRow("Beach", "/sdcard/DCIM/Beach/moving.gif");
        provider.addPhoto("Camera", "c1", Color.RED);
        provider.addPhoto("Beach", "b2", Color.GREEN);
        addRow("Gifs", "/sdcard/DCIM/Gifs/only.gif");

        app.loadAlbums(app);
        // Beach holds b1, b2 and a GIF, Camera holds c1, and Gifs holds only a GIF. So the
        // expected count of 2 means a bucket whose only rows are GIFs makes no album.
        assertEquals(2, app.getAlbums().size());
        ArrayList<Photo> beachPhotos = app.getAlbumItems(beach);
        assertEquals(2, beachPhotos.size());
        for (Photo photo : beachPhotos) {
            assertEquals("Beach", photo.folderName);
            assertTrue(photo.imagePath.endsWith(".jpg"));
        }
        assertEquals(1, app.getAlbumItems(camera).size());

        ArrayList<Photo> unknown = app.getAlbumItems("no such bucket");
        assertTrue(unknown.isEmpty());
        unknown.add(new Photo());
        assertTrue(app.getAlbumItems("no such bucket").isEmpty());

        // Leaving the selection clears the playlist and the picks and rescans the store.
        app.addMediaItem(beachPhotos.get(0));
        MyApplication.playlist.add("frame.jpg");
        provider.addPhoto("Camera", "c2", Color.BLACK);
        // Before this call there is one pick, one playlist entry and one Camera photo, with c2
        // added since the last scan. Afterwards there must be no picks, no playlist and two Camera
        // photos.
        app.reloadAlbums(app);
        assertTrue(MyApplication.playlist.isEmpty());
        assertTrue(app.getMediaItems().isEmpty());
        assertEquals(2, app.getAlbumItems(camera).size());
        // A remove past the end is ignored.
        app.removeMediaItem(0);
    }

    /** A banner reaches its container once loaded; native ads fill their layouts. */
    @Test
    public void adsReachTheirContainers() {
        FrameLayout banner = new FrameLayout(app);
        banner.addView(new View(app));
        // The placeholder child goes at once and the container stays empty until the main looper
        // runs the load. Then exactly one AdView is in it.
        MyApplication.showBannerAd(app, banner, 1);
        assertEquals(0, banner.getChildCount());
        ShadowLooper.idleMainLooper();
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);

        FrameLayout full = new FrameLayout(app), small = new FrameLayout(app);
        MyApplication.showNativeAd(app, full);
        MyApplication.showCompactNativeAd(app, small);
        // No container: the ads load and are dropped.
        MyApplication.showBannerAd(app, null, 2);
        MyApplication.showNativeAd(app, null);
        ShadowLooper.idleMainLooper();
        for (FrameLayout container : new FrameLayout[]{full, small}) {
            assertEquals(1, container.getChildCount());
            View unit = container.getChildAt(0);
            assertFalse(((TextView) unit.findViewById(R.id.native_ad_title)).getText().toString().isEmpty());
            assertEquals(View.VISIBLE, unit.findViewById(R.id.native_ad_call_to_action).getVisibility());
            assertTrue(((ViewGroup) unit.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdChoicesView);
        }
        // Both containers hold the same native layout, but the full one must give its media view a
        // taller height than the compact one.
        assertTrue(full.getChildAt(0).findViewById(R.id.native_ad_media).getLayoutParams().height
                > small.getChildAt(0).findViewById(R.id.native_ad_media).getLayoutParams().height);
    }
}
