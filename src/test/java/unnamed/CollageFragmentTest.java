/*
 * Drives the editor on a 360×740 dp screen: it opens page 7 of the editor pager, taps tile 2, and
 * waits until app.tileApplied is set. It then checks that each picked photo was cached as a square
 * JPEG with the tile behind it, and that frames rebuilt from those files show the tile. The frames
 * are made by taking the last service start the editor requested and running it through
 * CreateVideoServiceTest.makeFrames. Tapping tile 0 at the end must clear the flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.MediaStoreProvider;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity.AnimationActivity1;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.service.CreateVideoServiceTest;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.service.ImageCreatorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class CollageFragmentTest {

    private static void idle() {
        // Moves the main looper's clock ahead 200 ms and runs whatever has become due.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    private static void clickTile(AnimationActivity1 editor, int position) {
        RecyclerView tiles = (RecyclerView) editor.findViewById(R.id.stickerList);
        // The tile must already be laid out, or findViewHolderForAdapterPosition returns null and
        // this throws.
        tiles.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.thumbnail_image).performClick();
    }

    /** The colours differ by less than 40 over their three channels, the JPEG's error. */
    public static void assertNear(int expected, int actual) {
        // Adds the three channel differences together. For example, 15 on each channel gives 45,
        // which fails even though no single channel is far off.
        int off = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(Integer.toHexString(expected) + " ~ " + Integer.toHexString(actual), off < 40);
    }

    @Test
    public void tileIsDrawnUnderEachPhotoAndTheFramesAreMadeFromThem() throws Exception {
        AnimationActivity1 editor = MediaStoreProvider.openEditor();
        MyApplication app = MyApplication.getInstance();
        ((ViewPager) editor.findViewById(R.id.editor_pager)).setCurrentItem(7);
        idle();
        clickTile(editor, 2);
        // Checks up to 100 times, sleeping 50 ms and idling each time, which is about 5 s of
        // sleeps before the assert gives up.
        for (int i = 0; i < 100 && !app.tileApplied; i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(app.tileApplied);

        String[] cached = AppStorage.cacheDir.list();
        Arrays.sort(cached);
        // One cached file per picked photo. Sorting by name lines them up with getMediaItems
        // order.
        assertEquals(Arrays.asList("image_0.jpg", "image_1.jpg", "image_2.jpg"), Arrays.asList(cached));
        int tile = BitmapFactory.decodeResource(editor.getResources(), R.drawable.tile_11).getPixel(0, 0);
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            Photo photo = app.getMediaItems().get(i);
            assertEquals(new File(AppStorage.cacheDir, cached[i]).getPath(), photo.cachedPath);
            Bitmap image = BitmapFactory.decodeFile(photo.cachedPath);
            assertEquals(image.getWidth(), image.getHeight());
            // The corner pixel must show the tile's colour, and the left pixel at mid-height the
            // photo's own colour.
            assertNear(tile, image.getPixel(2, 2));
            // the wide photo fitted across the middle
            assertNear(colors[i], image.getPixel(2, image.getHeight() / 2));
        }

        // the frames are made again, from the photos on the tile
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent start = null;
        // Takes every started service in turn and keeps only the last one, which is the rebuild
        // after the tile was applied.
        for (Intent next; (next = shadowOf(editor).getNextStartedService()) != null; ) {
            start = next;
        }
        assertEquals(ImageCreatorService.class.getName(), start.getComponent().getClassName());
        CreateVideoServiceTest.makeFrames(start, false);
        // Three photos give two transitions, so the playlist holds two runs of FRAMES_PER_PHOTO
        // frames.
        assertEquals(2 * ImageCreatorService.FRAMES_PER_PHOTO, MyApplication.playlist.size());
        assertNear(tile, BitmapFactory.decodeFile(MyApplication.playlist.get(0)).getPixel(2, 2));

        clickTile(editor, 0);
        assertFalse(app.tileApplied);
    }
}
