// Stand-in for the SlidingPuzzleView loading widget (com.tbuonomo.slidingpuzzleloading), which is
// not served: a 3x3 sliding puzzle of plain coloured tiles. Once start() starts it, a tile next to the
// empty cell slides into it, over and over, while the view is attached to a window.
package com.tbuonomo.slidingpuzzleloading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SlidingPuzzleView extends View {
    private static final int SIZE = 3;
    private static final long SLIDE_MS = 250;
    private static final long PAUSE_MS = 150;

    /** Tile number held by each cell, row by row; 0 is the empty cell. */
    private final int[] cells = new int[SIZE * SIZE];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Random random = new Random();
    private int emptyCell = SIZE * SIZE - 1;
    private int previousEmpty = -1;
    private int movingCell = -1;
    private float slide;
    private boolean started;
    private boolean attached;
    private ValueAnimator animator;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            List<Integer> choices = new ArrayList<>();
            int row = emptyCell / SIZE, col = emptyCell % SIZE;
            if (row > 0) choices.add(emptyCell - SIZE);
            if (row < SIZE - 1) choices.add(emptyCell + SIZE);
            if (col > 0) choices.add(emptyCell - 1);
            if (col < SIZE - 1) choices.add(emptyCell + 1);
            // Do not slide straight back the tile that just moved
            choices.remove(Integer.valueOf(previousEmpty));
            movingCell = choices.get(random.nextInt(choices.size()));
            animator = ValueAnimator.ofFloat(0f, 1f).setDuration(SLIDE_MS);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    slide = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    cells[emptyCell] = cells[movingCell];
                    cells[movingCell] = 0;
                    previousEmpty = emptyCell;
                    emptyCell = movingCell;
                    movingCell = -1;
                    slide = 0f;
                    invalidate();
                    if (attached)
                        postDelayed(step, PAUSE_MS);
                }
            });
            animator.start();
        }
    };

    public SlidingPuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < cells.length - 1; i++)
            cells[i] = i + 1;
    }

    /** Starts the loading animation. */
    public void start() {
        if (started)
            return;
        started = true;
        post(step);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        if (started && movingCell < 0) {
            removeCallbacks(step);
            post(step);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        removeCallbacks(step);
        if (animator != null)
            animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(90 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float tile = Math.min(getWidth(), getHeight()) / (float) SIZE;
        float left = (getWidth() - tile * SIZE) / 2f;
        float top = (getHeight() - tile * SIZE) / 2f;
        float gap = tile * 0.06f;
        for (int cell = 0; cell < cells.length; cell++) {
            if (cells[cell] == 0)
                continue;
            float x = cell % SIZE, y = cell / SIZE;
            if (cell == movingCell) {
                x += (emptyCell % SIZE - x) * slide;
                y += (emptyCell / SIZE - y) * slide;
            }
            paint.setColor(Color.HSVToColor(new float[]{cells[cell] * 40f, 0.6f, 0.9f}));
            rect.set(left + x * tile + gap, top + y * tile + gap, left + (x + 1) * tile - gap, top + (y + 1) * tile - gap);
            canvas.drawRoundRect(rect, gap, gap, paint);
        }
    }
}
