// Stand-in for ad-SDK internals (collapses or grows a view's height, package lost).
package unnamed;

import android.view.View;

public class HeightTransition extends ViewTransition {
    final int toHeight;

    public HeightTransition(View view, int durationMs, int fromHeight, int toHeight) {
        super(view, durationMs);
        this.toHeight = toHeight;
    }

    @Override
    void play() {
        view.getLayoutParams().height = toHeight;
        view.requestLayout();
    }
}
