// Stand-in for ad-SDK internals (server-set feature switches, package lost): read from the
// "ad_feature_flags" shared preferences, off unless set there.
package unnamed;

import android.content.Context;

public final class AdFeatureFlags {
    static final String PREFS = "ad_feature_flags";

    private AdFeatureFlags() {
    }

    public static boolean isEndCardLayoutEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getBoolean("end_card_layout", false);
    }

    public static boolean isGradientBackgroundEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getBoolean("gradient_background", false);
    }
}
