// Stand-in for ad-SDK internals (picks the action for a call-to-action link, package lost):
// market: and Play Store links open the store, http(s) links a web page, anything else nothing.
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public final class AdActionFactory {
    private AdActionFactory() {
    }

    public static AdAction createAction(Context context, AdEventReporter reporter, String placementId,
                                        Uri uri, HashMap<String, String> params) {
        return createConfiguredAction(context, reporter, placementId, uri, params, true, false);
    }

    public static AdAction createConfiguredAction(Context context, AdEventReporter reporter,
                                                  String placementId, Uri uri,
                                                  HashMap<String, String> params,
                                                  boolean openInBrowser, boolean openInApp) {
        String scheme = uri.getScheme();
        if ("market".equals(scheme) || "play.google.com".equals(uri.getHost())) {
            return new StoreAction(context, reporter, placementId, uri, params);
        }
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return new WebAction(context, reporter, placementId, uri, params, openInBrowser, openInApp);
        }
        return null;
    }
}
