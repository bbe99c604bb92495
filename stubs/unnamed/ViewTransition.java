// Stand-in for ad-SDK internals (one step of an ad view's animation sequence, package lost):
// playing it puts the view in its end state at once.
package unnamed;

import android.view.View;

public abstract class ViewTransition {
    final View view;
    final int durationMs;

    ViewTransition(View view, int durationMs) {
        this.view = view;
        this.durationMs = durationMs;
    }

    abstract void play();
}
