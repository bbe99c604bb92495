/*
 * Checks that ReceiverUtils.hasReceivers reports false for an action nothing handles, and true
 * once the shadow package manager holds a receiver whose intent filter matches that action.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceiverUtilsTest {
    @Test
    public void findsReceiverOnlyOnceRegistered() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("x.y");
        assertFalse(ReceiverUtils.hasReceivers(context, intent));
        ComponentName receiver = new ComponentName(context, "x.Receiver");
        // Both steps are needed: the receiver component is added first, then the "x.y" filter that
        // lets the intent resolve to it.
        shadowOf(context.getPackageManager()).addReceiverIfNotPresent(receiver);
        shadowOf(context.getPackageManager()).addIntentFilterForReceiver(receiver, new IntentFilter("x.y"));
        assertTrue(ReceiverUtils.hasReceivers(context, intent));
    }
}
