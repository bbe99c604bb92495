/*
 * Feeds built touch events to a faceswap.StickerView holding one StickerItem and logs its listener
 * callbacks as strings in events, which assertEvents compares and then clears. The tests cover tap
 * hits and misses, small moves that still count as taps, drags that move the item and cancel a
 * long press, and a two-finger pinch that scales and turns the item about the fingers' midpoint.
 * They also check hits against the item's turned outline and the size of getSavedBitmap with and
 * without a background.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.faceswap.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** Gestures on faceswap.StickerView: what ThemeSelector makes of them and where StickerItem is hit. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeSelectorTest {
    /**
     * The callback log, one string per listener call in order, which assertEvents empties after
     * each check.
     */
    private final ArrayList<String> events = new ArrayList<>();
    private StickerView view;
    private StickerItem item;

    @Before
    public void setUp() {
        view = new StickerView(RuntimeEnvironment.getApplication());
        view.setOnTapListener(new StickerView.StickerListener() {
            @Override
            public void onItemDrag(Object o, ThemeSelector.SelectionState state) {
                events.add("drag");
            }

            @Override
            public void onItemTap(Object o, boolean hit) {
                events.add("tap " + hit);
            }

            @Override
            public void onItemLongPress(Object o, boolean hit) {
                events.add("long " + hit);
            }
        });
        item = new StickerItem();
        // A 100x20 bitmap centred at (200, 200), so the item covers x 150 to 250 and y 190 to 210.
        item.load(Bitmap.createBitmap(100, 20, Bitmap.Config.ARGB_8888), 200, 200);
        view.getImages().add(item);
    }

    /** Fingers at x0, y0, x1, y1...; the last finger goes down, the first one lifts. */
    private void touch(int action, float... xy) {
        // Coordinates come in x, y pairs, one pair per pointer, and the pointers get ids 0 to n-1.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Only a pointer-down gets index bits, naming the last finger; a pointer-up keeps index 0,
        // so the first finger lifts.
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            action |= (n - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        }
        MotionEvent event = MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private void assertEvents(String... expected) {
        assertEquals(Arrays.asList(expected), events);
        events.clear();
    }

    @Test
    public void tapDragAndLongPressAreToldApart() {
        // (240, 205) lies inside x 150 to 250 and y 190 to 210; (240, 215) lies below it.
        tap(240, 205);
        assertEvents("tap true");
        tap(240, 215);
        assertEvents("tap false");
        // a shake within the touch slop is still a tap
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        // The move of (2, 1) is reported as a drag and moves the item by that much, yet the up
        // still counts as a tap.
        touch(MotionEvent.ACTION_MOVE, 202, 201);
        touch(MotionEvent.ACTION_UP, 202, 201);
        assertEvents("drag", "tap true");

        touch(MotionEvent.ACTION_DOWN, 202, 201);
        touch(MotionEvent.ACTION_MOVE, 232, 201);
        touch(MotionEvent.ACTION_UP, 232, 201);
        assertEvents("drag");
        // 232 is the starting 200, plus 2 from the small move, plus this drag's 30.
        assertEquals(232, item.getCenterX(), 0.01f);

        touch(MotionEvent.ACTION_DOWN, 230, 200);
        // Holding still for a second passes the long-press delay, and "long true" is reported
        // instead of a tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        touch(MotionEvent.ACTION_UP, 230, 200);
        assertEvents("long true");
        // a drag cancels the pending long press
        touch(MotionEvent.ACTION_DOWN, 230, 200);
        touch(MotionEvent.ACTION_MOVE, 260, 200);
        // The same wait after a 30-pixel move reports no long press.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        touch(MotionEvent.ACTION_UP, 260, 200);
        assertEvents("drag");
    }

    @Test
    public void pinchScalesAndTurnsAndTheItemIsHitByItsTurnedOutline() {
        touch(MotionEvent.ACTION_DOWN, 150, 200);
        // The fingers are at (150, 200) and (250, 200): a horizontal span of 100 with its midpoint
        // at (200, 200).
        touch(MotionEvent.ACTION_POINTER_DOWN, 150, 200, 250, 200);
        // twice the span, a quarter turn, same midpoint
        touch(MotionEvent.ACTION_MOVE, 200, 100, 200, 300);
        assertEquals(2, item.getScaleX(), 1e-4f);
        assertEquals(2, item.getScaleY(), 1e-4f);
        assertEquals(Math.PI / 2, item.getAngle(), 1e-4);
        assertEquals(200, item.getCenterX(), 1e-3f);
        // lifting the first finger does not make the item jump; the one left drags it on
        touch(MotionEvent.ACTION_POINTER_UP, 200, 100, 200, 300);
        touch(MotionEvent.ACTION_MOVE, 210, 300);
        touch(MotionEvent.ACTION_UP, 210, 300);
        assertEquals(210, item.getCenterX(), 1e-3f);
        assertEquals(200, item.getCenterY(), 1e-3f);
        assertEquals(2, item.getScaleX(), 1e-4f);
        events.clear();

        // now 40 wide and 200 high around (210, 200)
        tap(215, 290);
        assertEvents("tap true");
        tap(300, 205);
        assertEvents("tap false");
    }

    /** Saving: the whole view without a background; a background as wide as the view is cut out. */
    @Test
    public void savedImageIsTheBackgroundsArea() {
        // With no background set, the saved image has the layout's full 200x300 size.
        view.layout(0, 0, 200, 300);
        Bitmap whole = view.getSavedBitmap();
        assertEquals(200, whole.getWidth());
        assertEquals(300, whole.getHeight());

        Bitmap background = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        background.eraseColor(Color.RED);
        // The background is as wide as the view, so the saved image takes its 200x100 area and its
        // red pixels.
        view.setBitmap(background);
        Bitmap saved = view.getSavedBitmap();
        assertEquals(200, saved.getWidth());
        assertEquals(100, saved.getHeight());
        assertEquals(Color.RED, saved.getPixel(0, 0));
    }
}
