/*
 * Chooses and builds the ad view for the first ad unit in the config's data, then binds that unit
 * to the view. The theme follows the layout mode. The CTA URL is turned into an action to test
 * whether it is a store action, and the image ratio decides between the split and static layouts.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.HashMap;

public final class AdViewFactory
{
    public static BaseAdView createAdView(AdViewConfig config, @Nullable Bundle savedInstanceState)
    {
        final AdTheme theme;
        if (config.getLayoutMode() == 1)
        {
            theme = config.getAdData().getThemes().getPortraitTheme();
        }
        else
        {
            theme = config.getAdData().getThemes().getLandscapeTheme();
        }

        // Only the first ad unit is shown; an empty list makes get(0) throw.
        final AdUnit ad = config.getAdData().getAdUnits().get(0);
        final double imageRatio = AdLayoutHelper.getImageRatio(ad);
        final boolean isVideo = config.getAdData().getAdUnits().get(0).isVideo();
        final boolean eligibleForSplit = AdLayoutHelper.isEligibleForSplit(
                config.getLayoutMode(), config.getTopOffset(), imageRatio);


        final BaseAdView adView;

        final AdAction ctaAction = AdActionFactory.createAction(config.getContext(), config.getEventReporter(), "",
                Uri.parse(ad.getCallToAction().getUrl()), new HashMap<String, String>());


        // A video whose CTA opens a store gets the end card in layout mode 1 and the split view in
        // any other mode.
        if (isVideo && ctaAction != null && ctaAction instanceof StoreAction)
        {
            if (config.getLayoutMode() == 1)
            {
                adView = new EndCardAdView(config, theme);
            }
            else
            {
                adView = new SplitAdView(config, theme);
            }
        }
        else if (AdFeatureFlags.isEndCardLayoutEnabled(config.getContext())
                && !TextUtils.isEmpty(ad.getMedia().getVideoUrl()))
        {
            adView = new EndCardAdView(config, theme);
        }
        else if (eligibleForSplit)
        {
            adView = new SplitImageAdView(config, theme,
                    config.getLayoutMode() == 2);
        }
        else
        {
            adView = new StaticAdView(config, AdLayoutHelper.isPortraitImage(imageRatio), theme);
        }

        adView.bindAdData(ad,
                config.getAdData().getPlacementId(), imageRatio, savedInstanceState);
        return adView;
    }
}
