// Stand-in for the analytics library's component interface (package lost): the getters every
// component offers.
package unnamed;

import android.content.Context;

interface ComponentLink {
    ContextProvider getContextProvider();

    Context getContext();

    TaskScheduler getTaskScheduler();

    ClockModule getClockModule();
}
