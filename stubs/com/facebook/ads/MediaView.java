// Stand-in for the Facebook Audience Network media view (com.facebook.ads.MediaView): a plain
// view that NativeAd.registerViewForInteraction fills with a solid colour.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
