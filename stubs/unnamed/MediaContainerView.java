// Stand-in for ad-SDK internals (the media block of an image ad, package lost): the media on
// top, then the icon, title/description and bottom bar below it.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class MediaContainerView extends LinearLayout {
    final View mediaView;

    public MediaContainerView(Context context, View mediaView) {
        super(context);
        setOrientation(VERTICAL);
        this.mediaView = mediaView;
        addView(mediaView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setup(BottomBarView bottomBar, View iconView, int spacingDp, View titleDescContainer,
                      boolean portrait) {
        int spacing = (int) (ViewUtils.DENSITY * spacingDp);
        setPadding(0, 0, 0, spacing);
        for (View view : new View[] {iconView, titleDescContainer, bottomBar}) {
            if (view != null) {
                ViewUtils.removeFromParent(view);
                addView(view);
            }
        }
    }

    public void setMediaHeight(int height) {
        mediaView.getLayoutParams().height = height;
        mediaView.requestLayout();
    }
}
