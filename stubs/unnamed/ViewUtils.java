// Stand-in for ad-SDK internals (the ad views' view helper, package lost).
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    /** Screen density of the system display, read once. */
    public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    private ViewUtils() {
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void assignViewId(View view) {
        view.setId(View.generateViewId());
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Animates the next layout change of the group. */
    public static void beginTransition(ViewGroup group) {
        TransitionManager.beginDelayedTransition(group);
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
