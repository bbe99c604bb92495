// Stand-in for the GL renderer's image pipeline (GPUImage-like, package lost): it keeps the image,
// renderer, flips and scale type and draws the image with Canvas instead of GL. Tasks queued with
// runOnDraw run before the next draw.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class ImageRenderer {
    private final List<Runnable> drawQueue = new ArrayList<>();
    private GlRenderer renderer;
    private Bitmap image;
    private boolean flipHorizontal;
    private boolean flipVertical;
    private RenderView.ScaleType scaleType = RenderView.ScaleType.CENTER_CROP;

    public ImageRenderer(GlRenderer renderer) {
        this.renderer = renderer;
    }

    public void setRenderer(GlRenderer renderer) {
        this.renderer = renderer;
    }

    public void setImageBitmap(Bitmap bitmap, boolean recycle) {
        if (recycle && image != null && image != bitmap) {
            image.recycle();
        }
        image = bitmap;
    }

    public void clearImage() {
        image = null;
    }

    public void runOnDraw(Runnable task) {
        synchronized (drawQueue) {
            drawQueue.add(task);
        }
    }

    /**
     * The rotation argument is ignored in this stub, so only the two flips take effect, unlike
     * GPUImage's renderer, which also turns the image by the given rotation.
     */
    public void setRotation(Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
    }

    public boolean isFlippedHorizontally() {
        return flipHorizontal;
    }

    public boolean isFlippedVertically() {
        return flipVertical;
    }

    public void setScaleType(RenderView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /** Draws the image onto a width x height canvas, cropped or fitted, then flipped. */
    void draw(Canvas canvas, int width, int height) {
        List<Runnable> tasks;
        synchronized (drawQueue) {
            tasks = new ArrayList<>(drawQueue);
            drawQueue.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
        if (image == null) {
            return;
        }
        float scaleX = (float) width / image.getWidth();
        float scaleY = (float) height / image.getHeight();
        float scale = scaleType == RenderView.ScaleType.CENTER_CROP
                ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        int drawWidth = Math.round(image.getWidth() * scale);
        int drawHeight = Math.round(image.getHeight() * scale);
        int left = (width - drawWidth) / 2;
        int top = (height - drawHeight) / 2;
        canvas.save();
        canvas.scale(flipHorizontal ? -1 : 1, flipVertical ? -1 : 1, width / 2f, height / 2f);
        renderer.draw(canvas, image, new Rect(left, top, left + drawWidth, top + drawHeight));
        canvas.restore();
    }
}
