// Stand-in for the mobile ads SDK's ad listener (AdMob-like AdListener, package lost): every
// event is a no-op unless a caller overrides it.
package unnamed;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
