/*
 * Non-full-screen ad that cannot be skipped or played. A media container holding the content,
 * bottom bar, icon and title area sits above a CTA button pinned to the bottom. bindAdData sizes
 * the media to the screen width minus the side margins, divided by the image aspect ratio.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class StaticAdView extends BaseAdView
{
    private static final int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    private final MediaContainerView mediaView;

    public StaticAdView(AdViewConfig config,
                        boolean portraitImage,
                        AdTheme theme)
    {
        super(config, theme, portraitImage);
        mediaView = new MediaContainerView(config.getContext(), config.getContentView());
        mediaView.setup(config.getBottomBar(),
                config.getIconView(), 10,
                getTitleDescContainer(), portraitImage);

        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        buttonParams.setMargins(MARGIN, MARGIN, MARGIN, MARGIN);
        getCtaButton().setLayoutParams(buttonParams);

        FrameLayout mediaContainer = new FrameLayout(config.getContext());
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Relies on the CTA button having an id, so that the media container ends above it.
        containerParams.addRule(RelativeLayout.ABOVE, getCtaButton().getId());
        mediaContainer.setLayoutParams(containerParams);
        FrameLayout.LayoutParams mediaParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mediaParams.gravity = Gravity.CENTER;
        mediaParams.setMargins(MARGIN, 0, MARGIN, 0);
        mediaContainer.addView(mediaView, mediaParams);

        addView(mediaContainer);
        // Both are children of this RelativeLayout, so the ABOVE rule resolves against the button.
        addView(getCtaButton());
    }

    @Override
    public void bindAdData(AdUnit ad, String placementId,
                    double aspectRatio, @Nullable Bundle savedInstanceState)
    {
        super.bindAdData(ad, placementId, aspectRatio, savedInstanceState);

        // A non-positive ratio leaves the media height as set up. Otherwise, with a 1080 px
        // screen, a 32 px MARGIN and ratio 2.0, height is (1080 - 64) / 2.0 = 508 px.
        if (aspectRatio > 0)
        {
            int height =
                    (int) (
                            (float) (screenWidth - 2 * MARGIN)
                                    / aspectRatio);
            mediaView.setMediaHeight(height);
        }
    }

    @Override
    public boolean isFullScreen()
    {
        return false;
    }

    @Override
    protected boolean isSkippable()
    {
        return false;
    }

    @Override
    protected boolean isPlayable()
    {
        return false;
    }
}
