// Stand-in for ad-SDK internals (the parameters every ad event carries, package lost): there are
// none here, so addParams adds nothing.
package unnamed;

import java.util.Map;

public class AdEventLogger {
    public void addParams(Map<String, String> target) {
    }
}
