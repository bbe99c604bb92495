// Stand-in for the Facebook Audience Network native ad (com.facebook.ads.NativeAd). No network:
// a() "loads" at once and reports to the listener on the main looper, like a real asynchronous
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

    /** Loads the ad: the listener hears d (media ready) and then a (loaded) on the main looper. */
    public void a() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.d(NativeAd.this);
                    listener.a(NativeAd.this);
                }
            }
        });
    }

    /** Title. */
    public String i() {
        return loaded ? "Ad" : null;
    }

    /** Body. */
    public String k() {
        return loaded ? "Advertisement" : null;
    }

    /** Social context. */
    public String m() {
        return loaded ? "" : null;
    }

    /** Whether the ad has a call-to-action. */
    public boolean e() {
        return loaded;
    }

    /** Call-to-action text. */
    public String l() {
        return loaded ? "Open" : null;
    }

    /** Sponsored label. */
    public String n() {
        return loaded ? "Sponsored" : null;
    }

    /**
     * Marks the media and icon views as plain grey boxes, makes the clickable views report clicks
     * (b) and logs the impression (c).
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
                        listener.b(NativeAd.this);
                }
            });
        }
        if (listener != null)
            listener.c(this);
    }
}
