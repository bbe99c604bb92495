// Stand-in for the ToggleButton switch widget (com.zcw.togglebutton), which is not served: a
// rounded track with a round spot that a tap moves between off (left) and on (right). It reads
// its tb* attributes through unnamed.StyleAttrs.
package com.zcw.togglebutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.StyleAttrs;

public class ToggleButton extends View {

    /** Told the new state after every tap. */
    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final boolean animate;
    private final float borderWidth;
    private final int onColor;
    private final int offColor;
    private final int offBorderColor;
    private final int spotColor;
    private boolean on;
    /** Spot position: 0 at the off end, 1 at the on end. */
    private float position;
    private ValueAnimator animator;
    private OnToggleChanged listener;

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray values = context.obtainStyledAttributes(attrs, StyleAttrs.ToggleButtonStyleable.ToggleButton);
        animate = values.getBoolean(StyleAttrs.ToggleButtonStyleable.ToggleButton_tbAnimate, true);
        on = values.getBoolean(StyleAttrs.ToggleButtonStyleable.ToggleButton_tbAsDefaultOn, false);
        borderWidth = values.getDimension(StyleAttrs.ToggleButtonStyleable.ToggleButton_tbBorderWidth, 2 * density);
        offBorderColor = values.getColor(StyleAttrs.ToggleButtonStyleable.ToggleButton_tbOffBorderColor, Color.LTGRAY);
        offColor = values.getColor(StyleAttrs.ToggleButtonStyleable.ToggleButton_tbOffColor, Color.WHITE);
        onColor = values.getColor(StyleAttrs.ToggleButtonStyleable.ToggleButton_tbOnColor, 0xFF4CAF50);
        spotColor = values.getColor(StyleAttrs.ToggleButtonStyleable.ToggleButton_tbSpotColor, Color.WHITE);
        values.recycle();
        position = on ? 1f : 0f;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setState(!on, animate);
                if (listener != null)
                    listener.onToggle(on);
            }
        });
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    /** Shows the off state at once, without telling the listener. */
    public void setToggleOff() {
        setState(false, false);
    }

    private void setState(boolean newState, boolean animated) {
        on = newState;
        if (animator != null)
            animator.cancel();
        float end = on ? 1f : 0f;
        if (!animated) {
            position = end;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(position, end).setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                position = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(50 * density), widthMeasureSpec),
                resolveSize(Math.round(30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        float radius = height / 2f;
        // Track: the off border colour with the off colour inside, filling with the on colour as
        // the spot moves right
        int trackColor = blend(offBorderColor, onColor, position);
        paint.setColor(trackColor);
        rect.set(0, 0, getWidth(), height);
        canvas.drawRoundRect(rect, radius, radius, paint);
        float inset = borderWidth + (radius - borderWidth) * position;
        paint.setColor(offColor);
        rect.set(inset, inset, getWidth() - inset, height - inset);
        if (rect.width() > 0 && rect.height() > 0)
            canvas.drawRoundRect(rect, radius - inset, radius - inset, paint);
        // Spot, ringed in the track colour
        float cx = radius + (getWidth() - 2 * radius) * position;
        paint.setColor(trackColor);
        canvas.drawCircle(cx, radius, radius, paint);
        paint.setColor(spotColor);
        canvas.drawCircle(cx, radius, radius - borderWidth, paint);
    }

    private static int blend(int from, int to, float fraction) {
        return Color.rgb(
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * fraction),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * fraction),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction));
    }
}
