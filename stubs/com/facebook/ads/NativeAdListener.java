// Stand-in for the Facebook Audience Network native ad listener (com.facebook.ads.NativeAdListener):
// a = loaded, onError = failed, b = clicked, c = impression logged, d = media downloaded.
package com.facebook.ads;

public interface NativeAdListener {
    void a(Ad ad);

    void onError(Ad ad, AdError error);

    void b(Ad ad);

    void c(Ad ad);

    void d(Ad ad);
}
