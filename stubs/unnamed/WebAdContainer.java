// Stand-in for ad-SDK internals (the sliding panel that holds a web ad view, package lost); it
// does not animate, so it is never animating.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class WebAdContainer extends FrameLayout {
    public WebAdContainer(Context context) {
        super(context);
    }

    public void close() {
        setVisibility(GONE);
    }

    public void onToolbarShown() {
    }

    public boolean isAnimating() {
        return false;
    }
}
