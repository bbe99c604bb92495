// Stand-in for ad-SDK internals (the sliding panel that holds a web ad view, package lost); it
// does not animate, so it is never animating.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class WebAdContainer extends FrameLayout {
    boolean animating;
    boolean closed;
    boolean toolbarShown;

    public WebAdContainer(Context context) {
        super(context);
    }

    public void close() {
        closed = true;
        setVisibility(GONE);
    }

    public void onToolbarShown() {
        toolbarShown = true;
    }

    public boolean isAnimating() {
        return animating;
    }
}
