/*
 * Shows a bitmap on a GLSurfaceView through an ImageRenderer pipeline and a swappable GlRenderer,
 * requesting a redraw after each change when surfaceView is non-null. renderImage draws any bitmap
 * off screen: it releases the renderer on the GL thread, renders through a temporary pipeline that
 * copies the flips and scale type, then reattaches the renderer and the stored image.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

public class RenderView {
    /**
     * Reloaded into the pipeline after off-screen rendering, unless it is null.
     */
    private Bitmap image;
    private GlRenderer renderer;
    private GLSurfaceView surfaceView;
    private final ImageRenderer pipeline;
    private final Context context;
    /**
     * Used only by the temporary pipeline in renderImage.
     */
    private ScaleType scaleType = ScaleType.CENTER_CROP;

    public RenderView (Context context) {
        if (!isGlEs2Supported(context)) {
            throw new IllegalStateException("OpenGL ES 2.0 is not supported on this phone.");
        }

        this.context = context;
        renderer = new GlRenderer();
        pipeline = new ImageRenderer(renderer);
    }

    private boolean isGlEs2Supported(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();
        // reqGlEsVersion keeps the major version in the upper 16 bits, so 0x20000 is 2.0 and
        // 0x30000 (3.0) also passes.
        return (configurationInfo.reqGlEsVersion >= 0x20000);
    }

    public void requestRender() {
        if (surfaceView != null) {
            surfaceView.requestRender();
        }
    }

    public void setRenderer(GlRenderer renderer) {
        this.renderer = renderer;
        pipeline.setRenderer(this.renderer);
        requestRender();
    }

    public void setImage(final Bitmap bitmap) {
        this.image = bitmap;
        pipeline.setImageBitmap(image, false);
        requestRender();
    }

    public Bitmap getImage() {
        return renderImage(image);
    }

     public Bitmap renderImage(Bitmap inputBitmap) {
        if (surfaceView != null) {
            pipeline.clearImage();
            // Release the renderer on the GL thread and wake the waiting caller
            pipeline.runOnDraw(new Runnable() {
                @Override
                public void run() {
                    synchronized (renderer) {
                        renderer.destroy();
                        renderer.notify();
                    }
                }
            });
            // Holding the lock across requestRender and wait keeps the GL-thread runnable from
            // notifying before this thread waits, because wait is what releases the lock.
            synchronized (renderer) {
                requestRender();

                try {
                    renderer.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        ImageRenderer tempPipeline = new ImageRenderer(renderer);
        tempPipeline.setRotation(Rotation.NORMAL, pipeline.isFlippedHorizontally(), pipeline.isFlippedVertically());
        tempPipeline.setScaleType(scaleType);

        // Sized to the input, so the returned bitmap has the input's width and height.
        OffscreenRenderer offscreenGlRenderer = new OffscreenRenderer(inputBitmap.getWidth(), inputBitmap.getHeight());
        offscreenGlRenderer.setRenderer(tempPipeline);
        tempPipeline.setImageBitmap(inputBitmap, false);
        Bitmap bitmap = offscreenGlRenderer.getBitmap();

        renderer.destroy();
        tempPipeline.clearImage();
        offscreenGlRenderer.destroy();

        // Restores on-screen drawing with the same renderer and the bitmap from setImage.
        pipeline.setRenderer(renderer);
        if (image != null) {
            pipeline.setImageBitmap(image, false);
        }
        requestRender();

        return bitmap;
    }
    public static enum ScaleType {
        CENTER_INSIDE,
        CENTER_CROP
    }
}
