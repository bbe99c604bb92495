// Stand-in for ad-SDK internals (the ad host activity's callback, package lost).
package unnamed;

public final class AdHost {
    private AdHost() {
    }

    public interface Listener {
        /** An ad view reports a named event, such as its call to action being clicked. */
        void onEvent(String event);
    }
}
