// Stand-in for ad-SDK internals (debug log, package lost): writes to logcat.
package unnamed;

import android.content.Context;
import android.util.Log;

public final class DebugLogger {
    private DebugLogger() {
    }

    public static void log(Context context, String message) {
        Log.d("AdDebug", message);
    }
}
