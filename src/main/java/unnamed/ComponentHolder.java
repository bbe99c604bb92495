/*
 * Forwards each accessor and task control to one AppComponent owner, so subclasses reach the
 * shared modules without holding them. Each getter returns whatever the owner returns at call
 * time, and nothing is cached here. startTasks and stopTasks act on the owner's task scheduler,
 * while reset calls a static AppComponent method instead of one on this owner.
 */
package unnamed;

import android.content.Context;

class ComponentHolder implements BridgeComponent {
  /**
   * Shared with subclasses; LifecycleComponent registers itself on it.
   */
  protected final AppComponent owner;

  ComponentHolder(AppComponent owner) {
    Checks.checkNotNull(owner);
    this.owner = owner;
  }

  public void reset() {
    // This is a static call, so its effect does not go through this holder's owner.
    AppComponent.resetAll();
  }

  public void startTasks() {
    // The scheduler is fetched on each call, so start and stop reach whichever scheduler the owner
    // returns at that moment.
    owner.getTaskScheduler().start();
  }

  public void stopTasks() {
    owner.getTaskScheduler().stop();
  }

  public CacheStore getCacheStore() {
    return owner.getCacheStore();
  }

  public SettingsStore getSettingsStore() {
    return owner.getSettingsStore();
  }

  public NetworkModule getNetworkModule() {
    return owner.getNetworkModule();
  }

  public StorageModule getStorageModule() {
    return owner.getStorageModule();
  }

  public SessionModule getSessionModule() {
    return owner.getSessionModule();
  }

  public ConfigModule getConfigModule() {
    return owner.getConfigModule();
  }

  @Override
  public ContextProvider getContextProvider() {
    return owner.getContextProvider();
  }

  @Override
  public Context getContext() {
    return owner.getContext();
  }

  public ImageModule getImageModule() {
    return owner.getImageModule();
  }

  public ThreadModule getThreadModule() {
    return owner.getThreadModule();
  }

  public LoggerModule getLoggerModule() {
    return owner.getLoggerModule();
  }

  public EventModule getEventModule() {
    return owner.getEventModule();
  }

  @Override
  public TaskScheduler getTaskScheduler() {
    return owner.getTaskScheduler();
  }

  @Override
  public ClockModule getClockModule() {
    return owner.getClockModule();
  }

  public MetricsModule getMetricsModule() {
    return owner.getMetricsModule();
  }

  public DatabaseModule getDatabaseModule() {
    return owner.getDatabaseModule();
  }
}
