// Stand-in for ad-SDK internals (a call to action that opens a web page, package lost): opening
// it reports a click with the click parameters.
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

public class WebAction extends AdAction {
    WebAction(Context context, AdEventReporter reporter, String placementId, Uri uri,
              Map<String, String> clickParams, boolean openInBrowser, boolean openInApp) {
        super(context, reporter, placementId, uri, clickParams);
    }

    public void setClickParams(Map<String, String> params) {
        this.clickParams = params;
    }

    public void onOpened() {
        reporter.logClick(placementId, clickParams);
    }
}
