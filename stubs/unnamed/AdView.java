// Stand-in for the mobile ads SDK's banner view (AdMob-like AdView, package lost). No network: a
// request "loads" at once and reports onAdLoaded on the main looper, like a real asynchronous
// load; the banner is a plain box labelled "Ad" at the chosen AdSize.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(Color.DKGRAY);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Sizes the banner in dp; it sits centred in a FrameLayout container. */
    public void setAdSize(AdSize adSize) {
        float density = getResources().getDisplayMetrics().density;
        int width = adSize.width < 0 ? LayoutParams.MATCH_PARENT : Math.round(adSize.width * density);
        setLayoutParams(new LayoutParams(width, Math.round(adSize.height * density), Gravity.CENTER));
    }

    /** Every unit id is served alike. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Loads an ad for the request; the listener hears onAdLoaded on the main looper. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null)
                    adListener.onAdLoaded();
            }
        });
    }
}
