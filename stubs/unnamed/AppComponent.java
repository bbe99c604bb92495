// Stand-in for the analytics library's app-wide component (package lost): it owns one instance of
// each module that ComponentHolder forwards to, the task scheduler and the result dispatcher, and
// counts the lifecycle components that register with it and report themselves initialised.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppComponent {
    private static final List<AppComponent> instances = new ArrayList<>();

    private final Context context;
    private final ContextProvider contextProvider;
    private final CacheStore cacheStore = new CacheStore();
    private final SettingsStore settingsStore = new SettingsStore();
    private final NetworkModule networkModule = new NetworkModule();
    private final StorageModule storageModule = new StorageModule();
    private final SessionModule sessionModule = new SessionModule();
    private final ConfigModule configModule = new ConfigModule();
    private final ImageModule imageModule = new ImageModule();
    private final ThreadModule threadModule = new ThreadModule();
    private final LoggerModule loggerModule = new LoggerModule();
    private final EventModule eventModule = new EventModule();
    private final TaskScheduler taskScheduler = new TaskScheduler();
    private final ClockModule clockModule = new ClockModule();
    private final MetricsModule metricsModule = new MetricsModule();
    private final DatabaseModule databaseModule = new DatabaseModule();
    private final Dispatcher dispatcher = new Dispatcher();
    /** How many registered components have reported themselves initialised. */
    int initializedCount;

    public AppComponent(Context context) {
        this.context = context;
        this.contextProvider = new ContextProvider(context);
        synchronized (instances) {
            instances.add(this);
        }
    }

    /** Stops every component's tasks and drops its pending results and initialised count. */
    public static void resetAll() {
        synchronized (instances) {
            for (AppComponent component : instances) {
                component.taskScheduler.stop();
                component.dispatcher.getPendingResults().clear();
                component.initializedCount = 0;
            }
        }
    }

    void register(LifecycleComponent component) {
    }

    void notifyInitialized() {
        initializedCount++;
    }

    public Context getContext() {
        return context;
    }

    public ContextProvider getContextProvider() {
        return contextProvider;
    }

    public CacheStore getCacheStore() {
        return cacheStore;
    }

    public SettingsStore getSettingsStore() {
        return settingsStore;
    }

    public NetworkModule getNetworkModule() {
        return networkModule;
    }

    public StorageModule getStorageModule() {
        return storageModule;
    }

    public SessionModule getSessionModule() {
        return sessionModule;
    }

    public ConfigModule getConfigModule() {
        return configModule;
    }

    public ImageModule getImageModule() {
        return imageModule;
    }

    public ThreadModule getThreadModule() {
        return threadModule;
    }

    public LoggerModule getLoggerModule() {
        return loggerModule;
    }

    public EventModule getEventModule() {
        return eventModule;
    }

    public TaskScheduler getTaskScheduler() {
        return taskScheduler;
    }

    public ClockModule getClockModule() {
        return clockModule;
    }

    public MetricsModule getMetricsModule() {
        return metricsModule;
    }

    public DatabaseModule getDatabaseModule() {
        return databaseModule;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    /** Keeps the outcome of each request by request id until someone collects it. */
    public static class Dispatcher {
        private final Map<String, PendingResult> pendingResults = new HashMap<>();

        public Map<String, PendingResult> getPendingResults() {
            return pendingResults;
        }
    }
}
