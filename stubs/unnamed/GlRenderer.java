// Stand-in for the GL image filter renderer RenderView uses (GPUImage-like, package lost): no GL
// is run; the renderer draws its input unchanged and destroy does nothing.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class GlRenderer {
    /** Draws the whole source into dest on the canvas. */
    void draw(Canvas canvas, Bitmap source, Rect dest) {
        canvas.drawBitmap(source, null, dest, new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    public void destroy() {
    }
}
