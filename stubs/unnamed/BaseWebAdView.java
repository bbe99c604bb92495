// Stand-in for ad-SDK internals (the base of the in-ad web page views, package lost): what the
// web ad container calls on the view it holds.
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public abstract class BaseWebAdView extends FrameLayout {
    public BaseWebAdView(Context context) {
        super(context);
    }

    public abstract void onOverlayClosed();

    public abstract void handleTouch(MotionEvent event);

    public abstract void hideContainer();

    public abstract boolean handleBackPress();

    public abstract boolean isPageHidden();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onDestroy();
}
