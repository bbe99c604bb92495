// Stand-in for the push notification service's setup builder (package lost) that
// MyApplication.onCreate runs. The settings are taken and init() registers nothing remote.
package unnamed;

import android.content.Context;

public final class NotificationSetup {

    public enum DisplayOption {
        Notification
    }

    private NotificationSetup() {
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        public Builder setAutoPrompt(boolean autoPrompt) {
            return this;
        }

        public Builder setDisplayOption(DisplayOption displayOption) {
            return this;
        }

        public Builder setUnsubscribeWhenDisabled(boolean unsubscribe) {
            return this;
        }

        public Builder setFilterReceivers(boolean filter) {
            return this;
        }

        /** No push service here: nothing is registered. */
        public void init() {
        }
    }
}
