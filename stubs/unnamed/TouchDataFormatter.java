// Stand-in for ad-SDK internals (turns recorded touch data into an event parameter, package lost).
package unnamed;

import java.util.Map;

public final class TouchDataFormatter {
    private TouchDataFormatter() {
    }

    /** Joins the entries as key=value pairs separated by commas. */
    public static String format(Map<String, String> touchData) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : touchData.entrySet()) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
