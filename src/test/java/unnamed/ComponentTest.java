/*
 * Checks, under Robolectric with the test Application as context, that a LifecycleComponent
 * initializes once and rejects a second call. It also checks that a ResultDispatchTask run through
 * a ServiceHost leaves a PendingResult in the AppComponent's dispatcher until
 * ComponentHolder.reset clears it and stops the task scheduler.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void componentInitialisesOnlyOnce() {
        AppComponent app = new AppComponent(context);
        // shouldInitialize answers false here, yet the asserts below still expect initialize() to
        // mark the component initialized and raise app.initializedCount to 1.
        LifecycleComponent component = new LifecycleComponent(app) {
            @Override
            protected boolean shouldInitialize() {
                return false;
            }
        };
        component.initialize();
        assertTrue(component.isInitialized());
        assertEquals(1, app.initializedCount);
        try {
            // The second call must throw IllegalStateException with exactly this message; fail()
            // catches the case where it returns normally.
            component.initialize();
            fail("second initialize must throw");
        } catch (IllegalStateException e) {
            assertEquals("Can't initialize twice", e.getMessage());
        }
        assertSame(context, component.getContext());
        assertSame(context, new AppContextHolder(context).appContext);
    }

    @Test
    public void dispatchRecordsPendingResultUntilReset() {
        AppComponent app = new AppComponent(context);
        // Going by the asserts below, the arguments become the token, the pending-result key, the
        // url and the timestamp.
        new ResultDispatchTask(new ServiceHost(app), "tok", "r1", "u", 5).run();
        PendingResult result = app.getDispatcher().getPendingResults().get("r1");
        assertEquals("tok", result.token);
        assertEquals("u", result.url);
        assertEquals(5, result.timestamp);

        ComponentHolder holder = new ComponentHolder(app);
        holder.startTasks();
        assertTrue(app.getTaskScheduler().running);
        // reset undoes both effects: the pending map empties and the scheduler started by
        // startTasks stops.
        holder.reset();
        assertTrue(app.getDispatcher().getPendingResults().isEmpty());
        assertEquals(false, app.getTaskScheduler().running);
    }
}
