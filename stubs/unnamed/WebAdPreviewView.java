// Stand-in for ad-SDK internals (the video preview with title, body and swipe-up prompt shown
// before the ad's web page, package lost).
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WebAdPreviewView extends FrameLayout {
    final SwipeUpView swipeUpView;
    private final TextView titleView;
    private final TextView bodyView;

    public WebAdPreviewView(AdViewConfig config, AdTheme theme, int width, int height,
                            SwipeUpView.Listener listener) {
        super(config.getContext());
        LinearLayout column = new LinearLayout(config.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        if (config.getContentView() != null) {
            ViewUtils.removeFromParent(config.getContentView());
            column.addView(config.getContentView(), new LinearLayout.LayoutParams(width, height));
        }
        titleView = new TextView(config.getContext());
        bodyView = new TextView(config.getContext());
        if (theme != null) {
            titleView.setTextColor(theme.textColor);
            bodyView.setTextColor(theme.textColor);
        }
        swipeUpView = new SwipeUpView(config.getContext(), listener);
        column.addView(titleView);
        column.addView(bodyView);
        column.addView(swipeUpView);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void bind(String title, String body, String adUnitId, boolean hideTitle,
                     boolean hideBody) {
        titleView.setText(title);
        bodyView.setText(body);
        titleView.setVisibility(hideTitle ? GONE : VISIBLE);
        bodyView.setVisibility(hideBody ? GONE : VISIBLE);
    }
}
