/*
 * Keeps a single progress value that updateProgress clamps and then redraws. onDraw sizes the ring
 * to the smaller side of the view, paints a light grey full circle, then a blue arc over it from
 * the top, then writes the number near the centre.
 */
package cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise with the progress, the percentage written in its middle.
 */
public class FreshDownloadView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public FreshDownloadView(Context context) {
        this(context, null);
    }

    public FreshDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(8);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Progress from 0 to 100. */
    public void updateProgress(int progress) {
        // Out-of-range input is pinned, e.g. 130 shows as 100 and -5 as 0, so the sweep never
        // passes a full circle.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // Inset by the stroke width so the stroke, centred on the oval's edge, stays inside the
        // view.
        oval.set(8, 8, size - 8, size - 8);
        ringPaint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.BLUE);
        // -90 starts the arc at twelve o'clock; each percent is 3.6 degrees, e.g. 25 sweeps 90
        // degrees to three o'clock.
        canvas.drawArc(oval, -90, progress * 3.6f, false, ringPaint);
        textPaint.setTextSize(size / 5);
        // Centred text is placed by its baseline, so the baseline is lowered by size/14 to bring
        // the digits near the middle.
        canvas.drawText(progress + "%", size / 2, size / 2 + size / 14, textPaint);
    }
}
