package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Split layout: the content fills the left half of the screen, with a bottom gradient panel for
 * text and the bottom bar.
 */
public class SplitAdView extends BaseAdView
{

    /**
     * Captured once at class load from system display metrics, so all halves reflect the width at
     * that moment.
     */
    private static final int screenWidth;

    static {
        screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    };

    public SplitAdView(final AdViewConfig config,
                       final AdTheme imageUrl)
    {
        super(config, imageUrl, true);

        RelativeLayout textContainer = new RelativeLayout(config.getContext());
        RelativeLayout.LayoutParams textContainerParams = new RelativeLayout.LayoutParams(
                screenWidth / 2, -2);
        textContainerParams.addRule(12);
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP, new int[]
                {-1778384896, 0});
        gradientDrawable.setCornerRadius(0F);
        gradientDrawable.setGradientType(0);
        ViewUtils.setBackground(textContainer, gradientDrawable);
        LinearLayout.LayoutParams ctaParams = new LinearLayout.LayoutParams(
                -2, -2);
        ctaParams.setMargins(MARGIN, 0, 0, 0);
        // titleParams and ctaParams are built here but not attached to any view.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                0, -2);
        titleParams.setMargins(0, 0, 0, 0);

        titleParams.weight = 1.0F;

        if (config.getBottomBar() != null)
        {
            RelativeLayout.LayoutParams layoutParamsBottomBar =
                    new RelativeLayout.LayoutParams(-1, -2);
            layoutParamsBottomBar.setMargins(0, 0, 0, 0);
            textContainer.addView(config.getBottomBar(), layoutParamsBottomBar);
        }

        View contentView = config.getContentView();
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
                screenWidth / 2, -1);
        contentParams.addRule(13);
        contentParams.addRule(9);
        addView(contentView, contentParams);
        addView(textContainer, textContainerParams);

        if (config.getIconView() != null)
        {
            RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
                    ICON_SIZE, ICON_SIZE);
            iconParams.addRule(12);
            // A non-zero top offset from the config is added to MARGIN on the icon's top margin.
            iconParams.setMargins(MARGIN, MARGIN +
                    config.getTopOffset(), MARGIN, MARGIN);
            addView(config.getIconView(), iconParams);
        }
    }

    @Override
    public boolean isFullScreen()
    {
        return true;
    }

    @Override
    public int getExactMediaWidthIfAvailable()
    {
        // Matches the content width set above: for example a 1080 px screen gives 540.
        return screenWidth / 2;
    }
}
