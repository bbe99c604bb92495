// Stand-in for ad-SDK internals (the parameters every ad event carries, package lost).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AdEventLogger {
    final Map<String, String> params = new HashMap<>();

    public void addParams(Map<String, String> target) {
        target.putAll(params);
    }
}
