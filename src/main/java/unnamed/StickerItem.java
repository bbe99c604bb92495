package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * A bitmap placed on faceswap.StickerView: drawn around its centre with its own scale and angle
 * (radians), hit-tested in its own rotated frame and moved by ThemeSelector through Transform.
 */
public class StickerItem {
    private Bitmap bitmap;
    private float centerX;
    private float centerY;
    private float scaleX = 1;
    private float scaleY = 1;
    private float angle;
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final float[] point = new float[2];

    /**
     * Places the bitmap with its centre at (centerX, centerY), unscaled and unrotated.
     */
    public void load(Bitmap bitmap, float centerX, float centerY) {
        this.bitmap = bitmap;
        this.centerX = centerX;
        this.centerY = centerY;
        scaleX = scaleY = 1;
        angle = 0;
    }

    private Matrix updateMatrix() {
        matrix.reset();
        matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        matrix.postScale(scaleX, scaleY);
        matrix.postRotate((float) Math.toDegrees(angle));
        matrix.postTranslate(centerX, centerY);
        return matrix;
    }

    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, updateMatrix(), null);
    }

    /**
     * Maps the point back into bitmap coordinates, so rotated and scaled items are tested by
     * their real outline.
     */
    public boolean containsPoint(float x, float y) {
        updateMatrix().invert(inverse);
        point[0] = x;
        point[1] = y;
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }

    public boolean checkTap(float x, float y) {
        return containsPoint(x, y);
    }

    public boolean checkLongPress(float x, float y) {
        return containsPoint(x, y);
    }

    /**
     * Takes the centre always, and the uniform scale, the separate scales and the angle only
     * where the transform says so.
     */
    public boolean setTransform(Transform transform) {
        centerX = transform.centerX;
        centerY = transform.centerY;
        if (transform.updateScale) {
            scaleX = scaleY = transform.scale;
        } else if (transform.updateScaleXY) {
            scaleX = transform.scaleX;
            scaleY = transform.scaleY;
        }
        if (transform.updateAngle) {
            angle = transform.angle;
        }
        return true;
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getAngle() {
        return angle;
    }

    /**
     * Position, scale and angle of an item, with flags telling which parts a gesture may change.
     */
    public static class Transform {
        float centerX;
        float centerY;
        boolean updateScale;
        float scale;
        boolean updateScaleXY;
        float scaleX;
        float scaleY;
        boolean updateAngle;
        float angle;

        public void set(float centerX, float centerY, boolean updateScale, float scale,
                        boolean updateScaleXY, float scaleX, float scaleY, boolean updateAngle, float angle) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.updateScale = updateScale;
            this.scale = scale;
            this.updateScaleXY = updateScaleXY;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.updateAngle = updateAngle;
            this.angle = angle;
        }
    }
}
