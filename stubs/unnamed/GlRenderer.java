// Stand-in for the GL image filter renderer RenderView uses (GPUImage-like, package lost): no GL
// is run; the renderer draws its input unchanged and destroy only marks it released.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class GlRenderer {
    boolean destroyed;

    /** Draws the whole source into dest on the canvas. */
    void draw(Canvas canvas, Bitmap source, Rect dest) {
        destroyed = false; // a released renderer sets itself up again on its next draw
        canvas.drawBitmap(source, null, dest, new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    public void destroy() {
        destroyed = true;
    }
}
