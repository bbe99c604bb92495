// Stand-in for ad-SDK internals (layout decisions from the ad image's shape, package lost).
package unnamed;

public final class AdLayoutHelper {
    private AdLayoutHelper() {
    }

    /** Image width over height, or 0 when the size is unknown. */
    public static double getImageRatio(AdUnit ad) {
        AdUnit.Media media = ad.getMedia();
        if (media == null || media.imageWidth <= 0 || media.imageHeight <= 0) {
            return 0;
        }
        return (double) media.imageWidth / media.imageHeight;
    }

    /** A split layout needs landscape mode (2), no extra top offset and a landscape image. */
    public static boolean isEligibleForSplit(int layoutMode, int topOffset, double imageRatio) {
        return layoutMode == 2 && topOffset == 0 && imageRatio >= 1.0;
    }

    public static boolean isPortraitImage(double imageRatio) {
        return imageRatio > 0 && imageRatio < 1.0;
    }
}
