package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * Picks which BaseAdView subclass shows the first ad unit of the config's AdDataBundle, then binds
 * that unit to it.
 */
public final class AdViewFactory
{
    public static BaseAdView createAdView(AdViewConfig config, @Nullable Bundle savedInstanceState)
    {
        final AdTheme blurrableImage;
        // Layout mode 1 takes the portrait theme; every other mode, including 2, takes the
        // landscape theme.
        if (config.getLayoutMode() == 1)
        {
            blurrableImage = config.getAdData().getThemes().getPortraitTheme();
        }
        else
        {
            blurrableImage = config.getAdData().getThemes().getLandscapeTheme();
        }

        // Only the first ad unit is used, so an empty unit list throws here.
        final AdUnit ad = (AdUnit) config.getAdData().getAdUnits().get(0);
        final double imageRatio = AdLayoutHelper.getImageRatio(ad);
        final boolean isVideo = ((AdUnit) config.getAdData().getAdUnits().get(0)).isVideo();
        final boolean eligibleForSplit = AdLayoutHelper.isEligibleForSplit(
                config.getLayoutMode(), config.getTopOffset(), imageRatio);


        final BaseAdView adView;

        // Built only to test its type below; the placement id passed here is "".
        final AdAction actualTracker = AdActionFactory.createAction(config.getContext(), config.getPlacement(), "",
                Uri.parse(ad.getCallToAction().getUrl()), new HashMap<String, String>());


        // A video whose call to action resolves to a StoreAction wins over the end-card and split
        // checks that follow.
        if (isVideo && actualTracker != null && actualTracker instanceof StoreAction)
        {
            if (config.getLayoutMode() == 1)
            {
                adView = new EndCardAdView(config, blurrableImage);
            }
            else
            {
                adView = new SplitAdView(config, blurrableImage);
            }
        }
        else if (AdFeatureFlags.isEndCardLayoutEnabled(config.getContext())
                && !TextUtils.isEmpty(ad.getMedia().getVideoUrl()))
        {
            adView = new EndCardAdView(config, blurrableImage);
        }
        else if (eligibleForSplit)
        {
            // The last argument is true only when the layout mode is 2.
            adView = new SplitImageAdView(config, blurrableImage,
                    config.getLayoutMode() == 2);
        }
        else
        {
            adView = new StaticAdView(config, AdLayoutHelper.isPortraitImage(imageRatio), blurrableImage);
        }

        // Binding happens after construction, so subclass constructors cannot rely on bound ad
        // data.
        adView.bindAdData(ad,
                config.getAdData().getPlacementId(), imageRatio, savedInstanceState);
        return adView;
    }
}
