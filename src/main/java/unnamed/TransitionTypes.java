package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * The changes from one photo to the next that the ShuffleModes play. Both photos are drawn at the
 * canvas size; progress 0 shows the first photo only, 1 the second only.
 */
public class TransitionTypes {

    /** The first photo stays, the second fades in over it. */
    static final int FADE = 0;
    /** Both photos move along (dx, dy): the second pushes the first out. */
    static final int PUSH = 1;
    /** The second photo moves in over the first, which stays. */
    static final int SLIDE = 2;
    /** As PUSH, each photo skewed while it moves. */
    static final int SKEW = 3;
    /** The second photo shows through a shape that grows over the first. */
    static final int WIPE = 4;
    /** The first photo stays inside a shape that shrinks away over the second. */
    static final int UNWIPE = 5;

    public enum Transition {
        X_FADE(FADE, 0, 0),
        Roll2D_RL(PUSH, -1, 0),
        Roll2D_LR(PUSH, 1, 0),
        Roll2D_TB(PUSH, 0, 1),
        Roll2D_BT(PUSH, 0, -1),
        SLIDE_ANIM(SLIDE, -1, 0),
        SKEW_LEFT_MEARGE(SKEW, -1, 0),
        SKEW_RIGHT_MEARGE(SKEW, 1, 0),
        SKEW_TOP_MEARGE(SKEW, 0, 1),
        CIRCLE_IN(WIPE, 0, 0),
        ECLIPSE_IN(WIPE, 0, 0),
        SQUARE_OUT(WIPE, 0, 0),
        VERTICAL_RECT(WIPE, 0, 0),
        HORIZONTAL_RECT(WIPE, 0, 0),
        FOUR_TRIANGLE(WIPE, 0, 0),
        CROSS_IN(WIPE, 0, 0),
        PIN_WHEEL(WIPE, 0, 0),
        CROSS_OUT(UNWIPE, 0, 0),
        OPEN_DOOR(UNWIPE, 0, 0);

        private final int kind;
        private final int dx;
        private final int dy;

        Transition(int kind, int dx, int dy) {
            this.kind = kind;
            this.dx = dx;
            this.dy = dy;
        }

        /** Draws the frame at progress (0 to 1) of the change from one photo to the next. */
        public void drawFrame(Bitmap from, Bitmap to, float progress, Canvas canvas) {
            float p = Math.max(0f, Math.min(1f, progress));
            float w = canvas.getWidth();
            float h = canvas.getHeight();
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
            Path path = new Path();
            canvas.drawColor(Color.BLACK);
            switch (kind) {
                case FADE:
                    canvas.drawBitmap(from, 0, 0, paint);
                    paint.setAlpha((int) (255 * p));
                    canvas.drawBitmap(to, 0, 0, paint);
                    break;
                case PUSH:
                case SLIDE:
                case SKEW:
                    // the same skew for both keeps their meeting edges together; none at the ends
                    float skew = kind == SKEW ? 2 * p * (1 - p) : 0f;
                    drawMoved(canvas, from, kind == SLIDE ? 0f : p, skew, paint);
                    drawMoved(canvas, to, p - 1, skew, paint);
                    break;
                case WIPE:
                case UNWIPE:
                    boolean unwipe = kind == UNWIPE;
                    canvas.drawBitmap(unwipe ? to : from, 0, 0, paint);
                    addShape(path, w, h, unwipe ? 1 - p : p);
                    canvas.save();
                    canvas.clipPath(path);
                    canvas.drawBitmap(unwipe ? from : to, 0, 0, paint);
                    canvas.restore();
                    break;
            }
        }

        /** Draws the photo moved t of a screen along (dx, dy), skewed the same way by skew. */
        private void drawMoved(Canvas canvas, Bitmap bitmap, float t, float skew, Paint paint) {
            float w = canvas.getWidth();
            float h = canvas.getHeight();
            Matrix matrix = new Matrix();
            matrix.setSkew(dx * skew, dy * skew, w / 2, h / 2);
            matrix.postTranslate(dx * t * w, dy * t * h);
            canvas.drawBitmap(bitmap, matrix, paint);
        }

        /** The shape of a wipe at q (0: nothing, 1: the whole canvas). */
        private void addShape(Path path, float w, float h, float q) {
            float cx = w / 2;
            float cy = h / 2;
            float diagonal = (float) Math.hypot(w, h);
            switch (this) {
                case CIRCLE_IN:
                    path.addCircle(cx, cy, q * diagonal / 2, Path.Direction.CW);
                    break;
                case ECLIPSE_IN:
                    // a disc passing in from the left edge while it grows
                    path.addCircle(q * cx, cy, q * diagonal, Path.Direction.CW);
                    break;
                case SQUARE_OUT:
                    float half = q * Math.max(cx, cy);
                    path.addRect(cx - half, cy - half, cx + half, cy + half, Path.Direction.CW);
                    break;
                case VERTICAL_RECT:
                case HORIZONTAL_RECT:
                    int bars = 8;
                    for (int i = 0; i < bars; i++) {
                        if (this == VERTICAL_RECT) {
                            path.addRect(i * w / bars, 0, (i + q) * w / bars, h, Path.Direction.CW);
                        } else {
                            path.addRect(0, i * h / bars, w, (i + q) * h / bars, Path.Direction.CW);
                        }
                    }
                    break;
                case FOUR_TRIANGLE:
                    // one triangle from each edge, their tips meeting in the centre
                    addTriangle(path, 0, 0, w, 0, cx, q * cy);
                    addTriangle(path, 0, h, w, h, cx, h - q * cy);
                    addTriangle(path, 0, 0, 0, h, q * cx, cy);
                    addTriangle(path, w, 0, w, h, w - q * cx, cy);
                    break;
                case CROSS_IN:
                case CROSS_OUT:
                    path.addRect(cx - q * cx, 0, cx + q * cx, h, Path.Direction.CW);
                    path.addRect(0, cy - q * cy, w, cy + q * cy, Path.Direction.CW);
                    break;
                case PIN_WHEEL:
                    RectF oval = new RectF(cx - diagonal, cy - diagonal, cx + diagonal, cy + diagonal);
                    for (int i = 0; i < 4; i++) {
                        path.moveTo(cx, cy);
                        path.arcTo(oval, i * 90, q * 90);
                        path.close();
                    }
                    break;
                case OPEN_DOOR:
                    // the two halves of the first photo, each shrinking to its own side
                    path.addRect(0, 0, q * cx, h, Path.Direction.CW);
                    path.addRect(w - q * cx, 0, w, h, Path.Direction.CW);
                    break;
            }
        }

        private static void addTriangle(Path path, float x1, float y1, float x2, float y2, float x3, float y3) {
            path.moveTo(x1, y1);
            path.lineTo(x2, y2);
            path.lineTo(x3, y3);
            path.close();
        }
    }
}
