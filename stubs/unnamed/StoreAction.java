// Stand-in for ad-SDK internals (a call to action that opens an app store page, package lost).
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

public class StoreAction extends AdAction {
    StoreAction(Context context, AdEventReporter reporter, String placementId, Uri uri,
                Map<String, String> clickParams) {
        super(context, reporter, placementId, uri, clickParams);
    }
}
