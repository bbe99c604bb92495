/*
 * Every event first refreshes current from the fingers down. DOWN picks the item under the point
 * and anchors start and startTransform to it. Each MOVE rebuilds transform as startTransform plus
 * the finger change since that anchor (offset, span ratio, angle difference) and hands it to the
 * DragTarget. A delayed runnable on the main looper marks a long press, and moving past the touch
 * slop or adding a finger cancels it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Touch controller of faceswap.StickerView: one finger drags the item under it, two fingers
 * pinch-scale and rotate it; a touch that neither moves nor is held becomes a tap, one held for
 * the long-press timeout a long press.
 */
public class ThemeSelector {
    private final DragTarget target;
    private final SelectionState current = new SelectionState();
    private final SelectionState start = new SelectionState();
    private final StickerItem.Transform startTransform = new StickerItem.Transform();
    private final StickerItem.Transform transform = new StickerItem.Transform();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The item under the first finger, or null when the touch began on empty space; cleared on UP
     * or CANCEL, so no later MOVE transforms anything.
     */
    private Object selected;
    /**
     * Either flag set stops UP from being reported as a tap.
     */
    private boolean moved;
    private boolean longPressed;

    /**
     * Fires only if no removeCallbacks ran before the long-press timeout elapsed.
     */
    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            longPressed = true;
            target.handleLongPress(current);
        }
    };

    public ThemeSelector(DragTarget target) {
        this.target = target;
    }

    public boolean handleTouchEvent(MotionEvent ev) {
        current.set(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                moved = longPressed = false;
                selected = target.findObjectAtPoint(current);
                target.selectObject(selected, current);
                // Anchoring here makes the first MOVE give zero offset, ratio 1 and no angle
                // change, so the item does not jump on touch.
                anchor();
                handler.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // A finger more or less starts the gesture again from the current state, so the
                // item does not jump.
                moved = true;
                handler.removeCallbacks(longPress);
                anchor();
                break;
            case MotionEvent.ACTION_MOVE:
                // Slop is measured from the anchor, which pointer down and up reset, so it counts
                // from the last finger change.
                if (Math.hypot(current.x - start.x, current.y - start.y) > ViewConfiguration.getTouchSlop()) {
                    moved = true;
                    handler.removeCallbacks(longPress);
                }
                if (selected != null) {
                    // With one finger span is 0, so ratio stays 1; with two fingers going from 100
                    // to 150 pixels apart, ratio is 1.5 and a scale of 2 becomes 3.
                    float ratio = start.span > 0 ? current.span / start.span : 1;
                    // The update flags are copied from startTransform, so StickerItem.setTransform
                    // changes only the parts the target reported.
                    transform.set(startTransform.centerX + current.x - start.x,
                            startTransform.centerY + current.y - start.y,
                            startTransform.updateScale, startTransform.scale * ratio,
                            startTransform.updateScaleXY, startTransform.scaleX * ratio, startTransform.scaleY * ratio,
                            startTransform.updateAngle, startTransform.angle + current.angle - start.angle);
                    target.setTransform(selected, transform, current);
                    target.handleDrag(selected, current);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longPress);
                // CANCEL never taps; UP taps only when nothing passed the slop, no second finger
                // came and the long press has not fired.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && !moved && !longPressed) {
                    target.handleTap(current);
                }
                selected = null;
                target.selectObject(null, current);
                break;
        }
        return true;
    }

    private void anchor() {
        start.copyFrom(current);
        if (selected != null) {
            target.getTransform(selected, startTransform);
        }
    }

    /**
     * The view the controller moves items on.
     */
    public interface DragTarget {
        Object findObjectAtPoint(SelectionState selectionState);

        void selectObject(Object item, SelectionState selectionState);

        boolean setTransform(Object item, StickerItem.Transform transform, SelectionState selectionState);

        void getTransform(Object item, StickerItem.Transform transform);

        void handleDrag(Object item, SelectionState selectionState);

        boolean handleTap(SelectionState selectionState);

        boolean handleLongPress(SelectionState selectionState);
    }

    /**
     * The fingers down: the point of one, or the midpoint, distance and angle (radians) of two.
     */
    public static class SelectionState {
        private float x;
        private float y;
        private float span;
        private float angle;

        void set(MotionEvent ev) {
            // A finger being lifted is left out, so the state is that of the fingers staying.
            int lifted = ev.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? ev.getActionIndex() : -1;
            // first is index 0 unless that finger is being lifted; second is the next index not
            // lifted, e.g. lifting index 1 of three fingers leaves 0 and 2.
            int first = lifted == 0 ? 1 : 0;
            int second = -1;
            for (int i = first + 1; i < ev.getPointerCount() && second < 0; i++) {
                if (i != lifted) {
                    second = i;
                }
            }
            if (second < 0) {
                x = ev.getX(first);
                y = ev.getY(first);
                span = 0;
                angle = 0;
            } else {
                float dx = ev.getX(second) - ev.getX(first);
                float dy = ev.getY(second) - ev.getY(first);
                x = ev.getX(first) + dx / 2;
                y = ev.getY(first) + dy / 2;
                span = (float) Math.hypot(dx, dy);
                // Radians from the first finger to the second, the same unit StickerItem keeps its
                // angle in.
                angle = (float) Math.atan2(dy, dx);
            }
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public void copyFrom(SelectionState other) {
            x = other.x;
            y = other.y;
            span = other.span;
            angle = other.angle;
        }
    }
}
