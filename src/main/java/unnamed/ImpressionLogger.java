/*
 * Logs an ad impression at most once per instance. logImpression calls the listener's before hook
 * and fills a map from the event logger and then from the subclass's populateLogParams. It then
 * marks the impression logged, writes a debug line and calls the after hook. A null listener or
 * logger is skipped.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public abstract class ImpressionLogger
{
    private final Context context;
    protected final ImpressionListener impressionListener;
    protected final AdEventLogger eventLogger;
    private boolean impressionLogged;

    public ImpressionLogger(Context context, ImpressionListener impressionListener, AdEventLogger eventLogger)
    {
        this.context = context;
        this.impressionListener = impressionListener;
        this.eventLogger = eventLogger;
    }

    public final void logImpression()
    {

        if (impressionLogged)
        {
            return;
        }

        if (impressionListener != null)
        {
            impressionListener.onBeforeImpression();
        }

        HashMap<String, String> params = new HashMap<>();
        if (eventLogger != null)
        {
            eventLogger.addParams(params);
        }
        populateLogParams(params);
        // Set only after the parameters are filled, so an exception there lets a later call try
        // again.
        impressionLogged = true;
        DebugLogger.log(context, "Impression logged");

        if (impressionListener != null)
        {
            impressionListener.onImpressionLogged();
        }

    }

    protected abstract void populateLogParams(Map<String, String> map);
}
