// Stand-in for ad-SDK internals (the placement's event reporter, package lost): instead of
// sending, it keeps each event as "name placementId".
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdEventReporter {
    final List<String> events = new ArrayList<>();

    public void logClick(String placementId, Map<String, String> params) {
        log("click", placementId, params);
    }

    public void logBrowserClosed(String placementId, Map<String, String> params) {
        log("browser_closed", placementId, params);
    }

    public void logContentDismissed(String placementId, Map<String, String> params) {
        log("content_dismissed", placementId, params);
    }

    private void log(String name, String placementId, Map<String, String> params) {
        events.add(name + " " + placementId);
    }
}
