/*
 * Draws each TransitionTypes.Transition from a solid red 80-pixel square to a solid blue one at
 * progress 0, -0.4, 0.5, 1 and 1.4. The end frames must be all red or all blue on a sampled grid,
 * and the middle frame must show some of each colour.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransitionTypesTest {

    private static final int SIZE = 80;

    private static Bitmap solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** The frame of transition t at progress p, from a red photo to a blue one. */
    private static Bitmap frame(TransitionTypes.Transition t, float p) {
        Bitmap out = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        // drawFrame takes the outgoing photo, the incoming photo, the progress and the target
        // canvas.
        t.drawFrame(solid(Color.RED), solid(Color.BLUE), p, new Canvas(out));
        return out;
    }

    private static void assertAll(String what, int color, Bitmap bitmap) {
        // Samples a 9-pixel grid, x at 3, 12 ... 75 and y at 2, 11 ... 74, giving 81 points; the
        // red and blue channels must each be within 12 of the expected colour, and green is not
        // checked.
        for (int x = 3; x < SIZE; x += 9) {
            for (int y = 2; y < SIZE; y += 9) {
                int pixel = bitmap.getPixel(x, y);
                assertTrue(what + " at " + x + "," + y + ": " + Integer.toHexString(pixel),
                        Math.abs(Color.red(pixel) - Color.red(color)) < 12
                                && Math.abs(Color.blue(pixel) - Color.blue(color)) < 12);
            }
        }
    }

    /**
     * Every transition starts on the first photo and ends on the second; progress outside 0..1
     * (ImageCreatorService's still frames before and after the change) holds the photo; halfway
     * shows something of both.
     */
    @Test
    public void everyTransitionStartsOnTheFirstPhotoAndEndsOnTheSecond() {
        for (TransitionTypes.Transition t : TransitionTypes.Transition.values()) {
            assertAll(t + " at 0", Color.RED, frame(t, 0f));
            assertAll(t + " before", Color.RED, frame(t, -0.4f));
            assertAll(t + " at 1", Color.BLUE, frame(t, 1f));
            assertAll(t + " after", Color.BLUE, frame(t, 1.4f));
            Bitmap middle = frame(t, 0.5f);
            boolean red = false;
            boolean blue = false;
            for (int x = 0; x < SIZE; x++) {
                for (int y = 0; y < SIZE; y++) {
                    // Scans every pixel: some pixel must be strongly red and some, not necessarily
                    // the same one, strongly blue.
                    red |= Color.red(middle.getPixel(x, y)) > 100;
                    blue |= Color.blue(middle.getPixel(x, y)) > 100;
                }
            }
            assertTrue(t + " halfway", red && blue);
        }
    }
}
