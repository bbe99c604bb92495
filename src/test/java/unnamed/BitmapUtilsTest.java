/*
 * Tests BitmapUtils' grey, fit, crop and blurred-background helpers, the EXIF-aware decoder,
 * StreamBitmapDecoder and RenderView's GL check, using Robolectric's native graphics. The inputs
 * are solid-colour bitmaps, so sampling one or two points can check both the size of the result
 * and where the picture was placed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    private static void assertSize(int w, int h, Bitmap b) {
        assertEquals(w + "x" + h, b.getWidth() + "x" + b.getHeight());
    }

    @Test
    public void greyFitAndCropGiveRightSizesAndPixels() {
        // A 5×4 input comes back 4×4. Its pixel must be non-black, with its three channels within
        // 8 of each other, which is the test for grey.
        Bitmap grey = BitmapUtils.toGrayscale(solid(5, 4, Color.RED));
        assertSize(4, 4, grey);
        int p = grey.getPixel(1, 1);
        assertTrue(Color.red(p) > 0 && Math.abs(Color.red(p) - Color.green(p)) <= 8
                && Math.abs(Color.red(p) - Color.blue(p)) <= 8);

        // The 100×200 source must fill the 200-px height at a width of 100, centred from x 50 to
        // 150. So x 20 and x 180 are transparent, while x 60 and x 140 are blue.
        Bitmap fit = BitmapUtils.fitIntoBitmap(solid(100, 200, Color.BLUE), null, 200, 200, context);
        assertSize(200, 200, fit);
        assertEquals(0, Color.alpha(fit.getPixel(20, 100)));
        assertEquals(0, Color.alpha(fit.getPixel(180, 100)));
        assertEquals(Color.BLUE, fit.getPixel(60, 10));
        assertEquals(Color.BLUE, fit.getPixel(140, 190));

        // Cutting a 50×50 square out of a solid 100×200 image must leave every pixel green,
        // corners included.
        Bitmap crop = BitmapUtils.centerCrop(solid(100, 200, Color.GREEN), 50, 50);
        assertSize(50, 50, crop);
        assertEquals(Color.GREEN, crop.getPixel(0, 0));
        assertEquals(Color.GREEN, crop.getPixel(49, 49));

        // The result takes the 300×150 size of the second bitmap, and its middle, at (100, 100),
        // shows the blue image.
        Bitmap blurred = BitmapUtils.drawOverBlurredBackground(solid(100, 200, Color.BLUE),
                solid(300, 150, Color.RED), 200, 200, context);
        assertSize(300, 150, blurred);
        assertEquals(Color.BLUE, blurred.getPixel(100, 100));
    }

    @Test
    public void decodersGiveImageSize() throws Exception {
        File png = new File(context.getCacheDir(), "a.png");
        FileOutputStream out = new FileOutputStream(png);
        solid(100, 200, Color.RED).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        assertSize(100, 200, BitmapUtils.decodeRotated(png.getPath()));

        File jpg = new File(context.getCacheDir(), "a.jpg");
        out = new FileOutputStream(jpg);
        solid(100, 200, Color.RED).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        ExifInterface exif = new ExifInterface(jpg.getPath());
        // EXIF orientation 6 means a 90° turn, so a decoder that applies it returns the 100×200
        // JPEG as 200×100.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        assertSize(200, 100, BitmapUtils.decodeRotated(jpg.getPath()));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        solid(100, 200, Color.RED).compress(Bitmap.CompressFormat.PNG, 100, bytes);
        // Decoding the 100×200 PNG with a 50×100 target must give exactly 50×100.
        Bitmap decoded = new StreamBitmapDecoder(new BitmapPoolAdapter(), DecodeFormat.DEFAULT)
                .decode(new ByteArrayInputStream(bytes.toByteArray()), 50, 100).get();
        assertSize(50, 100, decoded);
    }

    @Test
    public void renderViewNeedsGlEs2() {
        // The constructor must throw IllegalStateException when GL ES 2.0 is not reported. Getting
        // past it fails the test.
        try {
            new RenderView(context);
            fail("no GL ES 2.0 reported");
        } catch (IllegalStateException expected) {
        }
    }
}
