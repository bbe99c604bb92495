// Stand-in for ad-SDK internals (the ad's top bar with page name and close button, package lost).
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class AdToolbar extends LinearLayout {
    public static final int HEIGHT = (int) (ViewUtils.DENSITY * 56F);

    public enum CloseButtonStyle {
        CROSS,
        ARROWS,
        DOWN_ARROW
    }

    public interface Listener {
        void onCloseClicked();
    }

    final TextView titleView;
    final TextView closeButton;
    final ProgressBar progressBar;
    private Listener toolbarListener;

    public AdToolbar(Context context, AdHost.Listener adListener, CloseButtonStyle style) {
        super(context);
        titleView = new TextView(context);
        progressBar = new ProgressBar(context);
        closeButton = new TextView(context);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toolbarListener != null) {
                    toolbarListener.onCloseClicked();
                }
            }
        });
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F));
        addView(progressBar);
        addView(closeButton);
        setCloseButtonStyle(style);
    }

    public void setCloseButtonStyle(CloseButtonStyle style) {
        closeButton.setText(style == CloseButtonStyle.CROSS ? "X"
                : style == CloseButtonStyle.ARROWS ? ">>" : "v");
    }

    public Listener getToolbarListener() {
        return toolbarListener;
    }

    public void setToolbarListener(Listener listener) {
        toolbarListener = listener;
    }

    public void hide() {
        setVisibility(INVISIBLE);
    }

    public void disableCloseButton() {
        closeButton.setEnabled(false);
    }

    public void enableCloseButton(boolean enabled) {
        closeButton.setEnabled(enabled);
    }

    public void setAdDetails(AdDataBundle.Info info, String placementId, int skipSeconds) {
        titleView.setText(info.getPageInfo());
    }

    public void applyTheme(AdTheme theme, boolean withBackground) {
        titleView.setTextColor(theme.textColor);
        if (withBackground) {
            setBackgroundColor(theme.backgroundColor);
        }
    }

    public void setProgressVisible(boolean visible) {
        progressBar.setVisibility(visible ? VISIBLE : GONE);
    }
}
