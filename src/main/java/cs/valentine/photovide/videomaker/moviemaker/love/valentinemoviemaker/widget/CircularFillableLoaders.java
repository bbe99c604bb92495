/*
 * Each frame is drawn from the clock. The wave's phase comes from uptimeMillis modulo 2000, so one
 * wave cycle takes 2 seconds. Each onDraw schedules the next one 40 ms later, about 25 frames a
 * second. The two paths are reset and reused on every draw.
 */
package cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round loader: a circle half filled with a moving wave of the wave colour.
 */
public class CircularFillableLoaders extends View {

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final Path circle = new Path();

    public CircularFillableLoaders(Context context) {
        this(context, null);
    }

    public CircularFillableLoaders(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(Color.BLUE);
        borderPaint.setColor(Color.BLUE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4);
    }

    public void setWaveColor(int color) {
        wavePaint.setColor(color);
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The 4-pixel border is stroked on the circle's edge, so the margin keeps it inside the
        // view. For example, a 200×100 view gives a centre of (100, 50) and a radius of 46.
        float radius = Math.min(cx, cy) - 4;
        // For example, 500 ms into a cycle gives 0.25 × 2π = π/2.
        float phase = (SystemClock.uptimeMillis() % 2000) / 2000f * (float) (2 * Math.PI);
        path.reset();
        path.moveTo(cx - radius, cy + radius);
        // Points are 4 px apart across the diameter. x/radius × π runs from −π to π, so exactly
        // one sine period spans the width. The amplitude is radius/8 around cy, which is 5.75 px
        // when the radius is 46.
        for (float x = -radius; x <= radius; x += 4) {
            path.lineTo(cx + x, cy + (float) Math.sin(phase + x / radius * Math.PI) * radius / 8);
        }
        // Starting and ending at the bottom corners and then closing fills the area below the wave
        // line.
        path.lineTo(cx + radius, cy + radius);
        path.close();
        canvas.save();
        circle.reset();
        circle.addCircle(cx, cy, radius, Path.Direction.CW);
        // The clip keeps the wave's rectangular fill inside the circle. Restoring afterwards lets
        // the border draw unclipped.
        canvas.clipPath(circle);
        canvas.drawPath(path, wavePaint);
        canvas.restore();
        canvas.drawCircle(cx, cy, radius, borderPaint);
        postInvalidateDelayed(40);
    }
}
