package unnamed;

import android.net.Uri;

import java.util.HashMap;

/**
 * Returns null unless the first ad unit is a video whose call to action resolves to a WebAction.
 */
public class VideoAdViewFactory
{
    public static BaseWebAdView createVideoAdView(
            AdViewConfig config, int width, int height, boolean autoRedirect)
    {
        WebAdView webAdView;

        final AdTheme blurrableImage;
        // Theme choice matches AdViewFactory: mode 1 is portrait, everything else landscape.
        if (config.getLayoutMode() == 1)
        {
            blurrableImage = config.getAdData().getThemes().getPortraitTheme();
        }
        else
        {
            blurrableImage = config.getAdData().getThemes().getLandscapeTheme();
        }

        final AdUnit ad = (AdUnit) config.getAdData().getAdUnits().get(0);
        // Unlike AdViewFactory, this call passes the real placement id and two extra flags, false
        // and true.
        AdAction trackerWrapper = AdActionFactory.createConfiguredAction(
                config.getContext(), config.getPlacement(), config.getAdData().getPlacementId(),
                Uri.parse(((AdUnit) config.getAdData().getAdUnits().get(0)).getCallToAction().getUrl()),
                new HashMap<String, String>(),
                false, true);

        if (((AdUnit) config.getAdData().getAdUnits().get(0)).isVideo() && trackerWrapper instanceof WebAction)
        {
            WebAction trackerOnImpressionImpl = (WebAction) trackerWrapper;
            webAdView = new WebAdView(config, blurrableImage, width, height, trackerOnImpressionImpl, autoRedirect);
            webAdView.loadAdData(ad);
        }
        else
        {
            webAdView = null;
        }

        return webAdView;
    }
}
