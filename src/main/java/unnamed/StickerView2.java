/*
 * An ImageView that draws one bitmap through its own Matrix and lets the user drag it, pinch-scale
 * it, rotate and scale it with the bottom-right handle, flip it, delete it or raise it. setBitmap
 * (or setImageResource) must run first: it resets the matrix, computes scale limits and loads the
 * four handle icons. onDraw maps the bitmap corners through the matrix and rebuilds the four
 * handle rects there, and the touch listener hit-tests those rects. The gesture flags and the
 * pivot, last position, angle, span and distance fields are set on down events and consumed on
 * move events, with results reported to the two listener interfaces.
 */
package unnamed;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.support.v4.view.MotionEventCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * 中间可以操作的View
 */
public class StickerView2 extends ImageView {

    /**
     * Pivot for pinch scaling and handle rotation, set by updateCenter; flipping uses its own
     * local point instead.
     */
    private PointF center = new PointF();
    /**
     * Gesture mode: ACTION_DOWN sets rotating or moving, ACTION_POINTER_DOWN sets scaling and
     * clears the other two, and ACTION_UP or ACTION_CANCEL clears all three; ACTION_MOVE checks
     * scaling first, then rotating, then moving.
     */
    private boolean rotating;
    private boolean scaling = false;
    private boolean moving;
    private Paint borderPaint;
    /**
     * Previous first-pointer position during a drag; each move translates by the delta from it and
     * then replaces it.
     */
    private float lastX;
    private float lastY;
    /**
     * Angle in degrees from the image's mapped top-left corner to the finger, as returned by
     * angleOf.
     */
    private float lastAngle;
    private float pinchSpan;//两指触摸按下时的距离
    /**
     * Finger distance from center at the last accepted handle step, so each move scales by the
     * ratio of consecutive distances.
     */
    private float startDistance;
    private Bitmap layerIcon;//用于图层操作的图标图片
    private Bitmap deleteIcon;//用于删除图片的图标图片
    private Bitmap flipIcon;//实现翻转图片的操作图标
    private Bitmap scaleIcon;//是实现图片缩放操作的图标
    /**
     * Null until setBitmap runs; onDraw draws nothing while it is null.
     */
    private Bitmap bitmap;//显示的图片
    private DisplayMetrics metrics;
    private OnStickerOperationListener operationListener;
    /**
     * Pointer-down spans of 20 px or less don't start a pinch, and move spans below 20 px leave
     * the scale at 1.
     */
    private final float minPinchSpan = 20;
    private final float scaleStep = 0.09F;
    /**
     * Half the diagonal of the unscaled bitmap, e.g. 250 for 300x400; it turns the handle distance
     * into a relative size for the scale limits.
     */
    private double centerRadius;
    /**
     * Hit areas in view coordinates, empty until the first onDraw rebuilds them around the mapped
     * corners.
     */
    private Rect layerRect, deleteRect, flipRect, scaleRect;

    /**
     * Drawn handle sizes, set by loadIcons to 70% of each decoded icon's size.
     */
    private int layerWidth, layerHeight, deleteWidth, deleteHeight, flipWidth, flipHeight, scaleWidth, scaleHeight;
    /**
     * Read once in init from the display metrics, so placement and scale limits follow the
     * display, not this view's measured size.
     */
    private int screenWidth, screenHeight;
    private boolean inEdit = true;
    /**
     * Maps bitmap pixels to view coordinates; every gesture post-concatenates onto it, and
     * setBitmap resets it.
     */
    private Matrix matrix = new Matrix();

    /**
     * Defaults only; loadIcons overwrites both limits for each new bitmap.
     */
    private float minScale = 0.5f;
    private float maxScale = 1.2f;
    /**
     * Original bitmap width, the denominator of the pinch size check.
     */
    private float baseWidth = 0;
    private boolean flipped = false;

    /**
     * Must not be null: the touch listener calls onAction on every ACTION_DOWN without a null
     * check.
     */
    OnStickerCreatedListener callback;

    public StickerView2(Context context, OnStickerCreatedListener callback) {
        super(context);
        this.callback = callback;

        init();
    }

    /**
     * Creates the handle rects and the border paint, caches the display size and installs the
     * touch listener.
     */
    @SuppressWarnings("deprecation")
    private void init() {
        deleteRect = new Rect();
        scaleRect = new Rect();
        flipRect = new Rect();
        layerRect = new Rect();

        borderPaint = new Paint();
        borderPaint.setColor(Color.BLACK);//边框颜色

        borderPaint.setAntiAlias(true);//抗锯齿
        borderPaint.setDither(true);//是否使用抖动效果

        borderPaint.setStyle(Paint.Style.STROKE);//空心矩形
        borderPaint.setStrokeWidth(2);//线宽

        // The full display size in pixels, not the size of this view.
        metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        // Touches go through this listener rather than onTouchEvent, so a later setOnTouchListener
        // call would replace all gesture handling.
        setOnTouchListener(touchListener);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // super.onDraw is never called, so only the bitmap given to setBitmap is drawn, never a
        // drawable set through other ImageView setters.
        if (bitmap != null) {

            // Maps the four bitmap corners through the affine part of the matrix, whose values run
            // scaleX, skewX, transX, skewY, scaleY, transY: point 0 is (0,0), 1 is (width,0), 2 is
            // (0,height) and 3 is (width,height).
            float[] values = new float[9];
            this.matrix.getValues(values);

            float x0 = values[0] * 0 + values[1] * 0 + values[2];
            float y0 = values[3] * 0 + values[4] * 0 + values[5];
            float x1 = values[0] * this.bitmap.getWidth() + values[1] * 0 + values[2];
            float y1 = values[3] * this.bitmap.getWidth() + values[4] * 0 + values[5];
            float x2 = values[0] * 0 + values[1] * this.bitmap.getHeight() + values[2];
            float y2 = values[3] * 0 + values[4] * this.bitmap.getHeight() + values[5];
            float x3 = values[0] * this.bitmap.getWidth() + values[1] * this.bitmap.getHeight() + values[2];
            float y3 = values[3] * this.bitmap.getWidth() + values[4] * this.bitmap.getHeight() + values[5];

            canvas.save();

            canvas.drawBitmap(this.bitmap, this.matrix, null);//绘制原始图片

            //删除
            deleteRect.left = ((int) (x1 - this.deleteWidth / 2));
            deleteRect.right = ((int) (x1 + this.deleteWidth / 2));
            deleteRect.top = ((int) (y1 - this.deleteHeight / 2));
            deleteRect.bottom = ((int) (y1 + this.deleteHeight / 2));
            //右下  缩放
            scaleRect.left = ((int) (x3 - this.scaleWidth / 2));
            scaleRect.right = ((int) (x3 + this.scaleWidth / 2));
            scaleRect.top = ((int) (y3 - this.scaleHeight / 2));
            scaleRect.bottom = ((int) (y3 + this.scaleHeight / 2));
            //左上  图层
            layerRect.left = ((int) (x0 - this.flipWidth / 2));
            layerRect.right = ((int) (x0 + this.flipWidth / 2));
            layerRect.top = ((int) (y0 - this.flipHeight / 2));
            layerRect.bottom = ((int) (y0 + this.flipHeight / 2));
            //左下  翻转
            flipRect.left = ((int) (x2 - this.layerWidth / 2));
            flipRect.right = ((int) (x2 + this.layerWidth / 2));
            flipRect.top = ((int) (y2 - this.layerHeight / 2));
            flipRect.bottom = ((int) (y2 + this.layerHeight / 2));

            // The handle rects above are rebuilt even when inEdit is false, so hidden handles
            // still respond to touches.
            if (this.inEdit) {
                //四条边框直线
                canvas.drawLine(x0, y0, x1, y1, this.borderPaint);
                canvas.drawLine(x1, y1, x3, y3, this.borderPaint);
                canvas.drawLine(x2, y2, x3, y3, this.borderPaint);
                canvas.drawLine(x2, y2, x0, y0, this.borderPaint);
                //四个功能按键  删除
                canvas.drawBitmap(this.deleteIcon, null, deleteRect, null);
                //四个功能按键  缩放
                canvas.drawBitmap(this.scaleIcon, null, scaleRect, null);
                //四个功能按键  翻转
                canvas.drawBitmap(this.flipIcon, null, flipRect, null);
                //四个功能按键  图层
                canvas.drawBitmap(this.layerIcon, null, layerRect, null);

            }
            canvas.restore();
        }
    }

    /**
     * Decodes the resource and routes it through setBitmap, so resource images get the same reset,
     * limits and placement.
     */
    @Override
    public void setImageResource(int drawableId) {
        setBitmap(BitmapFactory.decodeResource(getResources(), drawableId));
    }

    /**
     * 设置显示的图片
     */
    public void setBitmap(Bitmap bitmap) {
        // Discards earlier transforms, so a new bitmap restarts at the default placement.
        matrix.reset();
        this.bitmap = bitmap;
        // updateCenterRadius and loadIcons read this.bitmap, so it must be assigned first; a null
        // bitmap throws NullPointerException there.
        updateCenterRadius();

        loadIcons();

        int bmpHeight = this.bitmap.getHeight();
        int bmpWidth = this.bitmap.getWidth();
        baseWidth = bmpWidth;

        // Example: a 400x300 bitmap on a 1080x1920 display scales by 0.5 about (200,150), giving
        // translation (100,75); postTranslate adds (340,405), so the top-left corner lands at
        // (440,480) and the bottom-right at (640,630).
        matrix.postScale(0.5f, 0.5f, bmpWidth / 2, bmpHeight / 2);
        // Leaves the half-size image horizontally centered on the display, with its top edge a
        // quarter of the way down, give or take a pixel from integer division.
        matrix.postTranslate(screenWidth / 2 - bmpWidth / 2,
                screenHeight / 4 - bmpHeight / 4);

        invalidate();
    }

    /**
     * Example: a 300x400 bitmap gives hypot 500, so the radius is 250.
     */
    private void updateCenterRadius() {
        centerRadius = Math.hypot(this.bitmap.getWidth(), this.bitmap.getHeight() ) / 2;
    }

    /**
     * Limits let the longer side range from an eighth of the display width up to the full width;
     * both branches compare against screenWidth. Example: width 1080 and bitmap 400x300 give
     * minScale 135/400 = 0.3375 and maxScale 1080/400 = 2.7; a side under 135 gives minScale 1,
     * and a side over 1080 gives maxScale 1.
     */
    private void loadIcons() {

        if (bitmap.getWidth() >= bitmap.getHeight()) {
            if (bitmap.getWidth() < screenWidth / 8) {
                minScale = 1.0f;
            } else {
                minScale = (screenWidth / 8 * 1.0f) / bitmap.getWidth();
            }
            if (bitmap.getWidth() > screenWidth) {
                maxScale = 1.0f;
            } else {
                maxScale = (screenWidth * 1.0f) / bitmap.getWidth();
            }
        } else {
            if (bitmap.getHeight() < screenWidth / 8) {
                minScale = 1.0f;
            } else {
                minScale = (screenWidth / 8 * 1.0f) / bitmap.getHeight();
            }
            if (bitmap.getHeight() > screenWidth) {
                maxScale = 1.0f;
            } else {
                maxScale = (screenWidth * 1.0f) / bitmap.getHeight();
            }
        }
        Resources resources = getResources();
        // Icons are decoded again on every setBitmap call.
        layerIcon = BitmapFactory.decodeResource(resources, R.raw.signicon);
        deleteIcon = BitmapFactory.decodeResource(resources, R.raw.deleteicon);
        flipIcon = BitmapFactory.decodeResource(resources, R.raw.flipicon);
        scaleIcon = BitmapFactory.decodeResource(resources, R.raw.scaleicon);

        // Example: a 60 px icon is drawn 42 px wide.
        deleteWidth = (int) (deleteIcon.getWidth() * 0.7f);
        deleteHeight = (int) (deleteIcon.getHeight() * 0.7f);

        scaleWidth = (int) (scaleIcon.getWidth() * 0.7f);
        scaleHeight = (int) (scaleIcon.getHeight() * 0.7f);

        flipWidth = (int) (flipIcon.getWidth() * 0.7f);
        flipHeight = (int) (flipIcon.getHeight() * 0.7f);

        layerWidth = (int) (layerIcon.getWidth() * 0.7f);
        layerHeight = (int) (layerIcon.getHeight() * 0.7f);
    }

    public int getViewId() {
        return getId();
    }

    /**
     * Static, so it is shared by every StickerView2 and holds the id of whichever one received the
     * latest touch event, handled or not.
     */
    public static int touchedViewId;

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * init installs it.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Only an ACTION_DOWN that misses every handle and the image returns false; Android
            // then sends this view no more events from that gesture, and onSelected is skipped.
            boolean handled = true;
            StickerView2.touchedViewId = view.getId();

            Log.i("CustomTextView", "jj: id" + view.getId());

            // Masking strips the pointer index, so ACTION_POINTER_DOWN matches for any added
            // finger.
            switch (MotionEventCompat.getActionMasked(event)) {
                case MotionEvent.ACTION_DOWN:
                    // Checks run delete, scale, flip, layer, then the image body, so where areas
                    // overlap the earlier one wins; a tap on the top-right corner deletes rather
                    // than drags.
                    if (isInsideRect(event, deleteRect)) {
                        if (StickerView2.this.operationListener != null) {
                            // onDelete receives no view, and this view is not removed here.
                            StickerView2.this.operationListener.onDelete();
                        }
                    } else if (isInsideScaleRect(event)) {

                        // The angle is taken at the top-left corner and the pivot is set midway
                        // between that corner and the finger, so startDistance is half the
                        // corner-to-finger distance.
                        rotating = true;
                        lastAngle = angleOf(event);
                        updateCenter(event);
                        startDistance = distanceToCenter(event);

                    } else if (isInsideRect(event, flipRect)) {
                        // A local point shadows the center field, so the flip pivot, the mapped
                        // bitmap center, leaves the gesture pivot untouched.
                        PointF center = new PointF();
                        computeCenter(center);
                        // Mirrors horizontally about the vertical line through that point in view
                        // coordinates.
                        matrix.postScale(-1, 1, center.x, center.y);
                        flipped = !flipped;
                        invalidate();
                    } else if (isInsideRect(event, layerRect)) {
                        bringToFront();
                        if (operationListener != null) {
                            operationListener.onBringToFront((StickerView2) view);
                        }
                    } else if (isTouchingImage(event)) {
                        moving = true;
                        lastX = event.getX(0);
                        lastY = event.getY(0);
                    } else {
                        handled = false;
                    }
                    // Runs on every ACTION_DOWN, including misses and after a delete.
                    callback.onAction();
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // two finger
                    if (spanOf(event) > minPinchSpan) {
                        pinchSpan = spanOf(event);
                        scaling = true;
                        // updateCenter reads only pointer 0, so the pivot lies midway between the
                        // image's top-left corner and the first finger, not between the two
                        // fingers.
                        updateCenter(event);
                    } else {
                        scaling = false;
                    }

                    rotating = moving = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 1 means no change, which is what each branch applies when its step is
                    // rejected.
                    float scale = 1;
                    if (scaling) {
                        float span = spanOf(event);
                        // After a finger lifts, spanOf returns 0, so the scale stays 1 until the
                        // gesture ends.
                        if (span == 0 || span < minPinchSpan) {
                        } else {
                            // Example: span 200 against pinchSpan 100 gives 1.09, and span 50
                            // gives 0.955. pinchSpan then becomes the span just applied, so each
                            // move event scales only by its own change.
                            scale = 1 + (span / pinchSpan - 1) * scaleStep;
                        }

                        // Gap between the left edges of the flip and scale rects, which track the
                        // bottom corners as of the last draw. With equal icon widths, a 400-wide
                        // bitmap at half size gives a gap of 200, 0.5 relative, and 0.545 after a
                        // 1.09 step.
                        float relativeWidth = (Math.abs(flipRect.left - scaleRect.left) * scale) / baseWidth;
                        // Shrinking stops at or below minScale and growing at or above maxScale,
                        // while the opposite direction stays allowed; a rejected step keeps
                        // pinchSpan unchanged.
                        if ((relativeWidth <= minScale && scale < 1.0f) || (relativeWidth >= maxScale && scale > 1.0f)) {
                            scale = 1.0f;
                        } else {
                            pinchSpan = span;
                        }

                        matrix.postScale(scale, scale, center.x, center.y);
                        invalidate();

                    } else if (rotating) {
                        // Rotates by twice the change in the corner-to-finger angle about center,
                        // e.g. 30 to 35 degrees applies postRotate(10).
                        float newAngle = angleOf(event);
                        matrix.postRotate(2 * (newAngle - lastAngle), center.x, center.y);
                        lastAngle = angleOf(event);

                        // Example: distance 100 growing to 110 gives a scale of 1.1.
                        scale = distanceToCenter(event) / startDistance;

                        // Limits compare distance over centerRadius; with radius 250 and minScale
                        // 0.3375, a distance of 70 gives 0.28 and blocks further shrinking.
                        if ((distanceToCenter(event) / centerRadius <= minScale && scale < 1.0f)
                                || (distanceToCenter(event) / centerRadius >= maxScale && scale > 1.0f)) {
                            // At a limit, the handle gesture ends once the finger leaves the
                            // enlarged scale rect from the last draw.
                            if (!isInsideScaleRect(event)) rotating = false;
                            scale = 1.0f;
                        } else {
                            startDistance = distanceToCenter(event);
                        }
                        matrix.postScale(scale, scale, center.x, center.y);

                        invalidate();
                    } else if (moving) {
                        // Example: moving from (100,200) to (110,195) translates by (10,-5).
                        float cx = event.getX(0);
                        float cy = event.getY(0);
                        float mx = cx - lastX;
                        float my = cy - lastY;
                        matrix.postTranslate(mx, my);
                        lastX = cx;
                        lastY = cy;
                        invalidate();
                    }
                    break;
                default:
                    break;
                // No state changes here, so after one of two fingers lifts, scaling stays on with
                // a scale of 1 until ACTION_UP.
                case MotionEvent.ACTION_POINTER_UP:
                    break;
                case MotionEvent.ACTION_UP:
                    rotating = false;
                    moving = false;
                    scaling = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    rotating = false;
                    moving = false;
                    scaling = false;
            }

            // handled stays true for every non-down event, so onSelected fires on each move and up
            // as well as on the down.
            if (handled && operationListener != null) {
                operationListener.onSelected((StickerView2) view);
            }

            return handled;
        }

    };

    /**
     * Scratch arrays reused across hit tests instead of being allocated per event.
     */
    private float[] matrixValues = new float[9];
    private float[] aX = new float[4];
    private float[] aY = new float[4];

    /**
     * Stores corners in order 0, 1, 3, 2 around the quad, so consecutive entries are adjacent
     * corners as isPointInQuad requires.
     */
    private boolean isTouchingImage(MotionEvent event) {

        matrix.getValues(matrixValues);

        float x0, x1, x2, x3;
        float y0, y1, y2, y3;

        x0 = matrixValues[0] * 0 + matrixValues[1] * 0 + matrixValues[2];
        y0 = matrixValues[3] * 0 + matrixValues[4] * 0 + matrixValues[5];

        // A null or zero-size bitmap collapses corners 1 to 3 onto the origin, leaving a
        // degenerate quad.
        if (bitmap != null && bitmap.getWidth() != 0 && bitmap.getHeight() != 0) {
            x1 = matrixValues[0] * bitmap.getWidth() + matrixValues[1] * 0 + matrixValues[2];
            y1 = matrixValues[3] * bitmap.getWidth() + matrixValues[4] * 0 + matrixValues[5];

            x2 = matrixValues[0] * 0 + matrixValues[1] * bitmap.getHeight() + matrixValues[2];
            y2 = matrixValues[3] * 0 + matrixValues[4] * bitmap.getHeight() + matrixValues[5];

            x3 = matrixValues[0] * bitmap.getWidth() + matrixValues[1] * bitmap.getHeight() + matrixValues[2];
            y3 = matrixValues[3] * bitmap.getWidth() + matrixValues[4] * bitmap.getHeight() + matrixValues[5];
        } else {
            x1 = y1 = x2 = y2 = x3 = y3 = 0;
        }

        aX[0] = x0;
        aX[1] = x1;
        aX[2] = x3;
        aX[3] = x2;

        aY[0] = y0;
        aY[1] = y1;
        aY[2] = y3;
        aY[3] = y2;
        return isPointInQuad(aX, aY, event.getX(0), event.getY(0));
    }

    //判断点是否在图片的四边形区域内
    private boolean isPointInQuad(float[] aX, float[] aY, float px, float py) {
        // Splits the quad into four triangles, each made of p and one edge, and compares their
        // summed area with a*b, the product of two adjacent edges, which is the area when the quad
        // is a rectangle. Example: for a 200x150 rectangle any inside point gives a sum of 30000,
        // while outside points give more.
        double a, p1, p2, p3, b, c, e, f;

        a = Math.hypot(aX[0] - aX[1], aY[0] - aY[1]);//点a[0]到点a[1]的距离
        b = Math.hypot(aX[1] - aX[2], aY[1] - aY[2]);//点a[1]到点a[2]的距离
        c = Math.hypot(aX[3] - aX[2], aY[3] - aY[2]);//点a[3]到点a[2]的距离
        e = Math.hypot(aX[0] - aX[3], aY[0] - aY[3]);//点a[0]到点a[3]的距离
        f = Math.hypot(px - aX[0], py - aY[0]);//点p到点a[0]的距离
        p1 = Math.hypot(px - aX[1], py - aY[1]);//点p到点a[1]的距离
        p2 = Math.hypot(px - aX[2], py - aY[2]);//点p到点a[2]的距离
        p3 = Math.hypot(px - aX[3], py - aY[3]);//点p到点a[3]的距离
        //点p与四条边组成的四个三角形的半周长
        double s1 = (a + f + p1) / 2;
        double s2 = (b + p1 + p2) / 2;
        double s3 = (c + p2 + p3) / 2;
        double s4 = (e + p3 + f) / 2;
        //海伦公式求出四个三角形的面积，面积之和等于矩形面积时点在图片内
        double area1 = Math.sqrt((s1 - p1) * ((s1 - a) * s1 * (s1 - f)));
        double area2 = Math.sqrt((s2 - b) * s2 * (s2 - p1) * (s2 - p2));
        double area3 = Math.sqrt((s3 - c) * s3 * (s3 - p2) * (s3 - p3));
        double area4 = Math.sqrt((s4 - e) * s4 * (s4 - p3) * (s4 - f));

        // The 0.5 tolerance is absolute, in square pixels, and is not scaled by the quad's size.
        return Math.abs(a * b - (area1 + area2 + area3 + area4)) < 0.5;
    }

    //判断点击的区域是否是图片的四个操作区域
    private boolean isInsideRect(MotionEvent event, Rect rect) {
        int left = rect.left;
        int right = rect.right;
        int top = rect.top;
        int bottom = rect.bottom;
        return event.getX(0) >= left && event.getX(0) <= right && event.getY(0) >= top && event.getY(0) <= bottom;
    }

    /**
     * Pads the scale handle by 20 px on each side, so a 42 px icon gives an 82 px target.
     */
    private boolean isInsideScaleRect(MotionEvent event) {
        int left = scaleRect.left - 20;
        int top = scaleRect.top - 20;
        int right = scaleRect.right + 20;
        int bottom = scaleRect.bottom + 20;

        return event.getX(0) >= left && event.getX(0) <= right && event.getY(0) >= top && event.getY(0) <= bottom;
    }

    /**
     * Example: top-left corner (440,480) and finger (640,630) give the pivot (540,555).
     */
    private void updateCenter(MotionEvent event) {

        matrix.getValues(matrixValues);

        float x0 = matrixValues[0] * 0 + matrixValues[1] * 0 + matrixValues[2];
        float y0 = matrixValues[3] * 0 + matrixValues[4] * 0 + matrixValues[5];

        float x1 = x0 + event.getX(0);
        float y1 = y0 + event.getY(0);
        center.set(x1 / 2, y1 / 2);
    }

    /**
     * The midpoint of corners 0 and 3 is the center of the mapped bitmap for any affine matrix;
     * the placement example gives (540,555). Requires a non-null bitmap.
     */
    private void computeCenter(PointF point) {

        matrix.getValues(matrixValues);

        float x0 = matrixValues[0] * 0 + matrixValues[1] * 0 + matrixValues[2];
        float y0 = matrixValues[3] * 0 + matrixValues[4] * 0 + matrixValues[5];

        float x1 = matrixValues[0] * this.bitmap.getWidth() + matrixValues[1] * this.bitmap.getHeight() + matrixValues[2];
        float y1 = matrixValues[3] * this.bitmap.getWidth() + matrixValues[4] * this.bitmap.getHeight() + matrixValues[5];
        point.set((x0 + x1) / 2, (y0 + y1) / 2);
    }

    /**
     * atan2 gives degrees in (-180,180]; with y pointing down, the angle increases clockwise on
     * screen.
     */
    private float angleOf(MotionEvent event) {
        matrix.getValues(matrixValues);

        float x0 = matrixValues[0] * 0 + matrixValues[1] * 0 + matrixValues[2];
        float y0 = matrixValues[3] * 0 + matrixValues[4] * 0 + matrixValues[5];

        return (float) Math.toDegrees(Math.atan2(event.getY(0) - y0, event.getX(0) - x0));
    }

    /**
     * Distance from the first pointer to the center field.
     */
    private float distanceToCenter(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - center.x, event.getY(0) - center.y);
    }

    /**
     * Example: pointers at (100,100) and (130,140) give 50.
     */
    private float spanOf(MotionEvent event) {
        if (event.getPointerCount() == 2) {
            float dx, dy;
            dx = event.getX(0) - event.getX(1);
            dy = event.getY(0) - event.getY(1);
            return (float) Math.sqrt(dx * dx + dy * dy);
        } else
            return 0;
    }

    /**
     * May be null: every call through operationListener is null-checked.
     */
    public void setOperationListener(OnStickerOperationListener listener) {
        this.operationListener = listener;
    }

    /**
     * onBringToFront follows the layer handle's bringToFront, onDelete follows a tap on the delete
     * handle, and onSelected follows every handled touch event.
     */
    public interface OnStickerOperationListener {
        void onBringToFront(StickerView2 stickerView);

        void onDelete();

        void onSelected(StickerView2 stickerView);
    }

    /**
     * Toggles only the border and handle drawing; the handles stay touchable.
     */
    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    /**
     * onAction is called for every ACTION_DOWN, hit or miss.
     */
    public interface OnStickerCreatedListener {
        void onAction();
    }

}
