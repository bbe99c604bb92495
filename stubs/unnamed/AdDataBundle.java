// Stand-in for ad-SDK internals (a loaded ad: its units, placement, themes and page details,
// package lost).
package unnamed;

import java.util.List;

public class AdDataBundle {
    private final List<AdUnit> adUnits;
    private final String placementId;
    private final Themes themes;
    private final Info info;

    public AdDataBundle(List<AdUnit> adUnits, String placementId, Themes themes, Info info) {
        this.adUnits = adUnits;
        this.placementId = placementId;
        this.themes = themes;
        this.info = info;
    }

    public List<AdUnit> getAdUnits() {
        return adUnits;
    }

    public String getPlacementId() {
        return placementId;
    }

    public Themes getThemes() {
        return themes;
    }

    public Info getInfo() {
        return info;
    }

    public static class Themes {
        private final AdTheme portraitTheme;
        private final AdTheme landscapeTheme;

        public Themes(AdTheme portraitTheme, AdTheme landscapeTheme) {
            this.portraitTheme = portraitTheme;
            this.landscapeTheme = landscapeTheme;
        }

        public AdTheme getPortraitTheme() {
            return portraitTheme;
        }

        public AdTheme getLandscapeTheme() {
            return landscapeTheme;
        }
    }

    /** The advertiser's page name and the ad unit id. */
    public static class Info {
        private final String pageInfo;
        private final String adUnitId;

        public Info(String pageInfo, String adUnitId) {
            this.pageInfo = pageInfo;
            this.adUnitId = adUnitId;
        }

        public String getPageInfo() {
            return pageInfo;
        }

        public String getAdUnitId() {
            return adUnitId;
        }
    }
}
