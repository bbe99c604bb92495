/*
 * Builds a WebAdView only when the first ad unit is a video and its configured CTA action is a
 * WebAction. Every other case returns null, so callers must check the result.
 */
package unnamed;

import android.net.Uri;

import java.util.HashMap;

public class VideoAdViewFactory
{
    public static BaseWebAdView createVideoAdView(
            AdViewConfig config, int width, int height, boolean autoRedirect)
    {
        WebAdView webAdView;

        final AdTheme theme;
        // Layout mode 1 picks the portrait theme and any other mode the landscape one.
        if (config.getLayoutMode() == 1)
        {
            theme = config.getAdData().getThemes().getPortraitTheme();
        }
        else
        {
            theme = config.getAdData().getThemes().getLandscapeTheme();
        }

        final AdUnit ad = config.getAdData().getAdUnits().get(0);
        AdAction ctaAction = AdActionFactory.createConfiguredAction(
                config.getContext(), config.getEventReporter(), config.getAdData().getPlacementId(),
                Uri.parse(config.getAdData().getAdUnits().get(0).getCallToAction().getUrl()),
                new HashMap<String, String>(),
                false, true);

        if (config.getAdData().getAdUnits().get(0).isVideo() && ctaAction instanceof WebAction)
        {
            WebAction webAction = (WebAction) ctaAction;
            webAdView = new WebAdView(config, theme, width, height, webAction, autoRedirect);
            // Binds the title and body to the preview before the view is returned.
            webAdView.loadAdData(ad);
        }
        else
        {
            webAdView = null;
        }

        return webAdView;
    }
}
