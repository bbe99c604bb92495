// Stand-in for the Facebook Audience Network error value (com.facebook.ads.AdError) handed to
// NativeAdListener.onError; the stand-in's loads never fail, so nothing makes one.
package com.facebook.ads;

public class AdError {
}
