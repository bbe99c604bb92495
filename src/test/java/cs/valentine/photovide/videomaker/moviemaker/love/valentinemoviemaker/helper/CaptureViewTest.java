/*
 * Checks two bitmap helpers on MyApplication: cropping a bitmap to the bounds of its
 * non-transparent pixels, and drawing a view that was never laid out. Native graphics mode makes
 * the pixel reads real.
 */
package cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureViewTest {
    @Test
    public void cropTransparentKeepsVisibleBounds() {
        Bitmap b = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // A new ARGB_8888 bitmap is fully transparent, and that yields null.
        assertNull(MyApplication.cropTransparent(b));
        b.setPixel(2, 3, Color.RED);
        b.setPixel(5, 7, Color.BLUE);
        // Visible pixels span x 2 to 5 and y 3 to 7, giving 4 by 5, with red moved to the corner
        // and blue to (3, 4).
        Bitmap crop = MyApplication.cropTransparent(b);
        assertEquals("4x5", crop.getWidth() + "x" + crop.getHeight());
        assertEquals(Color.RED, crop.getPixel(0, 0));
        assertEquals(Color.BLUE, crop.getPixel(3, 4));
    }

    @Test
    public void captureViewDrawsUnlaidView() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setMinimumWidth(30);
        view.setMinimumHeight(20);
        view.setBackgroundColor(Color.MAGENTA);
        Bitmap shot = MyApplication.captureView(view);
        // With no layout, the capture takes the view's minimum size, 30 by 20.
        assertEquals("30x20", shot.getWidth() + "x" + shot.getHeight());
        assertEquals(Color.MAGENTA, shot.getPixel(15, 10));
    }
}
