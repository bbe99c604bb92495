/*
 * Exercises text stickers in the editor, using native graphics on a 360x740dp screen. It covers
 * the add-text dialog's font, colour, opacity, background and alignment controls, the StickerView2
 * it adds to AnimationActivity1's stickerList and stickerContainer, and the sticker's drag,
 * delete, layer and pinch touches. Helpers idle the main looper so posted UI work runs, and they
 * build single- and two-finger MotionEvents. The sticker's private bitmap, matrix and handle rects
 * are read by reflection, and each test draws the sticker before reading a handle rect, and again
 * after a drag, since the checked positions follow a draw.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.SeekBar;
import android.widget.TextView;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.MediaStoreProvider;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity.AnimationActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class TextStickerFragmentTest {

    /**
     * Advances the main looper clock by 200 ms, running the tasks and animations due in that
     * window; it is called after each click that opens a page, dialog or list.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    /** Monospaced fonts draw "iiii" as wide as "WWWW". */
    private static boolean monospaced(TextView view) {
        Paint paint = view.getPaint();
        // An exact float comparison: only a font with equal advances for both glyphs makes the two
        // four-letter strings equally wide.
        return paint.measureText("iiii") == paint.measureText("WWWW");
    }

    private static boolean touch(StickerView2 sticker, int action, float x, float y) {
        // A single-pointer event at (x, y) with zero down and event times and no meta state.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        // The returned flag tells whether the sticker consumed the touch; recycle gives the event
        // back to the pool.
        boolean handled = sticker.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }

    @Test
    public void textMadeInTheDialogShowsOnThePreviewAndCanBeDeleted() throws Exception {
        AnimationActivity1 editor = MediaStoreProvider.openEditor();
        ((ViewPager) editor.findViewById(R.id.editor_pager)).setCurrentItem(8);
        // Lets the page change settle before the add-text control is clicked.
        idle();
        editor.findViewById(R.id.add_text_layout).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView done = (TextView) dialog.findViewById(R.id.save_text_style_button);
        // Done with an empty input must not add a sticker.
        done.performClick();
        assertTrue(editor.stickerList.isEmpty());

        EditText input = (EditText) dialog.findViewById(R.id.message_input_edit_text);
        TextView preview = (TextView) dialog.findViewById(R.id.preview_text_view);
        input.setText("Love you forever");
        // The preview follows the input text as it is set.
        assertEquals("Love you forever", preview.getText().toString());
        // VideoScanner.fontName, the monospaced Cinqcent, until a font is picked
        assertTrue(monospaced(preview));
        dialog.findViewById(R.id.fonts_button).performClick();
        idle();
        RecyclerView fonts = (RecyclerView) dialog.findViewById(R.id.font_recycler_view);
        // Font rows are tagged "fonts/" plus the font file name, and the default font's row must
        // be in the list.
        assertNotNull(fonts.findViewWithTag("fonts/" + VideoScanner.fontName));
        fonts.findViewWithTag("fonts/Brushie_Brushie.otf").performClick();
        // Picking a row changes the typeface of both the preview and the input.
        assertTrue(!monospaced(preview) && !monospaced(input));

        dialog.findViewById(R.id.background_button).performClick();
        idle();
        ((Gallery) dialog.findViewById(R.id.text_color_gallery)).setSelection(7);
        ((SeekBar) dialog.findViewById(R.id.text_opacity_slider)).setProgress(50);
        // Turns the background image on between the text colour pick and the background colour
        // pick.
        dialog.findViewById(R.id.enable_background_image_button).performClick();
        ((Gallery) dialog.findViewById(R.id.text_background_color_gallery)).setSelection(5);
        idle();
        // each gallery checks its own pick: text colour 7, background colour 5, texture 3
        for (int gallery : new int[] {R.id.text_color_gallery, R.id.text_background_color_gallery,
                R.id.text_background_texture_gallery}) {
            View picked = ((Gallery) dialog.findViewById(gallery)).getSelectedView();
            // The selected item of each gallery shows its valueCheck mark.
            assertEquals(View.VISIBLE, picked.findViewById(R.id.valueCheck).getVisibility());
        }
        // each swatch on screen shows its own palette colour at its centre
        Gallery textColors = (Gallery) dialog.findViewById(R.id.text_color_gallery);
        for (int position : new int[] {6, 8}) {
            // getChildAt indexes only the visible children, so the adapter position minus the
            // first visible position gives the child index; for example, if position 4 is first on
            // screen, position 6 is child 2.
            View swatch = textColors.getChildAt(position - textColors.getFirstVisiblePosition())
                    .findViewById(R.id.selectable_image);
            // The swatch is drawn off screen and its centre pixel compared with the palette entry
            // at the same position.
            Bitmap drawn = Bitmap.createBitmap(swatch.getWidth(), swatch.getHeight(), Bitmap.Config.ARGB_8888);
            swatch.draw(new Canvas(drawn));
            assertEquals((int) TextStickerFragment.getColorPalette().get(position),
                    drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2));
        }
        dialog.findViewById(R.id.align_button).performClick();
        // One press of align gives left gravity; the mask drops the vertical gravity bits.
        assertEquals(Gravity.LEFT, preview.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        dialog.findViewById(R.id.keyboard_button).performClick();
        done.performClick();
        idle();
        assertEquals(1, editor.stickerList.size());
        StickerView2 sticker = editor.stickerList.get(0);
        // The new sticker is also the first child of the container.
        assertEquals(sticker, editor.stickerContainer.getChildAt(0));
        assertTrue(!dialog.isShowing());

        // the label, in the chosen colours and alignment, is what the sticker shows
        TextView label = (TextView) dialog.findViewById(R.id.newTextLabel);
        assertEquals(Gravity.LEFT, label.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        Bitmap text = ReflectionHelpers.getField(sticker, "bitmap");
        // The sticker's bitmap has the label's width, so it is rendered from the label.
        assertEquals(label.getWidth(), text.getWidth());
        // The top-left pixel is a full-alpha fill from the background settings.
        assertEquals(0xffe57373, text.getPixel(0, 0));
        // Progress 50 on the opacity slider shows as alpha 0x80 in the text colour, half of 0xff
        // rounded up.
        assertEquals(0x80f44336, label.getCurrentTextColor());
        // the new text lands whole on the preview, a square as wide as the screen
        RectF bounds = new RectF(0, 0, text.getWidth(), text.getHeight());
        // The matrix maps bitmap coordinates to view coordinates, so mapRect turns the bitmap's
        // rectangle into the sticker's bounds on screen.
        ReflectionHelpers.<Matrix>getField(sticker, "matrix").mapRect(bounds);
        View square = editor.findViewById(R.id.editor_preview);
        assertEquals(editor.getResources().getDisplayMetrics().widthPixels, square.getWidth());
        assertEquals(square.getWidth(), square.getHeight());
        assertTrue(bounds.toString(), new RectF(0, 0, square.getWidth(), square.getHeight()).contains(bounds));

        // a drag on the text moves it with its handles; a touch beside it is left to the views below
        Canvas canvas = new Canvas(Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888));
        // The first draw places the handle rects that are read next.
        sticker.draw(canvas);
        Rect delete = new Rect(ReflectionHelpers.<Rect>getField(sticker, "deleteRect"));
        // The point is a quarter of the text's width left of the delete handle's centre and a
        // quarter of its height below it, where the touch must land on the text and not on a
        // handle.
        int x = delete.centerX() - text.getWidth() / 4;
        int y = delete.centerY() + text.getHeight() / 4;
        assertTrue(touch(sticker, MotionEvent.ACTION_DOWN, x, y));
        // Drags by (30, 20); the sticker must take the whole drag as a move.
        touch(sticker, MotionEvent.ACTION_MOVE, x + 30, y + 20);
        touch(sticker, MotionEvent.ACTION_UP, x + 30, y + 20);
        sticker.draw(canvas);
        delete.offset(30, 20);
        // After a redraw the delete handle has moved by exactly the drag offset.
        assertEquals(delete, ReflectionHelpers.getField(sticker, "deleteRect"));
        // A point one text height lower is beside the text, so the sticker returns false and the
        // touch goes to the views below.
        assertFalse(touch(sticker, MotionEvent.ACTION_DOWN, x, y + text.getHeight()));

        // A down on the moved delete handle removes the sticker from both the list and the
        // container.
        touch(sticker, MotionEvent.ACTION_DOWN, delete.centerX(), delete.centerY());
        assertTrue(editor.stickerList.isEmpty());
        assertEquals(0, editor.stickerContainer.getChildCount());
    }

    /** Types the text in a new add-text dialog and taps done. */
    private static StickerView2 addText(AnimationActivity1 editor, String text) {
        editor.findViewById(R.id.add_text_layout).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.message_input_edit_text)).setText(text);
        dialog.findViewById(R.id.save_text_style_button).performClick();
        idle();
        return editor.stickerList.get(editor.stickerList.size() - 1);
    }

    @Test
    public void layerHandleBringsALowerTextToTheTop() throws Exception {
        AnimationActivity1 editor = MediaStoreProvider.openEditor();
        ((ViewPager) editor.findViewById(R.id.editor_pager)).setCurrentItem(8);
        idle();
        StickerView2 first = addText(editor, "first");
        // Added later, the second sticker comes after the first in stickerList.
        StickerView2 second = addText(editor, "second");
        // Drawn so that layerRect holds its position before it is read.
        first.draw(new Canvas(Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888)));
        Rect layer = ReflectionHelpers.getField(first, "layerRect");
        // the top of the handle: on a one-line text its lower part lies under the flip handle
        touch(first, MotionEvent.ACTION_DOWN, layer.centerX(), layer.top + 1);
        touch(first, MotionEvent.ACTION_UP, layer.centerX(), layer.top + 1);
        // The first sticker is now the last entry, the order the test takes as the top.
        assertEquals(java.util.Arrays.asList(second, first), editor.stickerList);
    }

    /** Two fingers at x and x + span, both at height y; action is a move or the second down. */
    private static void pinch(StickerView2 sticker, int action, float x, float y, float span) {
        // Pointer ids are 0 and 1, one for each finger.
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = x + i * span;
            at[i].y = y;
        }
        // Both fingers are in one event, with zero times and states and a precision of 1 on each
        // axis.
        MotionEvent event = MotionEvent.obtain(0, 0, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
        sticker.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A pinch held at one span scales the text once, not again on every move. */
    @Test
    public void pinchHeldAtOneSpanScalesOnce() {
        StickerView2 sticker = new StickerView2(RuntimeEnvironment.getApplication(),
                new StickerView2.OnStickerCreatedListener() {
                    @Override
                    public void onAction() {
                    }
                });
        // The 400x400 bitmap's centre is (200, 200), which is mapped below.
        sticker.setBitmap(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        sticker.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        Matrix matrix = ReflectionHelpers.getField(sticker, "matrix");
        float[] centre = {200, 200};
        // Maps the bitmap's centre into view coordinates so the first finger lands on the sticker.
        matrix.mapPoints(centre);
        assertTrue(touch(sticker, MotionEvent.ACTION_DOWN, centre[0], centre[1]));
        // Puts pointer index 1 in the action's index bits, making this the second finger going
        // down, with a starting span of 100.
        pinch(sticker, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                centre[0], centre[1], 100);
        // Five moves at span 150 give a ratio of 1.5 and a factor of 1 + 0.5 * 0.09 = 1.045, so
        // mapRadius(1) must be 0.5225; a factor applied on every move would give about 0.5 *
        // 1.045^5 ≈ 0.623.
        for (int i = 0; i < 5; i++)
            pinch(sticker, MotionEvent.ACTION_MOVE, centre[0], centre[1], 150);
        // 0.5 from setBitmap, times 1 + (150 / 100 - 1) * 0.09 once
        assertEquals(0.5f * 1.045f, matrix.mapRadius(1), 1e-4f);
    }
}
