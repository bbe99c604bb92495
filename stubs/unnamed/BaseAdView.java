// Stand-in for ad-SDK internals (the base of the interstitial ad views, package lost): it builds
// the call-to-action button and the title/description block the views place, and binds an ad
// unit's texts to them.
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class BaseAdView extends RelativeLayout {
    protected static final int MARGIN = (int) (ViewUtils.DENSITY * 12F);
    protected static final int ICON_SIZE = (int) (ViewUtils.DENSITY * 64F);

    private final Button ctaButton;
    private final LinearLayout titleDescContainer;
    private final TextView titleView;
    private final TextView bodyView;

    protected BaseAdView(AdViewConfig config, AdTheme theme, boolean portrait) {
        super(config.getContext());
        ctaButton = new Button(config.getContext());
        ViewUtils.assignViewId(ctaButton);
        titleDescContainer = new LinearLayout(config.getContext());
        titleDescContainer.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(config.getContext());
        bodyView = new TextView(config.getContext());
        titleDescContainer.addView(titleView);
        titleDescContainer.addView(bodyView);
        if (theme != null) {
            titleView.setTextColor(theme.textColor);
            bodyView.setTextColor(theme.textColor);
        }
    }

    public void bindAdData(AdUnit ad, String placementId, double aspectRatio,
                           @Nullable Bundle savedInstanceState) {
        titleView.setText(ad.getContent().getTitle());
        bodyView.setText(ad.getContent().getBody());
        ctaButton.setText(ad.getCallToAction().text);
    }

    protected Button getCtaButton() {
        return ctaButton;
    }

    protected LinearLayout getTitleDescContainer() {
        return titleDescContainer;
    }

    public abstract boolean isFullScreen();

    /** -1 when the media width follows the layout. */
    public int getExactMediaWidthIfAvailable() {
        return -1;
    }

    protected boolean isSkippable() {
        return true;
    }

    protected boolean isPlayable() {
        return true;
    }

    public void saveState(Bundle outState) {
    }

    public void onAdCompleted(VideoCompletedEvent event) {
    }

    public void onAdProgress(VideoProgressEvent event) {
    }

    public void release() {
    }
}
