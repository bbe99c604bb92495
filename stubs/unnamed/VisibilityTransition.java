// Stand-in for ad-SDK internals (shows or hides a view, package lost).
package unnamed;

import android.view.View;

public class VisibilityTransition extends ViewTransition {
    final boolean visible;

    public VisibilityTransition(View view, int durationMs, boolean visible) {
        super(view, durationMs);
        this.visible = visible;
    }

    @Override
    void play() {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
