/*
 * Drives the video creation progress screen through the application's progress listener and checks
 * its text, the drawn ring and the hand-off to the result screen. Native graphics mode makes the
 * captured bitmap hold real pixels for the ring checks.
 */
package cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgressActivity11Test {

    /** The service's progress shows as 25-100 %, and its path opens the result screen. */
    @Test
    public void progressThenResult() {
        ProgressActivity11 activity = Robolectric.buildActivity(ProgressActivity11.class).setup().visible().get();
        // The asserted 55 equals 25 + 40 × 0.75, the input of 40 placed on the 25-100 scale.
        MyApplication.getInstance().getProgressListener().onFloatChanged(40);
        ShadowLooper.idleMainLooper();
        assertEquals("Creating Video 55%", ((TextView) activity.findViewById(R.id.text_progress)).getText().toString());
        // the ring's filled start and the percentage in its middle stand out from the screen
        View ring = activity.findViewById(R.id.downloadFreshView);
        Bitmap screen = MyApplication.captureView(activity.getWindow().getDecorView());
        int[] at = new int[2];
        ring.getLocationInWindow(at);
        // The pixel just inside the ring's top-left corner is taken as background; the top centre
        // 8 px down must differ from it, and the middle row's inner half must hold at least one
        // pixel whose red is below 128.
        int background = screen.getPixel(at[0] + 1, at[1] + 1);
        assertNotEquals(background, screen.getPixel(at[0] + ring.getWidth() / 2, at[1] + 8));
        int dark = 0;
        for (int x = ring.getWidth() / 4; x < ring.getWidth() * 3 / 4; x++) {
            dark += Color.red(screen.getPixel(at[0] + x, at[1] + ring.getHeight() / 2)) < 128 ? 1 : 0;
        }
        assertTrue(dark > 0);

        // A path delivered through onTextChanged starts the result screen carrying that path.
        MyApplication.getInstance().getProgressListener().onTextChanged("/sdcard/video.mp4");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProgressAfterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/sdcard/video.mp4", next.getStringExtra(Intent.EXTRA_TEXT));
    }
}
