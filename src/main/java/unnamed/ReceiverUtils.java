/*
 * Reports whether at least one broadcast receiver matches the intent, by querying PackageManager
 * with no flags; a null or empty result gives false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public class ReceiverUtils {

    public static boolean hasReceivers(Context iContext, Intent iIntent) {
        PackageManager packageManager = iContext.getPackageManager();
        List<ResolveInfo> list = packageManager.queryBroadcastReceivers(iIntent, 0);
        return (list != null && list.size() > 0);
    }
}
