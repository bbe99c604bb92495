// Stand-in for the Facebook Audience Network ad icon view (com.facebook.ads.AdIconView): a plain
// view that NativeAd.registerViewForInteraction fills with a solid colour.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdIconView extends View {
    public AdIconView(Context context) {
        super(context);
    }

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
