// Stand-in for the Facebook Audience Network native ad (com.facebook.ads.NativeAd). No network:
// loadAd() "loads" at once and reports to the listener on the main looper, like a real asynchronous
// load; the ad's texts are plain neutral labels, not ad content.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private NativeAdListener listener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad: the listener hears onMediaDownloaded and then onAdLoaded on the main looper. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onMediaDownloaded(NativeAd.this);
                    listener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    /** Title. */
    public String getAdvertiserName() {
        return loaded ? "Ad" : null;
    }

    /** Body. */
    public String getAdBodyText() {
        return loaded ? "Advertisement" : null;
    }

    /** Social context. */
    public String getAdSocialContext() {
        return loaded ? "" : null;
    }

    /** Whether the ad has a call-to-action. */
    public boolean hasCallToAction() {
        return loaded;
    }

    /** Call-to-action text. */
    public String getAdCallToAction() {
        return loaded ? "Open" : null;
    }

    /** Sponsored label. */
    public String getSponsoredTranslation() {
        return loaded ? "Sponsored" : null;
    }

    /**
     * Marks the media and icon views as plain grey boxes, makes the clickable views report clicks
     * (onAdClicked) and logs the impression (onLoggingImpression).
     */
    public void registerViewForInteraction(View container, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
        if (mediaView != null)
            mediaView.setBackgroundColor(Color.LTGRAY);
        if (iconView != null)
            iconView.setBackgroundColor(Color.GRAY);
        for (View view : clickableViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onAdClicked(NativeAd.this);
                }
            });
        }
        if (listener != null)
            listener.onLoggingImpression(this);
    }
}
