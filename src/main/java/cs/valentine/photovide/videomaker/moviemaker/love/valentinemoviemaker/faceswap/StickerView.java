/*
 * A View that draws a background bitmap centered and clipped to its own size, then paints the
 * draggable StickerItem and ImageItem entries of images over it in list order. Touch events go to
 * a ThemeSelector, which calls back into this view through its DragTarget methods.
 * findObjectAtPoint picks the item under a finger, getTransform reports that item's center, scale
 * and angle, and setTransform applies the gesture's new values and redraws. Taps, long presses and
 * drags are passed on to the StickerListener, which is called without a null check, so
 * setOnTapListener must come before any touch. bounds is filled in by onDraw and used by
 * getSavedBitmap to crop the export.
 */
package cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.faceswap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import unnamed.ImageItem;
import unnamed.StickerItem;
import unnamed.ThemeSelector;

public class StickerView extends View implements ThemeSelector.DragTarget {
    private Bitmap bitmap;
    /**
     * Top-left corner of the centered background, recomputed on every draw; for example, a
     * 1080x1920 view with an 800x600 bitmap gives 140 and 660.
     */
    int offsetX;
    int offsetY;
    /**
     * Chooses the onDraw branch: when true, entries may be either StickerItem or ImageItem and
     * items draw even without a background; otherwise each entry is drawn as a StickerItem.
     */
    boolean bgGallery;

    /**
     * Only handed out through getLayers; this view itself never reads or draws it.
     */
    private ArrayList<Object> layers = new ArrayList<>();
    /**
     * Drawn first to last but hit-tested last to first, so a later entry sits on top of and wins
     * over an earlier one.
     */
    private ArrayList<Object> images = new ArrayList<>();
    private ThemeSelector gestureHandler = new ThemeSelector(this);
    /**
     * Holds a copy of the latest selection state, written by selectObject and setTransform.
     */
    private ThemeSelector.SelectionState touchState = new ThemeSelector.SelectionState();

    // Bit 1 enables rotation, bit 2 switches from uniform to separate x/y scaling.
    private int flags = 1;
    private Paint paint = new Paint();

    /**
     * Stays null until onDraw runs with a background bitmap.
     */
    private Rect bounds = null;
    private StickerListener tapListener;

    /**
     * Only this constructor sets a black background; the inflation constructors leave it unset.
     */
    public StickerView(Context context) {
        this(context, null);
        setBackgroundColor(Color.BLACK);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The previous bitmap is recycled before being replaced, so callers must not keep drawing the
     * old one; passing null removes the background.
     */
    public void setBitmap(Bitmap bitmap) {
        if (this.bitmap != null) {
            this.bitmap.recycle();
            this.bitmap = null;
            System.gc();
        }
        this.bitmap = bitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (bgGallery) {
            if (bitmap != null) {

                // Integer division, so odd sizes round down: a 1080-wide view with an 801-wide
                // bitmap gives 540 - 400 = 140.
                offsetX = (getWidth() / 2) - (bitmap.getWidth() / 2);
                offsetY = (getHeight() / 2) - (bitmap.getHeight() / 2);
                bounds = new Rect(offsetX, offsetY,
                        offsetX + bitmap.getWidth(), offsetY + bitmap.getHeight());
                // The clip holds for the rest of this draw, so any part of an item outside the
                // background is cut off.
                canvas.clipRect(bounds);
                canvas.drawBitmap(bitmap, getWidth() / 2 - bitmap.getWidth() / 2, getHeight() / 2 - bitmap.getHeight() / 2, null);
            }
            for (int i = 0, n = images.size(); i < n; i++) {
                // Entries of any other type are skipped rather than drawn.
                if (images.get(i) instanceof StickerItem) {
                    ((StickerItem) images.get(i)).draw(canvas);
                } else if (images.get(i) instanceof ImageItem) {
                    ((ImageItem) images.get(i)).draw(canvas);
                }
            }
        } else if (bitmap != null) {
            offsetX = (getWidth() / 2) - (bitmap.getWidth() / 2);
            offsetY = (getHeight() / 2) - (bitmap.getHeight() / 2);
            bounds = new Rect(offsetX, offsetY,
                    offsetX + bitmap.getWidth(), offsetY + bitmap.getHeight());
            canvas.clipRect(bounds);
            canvas.drawBitmap(bitmap, getWidth() / 2 - bitmap.getWidth() / 2, getHeight() / 2 - bitmap.getHeight() / 2, null);
            for (int i = 0, n = images.size(); i < n; i++) {
                ((StickerItem) images.get(i)).draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The returned value tells Android whether this view consumes the gesture stream.
        return gestureHandler.handleTouchEvent(ev);

    }

    @Override
    public Object findObjectAtPoint(ThemeSelector.SelectionState selectionState) {
        float x = selectionState.getX();
        float y = selectionState.getY();
        // Walks from the end so the topmost item under the point is returned; null means the touch
        // hit nothing.
        for (int i = images.size() - 1; i >= 0; i--) {
            Object item = images.get(i);
            if (item instanceof StickerItem && ((StickerItem) item).containsPoint(x, y))
                return item;
            else if (item instanceof ImageItem && ((ImageItem) item).containsPoint(x, y))
                return item;
        }

        return null;
    }

    @Override
    public void selectObject(Object item, ThemeSelector.SelectionState selectionState) {
        // Only records the state and redraws; the chosen item is not stored here.
        touchState.copyFrom(selectionState);
        invalidate();
    }

    @Override
    public boolean setTransform(Object item, StickerItem.Transform transform, ThemeSelector.SelectionState selectionState) {
        touchState.copyFrom(selectionState);
        // Stays false for objects that are neither StickerItem nor ImageItem; otherwise it is the
        // item's own answer.
        boolean result = false;
        if (item instanceof StickerItem) {
            result = ((StickerItem)item).setTransform(transform);
        } else if (item instanceof ImageItem) {
            result = ((ImageItem)item).setTransform(transform);
        }
        invalidate();
        return result;
    }

    @Override
    public void getTransform(Object item, StickerItem.Transform transform) {
        if (item instanceof StickerItem) {
            StickerItem sticker = (StickerItem) item;
            // The uniform scale passed on is the mean of both axes: scaleX 1.2 and scaleY 0.8 give
            // 1.0. With the default flags of 1, uniform scaling and rotation are on and separate
            // x/y scaling is off.
            transform.set(sticker.getCenterX(), sticker.getCenterY(), (flags & 2) == 0, (sticker.getScaleX() + sticker.getScaleY()) / 2,
                    (flags & 2) != 0, sticker.getScaleX(), sticker.getScaleY(), (flags & 1) != 0, sticker.getAngle());
        } else if (item instanceof ImageItem) {
            ImageItem imageItem = (ImageItem) item;
            transform.set(imageItem.getCenterX(), imageItem.getCenterY(), (flags & 2) == 0, (imageItem.getScaleX() + imageItem.getScaleY()) / 2,
                    (flags & 2) != 0, imageItem.getScaleX(), imageItem.getScaleY(), (flags & 1) != 0, imageItem.getAngle());
        }
    }

    public void setOnTapListener(StickerListener listener) {
        tapListener = listener;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public ArrayList<Object> getImages() {
        return images;
    }

    public ArrayList<Object> getLayers() {
        return layers;
    }

    public Bitmap getSavedBitmap() {
        // Renders the whole view, background included, then crops to bounds; bounds is set only by
        // onDraw when a background bitmap is present, and without one the whole view is returned.
        Bitmap bmp = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        this.draw(canvas);
        // Crop to the background bitmap's area when it fits inside the view.
        if (bounds != null && new Rect(0, 0, bmp.getWidth(), bmp.getHeight()).contains(bounds))
            bmp = Bitmap.createBitmap(bmp, bounds.left, bounds.top, bounds.width(), bounds.height());
        return bmp;
    }

    public void setIsBGGallery(boolean bgGallery) {
        this.bgGallery = bgGallery;
    }

    @Override
    public void handleDrag(Object item, ThemeSelector.SelectionState selectionState) {
        // Passes the drag straight to the listener without changing any item.
        tapListener.onItemDrag(item, selectionState);
    }

    @Override
    public boolean handleTap(ThemeSelector.SelectionState selectionState) {
        Log.v("test", "outer view");
        float x = selectionState.getX();
        float y = selectionState.getY();
        // Every item is reported to the listener with a hit flag, not just the topmost one, so
        // overlapping items can all report true; the method always returns false.
        for (int i = images.size() - 1; i >= 0; i--) {
            Object item = images.get(i);
            if (item instanceof StickerItem) {
                if (((StickerItem) item).checkTap(x, y)) {
                    tapListener.onItemTap(item, true);
                    Log.v("test", "viewtrue");
                } else {
                    tapListener.onItemTap(item, false);
                    Log.v("test", "viewfalse");
                }
            } else if (item instanceof ImageItem) {
                if (((ImageItem) item).checkTap(x, y)) {
                    tapListener.onItemTap(item, true);
                    Log.v("test", "viewtrue");
                } else {
                    tapListener.onItemTap(item, false);
                    Log.v("test", "viewfalse");
                }
            }
        }
        return false;
    }

    @Override
    public boolean handleLongPress(ThemeSelector.SelectionState selectionState) {
        Log.v("test", "outer view");
        float x = selectionState.getX();
        float y = selectionState.getY();
        // Same per-item reporting as handleTap, using each item's long-press check instead.
        for (int i = images.size() - 1; i >= 0; i--) {
            Object item = images.get(i);
            if (item instanceof StickerItem) {
                if (((StickerItem) item).checkLongPress(x, y)) {
                    tapListener.onItemLongPress(item, true);
                } else {
                    tapListener.onItemLongPress(item, false);
                }
            } else if (item instanceof ImageItem) {
                if (((ImageItem) item).checkLongPress(x, y)) {
                    tapListener.onItemLongPress(item, true);
                    Log.v("test", "viewtrue");
                } else {
                    tapListener.onItemLongPress(item, false);
                    Log.v("test", "viewfalse");
                }
            }
        }
        return false;
    }

    /**
     * onItemTap and onItemLongPress fire once per item for each gesture, with hit telling whether
     * that item was under the finger.
     */
    public interface StickerListener {
        void onItemDrag(Object item, ThemeSelector.SelectionState selectionState);

        void onItemTap(Object item, boolean hit);

        void onItemLongPress(Object item, boolean hit);
    }
}
