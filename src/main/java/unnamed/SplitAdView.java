/*
 * Lays out a split ad: the content view fills the left half of the screen, and a half-width text
 * container sits at the bottom. That container has a bottom-to-top gradient and holds the bottom
 * bar when there is one. An optional icon is added at the bottom with margins. Widths come from
 * the system display width, read once at class load.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class SplitAdView extends BaseAdView
{

    private static final int screenWidth;

    static {
        // Read once from system resources when the class loads, so it reflects the width at that
        // moment; for example, 1080 px gives 540 px halves.
        screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    };

    public SplitAdView(final AdViewConfig config,
                       final AdTheme theme)
    {
        super(config, theme, true);

        RelativeLayout textContainer = new RelativeLayout(config.getContext());
        RelativeLayout.LayoutParams textContainerParams = new RelativeLayout.LayoutParams(
                screenWidth / 2, LayoutParams.WRAP_CONTENT);
        textContainerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Runs from the given colour at the bottom to transparent at the top, behind the bottom
        // bar.
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP, new int[]
                {-1778384896, Color.TRANSPARENT});
        gradientDrawable.setCornerRadius(0F);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        ViewUtils.setBackground(textContainer, gradientDrawable);
        LinearLayout.LayoutParams ctaParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ctaParams.setMargins(MARGIN, 0, 0, 0);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                0, LayoutParams.WRAP_CONTENT);
        titleParams.setMargins(0, 0, 0, 0);

        titleParams.weight = 1.0F;

        // The bottom bar is optional here; without it, the text container shows only the gradient.
        if (config.getBottomBar() != null)
        {
            RelativeLayout.LayoutParams layoutParamsBottomBar =
                    new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParamsBottomBar.setMargins(0, 0, 0, 0);
            textContainer.addView(config.getBottomBar(), layoutParamsBottomBar);
        }

        View contentView = config.getContentView();
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
                screenWidth / 2, LayoutParams.MATCH_PARENT);
        contentParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        contentParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        addView(contentView, contentParams);
        // Added after the content view, so it draws above it.
        addView(textContainer, textContainerParams);

        if (config.getIconView() != null)
        {
            RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
                    ICON_SIZE, ICON_SIZE);
            iconParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // The top margin adds the config's top offset to MARGIN.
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
        // Matches the content view's half-screen width.
        return screenWidth / 2;
    }
}
