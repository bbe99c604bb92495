// Stand-in for the mobile ads SDK's interstitial ad (AdMob-like InterstitialAd, package lost). No
// network: loadAd "loads" at once (onAdLoaded on the main looper); show() reports onAdOpened and
// then onAdClosed to the listener, without drawing a full-screen ad.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener adListener = new AdListener();
    private boolean loaded;

    public AdManager(Context context) {
    }

    /** Every unit id is served alike. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                adListener.onAdLoaded();
            }
        });
    }

    /** Shows a loaded ad once: opened, then closed, both on the main looper. */
    public void show() {
        if (!loaded)
            return;
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                adListener.onAdOpened();
                adListener.onAdClosed();
            }
        });
    }
}
