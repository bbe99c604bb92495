// Stand-in for ad-SDK internals (swaps a view's background, package lost).
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public class BackgroundTransition extends ViewTransition {
    final Drawable to;

    public BackgroundTransition(View view, int durationMs, Drawable from, Drawable to) {
        super(view, durationMs);
        this.to = to;
    }

    @Override
    void play() {
        view.setBackground(to);
    }
}
