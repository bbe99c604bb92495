// Stand-in for ad-SDK internals (a dark gradient over part of the video, package lost).
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RelativeLayout;

public class GradientPlugin implements VideoContainer.Plugin {
    public enum Area {
        BOTTOM_HALF
    }

    private final View gradientView;

    public GradientPlugin(Context context, Area area) {
        gradientView = new View(context);
        // Dark at the bottom, clear from the middle up.
        gradientView.setBackground(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[] {0x99000000, 0, 0}));
    }

    public View getGradientBackgroundView() {
        return gradientView;
    }

    @Override
    public void onAttached(VideoContainer container) {
        ViewUtils.removeFromParent(gradientView);
        container.addView(gradientView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onDetached(VideoContainer container) {
        container.removeView(gradientView);
    }
}
