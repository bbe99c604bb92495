// Stand-in for the GL renderer's offscreen pass (GPUImage-like PixelBuffer, package lost): it
// draws the pipeline into a bitmap of its size with Canvas.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class OffscreenRenderer {
    private final int width;
    private final int height;
    private ImageRenderer renderer;

    public OffscreenRenderer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setRenderer(ImageRenderer renderer) {
        this.renderer = renderer;
    }

    public Bitmap getBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (renderer != null) {
            renderer.draw(new Canvas(bitmap), width, height);
        }
        return bitmap;
    }

    public void destroy() {
        renderer = null;
    }
}
