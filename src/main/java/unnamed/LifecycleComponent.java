/*
 * Adds a one-time initialization step to ComponentHolder. Each instance registers with its owner
 * when constructed and tells the owner when it becomes initialized. initialize and
 * initializeForced both throw if the instance is already initialized, and the flag is set only
 * after the owner has been notified.
 */
package unnamed;

/** A {@link ComponentHolder} that registers with its owner and must be initialized once. */
abstract class LifecycleComponent extends ComponentHolder {
  private boolean initialized;

  LifecycleComponent(AppComponent appComponent) {
    super(appComponent);
    // Runs before any subclass constructor body, so the instance is registered before subclass
    // fields are set.
    owner.register(this);
  }

  final boolean isInitialized() {
    return initialized;
  }

  protected final void checkInitialized() {
    if (!isInitialized()) {
      throw new IllegalStateException("Not initialized");
    }
  }

  public final void initialize() {
    if (initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }
    // When shouldInitialize returns true, nothing happens here and the flag stays false, so
    // initializeForced can still be called.
    if (!shouldInitialize()) {
      owner.notifyInitialized();
      initialized = true;
    }
  }

  public final void initializeForced() {
    if (initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }
    // Subclass work runs before the notification; if it throws, the flag stays false.
    onInitialize();
    owner.notifyInitialized();
    initialized = true;
  }

  protected abstract boolean shouldInitialize();

  protected void onInitialize() { }
}
