// Stand-in for ad-SDK internals (what a click on an ad's call to action does, package lost).
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

public abstract class AdAction {
    final AdEventReporter reporter;
    final String placementId;
    final Uri uri;
    Map<String, String> clickParams;

    AdAction(Context context, AdEventReporter reporter, String placementId, Uri uri,
             Map<String, String> clickParams) {
        this.reporter = reporter;
        this.placementId = placementId;
        this.uri = uri;
        this.clickParams = clickParams;
    }

    public Uri getUri() {
        return uri;
    }
}
